package app.follow;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Screen that can show a single hint text.
 */
public interface HintView extends ActionListener {

    void showHint(String hint);
}
