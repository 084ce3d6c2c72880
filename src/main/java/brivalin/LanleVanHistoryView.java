/*
 * View contract for LanleVan history screens, with one callback that renders the item list bean
 * and one that renders the history bean.
 */
package brivalin;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;

public interface LanleVanHistoryView extends IView {

    void showLanleVanItemList(LanleVanHistoryItemListBean itemListBean);

    void showLanleVanHistory(LanleVanHistoryBean historyBean);
}
