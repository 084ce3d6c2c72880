package app.inject.vitalsigns;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import soldevik.manager.SoldevikManager;

/**
 * Builds the history query for the current soldevik's patient, limited to the "InPastThreeDays"
 * range.
 */
public abstract class PastThreeDaysQueryModule {
    @ActivityScope
    static VitalSignsHistoryQuery providePastThreeDaysQuery() {
        VitalSignsHistoryQuery query = new VitalSignsHistoryQuery();
        // Throws NullPointerException if no current soldevik is set at injection time.
        Soldevik soldevik = SoldevikManager.getInstance().getCurrentSoldevik();
        query.setPatientId(soldevik.getPatientId());
        query.setBabyNo(soldevik.getBabyNo());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        query.setStartDateTime(DateUtils.getStartDateTime("InPastThreeDays"));  // 近三天的字符串日期
        // The start and stop times are fixed when the query is built, not when it is sent.
        query.setStopDateTime(DateUtils.getStopDateTime("InPastThreeDays"));
        return query;
    }
}
