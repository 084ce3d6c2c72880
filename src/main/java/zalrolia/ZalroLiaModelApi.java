/*
 * Declares the two model calls for ZalroLia. A query taking ZalroLiaParam emits a Result wrapping
 * a ZalroLiaBean, and an operation taking ZalroLiaOperateParam emits an untyped Result.
 */
package zalrolia;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;

import io.reactivex.Observable;

public interface ZalroLiaModelApi extends IModel {
    Observable<Result<ZalroLiaBean>> queryZalroLia(ZalroLiaParam param);
    Observable<Result> operateZalroLia(ZalroLiaOperateParam param);
}
