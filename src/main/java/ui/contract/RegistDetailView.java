package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for a registration detail list that has a selected index.
 */
public interface RegistDetailView extends ActionListener {
    void initList(RecyclerView list);

    void setSelectedIndex(int pos);

    void showRegistDetail(RegistDetail registDetail);

    void hideLoading();
}
