package tfu.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * The doctor's chat list presenter: the recent chats as they load, the patients' list, its reload,
 * refresh and next page, and a patient tapped (the patient's chat).
 */
public interface DocPatChatCallback extends ActionListener {

    public abstract void onRecentContactsLoaded(List<RecentContact> items);

    public abstract void setupRecyclerView(RecyclerView rv);

    public abstract void reload();

    public abstract void loadMore();

    public abstract void refresh();

    public void onPatientClick(TfumPatientBean patientBean);
}
