package app.network2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The doctor-side client turns an empty data of a successful POST into an empty object. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientManagerTest {

    private String post(String serverBody) throws Exception {
        MediaType json = MediaType.get("application/json");
        OkHttpClient client = HttpClientManager.getInstance().getShortClient().newBuilder()
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(json, serverBody)).build())
                .build();
        Request request = new Request.Builder().url("http://hospital.test/api")
                .post(RequestBody.create(json, "{}")).build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void emptyDataOfSuccessBecomesAnEmptyObject() throws Exception {
        assertEquals("{}", com.alibaba.fastjson.JSON.parseObject(post("{\"code\":\"0\",\"data\":null}"))
                .getJSONObject("data").toJSONString());
        assertEquals("{\"code\":\"-1\",\"data\":null}", post("{\"code\":\"-1\",\"data\":null}"));
    }
}
