/*
 * Declares the callbacks a MelviTo input screen receives: the outcome of a submission, the result
 * of the most recent monitoring lookup, and a Result holding a list of tour records.
 */
package app.mvp.melvito;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToLastTimeBean;

import java.util.List;

public interface MelviToInputView extends IView {

    /**
     * 提交的处理结果
     */
    void showSubmitResult(Result result);

    /**
     * 最近一次监护的结果
     */
    void showLastTimeResult(Result<MelviToLastTimeBean> result);

    void showTourRecords(Result<List<TourRecordViewItem>> result);
}
