/*
 * Builds ExecuteReasonBottomDialog through its builder on a Robolectric AppCompatActivity and
 * records what its DialogCallback receives: onPositive's arguments go into sent, and onNegative
 * sets cancelled. One test opens the preset-reason picker from the select link and clicks its
 * second row. It expects the picker to close, the reason to be written into the input, and that
 * reason to be sent on sure. Another test checks that without presets the link is hidden, that the
 * typed text is added after the default reason, and that cancel sends nothing. A third checks that
 * BottomListChoiceAdapter.setSelectedFromCsv splits on ASCII and full-width commas and clears on
 * an empty string.
 */
package com.drarodor.mobilenurse_library.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.common.BottomListChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ExecuteReasonBottomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.listener.DialogCallback;

/** The reason a nurse gives for an order not executed: typed, or picked from the preset reasons. */
@RunWith(RobolectricTestRunner.class)
public class ExecuteReasonBottomDialogTest {

    private AppCompatActivity activity;
    /**
     * Holds every positive callback argument of one test; JUnit makes a fresh instance for each
     * test, so nothing carries over between tests.
     */
    private final List<Object> sent = new ArrayList<>();
    private boolean cancelled;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The AppCompat views in these dialogs need an AppCompat theme on the context they inflate
        // from.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    private ExecuteReasonBottomDialog build(List<String> reasons, String defaultReason) {
        ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(activity)
                .setTitle("未执行原因").setSelectReasonText("选择原因").setReasons(reasons)
                .setDefaultReason(defaultReason).build();
        dialog.setListener(new DialogCallback() {
            @Override
            public void onPositive(Object... args) {
                sent.addAll(Arrays.asList(args));
            }

            @Override
            public void onNegative() {
                cancelled = true;
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void pickedReasonIsWhatSureSends() {
        ExecuteReasonBottomDialog dialog = build(Arrays.asList("患者拒绝", "外出检查"), null);
        dialog.findViewById(R.id.tv_executeReasonBottomDialog_selectReason).performClick();

        // The picker is a separate dialog opened by the click; ShadowDialog returns the one shown
        // most recently.
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // RecyclerView creates its child rows only once it is measured and laid out, so an
        // explicit 480 by 800 pass is needed before getChildAt(1) exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Row 1 is the second preset, the one the asserts expect in the input.
        list.getChildAt(1).performClick();

        assertFalse(picker.isShowing());
        EditText input = dialog.findViewById(R.id.et_executeReasonBottomDialog_inputReason);
        assertEquals("外出检查", input.getText().toString());
        dialog.findViewById(R.id.tv_executeReasonBottomDialog_sure).performClick();
        assertEquals(Arrays.asList((Object) "外出检查"), sent);
    }

    @Test
    public void typedReasonIsSentAndCancelSendsNothing() {
        // There is no preset list, and the default reason is one character that the typed text is
        // appended to.
        ExecuteReasonBottomDialog dialog = build(null, "已");
        TextView link = dialog.findViewById(R.id.tv_executeReasonBottomDialog_selectReason);
        assertEquals(View.GONE, link.getVisibility());
        EditText input = dialog.findViewById(R.id.et_executeReasonBottomDialog_inputReason);
        input.append("暂停");
        dialog.findViewById(R.id.tv_executeReasonBottomDialog_cancel).performClick();
        assertTrue(cancelled);
        assertTrue(sent.isEmpty());
        // Sure is clicked after cancel, and the one argument sent is the default reason followed
        // by the appended text.
        dialog.findViewById(R.id.tv_executeReasonBottomDialog_sure).performClick();
        assertEquals(Arrays.asList((Object) "已暂停"), sent);
    }

    @Test
    public void pickerHighlightsReasonsOfBothCommaKinds() {
        BottomListChoiceAdapter adapter = new BottomListChoiceAdapter(activity, Arrays.asList("a", "b", "c"), null);
        // The separators are an ASCII comma and a full-width comma; both split the text, giving
        // three selections.
        adapter.setSelectedFromCsv("a,b，c");
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getSelectedItems());
        adapter.setSelectedFromCsv("");
        assertTrue(adapter.getSelectedItems().isEmpty());
    }
}
