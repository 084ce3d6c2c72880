package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.framework.common.base.ActionListener;

/**
 * View contract for medical record details, including an empty state and data reset.
 */
public interface MedicalRecordDetailView extends ActionListener {
    void showEmptyRecords();

    void hideLoading();

    void showRecordItem(MRItemBean data);

    void clearData();

    void initRecycler(RecyclerView recycler);

}
