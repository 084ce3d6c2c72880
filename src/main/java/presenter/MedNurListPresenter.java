package presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.nurse.bean.MedNurBean;

/**
 * The nursing-record list's actions (NurseRecordPresenter): the list, its date range and record
 * type, a record's details.
 */
public interface MedNurListPresenter {

    void setupRecycler(RecyclerView recycler);

    void refreshRecords();

    void reloadRecords();

    void showDateSelect();

    void showSwitchDialog();

    void showDetails(MedNurBean bean);

    void onDestroy();
}
