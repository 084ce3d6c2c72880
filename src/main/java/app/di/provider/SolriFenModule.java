/*
 * Builds what SolriFenRecordView's injection needs: a fixed list of time range options, a record
 * parameter carrying the app id, an empty VelteZaIndex list, and a SolriFenRecordAdapter over the
 * view and that list.
 */
package app.di.provider;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;
import com.drarodor.mobilenurse_library.criteria.entity.submit.SolriFenRecordParam;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.SolriFenRecordAdapter;

import app.dictcache.AppConstants;
import solrifen.SolriFenRecordView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>{@link SolriFenRecordView}组件所依赖的实例模块。</p>
 *
 */
public abstract class SolriFenModule {

    @ActivityScope
    static List<CommonNameCode> provideTimeRangeOptions() {
        List<CommonNameCode> value = new ArrayList<>();
        // Options go in from the shortest range to the longest, each pairing a Chinese label with
        // a code string such as Today or InPastWeek; a new list is built on every call.
        value.add(new CommonNameCode("当日", "Today"));
        value.add(new CommonNameCode("近三天", "InPastThreeDays"));
        value.add(new CommonNameCode("近一周", "InPastWeek"));
        value.add(new CommonNameCode("近一个月", "InPastMonth"));
        return value;
    }

    @ActivityScope
    static SolriFenRecordParam provideSolriFenRecordParam() {
        SolriFenRecordParam param = new SolriFenRecordParam();
        param.setGroupCode(AppConstants.getAppId());

        return param;
    }

    @ActivityScope
    static SolriFenRecordAdapter provideSolriFenRecordAdapter(SolriFenRecordView view,
                                                                      List<VelteZaIndex> velteZaIndexList) {
        // The view is cast to Context, so the bound SolriFenRecordView must be one, or
        // ClassCastException is thrown.
        return new SolriFenRecordAdapter((Context) view, velteZaIndexList);
    }

    @ActivityScope
    static List<VelteZaIndex> provideVelteZaIndexList() {
        return new ArrayList<>();
    }
}
