/*
 * Turns the activity's requests into API calls and hands the results back through the view.
 * loadTodoTasks sends the label id with the app id and user id and passes each result to
 * onTodoTaskLoaded. deleteTodoTasks sends the ids of the given items, and on success shows a
 * message and reloads the same label. Both chains run the request on an io thread, show the dialog
 * on subscription on the main thread, deliver results on the main thread, are bound to the view's
 * lifecycle, and hide the dialog in doFinally. Errors go to errorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task;

import android.app.Application;

import todotask2.ActivityHost;
import todotask2.TodoTaskDataSource;

import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.TodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DeleteTodoTaskParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TodoTaskParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TodoTaskPresenter extends BasePresenter<TodoTaskDataSource, ActivityHost> {
    /**
     * Set after construction through field injection, like application, so both are still null
     * inside the constructor.
     */
    RxErrorHandler errorHandler;
    Application application;

    TodoTaskPresenter(TodoTaskDataSource model, ActivityHost rootView) {
        super(model, rootView);
    }

    /**
     * A null list is ignored. An empty list still sends a request, with an empty id list.
     */
    public void deleteTodoTasks(List<CommonToDoTaskItem> todoTaskList, String labelId) {
        if (todoTaskList == null) {
            return;
        }
        DeleteTodoTaskParam deleteTodoTaskParam = new DeleteTodoTaskParam();
        List<String> deleteMessageIdList = new ArrayList<>();
        for (CommonToDoTaskItem todoTaskItem : todoTaskList) {
            deleteMessageIdList.add(todoTaskItem.getId());
        }
        deleteTodoTaskParam.setIdList(deleteMessageIdList);
        // The deleting nurse id is the same value that loadTodoTasks sends as the user id.
        deleteTodoTaskParam.setDeleteNurseId(AppConstants.getDoctorHisId());
        ((TodoTaskDataSource) mModel).deleteToDoTaskNew(deleteTodoTaskParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    // A successful result shows a toast and reloads the label the delete came
                    // from. A failed one passes its message to showError.
                    @Override
                    public void onNext(Result deleteTodoTaskResponse) {
                        if (deleteTodoTaskResponse.isSuccessful()) {
                            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_deleteSuccess));
                            loadTodoTasks(labelId);
                        } else {
                            mRootView.showError(deleteTodoTaskResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * A null label id is passed on unchanged.
     */
    public void loadTodoTasks(String labelId) {
        TodoTaskParam todoTaskParam = new TodoTaskParam();
        todoTaskParam.setToDoTaskLabelId(labelId);
        todoTaskParam.setGroupCode(AppConstants.getAppId());
        todoTaskParam.setUserId(AppConstants.getDoctorHisId());

        ((TodoTaskDataSource) mModel).getToDoTaskLabel(todoTaskParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideListLoading())
                .subscribe(new ErrorHandleSubscriber<Result<TodoTaskBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<TodoTaskBean> todoTaskResponse) {
                        mRootView.onTodoTaskLoaded(todoTaskResponse);
                    }
                });
    }

    /**
     * The disposable is unused; the parameter only matches the doOnSubscribe consumer.
     */
    private void showLoading(Disposable disposable) throws Exception {
        // 显示进度条
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        // 隐藏进度条
        mRootView.hideLoading();
    }

    /**
     * These list variants show and hide the same dialog as the delete variants.
     */
    private void showListLoading(Disposable disposable) throws Exception {
        // 显示进度条
        mRootView.showLoading();
    }

    private void hideListLoading() throws Exception {
        // 隐藏进度条
        mRootView.hideLoading();
    }
}
