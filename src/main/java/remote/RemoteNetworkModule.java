/*
 * Static holders built once, when the class loads; the private constructor stops anyone from
 * creating an instance.
 */
package remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Gson and HTTP client of the upscale server's Retrofit service (ServiceProvider kind 2): lenient
 * JSON, and long read/write timeouts because the server sends the enlarged image back.
 */
public final class RemoteNetworkModule {
    /**
     * Lenient parsing accepts JSON that strict parsing rejects, such as unquoted names.
     */
    public static final Gson gson = new GsonBuilder().setStrictness(Strictness.LENIENT).create();
    /**
     * OkHttp applies read and write timeouts per operation, so a slow but steady transfer is not
     * cut off.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build();

    private RemoteNetworkModule() {
    }
}
