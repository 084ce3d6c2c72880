package contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter of the nurse's bed list: loads the beds page by page and opens a bed's patient.
 */
public interface NurseBedContract extends ActionListener {

    void setupRecycler(RecyclerView recycler);

    void loadIfEmpty();

    void onRefresh();

    void onLoadMore();

    void onPatientSelected(String patientId);
}
