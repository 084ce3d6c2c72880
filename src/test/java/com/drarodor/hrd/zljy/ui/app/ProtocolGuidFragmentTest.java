/*
 * Shows ProtocolGuidFragment in a bare FragmentActivity through showGuide and checks both answers.
 * Sure stores isAgreenProtocal and removes the dialog while the host keeps running. Cancel stores
 * nothing and finishes the host.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.storage.PrefsHelper;

import com.drarodor.hrd.zljy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first-run consent that the login and home pages show until the user agrees.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolGuidFragmentTest {

    /**
     * Idles the main looper after show, so the transaction commits and the fragment can be found
     * by its tag.
     */
    private FragmentActivity showGuide() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ProtocolGuidFragment().show(activity.getSupportFragmentManager(), "ProtocolGuidFragment");
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void agreeingIsSavedAndClosesTheGuide() {
        FragmentActivity activity = showGuide();
        ProtocolGuidFragment guide = (ProtocolGuidFragment) activity.getSupportFragmentManager().findFragmentByTag("ProtocolGuidFragment");
        // Not cancelable, so back or an outside tap cannot dismiss it without an answer.
        assertFalse(guide.isCancelable());

        guide.getDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrefsHelper.getBoolean("isAgreenProtocal", false));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProtocolGuidFragment"));
        // Agreeing closes only the dialog, not the page beneath it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void notAgreeingClosesTheScreenAndSavesNothing() {
        FragmentActivity activity = showGuide();
        ProtocolGuidFragment guide = (ProtocolGuidFragment) activity.getSupportFragmentManager().findFragmentByTag("ProtocolGuidFragment");

        guide.getDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With default false, this fails if anything true was stored.
        assertFalse(PrefsHelper.getBoolean("isAgreenProtocal", false));
        assertTrue(activity.isFinishing());
    }
}
