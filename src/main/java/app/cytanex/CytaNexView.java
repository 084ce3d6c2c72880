/*
 * View callback that receives the fetched CytaNexInfoBean along with a hasErrorHandle flag.
 */
package app.cytanex;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;

public interface CytaNexView extends IView {

    void showCytaNex(CytaNexInfoBean cytaNexInfoBean, boolean hasErrorHandle);
}
