package app.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

/**
 * Lets the presenter read the starting Intent and fill in the edit screen's title, text, hint,
 * character count and cursor position.
 */
public interface IntentSelectView extends BaseView {
    /**
     * 获取选择的文本
     *
     * @return 选择的文本
     */
    String getSelectedText();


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
     * 显示患者姓名
     * @param count 字数文本
     */
    void showPatientName(String count);

    /**
     * 显示日期
     * @param title 标题
     */
    void showDate(String title);

    /**
     * 显示时间
     * @param hint 输入提示
     */
    void showTime(String hint);

    /**
     * 显示开单医生名称
     * @param text 编辑内容
     */
    void showDoctorName(String text);
}
