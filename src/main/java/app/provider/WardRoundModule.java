/*
 * Module methods for the ward round screen: adapters for key-value options and ward round modes,
 * their empty backing lists, and a default paged WardRoundQuery. Both adapter methods take the
 * list first and the view second, and they cast the view to Activity, so it must be one at
 * runtime.
 */
package app.provider;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;

import app.adapter3.MultiSelectAdapter;
import app.adapter.WardRoundRecordAdapter;
import app.dictcache.AppConstants;
import le.WardRoundView;

import java.util.ArrayList;
import java.util.List;

public abstract class WardRoundModule {
    @ActivityScope
    static  MultiSelectAdapter<CommonKeyValue> provideCommonKeyValueAdapter (List<CommonKeyValue> list, WardRoundView view)
    {
        return new MultiSelectAdapter<>((Activity) view, list);
    }

    @ActivityScope
    static List<CommonKeyValue> provideCommonKeyValueList()
    {
        return new ArrayList<>();
    }

    @ActivityScope
    static WardRoundQuery provideWardRoundQuery()
    {
        WardRoundQuery wardRoundQuery = new WardRoundQuery();

        // Each new query starts at PageEntity.MIN_PAGE_INDEX and asks for 20 entries per page.
        wardRoundQuery.setPageSize(20);
        wardRoundQuery.setPageIndex(PageEntity.MIN_PAGE_INDEX);

        // The room list is empty and mutable rather than null, so room numbers can be added
        // without a null check.
        wardRoundQuery.setRoomNoList(new ArrayList<>());

        // The group code is read from AppConstants each time a query is built.
        wardRoundQuery.setGroupCode(AppConstants.getAppId());

        return wardRoundQuery;
    }

    @ActivityScope
    static WardRoundRecordAdapter provideWardRoundModeAdapter (List<WardRoundMode> list, WardRoundView view)
    {
        return new WardRoundRecordAdapter((Activity) view, list);
    }

    @ActivityScope
    static List<WardRoundMode> provideWardRoundModeList()
    {
        return new ArrayList<>();
    }
}
