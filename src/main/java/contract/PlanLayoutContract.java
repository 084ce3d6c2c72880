package contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * One section of a follow-up plan: the list of its items.
 */
public interface PlanLayoutContract extends ActionListener {

    void setupRecyclerView(RecyclerView recyclerView);
}
