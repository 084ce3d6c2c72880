/*
 * Declares the view callback that receives a Soldevik lookup outcome still inside its Result
 * wrapper.
 */
package patientinfo;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface PatientInfoView extends IView {
    void showSoldevik(Result<Soldevik> result);
}
