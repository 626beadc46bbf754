/*
 * Builds the app's HTTP stack for dependency injection. A disk Cache and a configured
 * CacheInterceptor feed one OkHttpClient, and both Retrofit instances share it, so they share its
 * cache, interceptors and timeouts. The two Retrofits are told apart by @Named qualifiers, and
 * each points at a base URL read from string resources. Each service is created from the matching
 * Retrofit, and the gateways wrap the services together with the Context. Every binding here is
 * @Singleton-scoped.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.R;
import com.zallatia.data.converter.JSONConverterFactory;
import com.zallatia.data.interceptor.request.CacheInterceptor;
import com.zallatia.data.network.flumotion.FlumotionGateway;
import com.zallatia.data.network.flumotion.FlumotionRetrofitGateway;
import com.zallatia.data.network.flumotion.FlumotionService;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.data.network.zallatia.ZALLATIARetrofitGateway;
import com.zallatia.data.network.zallatia.ZALLATIAService;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * Name of the subdirectory under Context.getCacheDir() where the response cache is stored.
     */
    private static final String CACHE_DIRECTORY = "responses";
    //CACHE ALL REQUESTS FOR 10 MINUTES
    private static final int CACHE_MAX_AGE = 60 * 10;
    //Cache max stale in seconds
    private static final int CACHE_MAX_STALE = 60 * 60 * 24 * 28;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size cap passed to the OkHttp Cache.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Seconds; used for both the read and the connect timeout of the shared client.
     */
    private static final int TIMEOUT = 20;


    @Provides
    @Singleton
    Cache provideCache(final Context context) {
        File cacheFile = new File(context.getCacheDir(), CACHE_DIRECTORY);
        return new Cache(cacheFile, CACHE_SIZE);
    }

    @Provides
    @Singleton
    CacheInterceptor provideCacheInterceptor(final Context context) {
        CacheInterceptor cacheInterceptor = new CacheInterceptor(context);
        // Max age works out to 60 * 10 = 600 seconds and max stale to 60 * 60 * 24 * 28 =
        // 2,419,200 seconds; both are set before the instance is handed out.
        cacheInterceptor.setCacheMaxAge(CACHE_MAX_AGE);
        cacheInterceptor.setCacheMaxStale(CACHE_MAX_STALE);
        return cacheInterceptor;
    }


    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // Level.NONE makes this interceptor log nothing; raising the level here changes logging
        // for every request of the shared client.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        return logging;

    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(Cache cache, CacheInterceptor cacheInterceptor,
                                   HttpLoggingInterceptor logging) {

        // The same CacheInterceptor instance is added twice. As an application interceptor it sees
        // every call, including calls answered from the cache; as a network interceptor it runs
        // only for requests that actually reach the network. Application interceptors run in the
        // order added, so the cache interceptor wraps the logging one.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(logging)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    @Named("zallatia")
    Retrofit provideZALLATIARetrofit(Context context, OkHttpClient okHttpClient) {
        // Converter factories are tried in the order added and the first that accepts a type wins,
        // so reordering JSONConverterFactory, Gson and Scalars changes how bodies are parsed.
        // Retrofit requires the base URL from the string resource to end in a slash.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.data_api_zallatia_domain))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JSONConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @Named("radioFlumotion")
    Retrofit provideRadioFlumotionRetrofit(Context context, OkHttpClient okHttpClient) {
        // Only the scalars converter is registered here, so Flumotion service methods are limited
        // to the types it or Retrofit's built-in converters handle.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.data_api_flumotion_domain))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ZALLATIAService provideZALLATIAService(@Named("zallatia") Retrofit retrofit) {
        // The service comes from the "zallatia" Retrofit. Pairing it with the other named instance
        // would send its calls to the Flumotion domain.
        return retrofit.create(ZALLATIAService.class);
    }

    @Provides
    @Singleton
    ZALLATIAGateway provideZALLATIAGateway(Context context, ZALLATIAService zallatiaService) {
        return new ZALLATIARetrofitGateway(context, zallatiaService);
    }

    @Provides
    @Singleton
    FlumotionService provideRadioFlumotionService(@Named("radioFlumotion") Retrofit retrofit) {
        return retrofit.create(FlumotionService.class);
    }

    /**
     * This gateway needs both services, so building it also instantiates the ZALLATIA Retrofit.
     */
    @Provides
    @Singleton
    FlumotionGateway provideRadioFlumotionGateway(Context context, FlumotionService flumotionService, ZALLATIAService zallatiaService) {
        return new FlumotionRetrofitGateway(context, flumotionService, zallatiaService);
    }

}
