/*
 * Sets the service phone in the shared config holder, shows the contact dialog fragment in a plain
 * FragmentActivity, and clicks its positive button. The test instance is registered on the default
 * EventBus and plays the host: it records the type of each MsgEvent and answers 134 with 135. The
 * assertions check the order of the two events, the tel: URI of the intent started on the
 * activity, and that the dialog has been removed.
 */
package com.drarodor.hod.me.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The service-phone dialog of "me": it shows the configured number, asks the host for the call
 * permission (event 134) and dials when the host answers 135.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDialogFragmentTest {

    private final List<Integer> posted = new ArrayList<>();

    /**
     * Posting 135 from inside the handler for 134 delivers it to this same subscriber, so posted
     * ends up holding both types in order.
     */
    @Subscribe
    public void onEvent(MsgEvent event) {
        posted.add(event.getMsgType());
        // the host: the call permission is granted at once
        if (event.getMsgType() == 134) {
            EventBus.getDefault().post(new MsgEvent(135));
        }
    }

    @Before
    public void setUp() {
        // Set to the Robolectric application before each test so code that reads this static field
        // gets a live context.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregisters so this instance stops receiving events once its test ends.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void showsTheServicePhoneAndDialsItWhenTheHostGrantsTheCall() {
        Map<String, String> config = new HashMap<>();
        config.put("service_phone", "400-800-1234");
        SystemConfigHolder.getInstance().setConfigMap(config);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactDialogFragment dialog = new ContactDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "contact");
        // Idling lets the pending fragment transaction run, so the dialog exists before getDialog
        // is called.
        ShadowLooper.idleMainLooper();

        androidx.appcompat.app.AlertDialog shown = (androidx.appcompat.app.AlertDialog) dialog.getDialog();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so any work posted by the click has run before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(134, 135), posted);
        Intent call = shadowOf(host).getNextStartedActivity();
        // The number passes from the config into the tel: URI unchanged.
        assertEquals("tel:400-800-1234", call.getData().toString());
        assertFalse(dialog.isAdded());
    }
}
