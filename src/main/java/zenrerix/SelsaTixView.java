/*
 * View contract with a single callback for showing a save result.
 */
package zenrerix;

import com.drarodor.arms.mvp.IView;

public interface SelsaTixView extends IView {
    void showSaveResult();
}
