/*
 * Fetches a patient's blood glucose readings. queryBloodGlucoseList copies the patient, visit and
 * time range from the args into request params, posts them as JSON through BloodGlucoseService,
 * and unwraps the response to its payload. A single shared instance holds the service, and
 * resetInstance swaps in a new one.
 */
package repository;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.ysz.bloodglucose.bean.BloodGlucoseSubject;
import com.drarodor.ysz.bloodglucose.models.GetBloodGlucoseDataListArgs;

import io.reactivex.Observable;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;
import app.util2.JsonParamsConverter;

/**
 * The blood glucose chart's data: a patient's readings of one visit in a time range.
 */
public class BloodGlucoseRepository extends BaseRepository {
    /**
     * Built when the instance is constructed, so it keeps the RetrofitManager setup of that moment
     * until resetInstance replaces the whole repository.
     */
    private BloodGlucoseService api = RetrofitManager.getInstance().createPrimaryService(BloodGlucoseService.class);

    private static BloodGlucoseRepository instance;

    private BloodGlucoseRepository() {
    }

    public static BloodGlucoseRepository getInstance() {
        if (instance == null) {
            instance = new BloodGlucoseRepository();
        }
        return instance;
    }

    /**
     * Replaces the instance, so the service is made again from the current RetrofitManager.
     */
    public static void resetInstance() {
        instance = new BloodGlucoseRepository();
    }

    public Observable<BloodGlucoseSubject> queryBloodGlucoseList(GetBloodGlucoseDataListArgs args) {
        // The base args go into the constructor and the four fields are added as data args, so the
        // posted JSON carries both.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("patientId", args.getPatientId());
        params.putDataArgs("visitNo", args.getVisitNo());
        params.putDataArgs("startTime", args.getStartTime());
        params.putDataArgs("endTime", args.getEndTime());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(params));
        // The mapper turns each BaseResponse into its BloodGlucoseSubject, as the types of the
        // service and of this method require.
        return applySchedulers(api.queryBloodGlucoseList(requestBody))
                .map(new ResponseMapper<BloodGlucoseSubject>());
    }
}
