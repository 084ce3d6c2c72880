/*
 * Presenter contract, also an ActionListener, for a detail screen: it binds a RecyclerView, shows
 * a relation list, switches among error, loading-finished and empty states, and offers
 * refreshRelations.
 */
package elladex;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.ellaDex.bean.RelationBean;

import java.util.List;

public interface EllaDexDetailPresenter extends ActionListener {

    void showRelations(List<RelationBean> relationBeans);
    void setRecyclerView(RecyclerView recyclerView);

    void showError();
    void hideLoading();
    void showEmpty();

    void refreshRelations();
}
