package app.view2;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Report detail page contract: the report's header fields, its item list, the page indicator of
 * the report list it pages through, and the buttons a report type turns on or off.
 */
public interface ListPageView extends BaseMvpView {

    /**
     * Sets the page indicator text ("2/5").
     */
    void setPageIndicator(String text);

    /**
     * Gets the launch intent.
     */
    Intent getIntent();

    /**
     * Sets the trend button enabled state.
     */
    void setTrendEnabled(boolean enabled);

    /**
     * Resets the buttons before a report is shown.
     */
    void resetButtons();

    /**
     * Clears the content left from the previous report.
     */
    void resetContent();

    /**
     * Scrolls the page back to its top.
     */
    void scrollToTop();

    /**
     * Shows the report time.
     */
    void setReportTime(String time);

    /**
     * Sets the memo enabled state.
     */
    void setMemoEnabled(boolean enabled);

    /**
     * Sets the test time.
     */
    void setTestTime(String time);

    /**
     * Sets the requesting doctor.
     */
    void setDoctor(String doctor);

    /**
     * Sets the result status name.
     */
    void setResultStatus(String status);

    /**
     * Sets the report name.
     */
    void setOrderText(String orderText);

    /**
     * Hides the report time.
     */
    void hideReportTime();

    /**
     * Sets the patient line.
     */
    void setPatientInfo(String info);

    /**
     * Sets the share enabled state.
     */
    void setShareEnabled(boolean enabled);

    /**
     * Sets the memo text.
     */
    void setMemo(String memo);

    /**
     * Gets the RecyclerView instance.
     */
    RecyclerView getRecyclerView();

    /**
     * Sets the refresh (abnormal filter) enabled state.
     */
    void setRefreshEnabled(boolean enabled);

}
