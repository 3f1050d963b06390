/*
 * A runnable that refreshes the device values of the meta record and then empties the report
 * queue, in that order, on whatever thread runs it.
 */
package com.welvarix.ssdk.ces;

import android.content.Context;

import com.welvarix.ssdk.MetaCollector;
import com.welvarix.ssdk.ReportQueue;

/**
 * Delayed part of DeviceInfoManager.scheduleReport: refreshes the device values of the meta
 * record, then hands the queued reports over under the given tag.
 */
public final class ReportRunnable implements Runnable {
    private final Context context;
    private final String tag;

    public ReportRunnable(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            // Collecting first means the device values are current before the queue is emptied. If
            // collect throws, the flush is skipped for this run.
            MetaCollector.collect(this.context);
            ReportQueue.flush(this.tag);
        } catch (Throwable e) {
            // tried again on the next schedule
        }
    }
}
