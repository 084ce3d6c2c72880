package app.welrolix.contract;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter of the intake/output table section: loads the patient's recent days into the table.
 * The host fragment's teardown (onAction) releases it.
 */
public interface InoutContract extends ActionListener {

    void loadData();

    void release();

    @Override
    default void onAction() {
        release();
    }
}
