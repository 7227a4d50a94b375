/*
 * Replaces a stale Bearer Authorization header on each outgoing OkHttp request with the token
 * TokenManager currently holds. Requests with no header, a non-Bearer header or an already current
 * one pass through unchanged.
 */
package com.zalmevik.syxs.hiedu.http.interceptor;

import android.text.TextUtils;

import com.zalmevik.syxs.hiedu.manager.TokenManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String header = original.headers().get("Authorization");
        String currentToken = TokenManager.getInstance().getToken();
        // getToken returns the value stored with the Bearer prefix already attached, so plain
        // equality with the header tells whether it is stale.
        if (!TextUtils.isEmpty(header) && header.startsWith(TokenManager.TOKEN_PERFIX) &&
                !TextUtils.equals(header, currentToken)) {
            Request newRequest = original.newBuilder()
                    .removeHeader("Authorization")
                    .header("Authorization", currentToken)
                    .build();
            return chain.proceed(newRequest);
        }
        return chain.proceed(original);
    }
}
