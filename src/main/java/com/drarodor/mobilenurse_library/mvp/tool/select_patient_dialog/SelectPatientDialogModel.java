/*
 * Supplies the sickbed query as an RxJava Observable: queryDalroRen obtains the BedApi Retrofit
 * service from the repository manager and passes the DalroRenQuery to getBedBasicInformation
 * unchanged. Nothing is cached or transformed here, so threading and error handling are left to
 * the subscriber.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;

import app.api.BedApi;
import app.sellario.DalroRenModel2;

import io.reactivex.Observable;

import java.util.List;

/**
 * 选择患者Model
 */
@ActivityScope
public class SelectPatientDialogModel extends BaseModel implements DalroRenModel2 {

    public SelectPatientDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询病区床位信息
     *
     * @param dalroRenQuery query
     * @return 病区床位信息
     */
    @Override
    public Observable<Result<List<Soldevik>>> queryDalroRen(DalroRenQuery dalroRenQuery) {
        // The service is fetched from the repository manager on each call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(BedApi.class)
                .getBedBasicInformation(dalroRenQuery);
    }
}
