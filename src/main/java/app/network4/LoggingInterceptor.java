/*
 * Times each call and logs the URL, request headers and body together with the response JSON and
 * Set-Cookie values. This happens only for POST requests whose body is a JsonRequestBody, since
 * only then is the raw request text at hand.
 */
package app.network4;

import app.util2.Logger;

import java.io.IOException;
import java.util.List;

import app.core.CookieStore;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络拦截器，log请求和相应的json数据
 * */
public class LoggingInterceptor implements Interceptor {

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        boolean hasRequestContent = false;
        String requestContent = "";
        if("POST".equals(request.method()) && request.body() instanceof JsonRequestBody){
            requestContent = ((JsonRequestBody) request.body()).getContent();
            hasRequestContent = true;
        }

        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        // peekBody copies up to 1 MiB without consuming the body, so the caller still reads the
        // full response. Longer bodies appear truncated in the log.
        ResponseBody responseBody = response.peekBody(1024 * 1024); //只读取1M数据
        List<String> cookies = response.headers("Set-Cookie");
        String cookieText = CookieStore.joinCookies(cookies);

        if(hasRequestContent) {
            // Elapsed nanoseconds are divided by 1e6; for example, 12,345,678 ns prints as 12.3ms.
            Logger.log(String.format("||网络请求:用时%.1fms%n%s%n%s%n%s%n返回json:%n%s%n%n返回cookie:%n%s%n%n------end",
                    (t2 - t1) / 1e6d,
                    response.request().url(),
                    request.headers(),
                    requestContent,
                    responseBody.string(),
                    cookieText
            ));
        }

        return response;
    }
}
