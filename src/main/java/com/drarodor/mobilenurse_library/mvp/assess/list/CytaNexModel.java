/*
 * Turns a function code into the list request for it. The nursing-record code and the
 * admission/discharge-assessment code each call their own NursingRecordApi endpoint with the same
 * param.
 */
package com.drarodor.mobilenurse_library.mvp.assess.list;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CytaNexParam;

import app.api.NursingRecordApi;

import io.reactivex.Observable;

import net.norvilor.ResultCodes;

import app.cytanex.CytaNexModel2;

/**
 * 评估单、护理记录等列表数据请求
 */
public class CytaNexModel extends BaseModel implements CytaNexModel2 {
    public CytaNexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取评估单、护理记录等列表数据
     */
    @Override
    public Observable<Result<CytaNexInfoBean>> fetchCytaNex(String functionCode, CytaNexParam param) {
        if (ModuleEnum.NURSING_RECORD.id().equals(functionCode)) {
            return mRepositoryManager.obtainRetrofitService(NursingRecordApi.class)
                    .getRecordBasicInformation(param);
        } else if (ModuleEnum.ADMISSION_DISCHARGE_ASSESSMENT.id().equals(functionCode)) {
            return mRepositoryManager.obtainRetrofitService(NursingRecordApi.class)
                    .getAccessAssessmentBasicInformation(param);
        } else {
            // Any other code, including the empty one the activity sends without a function bean,
            // gets an already-failed Result with CODE_FAILURE and a message. The presenter then
            // reports it through the same path as a server failure.
            Result<CytaNexInfoBean> result = new Result<>();
            result.setCode(ResultCodes.CODE_FAILURE);
            result.setMessage("暂未开通此功能！");
            return Observable.just(result);
        }
    }
}
