/*
 * Saves a net type for two hospital ids through AppStateUtil, then switches the current hospital
 * by writing "hospitalId" with PrefsHelper and reads AppStateUtil's answers. Each answer looks up
 * the type saved for whichever id is current. The context is set first, because saving and reading
 * both go through preferences on it.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.enums.NetTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.PrefsHelper;
import app.util2.NetworkInfo2;

/** The intranet/internet choice is kept per hospital and the current hospital's choice decides; none chosen is internet. */
@RunWith(RobolectricTestRunner.class)
public class AppStateUtilTest {

    @Test
    public void netTypeFollowsTheCurrentHospitalsChoice() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        AppStateUtil.saveHospitalNetType("H1", NetTypeEnum.INTRANET);
        AppStateUtil.saveHospitalNetType("H2", NetTypeEnum.INTERNET);

        PrefsHelper.putString("hospitalId", "H1");
        assertTrue(AppStateUtil.isIntranet());
        // For this hospital, choosing intranet also counts as hospital mode.
        assertTrue(AppStateUtil.isHospitalMode());
        assertEquals(NetTypeEnum.INTRANET.getCode(), AppStateUtil.getNetType());

        PrefsHelper.putString("hospitalId", "H2");
        assertFalse(AppStateUtil.isIntranet());
        assertTrue(AppStateUtil.isInternetSelected());

        PrefsHelper.putString("hospitalId", "H3");
        assertEquals(NetTypeEnum.INTERNET.getCode(), AppStateUtil.getCurrentNetTypeCode());
        assertEquals(null, AppStateUtil.getNetTypeByHosId("H3"));

        assertEquals("10.2.3", NetworkInfo2.getIpSegment("10.2.3.4"));
    }
}
