package com.drarodor.hod.me.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.dict.PushMessageSettingDict;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.drarodor.hod.me.R;
import com.drarodor.updateapp.view.CustomerUpdateFragment;
import com.vector.update_app.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLDecoder;

import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import app.storage.UserPreferences;
import app.util2.NativeCryptoHelper;
import stubserver.StubServer;

/** The "me" screens opened through the me route table. */
@RunWith(RobolectricTestRunner.class)
public class MeRoutesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The system code is stored before the routes are initialised and any screen opens.
        PrefsHelper.putString("sysCode", "mobileNurse");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aboutUsChecksTheServerForANewerVersion() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity about = (FragmentActivity) AppHost.openRoute("me://AboutUsActivity");
        // Binds DownloadService to a Robolectric-built instance, so a bindService call for it
        // receives that service's binder.
        shadowOf(about.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(about.getApplication(), DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(null));

        // The check runs against the server, so the loop below polls in 50 ms steps for up to 20 s
        // for the fragment tagged dialog.
        about.findViewById(R.id.check_version_text).performClick();
        Fragment dialog = null;
        for (long end = System.currentTimeMillis() + 20000; dialog == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = about.getSupportFragmentManager().findFragmentByTag("dialog");
        }
        // instanceof is false for null, so this also fails when the dialog never appeared.
        assertTrue(dialog instanceof CustomerUpdateFragment);
        assertEquals("是否升级到1.2.0版本？",
                ((TextView) dialog.getView().findViewById(com.drarodor.updateapp.R.id.tv_title)).getText().toString());
    }

    @Test
    public void offlineSettingStoresTheTappedMode() {
        // Starts from online, so the close button must be checked when the screen opens.
        UserPreferences.setOffline(false);
        Activity offline = AppHost.openRoute("me://OfflineSettingActivity");
        assertTrue(((RadioButton) offline.findViewById(R.id.rg_offlineSetting_close)).isChecked());

        ((RadioButton) offline.findViewById(R.id.rg_offlineSetting_open)).performClick();
        // Each tap writes the preference at once, with no separate save step.
        assertTrue(UserPreferences.isOffline());
        ((RadioButton) offline.findViewById(R.id.rg_offlineSetting_close)).performClick();
        assertFalse(UserPreferences.isOffline());
    }

    @Test
    public void theMeTabListsItsFunctionsAndOpensTheTappedOne() {
        // The stored name is what the me tab shows in its header.
        PrefsHelper.putString("name", "张医生");
        Activity host = AppHost.openRoute("me://MeFragment");
        assertEquals("张医生", ((TextView) host.findViewById(R.id.profile_name_text)).getText().toString());
        function(host, "关于我们").performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The me tab's row of the named function. */
    private static View function(Activity host, String title) {
        // A height of 5000 lays out enough rows that functions low in the list are bound as
        // children too; rows outside the laid-out area would not be found.
        RecyclerView list = host.findViewById(R.id.function_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.function_name);
            if (title.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no function " + title);
    }

    @Test
    public void aConfirmedLogoutOpensTheLoginPageAndForgetsTheLogin() {
        // the place is known, so the leave report is sent without locating
        com.drarodor.framework.common.commonbusiness.bean.LocationBean place = new com.drarodor.framework.common.commonbusiness.bean.LocationBean();
        place.setCityName("杭州市");
        app.cache2.LocationCache.getInstance().setLocation(place);
        // Marks a logged-in state, so the last assertion shows that logout reset it.
        PrefsHelper.putBoolean("loginSucess", true);
        FragmentActivity host = (FragmentActivity) AppHost.openRoute("me://MeFragment");
        function(host, "退出登录").performClick();
        // Idling commits the fragment transaction, so the dialog tagged logout is attached.
        shadowOf(Looper.getMainLooper()).idle();

        LogoutDialogFragment dialog = (LogoutDialogFragment) host.getSupportFragmentManager().findFragmentByTag("logout");
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog.getDialog();
        assertEquals("您确定要退出登录吗？", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(com.drarodor.hrd.zljy.ui.app.YszLoginActivity.class.getName(), started.getComponent().getClassName());
        // With default true, this passes only if the key was written as false, not if it was
        // merely removed.
        assertFalse(PrefsHelper.getBoolean("loginSucess", true));
    }

    @Test
    public void pushSettingShowsAMessagesSwitchAndKeepsTheOneTurnedOff() {
        // Replaces the push setting table with a single row and resets DictCache, so the screen
        // reads this row rather than a cached list.
        app.dao.DaoSession session = component.AppComponentHolder.getInstance().getDaoSession();
        session.deleteAll(PushMessageSettingDict.class);
        session.insert(new PushMessageSettingDict(null, "执行医嘱提醒", "0", null, "0045", 1));
        app.dictcache.DictCache.getInstance().reset();
        Activity host = AppHost.openRoute("me://MeFragment");
        Switch executeOrder = pushRow(openPushSetting(host), "执行医嘱提醒");
        assertTrue(executeOrder.isChecked());

        // Switching off writes the execute-order preference at once. Reopening the screen then
        // shows the switch off, so the choice survives a rebuild.
        executeOrder.performClick();
        assertFalse(UserPreferences.isNeedExecuteOrderPush());
        assertFalse(pushRow(openPushSetting(host), "执行医嘱提醒").isChecked());
    }

    /** Taps the me tab's push setting row and opens the screen it starts. */
    private static Activity openPushSetting(Activity host) {
        function(host, "消息推送设置").performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(PushSettingActivity.class, started).setup().get();
    }

    /**
     * Lays out the push list, then returns the switch of the row whose name matches; throws
     * AssertionError if none does.
     */
    private static Switch pushRow(Activity push, String name) {
        RecyclerView list = push.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.push_setting_name)).getText().toString())) {
                return list.getChildAt(i).findViewById(R.id.push_switch);
            }
        }
        throw new AssertionError("no push switch " + name);
    }

    /**
     * Native graphics mode gives real bitmap pixels, which ZXing needs to decode the generated QR
     * image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theQrButtonShowsTheDoctorsOwnCode() throws Exception {
        // The QR base URL comes from system config; the code's content must start with it.
        app.cache2.SystemConfigLoader.load("{\"data\":{\"hod_params_config\":{\"QR_code_url\":\"https://h5.example/card\"}}}");
        PrefsHelper.putString("name", "张医生");
        PrefsHelper.putString("herenId", "E2001H001");
        Activity host = AppHost.openRoute("me://MeFragment");
        host.findViewById(R.id.qr_code_image).performClick();
        // The QR screen starts from a tap, so the test waits up to 20 s for the next activity.
        Activity qr = AppHost.awaitNext(host, 20000);
        assertEquals(QrCodeActivity.class, qr.getClass());
        assertEquals("张医生", ((TextView) qr.findViewById(R.id.qrcode_text)).getText().toString());
        ImageView image = qr.findViewById(R.id.qr_code_image);
        // The image is drawn asynchronously, so the test waits for a drawable before reading
        // pixels.
        AppHost.await(() -> image.getDrawable() != null);

        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the bitmap's pixels row by row into one array of width times height, the layout
        // RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(content.startsWith("https://h5.example/card?params="));
        // The base URL holds no '=', so the first '=' is the one after params. The text after it
        // is URL-decoded and then DES-decrypted into JSON with the doctor's herenId and name.
        String doctor = NativeCryptoHelper.desDecrypt(URLDecoder.decode(content.substring(content.indexOf('=') + 1), "UTF-8"));
        assertTrue(doctor, doctor.contains("\"herenId\":\"E2001H001\"") && doctor.contains("\"userName\":\"张医生\""));
    }
}
