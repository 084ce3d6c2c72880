/*
 * View contract for a screen that can show loading, read its intent, finish itself and toggle a
 * refreshing state.
 */
package activity_view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

public interface ActivityView extends BaseView {
    void showLoading();

    Intent getIntent();

    void finishView();

    void setRefreshing(boolean b);
}
