/*
 * Robolectric checks on MessageCenter's URL rewriting. client() lets MessageCenter.with add its
 * own behaviour to an OkHttp builder, then appends a fake interceptor that records each URL and
 * answers 200 with no network call. send returns the last URL recorded. The host is the
 * singleton's shared state, so it is reset to empty around every case.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarodor.urlmanager.InvalidUrlException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Requests of a client hooked into MessageCenter go to the server set as host. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    /**
     * Holds URLs as they reach the fake interceptor, after any rewriting, and grows across calls
     * within a case.
     */
    private final List<String> sent = new ArrayList<>();

    private OkHttpClient client() {
        // The recorder is added after with(), so it sees the request as changed by anything with()
        // placed before it.
        return MessageCenter.getInstance().with(new OkHttpClient.Builder())
                .addInterceptor(chain -> {
                    sent.add(chain.request().url().toString());
                    // A canned 200 text/plain response with an empty body.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.get("text/plain"), "")).build();
                }).build();
    }

    private String send(String url) throws Exception {
        // The response is closed at once, because only the URL that reached the interceptor
        // matters.
        client().newCall(new Request.Builder().url(url).build()).execute().close();
        return sent.get(sent.size() - 1);
    }

    /**
     * Runs both before and after each case, so a host set by one case never reaches another.
     */
    @Before
    @After
    public void clearHost() {
        MessageCenter.getInstance().setHost("");
    }

    @Test
    public void redirectsToTheHostKeepingPathAndQuery() throws Exception {
        MessageCenter.getInstance().setHost("http://ward-server.test:8081");
        // Scheme, host and port come from the host, while the path and query stay as sent.
        assertEquals("http://ward-server.test:8081/service-mobile-nurse/vendor.example/orders/list?ward=W01",
                send("https://old.example/service-mobile-nurse/vendor.example/orders/list?ward=W01"));
    }

    @Test
    public void pathSizeMarkerDropsLeadingSegmentsAndTheMarker() throws Exception {
        MessageCenter.getInstance().setHost("http://ward-server.test:8081");
        // With size 2, the first two segments a and b are dropped, leaving /c, and the marker
        // fragment is removed while the query x=1 stays.
        assertEquals("http://ward-server.test:8081/c?x=1",
                send("https://old.example/a/b/c?x=1#baseurl_path_size=2"));
        // Only "#baseurl_path_size=2" is cut, so an earlier fragment such as #keep survives.
        assertEquals("http://ward-server.test:8081/c#keep",
                send("https://old.example/a/b/c#keep#baseurl_path_size=2"));
    }

    @Test
    public void noHostLeavesRequestsAloneAndBadHostIsRefused() throws Exception {
        MessageCenter.getInstance().setHost("");
        // An empty host lets the URL through unchanged.
        assertEquals("https://old.example/a", send("https://old.example/a"));
        try {
            // Text that does not parse as a URL throws InvalidUrlException, and its message quotes
            // the rejected text.
            MessageCenter.getInstance().setHost("not a url");
            fail();
        } catch (InvalidUrlException e) {
            assertTrue(e.getMessage().contains("not a url"));
        }
    }
}
