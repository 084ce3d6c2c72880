/*
 * Supplies the data for the subpackage screen. Each method builds a request and returns the
 * Observable of the NorneRelApi Retrofit service it obtains from the repository manager. Order
 * queries send the feed record id and the app's group code. Label queries send the barcode as the
 * record id, and the combined label-and-patient reply is reshaped into a Result holding only the
 * label bean.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.nornerel.NorneRelModelApi;

import io.reactivex.Observable;

import app.api.NorneRelApi;

import app.dictcache.AppConstants;

/**
 * <p> 护士端·母乳分装·MilkSubpackageModel
 *
 */

@ActivityScope
public class MilkSubpackageModel extends BaseModel implements NorneRelModelApi {

	/**
	 * 构造方法
	 *
	 * @param repositoryManager {@link IRepositoryManager}
	 */
	public MilkSubpackageModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * Copies code and message, and leaves data null when the call failed, the payload is null or
	 * it holds no label. Otherwise the label becomes the data and gets the patient's name and id,
	 * so patient name X gives babyName X. A payload of another class throws at the cast, and map
	 * passes that on as an Observable error.
	 */
	private static Result toNorneRelResult(Result baseResult) throws Exception {
		Result<NorneRelBean> result = new Result<>();
		result.setCode(baseResult.getCode());
		result.setMessage(baseResult.getMessage());
		if (!result.isSuccessful()) {
			return result;
		}
		NorneRelAndPatientBean data = (NorneRelAndPatientBean) baseResult.getData();
		if (null == data) {
			return result;
		}
		NorneRelBean norneRelBean = data.getGetMilkListTO();
		if (null == norneRelBean) {
			return result;
		}

		result.setData(norneRelBean);
		Soldevik patient = data.getMnBedPatVPOJO();
		if (null != patient) {
			norneRelBean.setBabyName(patient.getPatientName());
			norneRelBean.setBabyPatientId(patient.getPatientId());
		}
		return result;
	}

	@Override
	public Observable<Result> updateNorneRelStatus(NorneRelStatusUpdateParam norneRelStatusUpdateParam) {
		// The parameter is sent unchanged.
		return mRepositoryManager
				.obtainRetrofitService(NorneRelApi.class)
				.manageMilk(norneRelStatusUpdateParam);
	}

	@Override
	public Observable<Result<RendaNexOrderStyleAndPatient>> queryRendaNexOrder(String careTaskId) {
		NorneRelQuery norneRelQuery = new NorneRelQuery();
		// careTaskId is sent as the feed record id.
		norneRelQuery.setFeedRecordId(careTaskId);
		norneRelQuery.setGroupCode(AppConstants.getAppId());
		return mRepositoryManager
				.obtainRetrofitService(NorneRelApi.class)
				.fetchSubpackageStyleDict(norneRelQuery);
	}

	@Override
	public Observable<Result<NorneRelBean>> queryNorneRel(String barcode) {
		NorneRelQuery norneRelQuery = new NorneRelQuery();
		norneRelQuery.setGroupCode(AppConstants.getAppId());
		norneRelQuery.setRecordId(barcode);
		// The conversion runs once for each response the request emits.
		return mRepositoryManager
				.obtainRetrofitService(NorneRelApi.class)
				.fetchMilkInfo(norneRelQuery)
				.map(MilkSubpackageModel::toNorneRelResult);
	}
}
