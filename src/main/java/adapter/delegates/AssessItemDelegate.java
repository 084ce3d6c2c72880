/*
 * Base class for the row types of the assessment dialog list. convert checks the item's display
 * constraint against every item in the adapter and decides whether the row is shown. For shown
 * rows it also sets the item's checked state or display text before a subclass fills its own
 * views. Subclasses call super.convert first and then bind their layout. showSubModelDialog opens
 * a nested dialog for items that carry a sub model, and rebinds the whole list when that dialog is
 * confirmed.
 */
package adapter.delegates;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.assess.AssessUtils;
import assess.dialog.AssessDialog;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.base.adapter.rv.base.ItemViewDelegate;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

/**
 * 评估对话框Multi-type中，每种Item独自的逻辑
 */
public abstract class AssessItemDelegate implements ItemViewDelegate<AssessViewItem> {
    protected Context context;
    protected AssessDialogAdapter adapter;
    protected ChoiceTypeEnum choiceType;   // 使用两参数构造时为空

    public AssessItemDelegate(Context context, AssessDialogAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public AssessItemDelegate(Context context, AssessDialogAdapter adapter,
                              @NonNull ChoiceTypeEnum choiceType) {
        this.context = context;
        this.adapter = adapter;
        this.choiceType = choiceType;
    }

    @Override
    public void convert(ViewHolder holder, AssessViewItem data, int position) {
        // The constraint is evaluated against the adapter's whole data list, so a change in one
        // item can hide or show another row only once the list is rebound.
        if (AssessUtils.checkConstraint(data.getConstraint(), adapter.getDatas())) { // 满足显示约束，才显示
            if(TextUtils.isEmpty(data.getDataValue()) && !data.isReadOnly()) {
                // 数据值为空且可编辑时，重置默认数据值
                data.setDefaultDataValue(null);
            }

            // Boolean items are checked only for the exact values "True" or "1". Any other value,
            // including null or lowercase "true", leaves them unchecked.
            if ("布尔".equals(data.getDataType())) {
                if ("True".equals(data.getDataValue()) || "1".equals(data.getDataValue())) {
                    data.setChecked(true);
                } else {
                    data.setChecked(false);
                }
            } else { // 非布尔类型的
                data.setShowDataValue(data.parseNotBooleanShowDataValue());
            }

            data.buildItemValue();
            holder.getConvertView().setVisibility(View.VISIBLE);
        } else {
            // Hidden rows also lose their data, so no value is kept behind a constraint that is
            // not met.
            data.clearData();
            holder.getConvertView().setVisibility(View.GONE);
        }
    }

    // 点击某个Item，弹出子对话框界面选择子项
    protected void showSubModelDialog(AssessViewItem clickedItem) { // 根据clickedItem对象，显示对应的子弹窗
        if(clickedItem.getSubModel() == null) {
            return;
        }

        new AssessDialog(context, clickedItem, new AssessDialog.AssessCallback() {
            @Override
            public void onConfirm(AssessViewItem evItem) {
                // Rebinding every row reruns convert, so constraints that depend on the edited
                // item are checked again.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel(AssessViewItem evItem) {
                // do nothing
            }
        }).show();
    }
}
