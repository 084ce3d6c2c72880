/*
 * Shows a full-width popup with one text field and a search button; the typed text goes to the
 * OnSearchListener and the popup closes. The constructor inflates and configures everything once.
 * showAsDropDown asks for the keyboard 200 ms after showing. Every dismissal runs through the
 * overridden dismiss, which hides the keyboard first.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ui.helper.KeyboardUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;

/**
 * @Description:    输入就诊号的弹窗
 */
public class AdmissionNoInputPopup extends PopupWindow {
    private Context context;

    private EditText searchEdit;

    private OnSearchListener searchListener;

    public AdmissionNoInputPopup(Context context, String consIndicator) {
        super(context);
        this.context = context;
        initView(consIndicator);
    }

    private void initView(String consIndicator) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_admission_no_input, null);

        TextView search = (TextView) view.findViewById(R.id.tv_search);
        searchEdit = (EditText) view.findViewById(R.id.edt_search);

        // Only the exact string "1" selects the admission-number hint; null or any other value
        // falls back to the patient ID hint.
        if ("1".equals(consIndicator)) {
            searchEdit.setHint(ArmsUtils.getString(context, R.string.btn_input_admission_no));
        } else {
            searchEdit.setHint(ArmsUtils.getString(context, R.string.btn_input_patientId));
        }


        search.setOnClickListener(this::onSearchClick);
        view.findViewById(R.id.view_empty).setOnClickListener(this::onEmptyClick);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
        // Focusable lets the EditText take keyboard input, and outside touch plus the non-null
        // transparent background below let a tap outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    // 搜索事件
    private void onSearchClick(View v) {
        if (searchListener != null) {
            // The raw text is passed on untrimmed and may be empty; the popup closes whether or
            // not a listener is set.
            searchListener.onSearch(searchEdit.getText().toString());
        }
        dismiss();
    }

    // 点击空白区的事件
    private void onEmptyClick(View v) {
        dismiss();
    }

    /**
     * 展示键盘
     */
    private void showKeyboard() {
        KeyboardUtils.showKeyboard(context, searchEdit);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        if (searchEdit != null) {
            KeyboardUtils.hideKeyboard(context, searchEdit);
        }
    }

    @Override
    public void dismiss() {
        // Search, blank-area taps, outside touches and back all go through here, so each of them
        // also hides the keyboard.
        hideKeyboard();
        super.dismiss();
    }

    /**
     * 设置搜索文本
     * @param searchText
     */
    public void setSearchText(String searchText) {
        // Null or empty text is ignored, so this cannot clear the field; otherwise the cursor is
        // placed after the last character.
        if (TextUtils.isEmpty(searchText))     return;
        if (this.searchEdit == null)           return;

        searchEdit.setText(searchText);
        searchEdit.setSelection(searchText.length());
    }

    /**
     * 搜索结果回调接口
     * @param listener
     */
    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    /**
     * 延迟200毫秒展示键盘
     */
    public void showKeyboardDelayed() {
        // Does nothing unless the window is already showing, so it must be called after a show
        // method.
        if (isShowing() && searchEdit != null) {
            searchEdit.postDelayed(this::showKeyboard, 200L);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only this show overload requests the keyboard; callers using another show method have to
        // call showKeyboardDelayed themselves.
        super.showAsDropDown(anchor);
        showKeyboardDelayed();
    }

    public interface OnSearchListener {
        void onSearch(String searchText);
    }
}
