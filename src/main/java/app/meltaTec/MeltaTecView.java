/*
 * Extends the framework IView with one callback that receives the MeltaTecInfoBean list from a
 * transfer query.
 */
package app.meltaTec;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;

import java.util.List;

public interface MeltaTecView extends IView {

    /**
     * 显示查询结果
     */
    void showPatientTransfers(List<MeltaTecInfoBean> meltaTecInfoBeans);
}
