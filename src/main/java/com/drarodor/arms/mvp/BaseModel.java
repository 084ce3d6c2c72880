package com.drarodor.arms.mvp;

import com.drarodor.arms.integration.IRepositoryManager;

/**
 * A model that reaches the server through the repository manager's Retrofit services.
 */
public class BaseModel implements IModel {

    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
