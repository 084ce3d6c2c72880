/*
 * View contract that can show loading and return its launching intent.
 */
package activity_view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

public interface IntentView extends BaseView{
    void showLoading();

    Intent getIntent();
}
