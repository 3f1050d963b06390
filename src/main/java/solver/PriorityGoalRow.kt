package solver

/** The constraint solver's goal row, read through its variable accessor. */
open class PriorityGoalRow
