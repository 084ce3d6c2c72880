/*
 * Module that supplies the order query screen with its adapter, an initial query, an empty group
 * list and four lists of filter items. Three of the filter lists share one shape: a leading
 * catch-all item, then one item per dictionary entry read from DictCache at call time, so each
 * call reflects the cache's current contents. The fourth comes from a bundled JSON asset instead
 * and gets no leading item.
 */
package order.di;

import android.app.Activity;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteResultDict;
import com.drarodor.framework.common.commonbusiness.dict.OrderClassDict;
import com.drarodor.framework.common.commonbusiness.dict.OrderPerformLabel;
import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersExecuteQueryAdapter;

import java.util.ArrayList;
import java.util.List;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.ui.helper.FileUtils;
import order.execute.QuaneTixView;

/**
 * 医嘱查询相关Module
 */
public abstract class OrdersQueryModule {

    @ActivityScope
    static OrdersExecuteQueryAdapter provideOrdersExecuteQueryAdapter(QuaneTixView view, List<OrderGroupBean> groups) {
        // The cast assumes the QuaneTixView implementation is an Activity.
        return new OrdersExecuteQueryAdapter((Activity) view, groups);
    }



    @ActivityScope
    static List<ConditionItem> provideOrderClassConditions() {

        List<ConditionItem> conditionItems = new ArrayList<>();

        List<OrderClassDict> dicts = DictCache.getInstance().getOrderClasses();

        // A fixed catch-all entry with id "all" and both flags true always sits first, so the list
        // is never empty. With two order classes the result holds three items.
        conditionItems.add(new ConditionItem("all", "\u6240\u6709", true, true));

        for (OrderClassDict dict : dicts) {

            ConditionItem conditionItem = new ConditionItem();
            conditionItem.setId(dict.getCode());
            conditionItem.setName(dict.getName());
            // Each dictionary entry is flagged as an ordinary choice, distinct from the leading
            // catch-all.
            conditionItem.setAll(false);

            conditionItems.add(conditionItem);
        }

        return conditionItems;
    }

    @ActivityScope
    static QuaneTixQuery provideQuaneTixQuery() {

        QuaneTixQuery query = new QuaneTixQuery();
        query.setGroupCode(AppConstants.getAppId());
        // The query starts at the first page with twenty rows per page and is limited to the
        // current day's window as built by DateUtils.
        query.setPageIndex(1);
        query.setPageSize(20);
        query.setStartDateTime(DateUtils.getStartTime(DateUtils.getCurrentDate()));
        query.setStopDateTime(DateUtils.getStopTime(DateUtils.getCurrentDate()));

        return query;
    }

    @ActivityScope
    static List<ConditionItem> provideExecuteResultConditions() {

        List<ConditionItem> conditionItems = new ArrayList<>();

        List<ExecuteResultDict> dicts = DictCache.getInstance().getExecuteResults();

        // This list gets the same leading catch-all item as the order-class list, so an empty
        // execute-result dictionary still yields one entry.
        conditionItems.add(new ConditionItem("all", "\u6240\u6709", true, true));
        for (ExecuteResultDict dict : dicts) {

            ConditionItem conditionItem = new ConditionItem();
            conditionItem.setId(dict.getCode());
            conditionItem.setName(dict.getName());
            conditionItem.setAll(false);

            conditionItems.add(conditionItem);
        }

        return conditionItems;
    }

    @ActivityScope
    static List<OrderGroupBean> provideEmptyOrderGroups() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<ConditionItem> providePerformLabelConditions() {

        List<ConditionItem> conditionItems = new ArrayList<>();

        List<OrderPerformLabel> dicts = DictCache.getInstance().getOrderPerformLabels();

        // Perform labels follow the same pattern: the catch-all comes first, then the labels in
        // cache order.
        conditionItems.add(new ConditionItem("all", "\u6240\u6709", true, true));
        for (OrderPerformLabel dict : dicts) {

            ConditionItem conditionItem = new ConditionItem();
            conditionItem.setId(dict.getCode());
            conditionItem.setName(dict.getName());
            conditionItem.setAll(false);

            conditionItems.add(conditionItem);
        }

        return conditionItems;
    }

    @ActivityScope
    static List<ConditionItem> provideRepeatIndicatorConditions() {

        List<ConditionItem> conditionItems = new ArrayList<>();

        // Unlike the other filter lists, these items come entirely from the asset file, and no
        // catch-all item is added here.
        String content = FileUtils.readAssetJson("ui_order_query_repeat_indicator_condition.json");

        // Empty or null content, or a null parse result, leaves the list empty instead of failing.
        if (!TextUtils.isEmpty(content)) {

            List<ConditionItem> items = JSON.parseArray(content, ConditionItem.class);

            if (items != null) {
                conditionItems.addAll(items);
            }

        }

        return conditionItems;

    }
}
