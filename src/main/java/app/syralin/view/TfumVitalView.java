/*
 * Contract for a vitals screen: loading, error and empty states, clearing the vitals, turning
 * refresh on or off, and reading its Intent.
 */
package app.syralin.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

public interface TfumVitalView extends BaseView{

    void showLoading();

    void showError();

    void showEmpty();

    Intent getIntent();

    void clearVitals();

    void setRefreshEnabled(boolean enabled);
}
