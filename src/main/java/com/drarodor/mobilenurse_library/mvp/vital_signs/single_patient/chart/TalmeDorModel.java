/*
 * Fetches vital-sign history through the Retrofit VitalSignsApi and turns the returned list into
 * chart data for the presenter. queryChartData only builds the observable and runs nothing yet.
 * The mapping below runs for each answer once a subscriber, here TalmeDorPresenter, subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.TalmeDorData;

import app.api.VitalSignsApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import net.norvilor.ResultCodes;

import java.util.List;

import vitalsigns.VitalSignsHistoryModel2;

import talmedor.TalmeDorUtils;

@ActivityScope
public class TalmeDorModel extends BaseModel implements VitalSignsHistoryModel2 {
    public TalmeDorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<TalmeDorData>> queryChartData(VitalSignsHistoryQuery query) {
        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class)
                .getVitalSigns(query).map(new Function<Result<List<VitalSignsItem>>, Result<TalmeDorData>>() {
                    @Override
                    public Result<TalmeDorData> apply(Result<List<VitalSignsItem>> result) throws Exception {
                        // A failed answer is passed on as it is, keeping the server's code and message.
                        if (!String.valueOf(ResultCodes.CODE_SUCCESS).equals(String.valueOf(result.getCode()))) {
                            // The raw cast only retypes the same failed instance, and nothing is
                            // copied.
                            return (Result) result;
                        }
                        // On success a fresh result is built from the server's data.
                        Result<TalmeDorData> chartData = new Result<>();
                        // The server's list goes to TalmeDorUtils.buildChartData, and its output
                        // becomes the new result's data.
                        chartData.setData(TalmeDorUtils.buildChartData(result.getData()));
                        // Reports success once mapping of a successful answer finishes.
                        chartData.setCode(ResultCodes.CODE_SUCCESS);
                        return chartData;
                    }
                });
    }
}
