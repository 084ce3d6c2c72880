/*
 * Holds construction code for the record history list: a paged query, an empty record list, and a
 * history adapter bound to the view.
 */
package app.drug.di2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;
import app.zalnolia.di.ZalnoLiaHistoryView;
import app.dispensing.ZalnoLiaHistoryAdapter;
import app.dictcache.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明: 盘存记录列表
 */
public abstract class ZalnoLiaRecordModule {

    //药品盘点记录查询条件
    @ActivityScope
    static ZalnoLiaRecordQuery provideZalnoLiaRecordQuery() {
        ZalnoLiaRecordQuery checkQuery = new ZalnoLiaRecordQuery();
        // The group code is read from AppConstants once, at build time.
        checkQuery.setGroupCode(AppConstants.getAppId());
        // Page size is fixed at 20 and the index starts at PageEntity.MIN_PAGE_INDEX; nothing here
        // advances the index, so any paging beyond the start is up to the query's consumer.
        checkQuery.setPageSize(20);
        checkQuery.setPageIndex(PageEntity.MIN_PAGE_INDEX);
        return checkQuery;
    }

    @ActivityScope
    static List<ZalnoLiaRecord> provideZalnoLiaRecordList() {
        return new ArrayList<>();
    }

    //药品盘点记录
    @ActivityScope
    static ZalnoLiaHistoryAdapter provideZalnoLiaRecordAdapter(ZalnoLiaHistoryView view, List<ZalnoLiaRecord> list) {
        // The view must be an Activity or the cast throws ClassCastException.
        return new ZalnoLiaHistoryAdapter((Activity) view, list);
    }
}
