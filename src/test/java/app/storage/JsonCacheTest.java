/*
 * Robolectric tests for two stores. JsonCache keeps a response only when its code marks success.
 * CacheDatabase stores objects under keys with an optional lifetime and removes them on demand.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drarodor.framework.common.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class JsonCacheTest {

    @Before
    public void setUp() {
        // Points the shared static context at Robolectric's application before each test.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void onlySuccessfulResponsesAreCachedAndReadBack() {
        JsonCache.cacheJsonIfSuccess("{\"code\":0,\"data\":{\"ward\":\"W01\"}}", "wards");
        // A failed response under a key that already holds a success leaves the success in place;
        // the W01 assertion below depends on that.
        JsonCache.cacheJsonIfSuccess("{\"code\":-1,\"message\":\"failed\"}", "wards");
        // The "orders" key only ever receives a failure, so nothing is stored for it.
        JsonCache.cacheJsonIfSuccess("{\"code\":-1}", "orders");

        assertEquals("W01", JsonCache.getCachedJson("wards").getJSONObject("data").getString("ward"));
        assertNull(JsonCache.getCachedJson("orders"));
    }

    @Test
    public void cacheDatabaseKeepsObjectsUntilTheyExpire() throws Exception {
        CacheDatabase store = CacheDatabase.open(RuntimeEnvironment.getApplication(), "patients");
        ArrayList<String> beds = new ArrayList<>();
        beds.add("12");
        store.put("beds", beds);
        // A lifetime of 0 plus the 20 ms sleep below means this entry has expired by the time it
        // is read.
        store.put("short", "gone soon", 0);
        Thread.sleep(20);

        assertEquals(beds, store.getAsObject("beds"));
        // The key holds a list, so reading it as a string gives null rather than a converted
        // value.
        assertNull(store.getAsString("beds"));
        assertNull(store.get("short"));
        store.remove("beds");
        assertNull(store.get("beds"));
    }
}
