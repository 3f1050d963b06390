package app.report.network;

import com.google.gson.Strictness;

import java.util.concurrent.TimeUnit;

import json.Gson;
import json.GsonBuilder;

import kotlincore.Lazy;

import kotlininternal.Intrinsics;

import logging.LoggingInterceptor;

import okhttp.HttpClient;
import okhttp.HttpClientBuilder;

import okhttp3.logging.HttpLoggingInterceptor$Level;

import okhttputil.Durations;

/**
 * gson and httpClient are assigned before reportApi, whose provider reads both.
 */
public abstract class NetworkModule
{
    public static final Gson gson;
    public static final HttpClient httpClient;
    public static final Lazy reportApi;
    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing accepts JSON that strict mode would reject.
        gsonBuilder.strictness = Strictness.LENIENT;
        gson = gsonBuilder.create();
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        long timeout = 30L;
        // Connect, write and read timeouts are each 30 s, which is 30000 ms.
        builder.connectTimeout = Durations.toMillis(timeout, timeUnit);
        long timeout2 = 30L;
        builder.writeTimeout = Durations.toMillis(timeout2, timeUnit);
        long timeout3 = 30L;
        builder.readTimeout = Durations.toMillis(timeout3, timeUnit);
        LoggingInterceptor interceptor = new LoggingInterceptor();
        // BODY level logs headers and full request and response bodies.
        HttpLoggingInterceptor$Level level = HttpLoggingInterceptor$Level.BODY;
        interceptor.level = level;
        builder.interceptors.add(interceptor);
        httpClient = new HttpClient(builder);
        reportApi = kotlin.a_2.b(new ServiceProvider(0));
    }
}
