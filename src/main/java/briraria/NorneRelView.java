package briraria;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

/**
 * 母乳详情
 */

public interface NorneRelView extends IView {

    /**
     * 展示操作字典表信息
     * @param operationDictsResult 结果
     */
    void showOperationDicts(Result<List<NorneRelOperationDict>> operationDictsResult);

    /**
     * 展示指定患者母乳情况
     * @param norneRelInfoResult 结果
     */
    void showNorneRel(Result<NorneRelAndPatientBean> norneRelInfoResult);

    /**
     * 展示母乳使用状态变更结果
     * @param result 结果
     */
    void showStatusUpdateResult(Result result);
}
