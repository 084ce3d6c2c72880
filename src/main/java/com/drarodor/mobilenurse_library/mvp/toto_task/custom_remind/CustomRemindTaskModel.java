package com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.TodoTaskRemindDict;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.CustomRemindTodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.TodoTaskAlarmClockBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DeleteTodoTaskParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QueryTodoTaskInfoParam;

import app.api.ToDoTaskApi;

import app.dictcache.DictCache;

import io.reactivex.Observable;

import java.util.List;

import todotask.TodoTaskModel2;

/**
 * 自定义待办任务界面Model
 */
@ActivityScope
public class CustomRemindTaskModel extends BaseModel implements TodoTaskModel2 {

    public CustomRemindTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> saveCustomRemindTask(CustomRemindTodoTaskBean param) {
        return mRepositoryManager
                .obtainRetrofitService(ToDoTaskApi.class)
                .addCustomToDoTask(param);
    }

    @Override
    public Observable<Result<CustomRemindTodoTaskBean>> queryCustomRemindTask(QueryTodoTaskInfoParam param) {
        return mRepositoryManager
                .obtainRetrofitService(ToDoTaskApi.class)
                .getCustomToDoTask(param)
                .map(CustomRemindTaskModel::fillRemindTimeDesc);
    }

    /**
     * 填充提醒时间描述
     */
    private static Result fillRemindTimeDesc(Result result) throws Exception {
        // Works on the raw Result type and mutates the alarm beans in place, returning the same
        // object; unsuccessful or empty results pass through untouched.
        if (result.isSuccessful() && result.getData() != null) {
            CustomRemindTodoTaskBean data = (CustomRemindTodoTaskBean) result.getData();
            CommonToDoTaskItem todoItem = data.getMnToDoTaskPOJO();
            List<TodoTaskAlarmClockBean> alarmClockList = data.getMnToDoTaskRemindPOJOList();
            // Descriptions need the task's plan time, so without a task, or with no alarms,
            // nothing is changed.
            if (todoItem != null && alarmClockList != null && !alarmClockList.isEmpty()) {
                // The dictionary is fetched once per result, not once per alarm.
                List<TodoTaskRemindDict> dictList = DictCache.getInstance().getTodoTaskReminds();
                for (TodoTaskAlarmClockBean alarmClock : alarmClockList) {
                    alarmClock.buildRemindTimeDesc(todoItem.getPlanToDoTime(), dictList);
                }
            }
        }
        return result;
    }

    @Override
    public Observable<Result> deleteTodoTask(DeleteTodoTaskParam param) {
        return mRepositoryManager
                .obtainRetrofitService(ToDoTaskApi.class)
                .deleteCustomToDoTask(param);
    }
}
