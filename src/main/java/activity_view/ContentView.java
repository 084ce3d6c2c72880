/*
 * View contract that hands its root content view to callers.
 */
package activity_view;

import android.view.View;

import com.drarodor.framework.common.base.BaseView;

public interface ContentView extends BaseView {
    View getContentView();
}
