package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter contract for the registration list: loading the first or next page or reloading
 * after a failed load, the patient name filter, refreshing the list, and leaving a visiting chat.
 */
public interface PageView extends ActionListener {

    void filterByPatientName(String patientName);

    void initList(RecyclerView recyclerView);

    void exitVisitingChat();

    void notifyListChanged(int pageMo);

    void loadFirstPage();

    void reloadIfNotLoaded();

    void loadNextPage();
}
