/*
 * Builds a new SchedulerImpl on each get and resolves all five providers at that moment. Arguments
 * are passed by position, so some provider fields feed parameters of other types. loggerProvider
 * supplies the WorkRepository, and workRepositoryProvider supplies the Guard. If either
 * constructor's argument order changes without a matching change here, the casts in get throw
 * ClassCastException.
 */
package app.scheduler;

import clock.Clock;

import di.Factory;

import guard.Guard;

import inject.Provider;

import input.InputHandler;

import java.util.concurrent.Executor;

import repository.WorkRepository;

import runtime.InstanceProvider;

public final class SchedulerFactory implements Factory {
    public final Provider clockProvider;
    public final Provider executorProvider;
    public final Provider inputHandlerProvider;
    public final Provider loggerProvider;
    public final InstanceProvider workRepositoryProvider;

    public SchedulerFactory(Provider executorProvider, Provider loggerProvider, InstanceProvider workRepositoryProvider,
            Provider inputHandlerProvider, Provider clockProvider){
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.workRepositoryProvider = workRepositoryProvider;
        this.inputHandlerProvider = inputHandlerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Each call returns a separate scheduler instance; nothing is cached between calls.
        return new SchedulerImpl(
                (Executor) this.executorProvider.get(),
                (WorkRepository) this.loggerProvider.get(),
                (Guard) this.workRepositoryProvider.get(),
                (InputHandler) this.inputHandlerProvider.get(),
                (Clock) this.clockProvider.get());
    }
}
