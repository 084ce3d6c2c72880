package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for the history medical record list: loading, refreshing, opening a record and the
 * page title.
 */
public interface MedicalRecordDetailView extends ActionListener {
    void refreshRecordList();

    void loadRecordList();

    void showRecordItem(MRItemBean data);

    void showTitle();

    void initRecycler(RecyclerView recycler);

}
