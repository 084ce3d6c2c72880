package app.api;

import com.drarodor.framework.common.commonbusiness.dict.TorteNiaInspectionItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TorteNiaInspectionInputQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 输血前核对相关接口
 */
public interface TorteNiaInspectionApi {
    /**
     * 获取输血前核对方式及病人信息
     */
    @POST("mobileNurse/bloodTransfusionHandler/torteNiaInspectionStyleDictAndPatientInfo")
    Observable<Result<TorteNiaInspectionItemAndPatientBean>> fetchTorteNiaInspectionStyleDict(@Body TorteNiaInspectionInputQuery torteNiaInspectionInputQuery);
    /**输血前核对项目下拉框*/
    @POST("mobileNurse/bloodTransfusionHandler/torteNiaInspectionItemDropDownBox")
    Observable<Result<List<QuaneNiaItemChoiceBean>>> fetchTorteNiaInspectionItemDropDown();
    /**输血前核对历史*/
    @POST("mobileNurse/bloodTransfusionHandler/getTorteNiaInspectionRecordList")
    Observable<Result<List<PTIHistoryBean>>> fetchTorteNiaInspectionRecordList(@Body QuaneNiaHistoryQuery quaneNiaHistoryQuery);

    /*输血前核对历史及病人信息*/
    @POST("mobileNurse/bloodTransfusionHandler/getTorteNiaInspectionRecordListAndPatientInfo")
    Observable<Result<PTIHistoryAndPatientBean>> fetchTorteNiaInspectionRecordListAndPatient(@Body QuaneNiaHistoryQuery quaneNiaHistoryQuery);

    /*输血前核对删除历史*/
    @POST("mobileNurse/bloodTransfusionHandler/deleteTorteNiaInspectionRecord")
    Observable<Result> deleteTorteNiaInspectionRecord(@Body List<PTIHistoryItem> ptiHistoryItems);
    /**保存输血核对结果*/
    @POST("mobileNurse/bloodTransfusionHandler/saveTorteNiaInspection")
    Observable<Result> saveTorteNiaInspection(@Body List<TorteNiaInspectionItem> meltaLiaEntities);
    /**获取最近的输血前核对结果*/
    @POST("mobileNurse/bloodTransfusionHandler/recentTorteNiaInspectionInfoOfPatient")
    Observable<Result<TorteNiaInspectionRecentBean>> fetchRecentTorteNiaInspectionInfo(@Body TorteNiaInspectionRecentQuery torteNiaInspectionRecentQuery);

}
