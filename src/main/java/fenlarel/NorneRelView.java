/*
 * Declares the view callbacks that receive the two Result wrappers produced by NorneRelModel,
 * taking each Result whole rather than its unwrapped data.
 */
package fenlarel;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface NorneRelView extends IView {
    void showRendaNexAndPatient(Result<RendaNexAndPatientBean> result);

    void showNorneRel(Result<NorneRelBean> norneRelBeanResult);
}
