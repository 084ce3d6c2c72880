/*
 * Shows an editable dialog for one AssessViewItem. setup clones the item, lists the clone's
 * sub-models in a RecyclerView and wires the two buttons to the caller's AssessCallback. Edits
 * touch only the clone until the positive button writes them back into the original, rebuilds its
 * value and reports the original through onConfirm. The negative button reports the unchanged
 * original through onCancel.
 */
package assess.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

public class AssessDialog {
    private RecyclerView recyclerView;
    private AssessDialogAdapter adapter;
    private AlertDialog.Builder builder;
    private AssessViewItem assessItem;
    private AssessCallback callback;

    public AssessDialog(Context context, AssessViewItem item, AssessCallback callback) {
        this.setup(context, item, callback);
    }

    /**
     * Returns the working copy the dialog edits, not the item given to the constructor; its
     * changes reach the original only on confirm.
     */
    public AssessViewItem getAssessItem() {
        return assessItem;
    }

    /**
     * Lets outside code that changed the copy's sub-models redraw the list; does nothing if no
     * adapter exists.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call creates a new Dialog from the single builder prepared in setup.
     */
    public void show() {
        Dialog dialog = builder.create();
        dialog.show();
        // Let the dialog's input fields take focus and bring up the soft keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Starts with the keyboard hidden and pans the window, rather than resizing it, once the
        // keyboard appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void setup(Context context, final AssessViewItem item, AssessCallback callback) {
        this.callback = callback;
        builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_assess, null);
        recyclerView = view.findViewById(R.id.rv_assess_dialog_subModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Editing a clone means cancel needs no undo: the original changes only in the
        // positive-button handler.
        assessItem = AssessViewItem.clone(item);
        // The adapter's selection mode comes from the item's choice type, mapped through
        // ChoiceTypeEnum.
        adapter = new AssessDialogAdapter(context, assessItem.getSubModel(), ChoiceTypeEnum.getChoiceType(assessItem.getChoiceType()));
        recyclerView.setAdapter(adapter);
        builder.setView(view);
        builder.setTitle(assessItem.getText());
        builder.setPositiveButton(ArmsUtils.getString(context, R.string.btn_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Values are copied back first so that buildItemValue recomputes the original's
                // value from the edited sub-models; only then is the callback told.
                AssessViewItem.assignModelValue(item, assessItem);
                item.buildItemValue();
                callback.onConfirm(item);
            }
        });
        builder.setNegativeButton(ArmsUtils.getString(context, R.string.btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onCancel(item);
            }
        });
    }

    /**
     * Receives the original item, not the dialog's copy, on both outcomes.
     */
    public interface AssessCallback {
        void onConfirm(AssessViewItem item);

        void onCancel(AssessViewItem item);
    }
}
