/*
 * Builds the Retrofit service on first access and caches it. Assigning baseUrl drops the cached
 * service, so the next access builds a new one against the new address.
 */
package api

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit client of the upscale server. The address is [DEFAULT_BASE_URL] unless the system
 * property [BASE_URL_PROPERTY] or [baseUrl] names another (a local server for runs and tests).
 */
object ApiClient {
    const val DEFAULT_BASE_URL = "https://service.example:8000/"
    const val BASE_URL_PROPERTY = "upscale.baseUrl"

    @Volatile
    private var api: EvlaLorApi? = null

    /** Setting it rebuilds the service on its next use. */
    @JvmStatic
    @Volatile
    var baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
        set(value) {
            field = value
            // Clearing the cache is what makes a new address take effect; services already handed
            // out keep the old one.
            api = null
        }

    @JvmStatic
    val service: EvlaLorApi
        get() = api ?: synchronized(this) {
            // Checked again inside the lock, so concurrent first calls build only one service.
            api ?: create(baseUrl).also { api = it }
        }

    private fun create(url: String): EvlaLorApi {
        // Reads and writes may take up to two minutes, twice the connect limit.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(EvlaLorApi::class.java)
    }
}
