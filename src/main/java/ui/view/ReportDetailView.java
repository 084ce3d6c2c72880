package ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * Schedule-copy screen: shows the copied start date, the chosen date range and each end of it.
 */
public interface ReportDetailView extends BaseView {
    Bundle getArguments();

    void showCopiedDate(String startDate);

    void showPasteRange(String dateRange);

    void setRangeDate(boolean isStart, String date);

}
