/*
 * A singleton with two pieces of state: the description text and the last registered channel.
 * initialize must run before createChannel, because createChannel copies whatever description
 * holds at that moment, which is empty text otherwise.
 */
package app.service2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import notification.NotificationHelper

/**
 * The upscale notification channel as the upload sheet registers it: [initialize] readies the
 * description, [createChannel] builds the channel, [register] keeps it for later posts.
 */
object NotificationChannelHelper {
    private var description: String = ""

    /** The channel last registered, or null. */
    @JvmStatic
    var channel: NotificationChannel? = null
        private set

    @JvmStatic
    fun initialize() {
        description = "Image upscaling progress and results"
    }

    /**
     * Requires API 26, where NotificationChannel exists. Each call builds a new channel with
     * NotificationHelper's id and name and default importance.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createChannel(): NotificationChannel =
        NotificationChannel(
            NotificationHelper.CHANNEL_ID,
            NotificationHelper.CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT,
        ).also { it.description = description }

    @JvmStatic
    fun register(channel: NotificationChannel) {
        // Only keeps the reference; this helper never passes the channel to NotificationManager
        // itself.
        this.channel = channel
    }
}
