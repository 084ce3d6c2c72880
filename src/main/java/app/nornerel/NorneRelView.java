package app.nornerel;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

/**
 * Callbacks the breast-milk presenter drives; each receives the raw Result so the view decides how
 * to handle failure.
 */
public interface NorneRelView extends IView {

    /**
     * 显示母乳记录
     */
    void showNorneRel(Result<NorneRelBean> result);

    /**
     * 显示保存后的母乳记录信息
     */
    void showNorneRelSaved(Result<NorneRelBean> result);

    /**
     * 显示喂奶医嘱
     */
    void showRendaNexOrder(Result<RendaNexOrderStyleAndPatient> result);

    /**
     * 显示保存结果
     */
    void showUpdateResult(Result result);
    /**
     * message is passed along with the result, so the view can show it for this update.
     */
    void showUpdateResult(Result result, String message);
}
