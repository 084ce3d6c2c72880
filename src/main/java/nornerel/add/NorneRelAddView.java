/*
 * Receives both NorneRelAddModel2 results: the tour records as a typed list, and the save outcome
 * as a raw Result.
 */
package nornerel.add;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface NorneRelAddView extends IView{
    //显示字典巡回项信息
    void showTourRecords(Result<List<TourRecordViewItem>> result);
    //显示保存结果
    void showSaveResult(Result result);
}
