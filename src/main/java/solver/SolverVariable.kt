/*
 * Holds nine floats, one strength per level, all zero at creation.
 */
package solver

/** A solver variable with its strength per level (nine levels). */
class SolverVariable {
    @JvmField
    val strengthVector = FloatArray(9)
}
