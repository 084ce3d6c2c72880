package app.evrovo.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for a doctor-advice list screen: setting up the list, loading, content and empty
 * states, and reloading.
 */
public interface DoctorAdviceListContract extends ActionListener {

    void setupRecyclerView(RecyclerView recyclerView);

    void showLoading();

    void hideLoading();

    void showContent();

    void showEmptyState();

    void refreshData();
}
