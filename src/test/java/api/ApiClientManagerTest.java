/*
 * Checks that one setBaseUrl call reaches three consumers: the common host, the HOMA host made by
 * appending a fixed service path, and the message center's request rewrite. The test then clears
 * the common host and expects init to bring the URL back, so setBaseUrl must keep the value where
 * init reads it.
 */
package api;

import static org.junit.Assert.assertEquals;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonUrlConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.message.MessageCenter;
import okhttp3.Request;

/** The server chosen at login reaches every client and survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientManagerTest {

    @Before
    public void setUp() {
        // Set before any singleton is touched, so code reading BaseApplication.sAppContext gets a
        // live Robolectric context.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void setBaseUrlPointsHostsAndRedirectAtTheServerAndIsRestored() {
        ApiClientManager.getInstance().setBaseUrl("http://hospital.test:9000/");

        assertEquals("http://hospital.test:9000/", CommonUrlConstants.getInstance().getHost());
        assertEquals("http://hospital.test:9000/homa-service-interface/rest/HomaInterface/",
                CommonUrlConstants.getInstance().getHOMAHost());
        // The rewrite swaps scheme, host and port but keeps the path:
        // placeholder.invalid/service-mobile-nurse/x becomes
        // hospital.test:9000/service-mobile-nurse/x.
        Request redirected = MessageCenter.getInstance().processRequest(
                new Request.Builder().url("http://placeholder.invalid/service-mobile-nurse/x").build());
        assertEquals("http://hospital.test:9000/service-mobile-nurse/x", redirected.url().toString());

        CommonUrlConstants.getInstance().setHost("");
        ApiClientManager.getInstance().init();
        assertEquals("http://hospital.test:9000/", CommonUrlConstants.getInstance().getHost());
        // The common host stays set here; only the message center's host is cleared.
        MessageCenter.getInstance().setHost("");
    }
}
