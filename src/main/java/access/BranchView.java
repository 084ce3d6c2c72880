/*
 * View contract for showing and hiding progress, showing an error and closing the page.
 */
package access;

import com.drarodor.framework.common.base.BaseView;

public interface BranchView extends BaseView {

    void showProgress();

    void hideProgress();

    void showErrorMessage();

    void finishPage();

}
