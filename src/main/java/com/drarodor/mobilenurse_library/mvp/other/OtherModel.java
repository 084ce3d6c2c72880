/*
 * Activity-scoped model for the tools screen. It only passes the repository manager to BaseModel
 * and adds no data methods of its own.
 */
package com.drarodor.mobilenurse_library.mvp.other;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;

import app.other.contract.OtherModelContract;

@ActivityScope
public class OtherModel extends BaseModel implements OtherModelContract {

    public OtherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
