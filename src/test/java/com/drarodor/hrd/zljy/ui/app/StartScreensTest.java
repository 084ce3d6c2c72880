/*
 * Boots the app through AppHost against a StubServer for hospital H001. Each screen is reached as
 * a user reaches it: from the login page's buttons, from the consent dialog, or by route. Network
 * steps are checked through the server's records (smsCodes, accountRegistrations, appVersions) and
 * the latest toast. Since replies arrive asynchronously, those checks wait with AppHost.await.
 * Each registration test opens a fresh login page through openRegister and fills fields with type.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.patient.AgreementConfig;
import app.util2.StringCodec;

import com.drarodor.app.AppHost;
import com.drarodor.app.ui.LoginActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.hrd.zljy.R;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens around the login page, each opened as the app opens it: registration and the
 * download QR code from the login page, the privacy clause from the first-run consent, the
 * biometric unlock the launcher opens, and the pages reached only through their routes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Launches the login page, taps register and waits up to 20 s for the next activity; the cast
     * fails if it is not RegisterActivity.
     */
    private RegisterActivity openRegister() throws InterruptedException {
        Activity login = AppHost.launch();
        login.findViewById(R.id.button_register).performClick();
        return (RegisterActivity) AppHost.awaitNext(login, 20000);
    }

    @Test
    public void registeringSendsTheFormWithTheTextedCode() throws Exception {
        RegisterActivity register = openRegister();
        type(register, R.id.et_phone, "13800138000");
        type(register, R.id.et_pwd, "abc123");
        register.findViewById(R.id.btn_send).performClick();
        // Waits first for the server to record the SMS request, then for the success toast that
        // follows its reply.
        AppHost.await(() -> !server.records("smsCodes").isEmpty());
        AppHost.await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Purpose "0" marks a registration code; the password reset below sends "2".
        assertEquals("0", server.records("smsCodes").get(0).get("purpose").getAsString());

        // The code is read from the server's record, so it is the one the server issued.
        type(register, R.id.et_code, server.records("smsCodes").get(0).get("captcha").getAsString());
        register.findViewById(R.id.btn_finish).performClick();
        AppHost.await(() -> !server.records("accountRegistrations").isEmpty());
        assertEquals("13800138000", server.records("accountRegistrations").get(0).get("cellphone").getAsString());
        // The password goes to the server encoded by StringCodec, not as typed.
        assertEquals(StringCodec.encode("abc123", "UTF-8", true), server.records("accountRegistrations").get(0).get("password").getAsString());
        AppHost.await(() -> "注册成功，请等待系统实名认证！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aBadPhoneIsRefusedOnThePageAndAWrongCodeByTheServer() throws Exception {
        RegisterActivity register = openRegister();
        type(register, R.id.et_phone, "1380013");
        type(register, R.id.et_pwd, "abc123");
        register.findViewById(R.id.btn_send).performClick();
        // A seven-digit number is refused on the page: the toast is there without waiting, before
        // any request.
        assertEquals(register.getString(com.drarodor.mobilenurse.R.string.forgetpwd_phone_error), ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_phone, "13800138000");
        type(register, R.id.et_code, "000000");
        // The wrong code 000000 reaches the server, which refuses it, so no registration is
        // recorded.
        register.findViewById(R.id.btn_finish).performClick();
        AppHost.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("accountRegistrations").isEmpty());
    }

    @Test
    public void aShortPhoneLeavesTheCodeButtonOffAndAFullOneLeavesBothButtonsOn() throws Exception {
        RegisterActivity register = openRegister();
        type(register, R.id.et_phone, "1380013");
        // Seven digits leave the send button not clickable.
        assertFalse(register.findViewById(R.id.btn_send).isClickable());

        type(register, R.id.et_phone, "13800138000");
        type(register, R.id.et_code, "123456");
        // Eleven digits make send clickable, and together with a code also finish; no password is
        // needed for that.
        assertTrue(register.findViewById(R.id.btn_send).isClickable());
        assertTrue(register.findViewById(R.id.btn_finish).isClickable());
    }

    @Test
    public void aMobileNumberOfANewerPrefixGetsItsCode() throws Exception {
        RegisterActivity register = openRegister();
        // The 199 prefix must be accepted as a mobile number, so the request reaches the server
        // with it.
        type(register, R.id.et_phone, "19912345678");
        type(register, R.id.et_pwd, "abc123");
        register.findViewById(R.id.btn_send).performClick();
        AppHost.await(() -> !server.records("smsCodes").isEmpty());
        assertEquals("19912345678", server.records("smsCodes").get(0).get("cellphone").getAsString());
    }

    @Test
    public void aPasswordResetByTheTextedCodeLogsInAndTheOldOneIsRefused() throws Exception {
        Activity login = AppHost.launch();
        login.findViewById(R.id.tv_forget_password).performClick();
        Activity reset = AppHost.awaitNext(login, 20000);
        type(reset, R.id.et_phone, "13800001001");
        reset.findViewById(R.id.btn_send).performClick();
        AppHost.await(() -> !server.records("smsCodes").isEmpty());
        assertEquals("2", server.records("smsCodes").get(0).get("purpose").getAsString());
        type(reset, R.id.et_code, server.records("smsCodes").get(0).get("captcha").getAsString());
        type(reset, R.id.et_pwd, "Reset2026");
        reset.findViewById(R.id.btn_finish).performClick();
        AppHost.await(reset::isFinishing);
        assertTrue(reset.isFinishing());

        // After the reset, the old password for nurse01 is refused, while the new one opens
        // WorkSpaceActivity.
        type(login, R.id.account_edit, "nurse01");
        type(login, R.id.password_edit, "123456");
        login.findViewById(R.id.btn_login).performClick();
        AppHost.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password_edit, "Reset2026");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(WorkSpaceActivity.class, AppHost.awaitNext(login, 20000).getClass());
    }

    @Test
    public void theLoginPageShowsTheDownloadAddressAsAQrCode() throws Exception {
        Activity login = AppHost.launch();
        login.findViewById(R.id.tv_qr_download).performClick();
        Activity qr = AppHost.awaitNext(login, 20000);

        assertEquals(QrCodeDownActivity.class, qr.getClass());
        // The expected address is read from the server's version record rather than written into
        // the test.
        String url = server.records("appVersions").get(0).get("url").getAsString();
        assertEquals(url, ((TextView) qr.findViewById(R.id.qrcode_text)).getText().toString());
        AppHost.await(() -> ((ImageView) qr.findViewById(R.id.qr_code_image)).getDrawable() != null);
        assertNotNull(((ImageView) qr.findViewById(R.id.qr_code_image)).getDrawable());
    }

    @Test
    public void theConsentOpensThePrivacyClauseAndTheBareLoginRouteItsShell() throws Exception {
        FragmentActivity login = (FragmentActivity) AppHost.launch();
        // Launching shows the first-run consent on the login page; tapping its content text opens
        // the privacy clause.
        DialogFragment guide = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("ProtocolGuidFragment");
        guide.getDialog().findViewById(R.id.tv_content).performClick();
        Activity clause = AppHost.awaitNext(login, 20000);

        assertEquals(ClauseActivity.class, clause.getClass());
        android.webkit.WebView page = clause.findViewById(R.id.web_view);
        // The clause is loaded with loadDataWithBaseURL from the shipped agreement file, not from
        // a URL.
        assertEquals(AgreementConfig.getAgreementFile(), shadowOf(page).getLastLoadDataWithBaseURL().data);

        // The bare loginActivity route opens the shell's LoginActivity.
        assertEquals(LoginActivity.class, AppHost.openRoute("loginActivity").getClass());
    }

    @Test
    public void withoutBiometricHardwareTheUnlockFallsBackToTheLoginPage() {
        Activity biometric = AppHost.openRoute("login://BiometricActivity");
        // Advances the paused main looper by 300 ms, so delayed work after the hardware check
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals("认证失败，设备不支持！", ShadowToast.getTextOfLatestToast());
        assertEquals(YszLoginActivity.class.getName(), shadowOf(biometric).getNextStartedActivity().getComponent().getClassName());
        assertTrue(biometric.isFinishing());
    }

    @Test
    public void theNewPresenterPageShowsItsMessagesAndEventHundredEleven() {
        Activity page = AppHost.openRoute("login://NewPActivity");
        TextView message = page.findViewById(R.id.message_text);
        assertEquals("植入数据", message.getText().toString());

        // Event 110 leaves the text as it was; only 111 changes it, after the main looper runs.
        EventBus.getDefault().post(new MsgEvent(110));
        assertEquals("植入数据", message.getText().toString());
        EventBus.getDefault().post(new MsgEvent(111));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("eventbus修改", message.getText().toString());
    }

    @Test
    public void theX5CallPagesLoadTheirChatPage() {
        Activity call = AppHost.openRoute("common://TbsWebActivity");
        WebView web = call.findViewById(R.id.webView);
        // Both pages load a URL whose fragment is #/chat.
        assertTrue(shadowOf(web.getView()).getLastLoadedUrl().contains("#/chat"));
        assertEquals("音视频通话测试", ((TextView) call.findViewById(R.id.web_title)).getText().toString());

        Activity netHos = AppHost.openRoute("login://TbsNetHosActivity");
        WebView netHosWeb = netHos.findViewById(R.id.tbs_webview);
        assertTrue(shadowOf(netHosWeb.getView()).getLastLoadedUrl().contains("#/chat"));
        // The second page stays open after loading.
        assertFalse(netHos.isFinishing());
    }
}
