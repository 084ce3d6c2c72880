package le;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;

import java.util.List;

/**
 * View contract that the ward round presenter drives with fetched results.
 */
public interface WardRoundView extends IView{
    /**
     * isPullRefresh tells the view whether this load came from a pull-to-refresh gesture rather
     * than a first load.
     */
    void showWardRounds(Result<List<WardRoundMode>> wardRoundList, boolean isPullRefresh);
    void showKeyValues(Result<List<CommonKeyValue>> result);
}
