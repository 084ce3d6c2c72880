package todotask2;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.TodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

/**
 * 待办任务的视图接口
 */
public interface ActivityHost extends IView {

    /**
     * 显示
     */
    void onTodoTaskLoaded(Result<TodoTaskBean> todoTaskBeanResult);
}
