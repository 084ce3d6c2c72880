package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.DrugPreseBean;
import com.drarodor.framework.common.base.ActionListener;

/**
 * View contract for a drug prescription screen, with its hidden and empty states.
 */
public interface DrugPrescriptionView extends ActionListener {
    void showPrescription(DrugPreseBean data);

    void initRecycler(RecyclerView recycler);

    void hideDrugPrescription();

    void showEmptyView();

}
