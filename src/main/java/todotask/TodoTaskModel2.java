/*
 * Declares a model with three operations: delete and save each emit an untyped Result, while the
 * query takes a parameter object and emits a Result holding one CustomRemindTodoTaskBean.
 */
package todotask;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.CustomRemindTodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DeleteTodoTaskParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QueryTodoTaskInfoParam;

import io.reactivex.Observable;

public interface TodoTaskModel2 extends IModel {
    Observable<Result> deleteTodoTask(DeleteTodoTaskParam p);
    Observable<Result> saveCustomRemindTask(CustomRemindTodoTaskBean bean);
    Observable<Result<CustomRemindTodoTaskBean>> queryCustomRemindTask(QueryTodoTaskInfoParam p);


}
