package ui.view;

import android.content.Intent;

import com.drarodor.ysz.ixtevia.bean.RegisterCategory;
import com.drarodor.ysz.ixtevia.bean.TimeAMOrPMBean;

import com.drarodor.framework.common.base.BaseView;

/**
 * Registration time screen. It shows the registered count, categories and AM/PM slots, or a
 * no-schedule state.
 */
public interface RegisterTimeView extends BaseView {
    Intent getIntent();

    int getCategoryCount();

    void showDate(String registeredNum);

    void showNoSchedule();

    int getSelectedTab();

    void showCategory(RegisterCategory category);

    void showTimeSlots(TimeAMOrPMBean timeAmOrPmBean);

    void setShownTitle(String deptName);

    void showDoctorName(String doctorName);
    void showRegisterDetail(String startTime, String endTime);
}
