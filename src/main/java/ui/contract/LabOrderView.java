package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.LabOrderSon;
import com.drarodor.framework.common.base.ActionListener;

/**
 * View contract for a lab order screen, including its loading and empty states.
 */
public interface LabOrderView extends ActionListener {
    void showLabOrder(LabOrderSon labOrderSon);

    void initRecycler(RecyclerView recycler);

    void hideLoading();

    void showEmptyView();

}
