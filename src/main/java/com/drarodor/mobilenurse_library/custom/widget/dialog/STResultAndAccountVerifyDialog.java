/*
 * Asks for a user id and password while showing an order name, the previously recorded skin-test
 * result flag, and a picker for choosing a new result. applyBuilder copies the Builder's values,
 * and setupViews fills the views and builds the picker over the dialog's own copy of the result
 * list. setListener attaches handlers to the positive and negative buttons, and the positive
 * handler passes on the typed credentials. The caller can then use isResultMatched to compare the
 * recorded result with the newly picked one. Each show clears the pick, and each dismiss clears
 * both inputs.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.BaseSkinTestResultDict;
import com.drarodor.mobilenurse_library.R2;

import java.util.ArrayList;
import java.util.List;

import app.listener.DialogCallback;

import app.adapter3.SelectableNameCodeAdapter;

import app.ui.helper.ImagePicker;

/**
 * 需要记录皮试结果　与　账号密码的弹框
 */
public class STResultAndAccountVerifyDialog extends BaseDialog {

    @BindView(R2.id.tv_doubleInputDialog_inputDesc1)
    TextView mTv_inputDesc1;

    @BindView(R2.id.et_doubleInputDialog_input1)
    EditText mEt_input1;

    @BindView(R2.id.tv_doubleInputDialog_inputDesc2)
    TextView mTv_inputDesc2;

    @BindView(R2.id.et_doubleInputDialog_input2)
    EditText mEt_input2;

    @BindView(R2.id.tv_doubleInputDialog_message)
    TextView mTv_message;

    @BindView(R2.id.img_doubleInputDialog_scan)
    ImageView mImg_scan;

    @BindView(R2.id.tv_doubleInputDialog_orderText)
    TextView mTv_orderText;

    @BindView(R2.id.tv_doubleInputDialog_stResultFlag)
    TextView mTv_recordStResultFlag;

    @BindView(R2.id.ll_doubleInputDialog_stResult)
    LinearLayout mLl_stResultList;

    private String defaultUser;  //需要默认显示的用户名
    private String defaultPassword;//需要默认显示的密码
    private String message;  //需要明确显示的提示信息
    private boolean showMessage;  //是否需要显示消息，默认隐藏
    private String orderText;  //需要执行的医嘱名称
    private List<BaseSkinTestResultDict> stResultList;  //可选的皮试结果列表
    private BaseSkinTestResultDict stResult;  //原始记录的皮试结果
    /**
     * Reset to null on every show and on release, so it holds only a pick made during the current
     * showing.
     */
    private BaseSkinTestResultDict selectedResult;  //最新选中要记录的皮试结果

    private FragmentActivity activity;

    STResultAndAccountVerifyDialog(Builder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T builder) {
        activity = ((Builder) builder).activity;
        defaultUser = ((Builder) builder).user;
        defaultPassword = ((Builder) builder).password;
        message = ((Builder) builder).message;
        orderText = ((Builder) builder).orderText;
        stResult = ((Builder) builder).stResult;
        showMessage = ((Builder) builder).showMessage;

        // The list is created on first use and then cleared, so a repeated call replaces its
        // contents instead of appending to them. The elements are copied, so later changes to the
        // builder's list do not reach the dialog.
        if (stResultList == null) {
            stResultList = new ArrayList<>();
        }

        stResultList.clear();

        if (((Builder) builder).stResultList != null) {
            stResultList.addAll(((Builder) builder).stResultList);
        }
    }

    @Override
    public void dismiss() {
        // Both fields are cleared on every dismiss, including the default user written by
        // setupViews. setInputs can fill them again.
        mEt_input1.setText("");
        mEt_input2.setText("");

        super.dismiss();
    }

    @Override
    protected void setupViews(View source) {
        mTv_inputDesc1.setText(ArmsUtils.getString(context, R.string.common_userId));
        mTv_inputDesc1.setVisibility(View.VISIBLE);
        // An empty default leaves whatever text the field already has.
        if (!TextUtils.isEmpty(defaultUser)) {
            mEt_input1.setText(defaultUser);
        }

        mTv_inputDesc2.setText(ArmsUtils.getString(context, R.string.common_password));
        mTv_inputDesc2.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(defaultPassword)) {
            mEt_input2.setText(defaultPassword);
        }
        // The password field gets masked text input here, whatever input type the layout gives it.
        mEt_input2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        if (!TextUtils.isEmpty(message)) {
            mTv_message.setText(message);
        }

        // Visibility depends on showMessage alone. A non-empty message with showMessage false is
        // set as text but stays hidden.
        if (showMessage) {
            mTv_message.setVisibility(View.VISIBLE);
        } else {
            mTv_message.setVisibility(View.GONE);
        }


        // Touching outside the dialog does not close it, so the user has to use a button.
        dialog.setCanceledOnTouchOutside(false);

        mImg_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    // Uses request code 10001, the same code as the list dialog.
                    ImagePicker.scanQrCode(activity, 10001);
                }
            }
        });

        // Both setters also write the views, so the order text and the result flag show up at
        // setup time.
        setOrderText(orderText);

        setStResult(stResult);

        // The picker starts with empty content under a fixed prefix label. Its adapter wraps the
        // same stResultList, which keeps click positions aligned with list indices.
        ListPopupView popupView = new ListPopupView.ListPopupViewBuilder(context)
                .setAdapter(new SelectableNameCodeAdapter<>(context, stResultList))
                .setContent("")
                .setPrefix(ArmsUtils.getString(context, R.string.common_STResultVerify)).build();
        popupView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupView.dismiss();
                // Position n in the adapter is element n of stResultList. Tapping row 2, for
                // example, selects stResultList.get(2).
                selectedResult = stResultList.get(position);

                // The picked result's name replaces the picker's content text.
                popupView.setContent(selectedResult.getName());
            }
        });
        popupView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupView.setGravity(Gravity.CENTER);
        // Any earlier picker is removed before the new one is added, so the container never holds
        // two pickers.
        mLl_stResultList.removeAllViews();
        mLl_stResultList.addView(popupView);
    }

    @Override
    public void show() {
        // Clearing the pick on each show means isResultMatched returns false until the user picks
        // again.
        selectedResult = null;
        super.show();
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;

        // A null order text is shown as an empty string.
        mTv_orderText.setText(TextUtils.isEmpty(orderText) ? "" : orderText);
    }

    public void setListener(DialogCallback listener) {
        mTv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed on as typed, with no trimming or empty check.
                final String username = mEt_input1.getText().toString();
                String password = mEt_input2.getText().toString();
                listener.onPositive(username, password);
            }
        });

        mTv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNegative();
            }
        });
    }

    public void setStResult(BaseSkinTestResultDict stResult) {
        this.stResult = stResult;
        // A null result leaves the flag view showing whatever it showed before.
        if (this.stResult != null) {
            // The flag text is displayed, but isResultMatched compares by getName, not by the
            // flag.
            String name = this.stResult.getFlag();
            int color = this.stResult.getColorInt();

            if (!TextUtils.isEmpty(name)) {
                mTv_recordStResultFlag.setText(name);
                mTv_recordStResultFlag.setTextColor(color);
            } else {
                // An empty flag clears the text but leaves the previous text color in place.
                mTv_recordStResultFlag.setText("");
            }
        }
    }

    @Override
    public void release() {
        // The base release runs first, then the result state is cleared. With activity set to
        // null, the scan icon stops doing anything.
        super.release();

        selectedResult = null;
        stResult = null;
        stResultList.clear();

        activity = null;
    }

    /**
     * 重置两个输入框的值
     */
    public void setInputs(String s1, String s2) {
        // A null or empty value clears its field instead of keeping the old text.
        if (!TextUtils.isEmpty(s1)) {
            mEt_input1.setText(s1);
        } else {
            mEt_input1.setText("");
        }

        if (!TextUtils.isEmpty(s2)) {
            mEt_input2.setText(s2);
        } else {
            mEt_input2.setText("");
        }
    }

    /**
     * 判断选中与记录的皮试结果是否一致
     *
     * @return true 则一致
     */
    public boolean isResultMatched() {
        // Both results must be present with non-empty names, and the comparison is exact. For
        // example, a recorded name "A" and a selected name "A" give true, while "A" against "a",
        // or no pick at all, gives false.
        if (stResult != null && selectedResult != null) {
            final String originName = stResult.getName();
            final String selectName = selectedResult.getName();

            if (!TextUtils.isEmpty(originName) && !TextUtils.isEmpty(selectName)) {
                if (originName.equals(selectName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /*************** Builder *******************/
    public static final class Builder extends BaseBuilder<Builder> {
        private String user; //默认显示的用户名
        private String password; //默认显示的密码
        private String message; //需要明确显示的提示信息
        private String orderText; //需要执行的医嘱名称
        private BaseSkinTestResultDict stResult; //记录的皮试结果
        private List<BaseSkinTestResultDict> stResultList; //可选的皮试结果选择框列表
        private FragmentActivity activity;
        private boolean showMessage; // 是否明确显示提示信息，默认不显示

        /**
         * The activity given here is the one used to start QR scans.
         */
        public Builder(Context context, FragmentActivity activity) {
            super(context, R.layout.dialog_st_result_and_account_verify);
            this.activity = activity;
            // The message stays hidden unless setShowMessage(true) is called.
            this.showMessage = false;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public Builder setOrderText(String orderText) {
            this.orderText = orderText;
            return this;
        }

        public Builder setStResult(BaseSkinTestResultDict stResult) {
            this.stResult = stResult;
            return this;
        }

        public Builder setStResultList(List<BaseSkinTestResultDict> stResultList) {
            this.stResultList = stResultList;
            return this;
        }

        public STResultAndAccountVerifyDialog build() {
            return new STResultAndAccountVerifyDialog(this);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
    }
}
