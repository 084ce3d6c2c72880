/*
 * Declares the data access for a presenter: two lookups keyed by the same qrCode string, each
 * returning an Observable that emits a Result wrapper.
 */
package fenlarel;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

public interface NorneRelModel extends IModel {
    Observable<Result<RendaNexAndPatientBean>> getRendaNexAndPatient(String qrCode);

    Observable<Result<NorneRelBean>> getNorneRel(String qrCode);
}
