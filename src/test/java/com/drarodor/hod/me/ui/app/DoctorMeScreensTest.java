package com.drarodor.hod.me.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.hod.me.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.cache2.PlatDocCache;
import app.doctor.DoctorRepository;
import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import app.util2.StringCodec;
import stubserver.StubServer;

/** The doctor's me screens opened through the me route table, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DoctorMeScreensTest {

    /**
     * Created in setUp and stopped in tearDown; tests read back what screens sent to it through
     * records(name).
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Registers this test's server for H001; it must come before any openRoute call so screens
        // talk to it.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Drops any repository instance kept from an earlier test so none of its state carries
        // over.
        DoctorRepository.resetInstance();
        // no session doctor left by an earlier test's login: a test's doctor is read from PlatDocCache, as at a start
        hospital.cache.DoctorSessionCache.getInstance().clearDoctor();
        // Login keys end in the hospital code given to useServer, so H001 gives loginUserNameH001;
        // the safe-password test later reads a key built from the user name doctor01.
        PrefsHelper.putString("loginUserNameH001", "doctor01");
        PrefsHelper.putString("loginPasswordH001", "654321");
        PrefsHelper.putString("doctorHisId", "E2001");
        // herenId is the docId E2001 followed by the hosId H001, matching the PlatDocBean the
        // profile tests put in PlatDocCache.
        PrefsHelper.putString("herenId", "E2001H001");
        // Routes are initialised after the preferences are in place, just before any test opens a
        // screen.
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        // the hospital's functions loaded here are not left to the tests that follow
        hospital.cache.FunctionConfigCache.getInstance().clearCache();
        // Stopped after the function cache is cleared, so nothing of this hospital is left for the
        // next test.
        server.stop();
    }

    /**
     * Polls every 50 ms for up to 20 s, idling the paused main looper on each pass so posted
     * callbacks run. Example: a result posted at 120 ms runs on the third pass at about 150 ms,
     * and the loop then ends. On timeout, the final assertion fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition that became true on the last idle still passes.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void profileShowsTheNetHospitalDoctorsIntroductionAndSpeciality() throws InterruptedException {
        // NethosFlag 1 marks a net-hospital doctor. The profile screen takes this bean from
        // PlatDocCache because setUp cleared the session doctor.
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        doctor.setHosId("H001");
        doctor.setNethosFlag(1);
        PlatDocCache.getInstance().setPlatDoc(doctor);

        Activity profile = AppHost.openRoute("me://DoctorProfileActivity");
        TextView intro = profile.findViewById(R.id.introduction_text);
        // The introduction arrives asynchronously, so the test waits for it before asserting
        // speciality and title without waiting.
        await(() -> "从事心内科临床工作十年".equals(intro.getText().toString()));
        assertEquals("冠心病、高血压", ((TextView) profile.findViewById(R.id.speciality_text)).getText().toString());
        assertEquals("主治医师", ((TextView) profile.findViewById(R.id.doc_title_text)).getText().toString());
    }

    @Test
    public void theIntroductionEditedIsSavedAndTheEditorCloses() throws InterruptedException {
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        doctor.setHosId("H001");
        doctor.setNethosFlag(1);
        PlatDocCache.getInstance().setPlatDoc(doctor);
        // the hospital lets doctors change their net-hospital information
        app.cache2.SystemConfigLoader.load("{\"data\":{\"hod_params_config\":{\"if_update_doc_info\":\"1\"}}}");
        Activity profile = AppHost.openRoute("me://DoctorProfileActivity");
        TextView intro = profile.findViewById(R.id.introduction_text);
        await(() -> "从事心内科临床工作十年".equals(intro.getText().toString()));

        // Tapping the introduction row only records the started intent under Robolectric, so the
        // editor is then built from that intent.
        profile.findViewById(R.id.introduction_layout).performClick();
        android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), opened.getComponent().getClassName());
        ProfileEditActivity editor = org.robolectric.Robolectric.buildActivity(ProfileEditActivity.class, opened).setup().get();
        assertEquals("个人简介", ((TextView) editor.findViewById(R.id.this_tv_title)).getText().toString());
        EditText text = editor.findViewById(R.id.profile_edit_text);
        assertEquals("从事心内科临床工作十年", text.getText().toString());
        text.setText("从事心内科临床工作十年，擅长冠心病介入治疗");
        // The counter shows length over a 500 limit: 11 characters, one comma and 9 more give 21,
        // hence 21/500.
        assertEquals("21/500", ((TextView) editor.findViewById(R.id.word_count_text)).getText().toString());
        editor.findViewById(R.id.save_text).performClick();
        // The editor finishes itself after the save.
        await(editor::isFinishing);
        String saved = null;
        // Scans every recorded profile; if several carry docId E2001, the last one's introduction
        // is taken.
        for (com.google.gson.JsonObject p : server.records("doctorProfiles")) {
            if ("E2001".equals(p.get("docId").getAsString())) {
                saved = p.get("introduction").getAsString();
            }
        }
        assertEquals("从事心内科临床工作十年，擅长冠心病介入治疗", saved);
    }

    @Test
    public void followedListShowsTheDoctorsPatients() throws InterruptedException {
        Activity followed = AppHost.openRoute("me://MyFollowedListActivity");
        RecyclerView list = followed.findViewById(R.id.swipe_target);
        // The list is filled from the server's reply, so the test waits until the adapter holds
        // both patients.
        await(() -> list.getAdapter().getItemCount() == 2);
        // RecyclerView binds child views only on layout. Measuring and laying out at 1080x1920
        // gives room for the rows, so getChildAt(0) is the first patient.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("张丽", ((TextView) list.getChildAt(0).findViewById(R.id.followed_name_text)).getText().toString());
    }

    @Test
    public void safePasswordIsKeptOnceTheVerificationCodeIsAccepted() throws Exception {
        // A fresh default bus: screens left open by earlier tests (a login page) also take the code event.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        // Clearing the static default instance makes the next EventBus.getDefault() build a new
        // bus with no subscribers.
        bus.setAccessible(true);
        bus.set(null, null);
        FragmentActivity page = (FragmentActivity) AppHost.openRoute("me://SetDoctorPasswordActivity");
        ((EditText) page.findViewById(R.id.et_pwd)).setText("a1b2");
        // Finishing with a password shows the verification-code dialog; idling commits its
        // transaction so it can be found by tag.
        page.findViewById(R.id.btn_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment captcha = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("CaptchInputFragment");
        ((EditText) captcha.getDialog().findViewById(com.drarodor.hrd.zljy.R.id.edit_verifiy_code)).setText("123456");

        // The six digits typed into the dialog go to the page as an event; the page finishes once
        // the code is accepted.
        await(page::isFinishing);
        // The password is stored encoded by StringCodec, under a key ending in setUp's user name
        // doctor01.
        assertEquals(StringCodec.encode("a1b2", "UTF-8", true), PrefsHelper.getString("doctorAdvicePassworddoctor01"));
    }

    @Test
    public void feedbackAddsThePickedImageBeforeTheAddTile() {
        // Storage read permission is granted beforehand, so the tile's tap reaches the picker
        // popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity feedback = AppHost.openRoute("me://FeedbackActivity");
        RecyclerView photos = feedback.findViewById(R.id.photo_recyclerview);
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        // At start the adapter holds only the add tile, which is child 0; tapping its image opens
        // a popup window.
        photos.getChildAt(0).findViewById(R.id.feedback_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View album = null;
        // Finds the album option by its text among the popup's touchable views; if several match,
        // the last one is used.
        for (View v : popup.getContentView().getTouchables()) {
            if (v instanceof TextView && "从相册选择".contentEquals(((TextView) v).getText())) {
                album = v;
            }
        }
        album.performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // Returning a content URI as the pick result adds one image, so the count goes from 1 (the
        // add tile alone) to 2.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(2, photos.getAdapter().getItemCount());
    }
}
