package alnetix;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

/**
 * 母乳查询-显示接口
 *
 */
public interface NorneRelQueryViewContract extends IView {
    /**
     * 显示状态字典
     *
     */
    void showStatusDicts(Result<List<NorneRelQueryStatusDict>> data);

    /**
     * 显示查询结果
     *
     */
    void showNorneRel(Result<List<NorneRelBean>> data);
}
