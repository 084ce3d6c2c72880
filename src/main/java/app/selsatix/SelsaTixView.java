/*
 * View callbacks that render a fetched round group or refresh data already shown.
 */
package app.selsatix;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewGroup;

public interface SelsaTixView extends IView {
    void showRoundGroup(SelsaTixViewGroup result);
    void notifyDataSetChanged();
}
