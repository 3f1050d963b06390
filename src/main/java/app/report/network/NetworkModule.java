/*
 * Builds the shared JSON and HTTP setup for the report service once, during class initialization:
 * a lenient Gson, an OkHttp client with 30-second connect, write and read timeouts and a logging
 * interceptor, plus a lazy report API. ServiceProvider case 0 creates that API on first access,
 * reading gson and httpClient from here.
 */
package app.report.network;

import com.google.gson.Strictness;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;



public abstract class NetworkModule
{
    public static final Gson gson;
    public static final OkHttpClient httpClient;
    public static final Lazy reportApi;
    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing accepts JSON that strict mode rejects, such as unquoted names.
        gsonBuilder.setStrictness(Strictness.LENIENT);
        gson = gsonBuilder.create();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        long timeout = 30L;
        builder.connectTimeout(timeout, timeUnit);
        long timeout2 = 30L;
        builder.writeTimeout(timeout2, timeUnit);
        long timeout3 = 30L;
        builder.readTimeout(timeout3, timeUnit);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // NONE level logs no headers and no request or response bodies.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        interceptor.setLevel(level);
        builder.interceptors().add(interceptor);
        httpClient = builder.build();
        reportApi = kotlin.LazyKt.lazy(new ServiceProvider(0));
    }
}
