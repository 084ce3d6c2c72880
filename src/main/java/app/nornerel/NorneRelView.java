/*
 * Only showNorneRel must be implemented. The other callbacks are empty default methods, so a view
 * that doesn't override them drops those results silently.
 */
package app.nornerel;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface NorneRelView extends IView {

    /**
     * 显示母乳记录
     */
    void showNorneRel(Result<NorneRelBean> result);

    /**
     * 显示保存后的母乳记录信息
     */
    default void showNorneRelSaved(Result<NorneRelBean> result) {}

    /**
     * 显示喂奶医嘱
     */
    default void showRendaNexOrder(Result<RendaNexOrderStyleAndPatient> result) {}

    /**
     * 显示保存结果
     */
    default void showUpdateResult(Result result) {}
    /**
     * Separate overload that takes a message as well; overriding one showUpdateResult does not
     * forward calls made to the other.
     */
    default void showUpdateResult(Result result, String message) {}
}
