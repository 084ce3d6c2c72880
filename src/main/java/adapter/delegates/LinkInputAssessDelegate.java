/*
 * Binds rows with view name "AssessLinkInputView": a bold, underlined title, an input field for
 * the value, and an optional unit label. Tapping the title posts an event carrying the item. On
 * each bind the field's old watcher is detached through its tag, the text is refilled from the
 * data value, and a new watcher is attached. That watcher stores each edit as the data value and
 * as a display string that includes the unit. The title tap and the watcher both use the item
 * instance captured at bind time.
 */
package adapter.delegates;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.ui.helper.CommonUtils;
import app.ui.helper.EventCenter;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

public class LinkInputAssessDelegate extends AssessItemDelegate {
    public LinkInputAssessDelegate(Context context, AssessDialogAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public boolean isForViewType(AssessViewItem item, int position) {
        return "AssessLinkInputView".equals(item.getViewName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_assess_dialog_linkinputview;
    }



    @Override
    public void convert(final ViewHolder holder, final AssessViewItem viewItem, int position) {
        super.convert(holder, viewItem, position);

        //获取评估项中的数据
        final String name = viewItem.getText();
        String dataValue = viewItem.getDataValue();
        String unit = viewItem.getUnit();

        final TextView textView = holder.getView(R.id.tv_item_assess_dialog_linkInputView_name);

        //下划线+加粗
        textView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG);

        if (!TextUtils.isEmpty(name)){
            textView.setVisibility(View.VISIBLE) ;
            textView.setText(name);
        }else {
            textView.setVisibility(View.GONE);
        }

        final TextView contentView = holder.getView(R.id.et_item_assess_dialog_linkInputView_content);
        // The prior watcher is tagged under the content field's own id. It is removed before the
        // refill, so the setText below does not write into the item this view showed before.
        Object oldWatcher = contentView.getTag(R.id.et_item_assess_dialog_linkInputView_content);
        if (oldWatcher instanceof TextWatcher) {
            contentView.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // With an empty value the field is cleared, so a recycled row keeps no stale text.
        if (!TextUtils.isEmpty(dataValue)){
            holder.setText(R.id.et_item_assess_dialog_linkInputView_content,dataValue);
        }else {
            holder.setText(R.id.et_item_assess_dialog_linkInputView_content,"");
        }

        // The content field's editability follows the item's read-only flag; the title stays
        // tappable either way.
        CommonUtils.setEditTextEnabled(holder.getView(R.id.et_item_assess_dialog_linkInputView_content), !viewItem.isReadOnly());

        //跳转到护理评估页面
        textView.setOnClickListener(new View.OnClickListener() {
            // The event key combines this delegate's context string with a fixed action name, and
            // the current item is sent as the payload.
            @Override
            public void onClick(View v) {
                //发送事件，携带当前评估项
                EventCenter.postEvent(EventCenter.put(LinkInputAssessDelegate.this.context.toString(), "to_nursing_assessment"),viewItem);
            }
        });

        // The previous watcher of a recycled view is removed above before this one is added.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                viewItem.setDataValue(data);
                // Emptying the field sets the display string to "", not "text:". Otherwise it is
                // "text:data unit"; for example, text "T", data "36.5" and unit "C" give "T:36.5
                // C".
                if (!TextUtils.isEmpty(data)) {
                    // The unit is appended only when present, e.g. "体温:36.5".
                    String unitSuffix = TextUtils.isEmpty(viewItem.getUnit()) ? "" : " " + viewItem.getUnit();
                    viewItem.setShowDataValue(TextUtils.isEmpty(viewItem.getText()) ? data + unitSuffix : viewItem.getText() + ":" + data + unitSuffix);
                }else {
                    viewItem.setShowDataValue("");
                }
            }
        };
        // This watcher is added directly on the field, and the tag set next must use the same key
        // read above, or the next bind cannot find and remove it.
        contentView.addTextChangedListener(watcher);
        contentView.setTag(R.id.et_item_assess_dialog_linkInputView_content, watcher);

        //显示单位
        if (!TextUtils.isEmpty(unit)){
            // The unit label is hidden when the unit is empty, so a recycled row does not keep an
            // earlier unit.
            holder.setVisible(R.id.tv_item_assess_dialog_linkInputView_unit,true);
            holder.setText(R.id.tv_item_assess_dialog_linkInputView_unit,unit);
        }else {
            holder.setVisible(R.id.tv_item_assess_dialog_linkInputView_unit,false);
        }

    }
}
