package com.drarodor.mobilenurse_library.mvp.tool;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;

import app.api.AppDownloadApi;
import app.tool.ToolDownloadModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Fetches a file for the tool screens (the PDF viewer) from the address it is given.
 */
@ActivityScope
public class ViewToolModel extends BaseModel implements ToolDownloadModel {

    public ViewToolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> downloadTool(String toolName) {
        return mRepositoryManager.obtainRetrofitService(AppDownloadApi.class)
                .downloadFile(toolName);
    }
}
