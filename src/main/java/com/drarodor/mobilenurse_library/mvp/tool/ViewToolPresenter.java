/*
 * Downloads a file through the model and writes it to a local file whose name depends only on the
 * file type, then gives that path to the view. The file write happens before the switch to the
 * main thread. The loading dialog is shown on subscribe and hidden when the stream ends, and the
 * view is told only after the write has finished.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;

import java.io.File;

import app.tool.ToolDownloadModel;
import app.tool.ToolDownloadView;
import app.ui.helper.FileUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Downloads a file into the download folder under its type's common name and hands the local path
 * to the view.
 */
@ActivityScope
public class ViewToolPresenter extends BasePresenter<ToolDownloadModel, ToolDownloadView> {

    /**
     * Each ErrorHandleSubscriber reports to this handler, so a failed download or a failed file
     * write goes here instead of to onNext.
     */
    RxErrorHandler mErrorHandler;

    public ViewToolPresenter(ToolDownloadModel model, ToolDownloadView rootView) {
        super(model, rootView);
    }

    /**
     * @param fileType the file's type ("PDF"), naming the local file
     */
    public void downloadFile(String url, String fileType) {
        // Built before the request so that the path written and the path reported are the same.
        // Two downloads of one type share that path.
        File file = new File(FileUtils.getDownloadDir(), FileUtils.getFileNameForType(fileType));
        mModel.downloadTool(url)
                .subscribeOn(Schedulers.io())
                .doOnNext(body -> FileUtils.writeStreamToFile(body.byteStream(), file))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object body) {
                        mRootView.onFileDownloaded(file.getPath());
                    }
                });
    }
}
