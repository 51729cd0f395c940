package com.study.putong.util;

import android.app.Application;

import com.study.putong.entity.ApiConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * Sets up the HTTP client behind every RxHttp request and puts the backend address in front of
 * each relative path. The address is ApiConfig.baseUrl unless the system setting
 * "putong.baseUrl" points it at another host, as runs and tests on this machine do.
 */
public class HttpInitializer {

    public static void initialize(Application application) {
        String baseUrl = System.getProperty("putong.baseUrl", ApiConfig.baseUrl);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttpPlugins.init(client).setOnParamAssembly(param -> param.setUrl(baseUrl + param.getSimpleUrl()));
    }
}
