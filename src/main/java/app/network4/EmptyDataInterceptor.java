/*
 * Rewrites replies to POST requests so that a success reply with an empty data field carries an
 * empty JSON object instead. The body is read into OkHttp's buffer without being consumed, a copy
 * is gunzipped when the server marked it gzip, and the text is decoded with the content type's
 * charset and then parsed. A new body is built only when code is "0" and data is empty; in every
 * other case the original response is returned.
 */
package app.network4;

import android.text.TextUtils;

import app.util2.StringUtils;
import app.util2.JsonUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public class EmptyDataInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            Request request = chain.request();
            String path = request.url().toString();
            String method = request.method();

            String jsonStr = "";

            ResponseBody responseBody = response.body();
            if ("POST".equals(method)) {
                if (responseBody != null) {
                    long contentLength = responseBody.contentLength();
                    BufferedSource source = responseBody.source();
                    // This buffers the entire body. Later reads go through clones, so the source
                    // stays intact for the caller whenever the original response is returned.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.getBuffer();

                    //处理GZIP压缩
                    if ("gzip".equals(response.headers().get("Content-Encoding"))) {
                        // A clone is decompressed into a fresh buffer, so the compressed bytes in
                        // the source buffer stay as received.
                        GzipSource gzippedResponseBody = new GzipSource(buffer.clone());
                        buffer = new Buffer();
                        buffer.writeAll(gzippedResponseBody);
                    }

                    //设置编码格式
                    Charset charset = StandardCharsets.UTF_8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null && contentType.charset(StandardCharsets.UTF_8) != null) {
                        charset = contentType.charset(StandardCharsets.UTF_8);
                    }

                    if (charset != null) {
                        // A known length of zero leaves jsonStr empty. An unknown length, which
                        // OkHttp reports as -1, still reads the buffer.
                        if (contentLength != 0) {
                            jsonStr = buffer.clone().readString(charset);
                        }
                    }
                }
            }

            //把返回内容转换成json对象，空data替换为空对象
            JSONObject jsonObject = JsonUtils.parseJsonObject(jsonStr);
            if (jsonObject != null) {
                String data = JsonUtils.getStringSafe("data", jsonObject);
                String code = JsonUtils.getStringSafe("code", jsonObject);
                if (TextUtils.equals("0", code) && StringUtils.isEmptyOrNull(data)) {
                    jsonObject.put("data", new JSONObject());
                    // The new body keeps the original content type, but it is written from the
                    // parsed object with data replaced by {}.
                    ResponseBody modifyResponseBody = ResponseBody.create(response.body().contentType(), jsonObject.toString());
                    return response.newBuilder().body(modifyResponseBody).build();
                }
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        return response;
    }
}
