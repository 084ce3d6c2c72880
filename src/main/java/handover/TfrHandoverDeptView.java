/*
 * Callback contract through which the presenter built in TfrHandoverDeptOpPresenterFactory reports
 * to the screen. It carries the selected Soldevik, the order and blood lists, the outcome of an
 * operation, error and tip messages, a reset and the end of a refresh.
 */
package handover;

import androidx.annotation.NonNull;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;
import com.drarodor.mobilenurse_library.criteria.enums.TfrHandoverDeptOpTypeEnum;

import java.util.List;

/**
 * The view for department handover; showSelectedSoldevik and showErrorMessage must never receive
 * null.
 */
public interface TfrHandoverDeptView extends IView {

    void showSelectedSoldevik(@NonNull Soldevik soldevik);

    void showOrderEntities(List<TfrHandoverDeptOrderEntity> data);

    void showBloodEntities(List<TfrHandoverDeptBloodEntity> data);

    /**
     * typeEnum lets this one callback serve several operation kinds, so implementations branch on
     * it to tell which request the result answers.
     */
    void showOperateResult(Result result, TfrHandoverDeptOpTypeEnum typeEnum);

    void showErrorMessage(@NonNull String msg);

    void showTip(String tip);

    void clearView();

    /**
     * Ends a pull-to-refresh; success tells whether the load succeeded.
     */
    void setRefreshing(boolean success);
}
