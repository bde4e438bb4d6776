/*
 * OkHttp interceptor that copies each outgoing request, adds the stored login token as an AuthC
 * header when one exists, and asks for the connection to be closed after the response.
 */
package com.calbevik.shipper.core.http.interceptor;

import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求添加 Token 请求头
 * */
public class  NetCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token= UserUtils.getInstance().getToken();
        Request.Builder request = chain.request()
                .newBuilder();
        // With no token the header is left out entirely rather than sent empty.
        if(StringUtils.isNotEmpty(token)){
            request.addHeader("AuthC", token);
        }
        request.addHeader("Connection", "close");
        return chain.proceed(request.build());
    }
}
