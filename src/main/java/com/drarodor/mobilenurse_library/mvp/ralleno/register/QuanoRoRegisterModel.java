/*
 * Implements the screen's repository by turning each input into a request object and calling
 * SpecimenApi through the repository manager's Retrofit service. Each method returns the
 * Observable from SpecimenApi as it is. Threading, loading dialogs and result handling are added
 * by QuanoRoRegisterPresenter.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.register;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoRegisterParam;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.api.SpecimenApi;
import app.quanoro.QuanoRoRepository;
import app.dictcache.AppConstants;

@ActivityScope
public class QuanoRoRegisterModel extends BaseModel implements QuanoRoRepository {
    @Inject
    public QuanoRoRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<QuanoRoPersonnelBean>> queryPersonnel(String code) {
        // The scanned code is wrapped in a param object as the body of the personnel lookup.
        QuanoRoPersonnelParam param = new QuanoRoPersonnelParam(code);
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
                .getNucleicAcidPersonnelInfo(param);
    }

    @Override
    public Observable<Result<String>> fetchSampleId(String barCode) {
        BaseSpecimenQueryParam param = new BaseSpecimenQueryParam(barCode);
        // The group code field carries the app id from AppConstants, not a value from the scan.
        param.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
                .getNucleicAcidDetectionGroupNo(param);
    }

    @Override
    public Observable<Result> registerSampling(QuanoRoRegisterParam param) {
        // The param arrives fully built from the presenter (nurse, time, barcode, id list) and is
        // passed on unchanged.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
                .sampleNucleicAcid(param);
    }

}
