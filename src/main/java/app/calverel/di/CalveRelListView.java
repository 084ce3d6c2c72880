/*
 * View callbacks for the CalveRel list screen. An implementation receives query conditions, a list
 * result paired with the bloodId it belongs to, a Soldevik record, and a filtered CalveRel list
 * with an isSameName flag.
 */
package app.calverel.di;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface CalveRelListView extends IView {
    void showConditions(List<Conditions> list);
    void showCalveRelResult(Result<List<CalveRel>> calveRel, String bloodId);
    void showSoldevik(Soldevik o);
    void showBloodBagsFiltered(List<CalveRel> list, boolean isSameName);
}
