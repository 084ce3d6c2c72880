/*
 * Presenter that runs save, delete and query requests through the model and passes each Result to
 * a view callback. All three chains share one shape: the request subscribes on the io scheduler,
 * the loading indicator is shown at subscription on the main thread, results arrive on the main
 * thread, the chain is tied to the view's lifecycle, and loading is hidden in doFinally. Only
 * onNext is overridden, so stream errors go to the injected RxErrorHandler rather than to the view
 * callbacks.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.CustomRemindTodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DeleteTodoTaskParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QueryTodoTaskInfoParam;

import app.dictcache.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import todotask.TodoTaskModel2;
import todotask.TodoTaskView;

/**
 * 自定义待办任务界面
 */
@ActivityScope
public class CustomRemindTaskPresenter extends BasePresenter<TodoTaskModel2, TodoTaskView> {

    /**
     * Receives every stream error through ErrorHandleSubscriber, since none of the subscribers
     * here override onError.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    public CustomRemindTaskPresenter(TodoTaskModel2 model, TodoTaskView rootView) {
        super(model, rootView);
    }


    /**
     * 保存自定义待办任务
     */
    public void saveTask(CustomRemindTodoTaskBean param) {
        // In RxJava the subscribeOn nearest the source decides where the request runs (io), while
        // the later subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the
        // main thread.
        mModel.saveCustomRemindTask(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSaveLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideSaveLoading)
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    // Failed server results also arrive here; the view checks isSuccessful itself.
                    @Override
                    public void onNext(Result result) {
                        mRootView.showSaveCustomRemindResult(result);
                    }
                });
    }

    /**
     * The Disposable parameter exists to match doOnSubscribe's Consumer signature.
     */
    private void showSaveLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    /**
     * doFinally runs after completion, error or disposal by the lifecycle binding, so loading is
     * hidden in each case.
     */
    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void deleteTask(CommonToDoTaskItem todoItem) {
        // Null when the edit screen's query has not returned yet; the call is then dropped with no
        // feedback.
        if (todoItem == null) {
            return;
        }
        //构建删除待办参数对象
        DeleteTodoTaskParam param = new DeleteTodoTaskParam();
        param.setDeleteNurseId(AppConstants.getDoctorHisId());
        // The delete endpoint takes a list of ids; here it holds just this task's id.
        List<String> ids = new ArrayList<>();
        ids.add(todoItem.getId());
        param.setIdList(ids);
        mModel.deleteTodoTask(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDeleteLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideDeleteLoading)
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showDeleteTodoTaskResult(result);
                    }
                });
    }

    private void showDeleteLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideDeleteLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 查询任务信息
     */
    public void queryTask(String id) {
        // The activity calls this only in edit mode, with the id from its intent.
        QueryTodoTaskInfoParam param = new QueryTodoTaskInfoParam();
        param.setId(id);
        mModel.queryCustomRemindTask(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showQueryLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideQueryLoading)
                .subscribe(new ErrorHandleSubscriber<Result<CustomRemindTodoTaskBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<CustomRemindTodoTaskBean> result) {
                        mRootView.showCustomRemindTask(result);
                    }
                });
    }

    private void showQueryLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideQueryLoading() throws Exception {
        mRootView.hideLoading();
    }
}
