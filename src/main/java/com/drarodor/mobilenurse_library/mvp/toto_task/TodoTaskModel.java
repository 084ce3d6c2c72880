package com.drarodor.mobilenurse_library.mvp.toto_task;

import todotask2.TodoTaskDataSource;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.TodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DeleteTodoTaskParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TodoTaskParam;

import app.api.ToDoTaskApi;

import io.reactivex.Observable;

@ActivityScope
public class TodoTaskModel extends BaseModel implements TodoTaskDataSource {
    public TodoTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<TodoTaskBean>> getToDoTaskLabel(TodoTaskParam param) {
        // The service is obtained from the repository manager on every call rather than kept in a
        // field.
        ToDoTaskApi api = mRepositoryManager.obtainRetrofitService(ToDoTaskApi.class);
        return api.getToDoTaskLabel(param);
    }

    @Override
    public Observable<Result> deleteToDoTaskNew(DeleteTodoTaskParam param) {
        ToDoTaskApi api = mRepositoryManager.obtainRetrofitService(ToDoTaskApi.class);
        return api.deleteToDoTaskNew(param);
    }
}
