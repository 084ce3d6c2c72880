/*
 * Declares the same four methods as PatientListView, each redeclared here rather than inherited,
 * plus one taking RecentContact items and one taking a TfumPatientBean.
 */
package tfu.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface RecentContactListView extends ActionListener {
    public abstract void showRecentContacts(List<RecentContact> items);

    public abstract void setupRecyclerView(RecyclerView rv);

    public abstract void reloadData();

    public abstract void loadMore();

    public abstract void showEmptyView();

    public void showPatientInfo(TfumPatientBean patientBean);
}
