/*
 * Declares a view callback that receives a single NordeVikHistoryItem, not a Result wrapper.
 */
package nordevik;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

public interface NordeVikHistoryView extends IView {
    void showNordeVikItem(NordeVikHistoryItem result);
}
