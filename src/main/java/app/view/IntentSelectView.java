package app.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

/**
 * Lets the presenter read the starting Intent and fill in the edit screen's title, text, hint,
 * character count and cursor position.
 */
public interface IntentSelectView extends BaseView {
    /**
     * 获取输入的文本
     *
     * @return 输入的文本
     */
    String getInputText();


    /**
     * 设置选中项
     *
     * @param index 光标位置
     */
    void setSelection(int index);

    /**
     * 获取 Intent
     * @return 当前的 Intent
     */
    Intent getIntent();

    /**
     * 显示字数
     * @param count 字数文本
     */
    void showWordCount(String count);

    /**
     * 显示标题
     * @param title 标题
     */
    void showTitle(String title);

    /**
     * 显示输入提示
     * @param hint 输入提示
     */
    void showHint(String hint);

    /**
     * 设置编辑内容
     * @param text 编辑内容
     */
    void setInputText(String text);
}
