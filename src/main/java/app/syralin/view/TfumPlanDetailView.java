/*
 * Contract for a plan detail fragment: loading, error and empty states, plus its arguments.
 */
package app.syralin.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

public interface TfumPlanDetailView extends BaseView{

    void showLoading();

    Bundle getArguments();

    void showError();

    void showEmpty();
}
