/*
 * Shows CaptchInputFragment in a bare FragmentActivity, with a masked phone number as its
 * argument. It registers the test on the default EventBus and collects every MsgEvent posted. Five
 * digits must send nothing. The sixth must send exactly one event of type 49 carrying the code,
 * after which the fragment is removed from the manager.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.hrd.zljy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The verification-code dialog of the two-factor login: it shows the phone the code went to, and
 * a complete six-digit code goes to the login page (message 49) once, closing the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchInputFragmentTest {

    /**
     * Filled by onEvent; with EventBus's default posting mode it runs on the thread that posts,
     * here the main thread.
     */
    private final List<MsgEvent> received = new ArrayList<>();

    @Subscribe
    public void onEvent(MsgEvent event) {
        received.add(event);
    }

    @Test
    public void aSixDigitCodeIsSentOnceAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CaptchInputFragment dialog = new CaptchInputFragment();
        Bundle args = new Bundle();
        args.putString("phone", "138****0001");
        dialog.setArguments(args);
        dialog.showSafely(activity.getSupportFragmentManager(), "CaptchInputFragment");
        // Idling commits the show transaction, so getDialog() and its views exist.
        shadowOf(Looper.getMainLooper()).idle();
        // Registered after showing, so only events from typing are collected. Unregistered in
        // finally, so a failed assertion does not leave this instance on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            TextView phone = dialog.getDialog().findViewById(R.id.tv_phone);
            assertEquals("138****0001", phone.getText().toString());

            EditText code = dialog.getDialog().findViewById(R.id.edit_verifiy_code);
            code.setText("12345");
            // Five digits are not a complete code, so nothing has been posted yet.
            assertTrue(received.isEmpty());
            code.setText("123456");
            // Idling lets the dialog's removal finish before the tag lookup below.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, received.size());
            assertEquals(49, received.get(0).getMsgType());
            assertEquals("123456", received.get(0).getMsg());
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("CaptchInputFragment"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
