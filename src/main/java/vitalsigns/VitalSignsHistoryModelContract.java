package vitalsigns;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model of one patient's vital-sign history: the item dictionary, the records of a query, and the
 * update and delete of records.
 */
public interface VitalSignsHistoryModelContract extends IModel {

    Observable<Result<List<CommonItemChoiceBean>>> selectVitalSignsDict();

    Observable<Result> updateVitalSigns(List<VitalSignsItem> vitalSignsItems);

    Observable<Result<List<VitalSignsItem>>> getVitalSigns(VitalSignsHistoryQuery vitalSignsHistoryQuery);

    Observable<Result> deleteVitalSigns(List<VitalSignsItem> item);
}
