package todotask2;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ToDoTaskReceiveParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.ToDoTaskApi;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.dictcache.AppConstants;
import app.nurse.core.AppContextHolder;

/**
 * 待办任务接收入口
 */
public class TodoTaskReceiver {

    private static TodoTaskReceiver instance;

    private TodoTaskReceiver() {
    }

    public static TodoTaskReceiver getInstance() {
        if (instance == null) {
            instance = new TodoTaskReceiver();
        }
        return instance;
    }

    /**
     * 接收
     */
    public void receiveTasks(List<CommonToDoTaskItem> toDoTaskBeans) {
        // A null list sends nothing, but an empty list still sends a request with an empty id
        // list.
        if (toDoTaskBeans == null) {
            return;
        }
        //  接收
        ToDoTaskReceiveParam toDoTaskReceiveParam = new ToDoTaskReceiveParam();
        // Ids are deduplicated in first-seen order: items with ids a, b, a yield [a, b]. Because
        // contains is a linear scan, the loop is quadratic in the list size.
        List<String> idList = new ArrayList<>();
        for (CommonToDoTaskItem commonToDoTaskItem : toDoTaskBeans) {
            if (!idList.contains(commonToDoTaskItem.getId())) {
                idList.add(commonToDoTaskItem.getId());
            }
        }
        toDoTaskReceiveParam.setIdList(idList);
        toDoTaskReceiveParam.setReceiveNurseId(AppConstants.getUserName());
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(AppContextHolder.getInstance().getContext()).repositoryManager();
        repositoryManager
                .obtainRetrofitService(ToDoTaskApi.class)
                .receiveToDoTask(toDoTaskReceiveParam)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Result>(ArmsUtils.obtainAppComponentFromContext(AppContextHolder.getInstance().getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(Result result) {
                        result.isSuccessful();
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }
}
