package ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * Report detail screen that renders the result as HTML.
 */
public interface ReportDetailView extends BaseView {
    Bundle getArguments();

    void showMessage(String message);

    void showDetail(String resultHtml);

    void setResultState(boolean startCheck, String mResultHtml);

}
