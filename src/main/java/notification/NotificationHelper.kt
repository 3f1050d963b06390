/*
 * Builds and posts the upscale notifications through one channel. Every build first ensures the
 * channel exists, so callers need no setup step. Ids come from three sources: a fixed foreground
 * id, a fixed progress id, and a shared counter for notifications that open an intent. Java
 * callers reach build through createNotification, whose mask selects which parameters take their
 * defaults.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * Notifications of the image upscale work: the foreground "Image Upscaling..." one (always
 * [notificationId]), the completion notice (a fresh id each, so it outlives the foreground one) and
 * the download progress.
 */
class NotificationHelper(context: Context) {
    /**
     * Holds the application context rather than the given one, so long-running work that keeps the
     * helper does not keep an activity; a context with no application context is used as is.
     */
    private val appContext: Context = context.applicationContext ?: context

    @JvmField
    val notificationManager: NotificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Id of the ongoing (foreground) notification. */
    val notificationId: Int = FOREGROUND_ID

    /** Creates the channel (Android O and later); creating it again changes nothing. */
    fun createChannel() {
        // Channels do not exist before Android O, so there the builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_DEFAULT lets the notifications alert; setOnlyAlertOnce in the builders
            // limits that to the first post under an id, so progress updates stay quiet.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "Image upscaling progress and results"
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Builds a notification titled [appName] with text [msg]; one that opens [notificationIntent]
     * gets a fresh id, others the foreground id. [max] > 0 shows a progress bar at [progress].
     */
    fun build(
        appName: String,
        msg: String,
        isOngoing: Boolean,
        progress: Int = 0,
        max: Int = 0,
        notificationIntent: PendingIntent? = null,
        smallIcon: Int? = null,
        channelId: String? = null,
    ): Pair<Int, Notification> {
        createChannel()
        // A caller-given channelId is used as is and is not created here; only CHANNEL_ID is
        // created.
        val builder = NotificationCompat.Builder(appContext, channelId ?: CHANNEL_ID)
            .setSmallIcon(smallIcon ?: R.drawable.ic_notification)
            .setContentTitle(appName)
            .setContentText(msg)
            .setOngoing(isOngoing)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Example: max 10 with progress 4 shows a bar at 40 percent, while max 0 shows no bar
        // whatever the progress.
        if (max > 0) builder.setProgress(max, progress, false)
        // Example: the first build with an intent returns 2001 and the next returns 2002. These
        // ids start above both fixed ids, and auto-cancel removes each one when tapped.
        val id = if (notificationIntent != null) {
            builder.setContentIntent(notificationIntent).setAutoCancel(true)
            nextId.incrementAndGet()
        } else {
            // Without an intent every call reuses 1001, so posting replaces the previous
            // foreground notification.
            notificationId
        }
        // Nothing is posted here; the caller posts the notification by passing the pair to notify.
        return id to builder.build()
    }

    /** Posts [notification] under [id]. */
    fun notify(id: Int, notification: Notification) {
        notificationManager.notify(id, notification)
    }

    /**
     * A download progress notification ([PROGRESS_ID]): indeterminate, or at [progress] percent
     * when [progress] is 0..100.
     */
    fun showProgressNotification(
        message: String,
        title: String = "Image Upscale",
        indeterminate: Boolean = false,
        progress: Int = -1,
        smallIcon: Int = R.drawable.ic_notification,
    ): Pair<Int, Notification> {
        createChannel()
        val builder = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(message)
            .setOnlyAlertOnce(true)
        // Indeterminate takes precedence over progress. Example: progress 50 gives a bar at 50 of
        // 100 and makes the notification ongoing, while progress -1 or 150 gives no bar and leaves
        // it dismissible.
        if (indeterminate) {
            builder.setProgress(0, 0, true).setOngoing(true)
        } else if (progress in 0..100) {
            builder.setProgress(100, progress, false).setOngoing(true)
        }
        // Always 1002, so each post replaces the previous progress notification, and
        // cancelProgressNotification removes it. No channel override is possible here.
        return PROGRESS_ID to builder.build()
    }

    /** Removes the download progress notification. */
    fun cancelProgressNotification() {
        notificationManager.cancel(PROGRESS_ID)
    }

    /** A built notification and its id, as the Java callers read it. */
    class Built(@JvmField val id: Int, @JvmField val notification: Notification)

    companion object {
        const val CHANNEL_ID = "image_upscale_channel"
        const val CHANNEL_NAME = "Image Upscale"
        const val FOREGROUND_ID = 1001
        const val PROGRESS_ID = 1002
        /**
         * Shared by all helper instances in the process; incrementAndGet is atomic and returns
         * 2001 first.
         */
        private val nextId = AtomicInteger(2000)

        /**
         * [build] for Java callers: the parameters whose bit is set in [mask] (bit 3 = progress ...
         * bit 7 = channelId) take their default.
         */
        @JvmStatic
        fun createNotification(
            helper: NotificationHelper,
            appName: String,
            msg: String,
            isOngoing: Boolean,
            progress: Int,
            max: Int,
            notificationIntent: PendingIntent?,
            smallIcon: Int?,
            channelId: String?,
            mask: Int,
        ): Built {
            // Example: mask 40 sets bits 8 and 32, so progress becomes 0 and the intent null,
            // giving the foreground id 1001 whatever intent was passed. Mask 0 passes every
            // argument through. Mask values 1, 2 and 4 are not read, so appName, msg and isOngoing
            // are always taken as given.
            val pair = helper.build(
                appName,
                msg,
                isOngoing,
                if (mask and 8 != 0) 0 else progress,
                if (mask and 16 != 0) 0 else max,
                if (mask and 32 != 0) null else notificationIntent,
                if (mask and 64 != 0) null else smallIcon,
                if (mask and 128 != 0) null else channelId,
            )
            // Repacks the Kotlin Pair into Built so Java callers read plain id and notification
            // fields.
            return Built(pair.first, pair.second)
        }
    }
}
