package quanoro;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import java.util.List;

/**
 * 混合采样订单人员 View 层接口
 */
public interface QuanoRoPersonnelView extends IView{

    /**
     * 显示混合采样订单人员信息
     *
     * @param personnel 混合采样订单人员信息
     */
    void showPersonnel(List<QuanoRoPersonnelBean> personnel);
}
