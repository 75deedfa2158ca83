/*
 * Builds one shared Retrofit instance, with Gson conversion and RxJava call adapters, and hands
 * out service proxies from it. The instance is rebuilt lazily whenever it is null after reset() or
 * its base URL no longer equals NetConstant.HOST. Every request passes through an interceptor that
 * sets the token header and the language header. Both methods are synchronized, so a reset cannot
 * interleave with a rebuild.
 */
package com.lorbedor.data.net.common;

import com.lorbedor.app.utils.LanguageUtil;
import com.lorbedor.data.model.global.GlobalEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the API services at {@link NetConstant#HOST}. Each request carries the session token and
 * the app's language.
 */
@Singleton
public class RetrofitFactory {
    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_LANG = "Accept-Language";
    private final GlobalEntity mGlobalEntity;
    private Retrofit mRetrofit;

    @Inject
    public RetrofitFactory(GlobalEntity globalEntity) {
        mGlobalEntity = globalEntity;
    }

    public synchronized <T> T create(Class<T> service) {
        // Comparing against NetConstant.HOST on each call means a host change takes effect for the
        // next service created, without calling reset().
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(NetConstant.HOST)) {
            // The language is captured once per build, so a language change reaches requests only
            // after reset() or a host change forces a rebuild.
            String lang = LanguageUtil.getAppLanguage();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header(HEADER_TOKEN, mGlobalEntity.getToken())
                            .header(HEADER_LANG, lang)
                            .build()))
                    .build();
            // Retrofit requires the base URL to end in "/", which the default HOST does.
            mRetrofit = new Retrofit.Builder().baseUrl(NetConstant.HOST).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        // Services made earlier keep the old instance; only services created after a rebuild use
        // the new host and language.
        return mRetrofit.create(service);
    }

    /** The next service is made with the current host and language. */
    public synchronized void reset() {
        mRetrofit = null;
    }
}
