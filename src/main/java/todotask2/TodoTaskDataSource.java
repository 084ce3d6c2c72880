package todotask2;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.TodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DeleteTodoTaskParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TodoTaskParam;

import io.reactivex.Observable;

/**
 *  待办任务的数据获取接口
 */
public interface TodoTaskDataSource extends IModel {

    /**
     * 获取待办任务
     */
    Observable<Result<TodoTaskBean>> getToDoTaskLabel(TodoTaskParam param);

    /**
     * 删除待办任务
     */
    Observable<Result> deleteToDoTaskNew(DeleteTodoTaskParam param);

}
