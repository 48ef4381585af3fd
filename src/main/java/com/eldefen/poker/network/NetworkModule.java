package com.eldefen.poker.network;

import com.eldefen.poker.repository.PokerApiRepository;
import com.eldefen.poker.utils.LiveDataHolder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // The base URL must end with "/", or Retrofit rejects it at build time. The setting
        // poker.api.baseUrl points it elsewhere, e.g. at a back end on this machine.
        return new Retrofit.Builder()
                .addConverterFactory(new DataModelConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("poker.api.baseUrl", "https://gameapi.cardroom.example/"))
                .client(okHttpClient)
                .build();
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request and response bodies may carry credentials and bank details, so only the request line is logged
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        // Added as an application interceptor, so each call is logged once, before any redirects
        // or retries.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();
    }

    private NetworkModule() {
    }

    /**
     * Shared instance that the static factory classes delegate to.
     */
    public static final NetworkModule instance = new NetworkModule();

    public final ApiInterface provideApiInterface(Retrofit retrofit) {
        // Retrofit generates the ApiInterface implementation at runtime.
        return retrofit.create(ApiInterface.class);
    }

    public final PokerApiRepository provideRepository(
            ApiInterface apiInterface, LiveDataHolder liveDataHolder) {
        return new PokerApiRepository(apiInterface, liveDataHolder);
    }

    public final LiveDataHolder provideLiveDataHolder() {
        // Returns a new holder on every call.
        return new LiveDataHolder();
    }
}
