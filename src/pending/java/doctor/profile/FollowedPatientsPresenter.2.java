package doctor.profile;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface FollowedPatientsPresenter extends ActionListener {

    void loadFollowedList();

    void unfollowAt(int position);

    void setupRecyclerView(RecyclerView rv);
}
