package milk;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取物品配送及母乳操作列表的MVP
 */
public interface MilkHomeModel2 extends IModel {
    //获取物品配送列表
    Observable<Result<List<SyviMexFun>>> querySyviMexList();
    //获取母乳操作列表
    Observable<Result<List<NorneRelOperationDict>>> queryNorneRelOperationList();
}
