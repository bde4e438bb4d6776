/*
 * Builds and caches one Retrofit instance over an OkHttp client with logging, a disk cache, the
 * token interceptor and fixed timeouts, and hands out a single API proxy created from it. init or
 * getRetrofit must run before getRequest, which reads the static retrofit field directly.
 */
package com.calbevik.shipper.core.manage;

import com.calbevik.hfdlib.utils.MineHttpLoggingInterceptor;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.core.http.api.API;
import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.core.http.interceptor.NetCacheInterceptor;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {

    private static NetWorkManager mNetWorkManager;
    private static Retrofit retrofit;
    private static API request;
    private NetWorkManager(){

    }

    public static NetWorkManager getInstance(){
        if(mNetWorkManager==null){
            synchronized (NetWorkManager.class){
                if(mNetWorkManager==null){
                    mNetWorkManager=new NetWorkManager();
                }
            }
        }
        return mNetWorkManager;
    }

    public static API getRequest(){
        if(request==null){
            synchronized (API.class){
                if(request==null){
                    // The proxy is created once and reused, so it stays bound to whichever
                    // Retrofit existed at the first call.
                    request=retrofit.create(API.class);
                }
            }
        }
        return request;
    }

    public  Retrofit getRetrofit(){
        if(retrofit==null){
            synchronized (Retrofit.class){
                if(retrofit==null){
                    // The base URL is read only here, so a later change to ApiConstants does not
                    // reach the cached instance.
                    retrofit =providerRetrofit(provideOkHttpClient());
                }
            }
        }
        return retrofit;
    }

    public  void init() {
        retrofit=getRetrofit();
    }

    /**
     * 初始化 OkHttp
     * @return
     */
    private static OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Logs each exchange at BODY level through ToastUtil.logE.
        MineHttpLoggingInterceptor interceptor = new MineHttpLoggingInterceptor(message -> ToastUtil.logE("M~~~~网络请求 = ", message));
        interceptor.setLevel(MineHttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(interceptor);

        File cacheFile = new File(MyApplicationLike.getContext().getCacheDir(), "cache");
        // 1024 * 1024 * 50 = 52,428,800 bytes, i.e. 50 MiB, stored in a "cache" subfolder of the
        // app's cache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        // Registered as a network interceptor, so the token and Connection headers are added only
        // to requests that actually go to the network, not to responses served from the cache.
        httpClient.addNetworkInterceptor(new NetCacheInterceptor());
        httpClient.cache(cache);

        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        httpClient.readTimeout(20, TimeUnit.SECONDS);
        httpClient.writeTimeout(20, TimeUnit.SECONDS);
        // Failed connections are not retried by OkHttp; the error goes straight to the caller.
        httpClient.retryOnConnectionFailure(false);
        // Bypasses any system proxy and connects directly.
        httpClient.proxy(Proxy.NO_PROXY);
        return httpClient.build();
    }

    /**
     * 初始化Retrofit2
     * @param client
     * @return
     */
    private static Retrofit providerRetrofit(OkHttpClient client) {
        Retrofit.Builder retrofit = new Retrofit.Builder()
                //基础url 根据项目更换
                .baseUrl(ApiConstants.getBaseUrlText())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        return retrofit.build();
    }
}
