/*
 * Binds rows with view name "TextView": a label, an add icon shown only when the item has sub
 * models, and a result line that shows the item's display string. Tapping a writable row that has
 * sub models calls showSubModelDialog. Read-only rows have their click listener set to null, which
 * drops any listener left from an earlier bind.
 */
package adapter.delegates;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

/**
 * <p>描述：AssessDialog中Text类型评估项</p>
 */
public class TextAssessDelegate extends AssessItemDelegate {
    public TextAssessDelegate(Context context, AssessDialogAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public boolean isForViewType(AssessViewItem item, int position) {
        return "TextView".equals(item.getViewName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_assess_dialog_textview;
    }

    @Override
    public void convert(ViewHolder holder, final AssessViewItem viewItem, int position) {
        holder.setText(R.id.tv_item_assess_dialog_textView, viewItem.getText());
        // The icon uses the same non-empty sub model test as the click handler; a read-only row
        // still shows the icon but ignores taps.
        holder.setVisible(R.id.img_assess_dialog_addHandle,viewItem.getSubModel() != null && viewItem.getSubModel().size() > 0);
        // A read-only row gets no listener, and any listener a recycled view had from before is
        // cleared.
        if (!viewItem.isReadOnly()){
            //点击事件
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This check runs at tap time, so a writable row without sub models ignores
                    // the tap.
                    if (viewItem.getSubModel() != null && viewItem.getSubModel().size() > 0) {
                        showSubModelDialog(viewItem);
                    }
                }
            });
        } else {
            holder.getConvertView().setOnClickListener(null);
        }

        // The result line is hidden when the display string is empty or equal to the label, so the
        // row never shows its label twice.
        if(!TextUtils.isEmpty(viewItem.getShowDataValue()) && !viewItem.getShowDataValue().equals(viewItem.getText())){
            holder.setVisible(R.id.tv_assess_dialog_addHandleResult,true);
            holder.setText(R.id.tv_assess_dialog_addHandleResult,viewItem.getShowDataValue());
        }else{
            holder.setVisible(R.id.tv_assess_dialog_addHandleResult,false);
        }
    }
}
