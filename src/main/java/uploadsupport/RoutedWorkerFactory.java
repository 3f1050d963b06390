package uploadsupport;

import androidx.work.WorkerFactory;

/**
 * A worker factory RouterWorker hands its work to (the app registers one in
 * android.support.v4.media.session.b_2.c before it enqueues a RouterWorker).
 */
public abstract class RoutedWorkerFactory extends WorkerFactory {
}
