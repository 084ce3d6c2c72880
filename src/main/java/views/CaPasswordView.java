package views;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * The CA password dialog as YiXinQianPasswordPI drives it: its arguments (the operate type) and
 * closing it once authorised.
 */
public interface CaPasswordView extends BaseView {

    Bundle getArguments();

    void dismiss();
}
