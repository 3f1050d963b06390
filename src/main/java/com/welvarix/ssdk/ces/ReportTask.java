/*
 * A runnable that has the manager check its classes, then builds a JSON report of the meta record
 * and queues it.
 */
package com.welvarix.ssdk.ces;

import com.welvarix.ssdk.Initializer;

/**
 * Background report: records which configured classes load, then queues a report of the meta
 * record.
 */
public final class ReportTask implements Runnable {
    private final DeviceInfoManager manager;

    public ReportTask(DeviceInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            // The check runs first, so anything it records is already in the record when collect
            // takes its snapshot.
            this.manager.checkClasses();
            Initializer.report(Initializer.collect());
        } catch (Throwable e) {
            // a failed report is dropped; the next one carries the same values
        }
    }
}
