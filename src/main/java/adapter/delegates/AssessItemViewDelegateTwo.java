/*
 * Binds the assessment dialog's check-box rows. It claims items whose view name is "CheckBox" and
 * draws each one's text, checked state and read-only state from the item. A tap flips the item's
 * checked flag and its "True"/"False" data value. In single-choice mode, checking a row first
 * clears every other "CheckBox" item in the adapter's data. The whole list is then redrawn, and a
 * newly checked row goes on to showSubModelDialog.
 */
package adapter.delegates;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

/**
 * Binds "CheckBox" items, the scored choices of an assessment: a tap toggles the item ("True"/"False", as
 * AssessItemDelegate reads it); in single choice the other choices are cleared; a checked item with a
 * sub-model opens its sub-dialog.
 */
public class AssessItemViewDelegateTwo extends AssessItemDelegate {
    public AssessItemViewDelegateTwo(Context context, AssessDialogAdapter adapter, @NonNull ChoiceTypeEnum choiceType) {
        super(context, adapter, choiceType);
    }

    @Override
    public boolean isForViewType(AssessViewItem item, int position) {
        // Only an exact, case-sensitive "CheckBox" matches. A null view name gives false rather
        // than throwing, because the literal is the receiver.
        return "CheckBox".equals(item.getViewName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_assess_dialog_checkbox;
    }

    @Override
    public void convert(ViewHolder holder, final AssessViewItem viewItem, int position) {
        super.convert(holder, viewItem, position);
        holder.setText(R.id.cb_item_assess_dialog_checkbox, viewItem.getText());
        holder.setChecked(R.id.cb_item_assess_dialog_checkbox, viewItem.isChecked());
        // A read-only item keeps its check box disabled, so taps on it do not reach the listener
        // below.
        holder.getView(R.id.cb_item_assess_dialog_checkbox).setEnabled(!viewItem.isReadOnly());
        holder.setOnClickListener(R.id.cb_item_assess_dialog_checkbox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the item, not from the widget, which has already
                // toggled itself on click. notifyDataSetChanged below redraws the box from the
                // item.
                boolean checked = !viewItem.isChecked();
                // Other rows are cleared only when checking, so unchecking in single mode leaves
                // nothing selected. Example: with three CheckBox items and the second one checked,
                // tapping the first sets the second and third to false and "False", then sets the
                // first to true and "True".
                if (checked && choiceType == ChoiceTypeEnum.SINGLE) {
                    for (AssessViewItem other : adapter.getDatas()) {
                        // The reference comparison skips the tapped item itself. Items of other
                        // view types in the same list are left untouched.
                        if (other != viewItem && "CheckBox".equals(other.getViewName())) {
                            other.setChecked(false);
                            other.setDataValue("False");
                        }
                    }
                }
                viewItem.setChecked(checked);
                viewItem.setDataValue(checked ? "True" : "False");
                // Redraws every row, because rows other than the tapped one may have been cleared
                // above.
                adapter.notifyDataSetChanged();
                // Unchecking never calls showSubModelDialog.
                if (checked) {
                    showSubModelDialog(viewItem);
                }
            }
        });
    }
}
