/*
 * Acts as a zero-argument factory in which the index, fixed at construction, picks what invoke
 * builds; NetworkModule passes it to kotlin's lazy with index 0. Cases 0 and 2 build Retrofit
 * services from a module's Gson and OkHttp client. Other indices give a main-thread Handler, flag
 * and holder objects, a main-dispatcher coroutine scope or an ads manager, and any index outside
 * 0–8 gives an onboarding flag.
 */
package app.report.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdsManager;
import retrofit2.Retrofit;
import app.onboarding.OnboardingFlag;

import chatdetail.DateAdapter;

import com.brarofen.global.common.ads.InterAdsHelper;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import holders.InstanceHolder;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.Gson;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import api.EvlaLorApi;
import remote.RemoteNetworkModule;

import state.FlagState;

public final class ServiceProvider implements Function0
{
	public final int index;
	public ServiceProvider(int index)
	{
		this.index = index;
	}
	@Override
	public final Object invoke()
	{
		switch (index)
		{
			case 0:
			{
				Retrofit.Builder builder = new Retrofit.Builder();
				Gson gson = NetworkModule.gson;
				// Gson and the client must already be set; if either is null, a
				// NullPointerException with the given message is thrown.
				if (gson == null) {
					throw new NullPointerException("gson == null");
				}
				GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
				builder.addConverterFactory(converterFactory);
				// Using NetworkModule's client makes every call of this service share its timeouts
				// and interceptor.
				builder.baseUrl(ReportServer.getBaseUrl());
				OkHttpClient client = NetworkModule.httpClient;
				Objects.requireNonNull(client, "client == null");
				builder.client(client);
				return (ReportApi) builder.build().create(ReportApi.class);
			}
			case 1:
				// Index 1 builds nothing and returns Unit.
				Unit unitInstance = Unit.INSTANCE;
				return unitInstance;
			case 2:
			{
				Retrofit.Builder builder = new Retrofit.Builder();
				Gson gson = RemoteNetworkModule.gson;
				if (gson == null) {
					throw new NullPointerException("gson == null");
				}
				GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
				builder.addConverterFactory(converterFactory);
				builder.baseUrl(api.ApiClient.getBaseUrl());
				OkHttpClient client = RemoteNetworkModule.httpClient;
				Objects.requireNonNull(client, "client == null");
				builder.client(client);
				return (EvlaLorApi) builder.build().create(EvlaLorApi.class);
			}
			case 3:
				return new Handler(Looper.getMainLooper());
			case 4:
				return new FlagState(true);
			case 5:
				return new InstanceHolder();
			case 6:
				return new DateAdapter();
			case 7:
				return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
			case 8:
				// AdsManager only when a context with an application context is set
				Context context = InterAdsHelper.currentActivity;
				if (context != null) {
					Context context2 = context.getApplicationContext();
					if (context2 != null) {
						return new AdsManager(context2);
					}
				}
				return null;
			// Every index other than 0–8, negative ones included, lands here.
			default:
				return new OnboardingFlag(true);
		}
	}
}
