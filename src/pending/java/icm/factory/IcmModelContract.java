package icm.factory;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.ICMItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMInputQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * Remote operations for infection control measures: recent records, item and patient lookup, and
 * submit.
 */
public interface IcmModelContract extends IModel {

    Observable<Result<ICMRecentBean>> queryRecentIcm(ICMRecentQuery query);

    Observable<Result<ICMItemAndPatientBean>> queryIcmItemAndPatient(ICMInputQuery icmInputQuery);

    /**
     * Submits the whole list in one request; the result carries no typed payload.
     */
    Observable<Result> submitIcmItems(List<ICMItem> icmItems);
}
