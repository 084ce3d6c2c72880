/*
 * Base for OkHttp request callbacks: parseResponse turns a Response into T, which arrives in
 * onResponse, while failures arrive in onError with an exception. onBefore, inProgress and
 * checkSuccess have default bodies, and checkSuccess accepts only a 2xx status. NO_OP is a shared
 * raw-typed instance that ignores every event and parses to null.
 */
package app.net;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class ResponseCallback<T>
{
    public static ResponseCallback NO_OP=new ResponseCallback(){
        @Override
        public void inProgress(float progress, long total, int id) {

        }

        @Override
        public void onError(Call call, Exception e, int i) {

        }

        @Override
        public void onResponse(Object o, int i) {

        }

        @Override
        public Object parseResponse(Response response, int id) throws Exception {
            return null;
        }
    };

    public void onBefore(int id)
    {

    }

    public void onBefore(Request request, int id)
    {

    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public void inProgress(float progress, long total, int id) {
    }

    public boolean checkSuccess(Response response, int id)
    {
        return response.isSuccessful();
    }

    public abstract T parseResponse(Response response, int id) throws Exception;
}
