package presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ellaDex.bean.RelationBean;

import java.util.List;

/**
 * What the cloud visit details screen (CloudVisitationDetailActivity) asks of its presenter: the
 * relations list, the details, the visit's next step or its cancellation, and the unread count.
 */
public interface EllaDexDetailsPresenter {

    void bindRecyclerView(RecyclerView recyclerView);

    void loadDetails();

    void setRelations(List<RelationBean> relationBeans);

    void onVisitClick();

    void showCancelConfirm();

    void loadUnreadCount();
}
