/*
 * Contract for the access-status presenter, where the flag chooses whether a loading dialog is
 * shown.
 */
package app.home.presenter;

import com.drarodor.framework.common.base.ActionListener;

public interface AccessStatusView extends ActionListener {

    void registerActivity();

    void queryAccessStatus(boolean showProgress);

}
