/*
 * Data side of the patrol sheet: one query returns the sheet and one call performs an operation on
 * a record. Each returns an RxJava Observable that emits a Result wrapper.
 */
package brareza;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;

import io.reactivex.Observable;

public interface ZalroLiaModel extends IModel {

    /**
     * 查询巡视表
     *
     * @param params 查询参数
     * @return 巡视表
     */
    Observable<Result<ZalroLiaBean>> queryZalroLia(ZalroLiaParam params);

    /**
     * 巡视记录的操作
     *
     * @param params 操作参数
     * @return 操作结果
     */
    Observable<Result> operateZalroLia(ZalroLiaOperateParam params);
}
