/*
 * Builds one Retrofit client per process, with NetworkInterceptor on every request and
 * Urls.BASE_URL as the base URL. create turns a service interface into its implementation.
 * toSubscribe runs an Observable from such a service off the main thread and delivers its events
 * to the observer on the main thread.
 */
package com.melnonix.malucoach.http;

import com.melnonix.baselib.retrofit.NetworkInterceptor;
import com.melnonix.baselib.retrofit.Urls;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for ApiService: Gson bodies, RxJava2 Observables, and NetworkInterceptor
 * for the common headers.
 */
public class RetrofitManager {
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile RetrofitManager mInstance;
    private final Retrofit mRetrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Urls.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The unlocked first check skips the lock once the instance exists. The second check, inside
     * the lock, stops two threads that both saw null from building two clients.
     */
    public static RetrofitManager getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitManager.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManager();
                }
            }
        }
        return mInstance;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        // Disposal also runs on the io scheduler, so cancelling the request happens off the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
