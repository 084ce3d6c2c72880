package contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * A page of follow-up patients (one plan status of one package): its list, refresh, next page,
 * the first load, the doctor's recent chats shown on the rows, and opening a patient.
 */
public interface PatientListContract extends ActionListener {

    void setupRecyclerView(RecyclerView recyclerView);

    void refresh();

    void loadIfEmpty();

    void loadNextPage();

    void updateRecentContacts(List<RecentContact> recentContactList);

    void openPatientDetails(TfumPatientBean patientBean);
}
