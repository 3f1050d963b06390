/*
 * Stores the executor, work repository, guard, input handler and clock passed in by
 * SchedulerFactory, each in a final field set once by the constructor.
 */
package app.scheduler;

import clock.Clock;

import guard.Guard;

import input.InputHandler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import repository.WorkRepository;

import runtime.RuntimeCore;

public final class SchedulerImpl implements Scheduler {
    /**
     * This logger is named after RuntimeCore, not this class, so its output follows that logger's
     * name and configuration.
     */
    public static final Logger LOGGER = Logger.getLogger(RuntimeCore.class.getName());
    public final Clock clock;
    public final Guard guard;
    public final InputHandler inputHandler;
    public final Executor executor;
    public final WorkRepository workRepository;

    public SchedulerImpl(Executor executor, WorkRepository workRepository, Guard guard,
            InputHandler inputHandler, Clock clock){
        this.executor = executor;
        this.workRepository = workRepository;
        this.guard = guard;
        this.inputHandler = inputHandler;
        this.clock = clock;
    }    
}
