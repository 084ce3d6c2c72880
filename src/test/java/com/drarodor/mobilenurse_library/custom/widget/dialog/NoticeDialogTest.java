/*
 * Builds a NoticeDialog through its Builder and checks that the shown text, the visible buttons
 * and the divider follow the builder's settings. It also checks that presses reach the
 * DialogCallback in the order they were made. The assertions read the dialog's view fields
 * directly, which this package can reach.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.listener.DialogCallback;

/** The notice dialog the nurse screens ask with: its text, its buttons and where a press goes. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogTest {

    @Test
    public void aPressGoesToTheCallbackAndTheButtonsFollowTheBuilder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeDialog dialog = new NoticeDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定执行？")
                .setLevel(NoticeLevelEnum.WARNING)
                .setShowNegative(true)
                .build();
        // Records each press in order, so one assertion can check both which callbacks ran and
        // their sequence.
        List<String> pressed = new ArrayList<>();
        dialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                pressed.add("positive");
                // The positive handler closes the dialog itself, so the later isShowing check sees
                // the callback's own dismiss.
                dialog.dismiss();
            }

            @Override
            public void onNegative() {
                pressed.add("negative");
            }
        });
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("确定执行？", dialog.mTv_message.getText().toString());
        assertEquals("提示", dialog.mTv_title.getText().toString());
        // The center divider is visible here because the negative button is shown beside the
        // positive one.
        assertEquals(View.VISIBLE, dialog.mView_centerLine.getVisibility());

        dialog.mTv_negative.performClick();
        dialog.mTv_positive.performClick();
        // ArrayList.toString joins entries as "[a, b]", so this string requires the negative press
        // first and the positive second.
        assertEquals("[negative, positive]", pressed.toString());
        assertFalse(dialog.isShowing());

        // by default only the positive button shows, and without a callback it closes the dialog
        NoticeDialog single = new NoticeDialog.Builder(activity).setMessage("已保存").build();
        assertEquals(View.GONE, single.mTv_negative.getVisibility());
        // No title was set on this builder, so the title row is gone.
        assertEquals(View.GONE, single.mLl_title.getVisibility());
        single.show();
        single.mTv_positive.performClick();
        assertFalse(single.isShowing());
    }
}
