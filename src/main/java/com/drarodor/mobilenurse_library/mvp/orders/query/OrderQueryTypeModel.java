/*
 * Activity-scoped model for the order type screen: it only passes the repository manager to
 * BaseModel and adds no data calls.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;

import orders.OrderQueryModel;

@ActivityScope
public class OrderQueryTypeModel extends BaseModel implements OrderQueryModel {

    public OrderQueryTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
