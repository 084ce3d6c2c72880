/*
 * Builds ProtocalActivity with Robolectric in two ways. With no extras, its content starts with
 * the protocol title, and the sure button stores isAgreenProtocal as true and finishes the screen.
 * With hideBtn set to true, both buttons are gone.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.hrd.zljy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The user protocol screen: it shows the protocol the app ships; agreeing is saved and closes it;
 * opened only to read ("hideBtn"), it offers no choice.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocalActivityTest {

    @Test
    public void agreeingIsSavedAndClosesTheScreen() {
        ProtocalActivity activity = Robolectric.buildActivity(ProtocalActivity.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.content_text)).getText().toString();
        assertTrue(text, text.startsWith("用户协议"));

        activity.findViewById(R.id.tv_sure).performClick();

        // With default false, only a stored true passes.
        assertTrue(PrefsHelper.getBoolean("isAgreenProtocal", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openedToReadItOffersNoChoice() {
        // With hideBtn true, both sure and cancel are hidden, leaving the page read-only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocalActivity.class).putExtra("hideBtn", true);
        ProtocalActivity activity = Robolectric.buildActivity(ProtocalActivity.class, intent).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.tv_sure).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_cancel).getVisibility());
    }
}
