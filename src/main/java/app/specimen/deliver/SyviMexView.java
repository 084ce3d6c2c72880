/*
 * Receives the Result of a SyviMexInfo query for display; SyviMexModel2 supplies that query.
 */
package app.specimen.deliver;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexInfo;

public interface SyviMexView extends IView {

    void showSyviMexInfo(Result<SyviMexInfo> result);
}
