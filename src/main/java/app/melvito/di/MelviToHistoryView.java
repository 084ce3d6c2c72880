/*
 * Callback contract for history query outcomes, with separate success and error methods that both
 * receive the whole Result wrapper rather than the bare list.
 */
package app.melvito.di;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;

import java.util.List;

/**
 * 气垫床监测历史使用数据界面
 */
public interface MelviToHistoryView extends IView {
    void showHistoryResult(Result<List<MelviToHistoryBean>> result);

    void showHistoryError(Result<List<MelviToHistoryBean>> result);
}
