/*
 * Binds a checklist of blood-transfusion adverse reactions. An item counts as checked whenever its
 * itemValue is non-empty, so that value holds the state. Custom items carry an EditText whose text
 * is written straight back into itemValue. Checking a predefined item sets its value and can open
 * a manifestation dialog, then a disposal dialog. Each confirmed dialog posts an event under
 * requestKey with the dialog title and the row position.
 */
package com.drarodor.mobilenurse_library.custom.adapter.blood;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.AdverseReactions;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;

import java.util.List;
import java.util.Map;
import app.listener.ConfirmDialogs;

import app.listener.DialogCallback;

import app.ui.helper.EventCenter;
import app.ui.helper.CommonUtils;
import app.ui.helper.ViewUtils;

import app.adapter3.MultiSelectAdapter;

public class BloodTransfusionADRAdapter extends CommonAdapter<AdverseReactions> {

    /**
     * The event key passed to EventCenter.postEvent by postResult.
     */
    private String requestKey;

    public BloodTransfusionADRAdapter(Context context, List<AdverseReactions> mData, String requestKey) {
        super(context, R.layout.item_blood_transfusion_adr, mData);
        this.requestKey = requestKey;

    }

    @Override
    protected void convert(ViewHolder holder, AdverseReactions t, int position) {
        HISCommonDict dictItem = t.getItemInfo();
        // A row whose item has no dict entry returns before any view is touched, so it keeps
        // whatever a recycled view last showed.
        if (dictItem == null) return;

        final EditText editText = holder.getView(R.id.et_item_bloodTransfusion_ADR);
        final LinearLayout llSelector = holder.getView(R.id.ll_item_bloodTransfusion_ADR);
        final CheckBox checkBox = holder.getView(R.id.cb_item_bloodTransfusion_ADR);
        TextView tvKey = holder.getView(R.id.tv_item_bloodTransfusion_ADR);
        //首先决定是否选中
        if (!TextUtils.isEmpty(t.getItemValue())) {
            t.setCheck(true);
        } else {
            t.setCheck(false);
        }
        // The current watcher is kept as a view tag under the EditText's own id. Removing it here
        // stops a recycled EditText from writing into the item it was bound to before.
        Object oldWatcher = editText.getTag(R.id.et_item_bloodTransfusion_ADR);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        //再决定EditText的可见性及其初始内容
        if (t.isCustomItem()) {
            editText.setVisibility(View.VISIBLE);
            // The text is set before the new watcher is attached, so filling the field does not
            // echo back into the item.
            editText.setText(t.getItemValue());
            // The previous watcher is removed above, so a recycled EditText only writes into the
            // item currently bound.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String tempText = s.toString();
                    // Every edit replaces itemValue. Clearing the field empties the value, and the
                    // item unchecks on the next bind.
                    t.setItemValue(tempText);
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.et_item_bloodTransfusion_ADR, watcher);
        } else {
            // Non-custom rows hide the field; its old watcher was already removed above.
            editText.setVisibility(View.GONE);
        }
        //决定显示的文本
        checkBox.setChecked(t.isCheck());
        tvKey.setText(dictItem.getCodeName());
        //决定条目点击事件
        llSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selectorCheck = !t.isCheck();
                t.setCheck(selectorCheck);
                checkBox.setChecked(selectorCheck);
                if (!t.isCustomItem()) {
                    //非自定义选项
                    if (selectorCheck) {
                        //选中时弹出对话框
                        t.setItemValue(dictItem.getCodeName());
                        showDialog(t, position);
                    } else {
                        // An empty value makes the item bind as unchecked.
                        t.setItemValue("");
                    }

                } else {
                    //自定义选项，绑定editText
                    if (selectorCheck) {
                        //选中后，直接将editText设置为可点
                        editText.requestFocus();
                        // Focus is requested first, then CommonUtils.setEditTextEnabled makes the
                        // field editable.
                        CommonUtils.setEditTextEnabled(editText,true);
                    } else {
                        //反选后，将editText设置为不可点，并清空条目值
                        CommonUtils.setEditTextEnabled(editText,false);
                        // Clearing the value after disabling the field leaves the custom item
                        // unchecked on rebind.
                        t.setItemValue("");
                    }
                }

            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }

    /**
     * A non-empty performance list starts the chain at the manifestation dialog; otherwise it goes
     * straight to disposal.
     */
    private void showDialog(AdverseReactions adr, int position) {
        List<AdverseReactions.ADRContent> performance = adr.getPerformanceList();
        if (performance != null && !performance.isEmpty()) {
            showManifestationDialog(adr, position);
        } else {
            showDisposalDialog(adr, position);
        }
    }

    private void showDisposalDialog(AdverseReactions adr, int position) {
        List<AdverseReactions.ADRContent> disposalList = adr.getManagementList();
        // With no management options the chain ends silently and nothing is posted.
        if (disposalList == null || disposalList.isEmpty()) {
            return;
        }
        MultiSelectAdapter adapter = new MultiSelectAdapter(mContext, disposalList);
        final String title = ArmsUtils.getString(mContext,R.string.common_ADRDisposal);
        final ListDialog dialog = ViewUtils.createMultiChoiceDialog(mContext,
                title+"\n"+adr.getItemInfo().getCodeName(), adapter);
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... result) {
                dialog.dismiss();
                // Posts with the disposal heading, so subscribers can tell which dialog was
                // confirmed.
                postResult(title, position);
            }

            @Override
            public void onNegative(Object... result) {
                // The result-carrying negative callback is handed to ConfirmDialogs.
                ConfirmDialogs.onNegative(this, result);
            }

            @Override
            public void onPositive() {
                ConfirmDialogs.onPositive(this);
            }
        });
        dialog.show();
    }

    /**
     * Both exits lead to the disposal dialog. Confirming posts the manifestation heading first;
     * cancelling skips the post but still continues to disposal.
     */
    private void showManifestationDialog(final AdverseReactions adr, final int position) {
        List<AdverseReactions.ADRContent> manifestList = adr.getPerformanceList();
        MultiSelectAdapter adapter = new MultiSelectAdapter(mContext, manifestList);
        final String title = ArmsUtils.getString(mContext,R.string.common_ADRManifestations);
        final ListDialog dialog = ViewUtils.createMultiChoiceDialog(mContext,
                title+"\n"+adr.getItemInfo().getCodeName(), adapter);
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onPositive(Object... result) {
                dialog.dismiss();
                postResult(title, position);
                showDisposalDialog(adr, position);
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
                showDisposalDialog(adr, position);
            }

            @Override
            public void onNegative(Object... result) {
                // The other callback overloads are handed to ConfirmDialogs, as in the disposal
                // dialog.
                ConfirmDialogs.onNegative(this, result);
            }

            @Override
            public void onPositive() {
                ConfirmDialogs.onPositive(this);
            }
        });
        dialog.show();
    }

    /**
     * The bundle carries the dialog heading under "common_String" and the adapter position under
     * "common_Integer". It is posted on the key given at construction.
     */
    private void postResult(String noun, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("common_String", noun);
        bundle.putInt("common_Integer", position);
        EventCenter.postEvent(requestKey, bundle);
    }
}
