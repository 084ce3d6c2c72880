package app.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

/**
 * Lets the presenter read the starting Intent and fill in patient, date, time and ordering doctor.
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
     * @param id 选中项
     */
    void setSelection(int id);

    /**
     * 获取 Intent
     * @return 当前的 Intent
     */
    Intent getIntent();

    /**
     * 显示患者姓名
     * @param patientName 患者姓名
     */
    void showPatientName(String patientName);

    /**
     * 显示日期
     * @param date 日期
     */
    void showDate(String date);

    /**
     * 显示时间
     * @param time 时间
     */
    void showTime(String time);

    /**
     * 显示开单医生名称
     * @param doctorName 医生名称
     */
    void showDoctorName(String doctorName);
}
