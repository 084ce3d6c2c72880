/*
 * Presenter contract for a followed-patients list. Its default methods map setRecyclerView to
 * setupRecyclerView and loadData to loadFollowedList, and setCurrentTab does nothing unless
 * overridden.
 */
package doctor.profile;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface FollowedPatientsPresenter extends ActionListener {

    default void setCurrentTab(int currentTab) {
    }

    default void setRecyclerView(RecyclerView rlvFollowedPatients) {
        setupRecyclerView(rlvFollowedPatients);
    }

    default void loadData() {
        loadFollowedList();
    }

    void loadFollowedList();

    void unfollowAt(int position);

    void setupRecyclerView(RecyclerView rv);
}
