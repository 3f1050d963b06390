/*
 * A WorkManager worker that forwards its work to another worker. The constructor reads the target
 * class name and id from the input data and asks the factory held in a static field to build that
 * worker. startWork and onStopped then pass straight through to it. When no delegate exists,
 * startWork logs a warning and returns a failed future whose output carries the reason. Below API
 * 31 it also supplies its own foreground notification through a lazily built NotificationHelper.
 */
package com.dradera.evlalor.ui.upload;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import intrinsics.Intrinsics;

import java.util.HashMap;

import kotlin.Lazy;

import notification.NotificationHelper;

import uploadsupport.FailedWorkFuture;
import uploadsupport.NotificationHelperProvider;
import uploadsupport.RoutedWorkerFactory;

@Keep
public final class RouterWorker extends ListenableWorker {
    private final Lazy notificationHelper$delegate;
    private final String workerClassName;
    private final String workerId;
    private final WorkerFactory delegateWorkerFactory;
    private final ListenableWorker delegateWorker;

    public RouterWorker(Context appContext, WorkerParameters parameters) {
        super(appContext, parameters);
        Intrinsics.e(appContext, "appContext");
        Intrinsics.e(parameters, "parameters");
        // The helper is created only on the first getNotificationHelper call, so a worker that
        // never reaches the pre-31 foreground path never builds one.
        notificationHelper$delegate = kotlin.LazyKt.lazy(new NotificationHelperProvider(appContext, 0));
        Data inputData = parameters.getInputData();
        String className = inputData.getString("WORKER_CLASS_NAME");
        // A missing WORKER_CLASS_NAME becomes an empty string; WORKER_ID stays null when absent
        // and shows as null in the failure message.
        workerClassName = className == null ? "" : className;
        workerId = inputData.getString("WORKER_ID");
        // The actual worker is created by the registered factory from the class name in the input data
        delegateWorkerFactory = android.support.v4.media.session.b_2.c;
        // With no factory set, or a factory that returns null, delegateWorker stays null and
        // startWork takes the failure path.
        delegateWorker = delegateWorkerFactory != null
                ? ((RoutedWorkerFactory) delegateWorkerFactory).createWorker(appContext, workerClassName, parameters) : null;
    }

    public static NotificationHelper createNotificationHelper(Context context) {
        return notificationHelper_delegate$lambda$0(context);
    }

    private static final NotificationHelper notificationHelper_delegate$lambda$0(Context context) {
        return new NotificationHelper(context);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public ListenableFuture getForegroundInfoAsync() {
        // From API 31 the call goes to the base implementation; below it, a future already
        // completed with this worker's own notification is returned.
        if (Build.VERSION.SDK_INT >= 31) {
            return super.getForegroundInfoAsync();
        }
        androidx.work.impl.utils.futures.SettableFuture<ForegroundInfo> future = androidx.work.impl.utils.futures.SettableFuture.create();
        // The ForegroundInfo pairs the helper's notification id with a notification titled "Image
        // Upscaling..." with the text "Image Upscale Started", and foreground service type 0.
        future.set(new ForegroundInfo(getNotificationHelper().getNotificationId(), (Notification) NotificationHelper.createNotification(getNotificationHelper(), "Image Upscaling...", "Image Upscale Started", false, 0, 0, null, null, null, 248).notification, 0));
        return future;
    }

    private final NotificationHelper getNotificationHelper() {
        return (NotificationHelper) this.notificationHelper$delegate.getValue();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        ListenableWorker worker = this.delegateWorker;
        if (worker != null) {
            worker.onStopped();
        }
    }

    @Override
    public ListenableFuture startWork() {
        ListenableWorker worker = this.delegateWorker;
        if (worker != null) {
            ListenableFuture result = worker.startWork();
            Intrinsics.b(result);
            return result;
        }
        String message = "No delegateWorker available for " + this.workerId + " with workerClassName of " + this.workerClassName
                + ". Is the RouterWorker.workerFactories populated correctly?";
        Log.w("RouterWorker", message);
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("Reason", message));
        Data data = new Data(map);
        Data.toByteArrayInternalV1(data);
        return new FailedWorkFuture(data);
    }
}
