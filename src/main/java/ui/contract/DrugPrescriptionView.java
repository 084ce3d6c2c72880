package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.DrugPreseBean;
import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for a drug prescription list: opening a prescription, binding the list, loading and
 * refreshing it.
 */
public interface DrugPrescriptionView extends ActionListener {
    void showPrescription(DrugPreseBean data);

    void initRecycler(RecyclerView recycler);

    void loadDrugOrders();

    void refreshDrugOrders();

}
