package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter contract for a drug's edit list: its duration worked out from amount, dose and
 * frequency, the route search and the frequency picker.
 */
public interface DrugOrderView extends ActionListener {
    void updateDuration(OrderDrugBean data);

    void initList(RecyclerView recycler);

    void openRouteSearch();

    void showFrequencyPicker();

}
