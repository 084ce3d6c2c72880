package todotask;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.CustomRemindTodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

/**
 * One callback per model operation; each receives the raw Result, including failures.
 */
public interface TodoTaskView extends IView {
    void showDeleteTodoTaskResult(Result r);
    void showSaveCustomRemindResult(Result r);
    void showCustomRemindTask(Result<CustomRemindTodoTaskBean> r);
}
