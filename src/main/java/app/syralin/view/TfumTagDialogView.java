/*
 * Contract for a tag dialog that exposes its TagFlowLayout and arguments and lets the presenter
 * dismiss it.
 */
package app.syralin.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface TfumTagDialogView extends BaseView{

    TagFlowLayout getTagFlowLayout();

    Bundle getArguments();

    void dismiss();
}
