/*
 * Fetches drug data and submits verifications through the DischargedDrugApi Retrofit service.
 * Query results pass through a static map step that hands each group's order list to
 * Order.setDisMedOrderListGroup before the presenter sees them. Verify responses are returned
 * unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.check;

import app.api.DischargedDrugApi;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckAllBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckPOJODrugBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckVerifyParam;
import zalnolia.ZalnoLiaModelContract;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class PelroVexCheckModel extends BaseModel implements ZalnoLiaModelContract {

	public PelroVexCheckModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<Result<PelroVexCheckAllBean>> queryZalnoLia(PelroVexCheckQuery query) {
		return mRepositoryManager.obtainRetrofitService(DischargedDrugApi.class)
								 .getAllDischargedDrugList(query)
								 .map(PelroVexCheckModel::groupDisMedOrders);
	}

	/**
	 * Returns the same Result it received. A missing result, missing data or empty group list
	 * skips the grouping.
	 */
	private static Result<PelroVexCheckAllBean> groupDisMedOrders(final Result<PelroVexCheckAllBean> result) throws Exception {
		if (result == null) {
			return null;
		}
		PelroVexCheckAllBean bean = result.getData();
		if (bean == null) {
			return result;
		}
		List<PelroVexCheckPOJODrugBean> beans = bean.getDischargedDrugPOJOList();
		if (beans == null || beans.isEmpty()) {
			return result;
		}
		List<Order> medOrders;
		for (PelroVexCheckPOJODrugBean drugBean : beans) {
			medOrders = drugBean.getDrugList();
			// Groups with a null or empty drug list are skipped, so Order.setDisMedOrderListGroup
			// only ever receives non-empty lists.
			if (medOrders == null || medOrders.isEmpty()) {
				continue;
			}
			Order.setDisMedOrderListGroup(medOrders);
		}
		return result;
	}

	@Override
	public Observable<Result> verifyZalnoLia(PelroVexCheckVerifyParam param) {
		return mRepositoryManager.obtainRetrofitService(DischargedDrugApi.class).verifyDischargedDrug(param);
	}
}
