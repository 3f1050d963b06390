/*
 * Lets WorkManager build ApplyFilterWorker with the three dependencies this factory holds,
 * recognizing the worker by class name and returning null for any other name.
 */
package evlalor.upload;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.media.data.MediaRepository;
import com.dradera.evlalor.data.EvlaLorImageUploader;
import com.dradera.evlalor.workmanager.ApplyFilterWorker;
import kotlin.jvm.internal.Intrinsics;
import notification.NotificationHelper;
import uploadsupport.RoutedWorkerFactory;

public final class UploadWorkerFactory extends RoutedWorkerFactory {
    public final MediaRepository mediaRepository;
    public final EvlaLorImageUploader evlaLorUploader;
    public final NotificationHelper notificationHelper;

    public UploadWorkerFactory(MediaRepository mediaRepository,
                               EvlaLorImageUploader evlaLorImageUploader,
                               NotificationHelper notificationHelper) {
        // Each dependency is checked at construction, so a null argument fails here rather than
        // later inside a worker.
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(evlaLorImageUploader, "evlaLorImageUploader");
        Intrinsics.checkNotNullParameter(notificationHelper, "notificationHelper");
        this.mediaRepository = mediaRepository;
        this.evlaLorUploader = evlaLorImageUploader;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // Only the filter worker is built here; other workers fall back to the default factory.
        if (workerClassName.equals(ApplyFilterWorker.class.getName()) || workerClassName.equals(ApplyFilterWorker.class.getSimpleName())) {
            // Every match builds a new worker, while the uploader, repository and notification
            // helper instances are shared by all workers from this factory.
            return new ApplyFilterWorker(appContext, workerParameters, this.evlaLorUploader, this.mediaRepository, this.notificationHelper);
        }
        return null;
    }
}
