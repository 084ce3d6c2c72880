/*
 * Declares the RxJava calls behind ICM entry: querying recent TorteNia inspection data, querying
 * items together with patient data from an ICMInputQuery, and submitting a list of ICMItem
 * entries.
 */
package icm.factory;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.ICMItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMInputQuery;

import io.reactivex.Observable;

import java.util.List;

public interface IcmModelContract extends IModel {

    Observable<Result<TorteNiaInspectionRecentBean>> queryRecentIcm(TorteNiaInspectionRecentQuery query);

    Observable<Result<TorteNiaInspectionItemAndPatientBean>> queryIcmItemAndPatient(ICMInputQuery icmInputQuery);

    /**
     * Returns a raw Result with no type argument, so callers get no typed data back from a submit.
     */
    Observable<Result> submitIcmItems(List<ICMItem> icmItems);
}
