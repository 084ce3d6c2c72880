package milk;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;

import java.util.List;

/**
 * 获取物品配送及母乳操作列表的MVP
 */
public interface MilkHomeView extends IView {
    //展示物品配送列表
    void showSyviMexList(Result<List<SyviMexFun>> result);
    //展示母乳操作列表
    void showNorneRelOperationList(Result<List<NorneRelOperationDict>> result);
}
