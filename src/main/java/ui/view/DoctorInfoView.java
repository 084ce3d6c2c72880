package ui.view;

import com.drarodor.framework.common.base.BaseView;

/**
 * Shows the start and end dates of the chosen range.
 */
public interface DoctorInfoView extends BaseView {
    void showDateRange(String startDate, String endDate);
}
