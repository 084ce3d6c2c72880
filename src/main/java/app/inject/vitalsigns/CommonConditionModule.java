/*
 * Builds the objects behind the vital-signs history filter screen: list adapters bound to lists
 * passed in, new empty item lists, a list of time-interval choices read from a bundled JSON asset,
 * and a query set to today for the current soldevik's patient. The adapter methods cast the screen
 * object to Activity, so anything else passed in throws ClassCastException. The methods keep no
 * state of their own, and the factory classes in this package call them and wrap each result in
 * checkNotNull.
 */
package app.inject.vitalsigns;

import android.app.Activity;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.MultiSelectAdapter;
import app.adapter3.SelectableNameCodeAdapter;
import app.ui.helper.FileUtils;
import app.vitalsigns.VitalSignsHistoryAdapter;
import vitalsigns.VitalSignsHistoryModule;
import soldevik.manager.SoldevikManager;

/**
 * 生命体征历史查询界面筛选条件初始化
 */
public abstract class CommonConditionModule {

    @ActivityScope
    static SelectableNameCodeAdapter<CommonNameCode> provideCommonNameCodeAdapter(VitalSignsHistoryModule activity, List<CommonNameCode> items) {
        return new SelectableNameCodeAdapter<>((Activity) activity, items);
    }

    @ActivityScope
    static List<CommonNameCode> provideTimeIntervalCodeList() {
        List<CommonNameCode> intervalCodeList = new ArrayList<>();
        // If the asset read returns null or an empty string, the method returns an empty list
        // instead of failing; malformed JSON is not caught here, so an exception from
        // JSON.parseArray reaches the caller.
        String timeIntervalJson = FileUtils.readAssetJson("ui_condition_common_time_interval.json");
        if (!TextUtils.isEmpty(timeIntervalJson)) {
            List<CommonNameCode> arrays = JSON.parseArray(timeIntervalJson, CommonNameCode.class);
            // The null check keeps the returned value a non-null list, which
            // CommonNameCodeListFactory then tests with checkNotNull.
            if (arrays != null) {
                intervalCodeList.addAll(arrays);
            }
        }
        return intervalCodeList;
    }

    @ActivityScope
    static MultiSelectAdapter provideCommonItemChoiceAdapter(VitalSignsHistoryModule activity, List<CommonItemChoiceBean> items) {
        return new MultiSelectAdapter<>((Activity) activity, items);
    }

    @ActivityScope
    static List<CommonItemChoiceBean> provideCommonItemChoiceList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static VitalSignsHistoryAdapter provideVitalSignsItemChoiceAdapter(VitalSignsHistoryModule activity, List<VitalSignsItem> items) {
        return new VitalSignsHistoryAdapter((Activity) activity, items);
    }

    @ActivityScope
    static List<VitalSignsItem> provideVitalSignsItemList() {
        return new ArrayList<>();
    }

    /**
     * Builds a new query on every call, taking patient id, visit id, visit number and baby number
     * from the soldevik current at that moment, and the start and stop strings DateUtils returns
     * for the "Today" key.
     */
    @ActivityScope
    static VitalSignsHistoryQuery provideTodayQuery() {
        VitalSignsHistoryQuery query = new VitalSignsHistoryQuery();
        // This query does the same soldevik lookup as the past-three-days query, so it fails the
        // same way when no bed is current.
        Soldevik soldevik = SoldevikManager.getInstance().getCurrentSoldevik();
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        query.setBabyNo(soldevik.getBabyNo());
        query.setStartDateTime(DateUtils.getStartDateTime("Today"));  // 今天的字符串日期
        query.setStopDateTime(DateUtils.getStopDateTime("Today"));
        return query;
    }
}
