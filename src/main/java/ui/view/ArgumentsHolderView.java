/*
 * View contract that exposes only its arguments Bundle beyond BaseView.
 */
package ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

public interface ArgumentsHolderView extends BaseView {
    public Bundle getArguments();
}
