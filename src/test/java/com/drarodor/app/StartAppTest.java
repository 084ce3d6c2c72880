package com.drarodor.app;

import android.app.Application;
import android.content.Intent;

import com.drarodor.framework.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The app's own start: the manifest's Application boots (base setup, router, crash reporting) and
 * the manifest names the launcher the system would open.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void applicationBootsAndTheManifestNamesTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, BaseApplication.getInstance());
        assertSame(app, BaseApplication.getAppContext());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.drarodor.hrd.zljy.ui.app.YszLauncherActivity", launch.getComponent().getClassName());
    }
}
