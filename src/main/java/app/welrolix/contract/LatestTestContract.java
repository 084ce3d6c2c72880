package app.welrolix.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.welrolix.bean.LatestTestBean;

/**
 * Presenter of the latest lab results section: loads the followed results and lists them in
 * order or grouped by test type. The host fragment's teardown (onAction) releases it.
 */
public interface LatestTestContract extends ActionListener {

    void setupRecyclerView(RecyclerView view);

    void openTestDetail(LatestTestBean bean);

    void attachGroupedView(RecyclerView view);

    void detachGroupedView(RecyclerView view);

    void release();

    void loadTests(String isMedicalType);

    @Override
    default void onAction() {
        release();
    }
}
