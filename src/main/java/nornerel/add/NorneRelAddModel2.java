/*
 * Declares two calls, each returning an Observable of a Result: one loads tour record items, the
 * other saves SelsaTixItem entries and returns an untyped Result.
 */
package nornerel.add;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import java.util.List;

public interface NorneRelAddModel2 extends IModel{
    //绕病房巡回项信息
    Observable<Result<List<TourRecordViewItem>>> queryTourRecords();
    //保存绕病房信息
    Observable<Result> saveNurseRounds(List<SelsaTixItem> selsaTixItems);
}
