package com.melnonix.baselib.retrofit;

public class Urls {
    /**
     * Host shared by the Retrofit services (ApiRequest and the app's RetrofitManager). Every
     * service path starts with app/v2/..., so only the host part matters.
     */
    public static final String BASE_URL = "https://api.drivetrainer.example/";
}
