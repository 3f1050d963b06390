package workstate;

/** Whether a work's constraint is met, as a constraint emitter reports it. */
public abstract class ConstraintState {
}
