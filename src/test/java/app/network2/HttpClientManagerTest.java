/*
 * Robolectric checks on the interceptors of HttpClientManager's short client. post() rebuilds that
 * client with one more interceptor, which returns a canned 200 response with a chosen JSON body
 * and deviceId header. It then sends a JSON POST and returns the body as the client's own
 * interceptors leave it. One case checks how a successful body with null data is rewritten. The
 * other stores a device id in preferences and watches EventBus for the kick-out event when the
 * response header names a different device.
 */
package app.network2;

import static org.junit.Assert.assertEquals;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.storage.PrefsHelper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The doctor-side client's interceptors: empty data of a successful POST, kick-out by another device. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientManagerTest {

    /**
     * Sends an empty deviceId header, which the kick-out case shows raises no event.
     */
    private String post(String serverBody) throws Exception {
        return post(serverBody, "");
    }

    private String post(String serverBody, String deviceHeader) throws Exception {
        MediaType json = MediaType.get("application/json");
        // newBuilder keeps the existing interceptors and adds the canned one last, so the response
        // passes back through them before its body is read.
        OkHttpClient client = HttpClientManager.getInstance().getShortClient().newBuilder()
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK").header("deviceId", deviceHeader)
                        .body(ResponseBody.create(json, serverBody)).build())
                .build();
        Request request = new Request.Builder().url("http://hospital.test/api")
                .post(RequestBody.create(json, "{}")).build();
        // try-with-resources closes the response once its body has been read into a string.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void emptyDataOfSuccessBecomesAnEmptyObject() throws Exception {
        // Code "0" with null data comes back with data replaced by an empty JSON object.
        assertEquals("{}", com.alibaba.fastjson.JSON.parseObject(post("{\"code\":\"0\",\"data\":null}"))
                .getJSONObject("data").toJSONString());
        // Any other code, here "-1", leaves the body exactly as the server sent it.
        assertEquals("{\"code\":\"-1\",\"data\":null}", post("{\"code\":\"-1\",\"data\":null}"));
    }

    public static class KickoutListener {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onEvent(MsgEvent<?> event) {
            types.add(event.getMsgType());
        }
    }

    @Test
    public void responseFromAnotherDeviceLoginPostsTheKickOutEvent() throws Exception {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        // The id this device compares response headers against.
        PrefsHelper.putString("deviceId", "this-device");
        KickoutListener listener = new KickoutListener();
        EventBus.getDefault().register(listener);
        try {
            // A matching header and an empty header both post nothing.
            post("{\"code\":\"0\",\"data\":{}}", "this-device");
            post("{\"code\":\"0\",\"data\":{}}", "");
            assertEquals(0, listener.types.size());
            // A different device id posts exactly one event, of type 4120.
            post("{\"code\":\"0\",\"data\":{}}", "other-device");
            assertEquals(Collections.singletonList(4120), listener.types);
        } finally {
            // Unregistered in finally so the default bus keeps no listener after a failed
            // assertion.
            EventBus.getDefault().unregister(listener);
        }
    }
}
