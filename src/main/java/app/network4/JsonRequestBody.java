/*
 * Holds a request body as a string and writes it in the media type's charset, falling back to
 * UTF-8. The raw string stays readable through getContent, which LoggingInterceptor uses to log
 * the body without reading it.
 */
package app.network4;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.nio.charset.StandardCharsets;

import okio.BufferedSink;

public class JsonRequestBody extends RequestBody {

    private MediaType mediaType;
    private String content;

    public JsonRequestBody(MediaType mediaType, String content) {
        this.mediaType = mediaType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null) {
            Charset mediaCharset = mediaType.charset();
            // With no charset given, "; charset=utf-8" is appended to the media type, so
            // contentType() reports UTF-8 once writeTo has run.
            if (mediaCharset == null) {
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            } else {
                charset = mediaCharset;
            }
        }
        //解决编码问题
        byte[] bytesArray = content.getBytes(charset);
        sink.write(bytesArray, 0, bytesArray.length);
    }
}
