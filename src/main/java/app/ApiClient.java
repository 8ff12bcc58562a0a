/*
 * Builds a Retrofit client for the given base address with Gson parsing. A new builder, handler
 * and converter are made on every call and nothing is cached, so each AppHelper transaction pays
 * this setup once.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for APIInterface on the given server address. Answers are delivered
 * on the main thread, where the callbacks touch the views.
 */
public class ApiClient {

    public static Retrofit getClient(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
