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
     * loadMore tells the view whether this page is appended to the list rather than replacing it.
     */
    void showWardRounds(Result<List<WardRoundMode>> wardRoundList, boolean loadMore);
    void showKeyValues(Result<List<CommonKeyValue>> result);
}
