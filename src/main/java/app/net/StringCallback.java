/*
 * Parses a response by reading the whole body as a String, which also closes the body.
 */
package app.net;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends ResponseCallback<String>
{
    @Override
    public String parseResponse(Response response, int id) throws IOException
    {
        return response.body().string();
    }
}
