/*
 * Contract for a visit history fragment with empty, error and loading states, plus its arguments.
 */
package app.syralin.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

public interface TfumVisitHistoryView extends BaseView{

    void showEmpty();

    void showError();

    void showLoading();

    Bundle getArguments();

}
