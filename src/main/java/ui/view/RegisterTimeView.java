package ui.view;

import android.content.Intent;

import com.drarodor.ysz.ixtevia.bean.RegisterCategory;
import com.drarodor.ysz.ixtevia.bean.TimeAMOrPMBean;

import com.drarodor.framework.common.base.BaseView;

/**
 * Schedule add/edit screen. It shows the registered count, categories, AM/PM slots and time range,
 * and the delete button when an existing schedule is edited.
 */
public interface RegisterTimeView extends BaseView {
    Intent getIntent();

    int getRegistrationLimit();

    void showRegisteredNum(String registeredNum);

    void showDeleteButton();

    int getStartNo();

    void showCategory(RegisterCategory category);

    void showTimeSlots(TimeAMOrPMBean timeAmOrPmBean);

    void setShownTitle(String deptName);

    void setStartNo(String startNo);
    void showTimeRange(String startTime, String endTime);
}
