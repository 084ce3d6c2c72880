/*
 * Builds an item with choice type single and two boolean checkbox sub-items, shows an AssessDialog
 * for it in an AppCompat-themed activity, and clicks the checkboxes through their view holders.
 * The callback collects confirmed items. This lets the test check that confirm is called once and
 * that the original item's sub-items change only after the positive button.
 */
package assess.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A single-choice assessment item: ticking one choice clears the other; only confirm writes back. */
@RunWith(RobolectricTestRunner.class)
public class AssessDialogTest {

    /**
     * Each sub-item is a CheckBox view with data type 布尔; on confirm, the checked one gets data
     * value "True", as the test asserts.
     */
    private static AssessViewItem choice(String text) {
        AssessViewItem item = new AssessViewItem();
        item.setText(text);
        item.setViewName("CheckBox");
        item.setDataType("布尔");
        return item;
    }

    @Test
    public void singleChoiceKeepsOneTickAndConfirmCopiesBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The theme is set before the dialog is built, so its views inflate with AppCompat
        // attributes.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AssessViewItem item = new AssessViewItem();
        item.setText("意识");
        item.setChoiceType("single");
        List<AssessViewItem> subs = new ArrayList<>();
        subs.add(choice("清醒"));
        subs.add(choice("嗜睡"));
        item.setSubModel(subs);
        final List<AssessViewItem> confirmed = new ArrayList<>();
        new AssessDialog(activity, item, new AssessDialog.AssessCallback() {
            @Override
            public void onConfirm(AssessViewItem evItem) {
                confirmed.add(evItem);
            }

            @Override
            public void onCancel(AssessViewItem evItem) {
            }
        }).show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv_assess_dialog_subModel);
        // Measuring and laying out by hand at 800 by 800 creates the view holders; without a
        // layout, findViewHolderForAdapterPosition finds none.
        rv.measure(0, 0);
        rv.layout(0, 0, 800, 800);
        click(rv, 0);
        click(rv, 1);
        assertFalse(item.getSubModel().get(1).isChecked());   // nothing written back before confirm

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work so the confirm callback has run before it is counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed.size());
        // Ticking 嗜睡 after 清醒 cleared the first tick, and confirm copied that state onto the
        // original sub-items.
        assertFalse(item.getSubModel().get(0).isChecked());
        assertTrue(item.getSubModel().get(1).isChecked());
        assertEquals("True", item.getSubModel().get(1).getDataValue());
    }

    /**
     * Clicks the checkbox in the row at this adapter position, then lays out again so the rebound
     * rows are in place before the next lookup.
     */
    private static void click(RecyclerView rv, int position) {
        CheckBox box = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_item_assess_dialog_checkbox);
        box.performClick();
        rv.measure(0, 0);
        rv.layout(0, 0, 800, 800);
    }
}
