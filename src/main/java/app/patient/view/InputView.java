package app.patient.view;

import android.widget.EditText;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for a view that shows an input box, binds an EditText to it and reports messages.
 */
public interface InputView extends ActionListener {

    /**
     * 显示编辑框
     *
     * @param open    显示编辑面板（false 时隐藏）
     * @param edit    绑定输入框
     * @param focused 绑定后是否获取焦点
     */
    void showInputEdit(boolean open, EditText edit, boolean focused);

    /**
     * 清除输入框
     */
    void clearInput();

    /**
     * @param enabled 设置可用状态
     */
    void setEnabledState(boolean enabled);

    /**
     * @param message 显示提示
     */
    void showMessage(String message);

    /**
     * 隐藏键盘
     */
    void hideKeyboard();

    /**
     * @param inputEdit 待编辑输入框
     */
    void bindEditText(EditText inputEdit);
}
