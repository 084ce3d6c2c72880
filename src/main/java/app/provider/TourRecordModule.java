/*
 * Module methods for the LanleVan record screen: empty lists of TourRecordViewItem and Order, plus
 * a TourRecordAdapter and an OrderInfoAdapter built over such lists with the record view cast to
 * Context.
 */
package app.provider;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;

import app.lanlevan.LanleVanRecordView;

import java.util.ArrayList;
import java.util.List;

public abstract class TourRecordModule
{
    @ActivityScope
    static List<TourRecordViewItem> provideTourRecordList()
    {

        return new ArrayList<TourRecordViewItem>();

    }

    @ActivityScope
    static TourRecordAdapter provideTourRecordAdapter(LanleVanRecordView context, List<TourRecordViewItem> list)
    {
        // The cast fails with ClassCastException unless the record view object is a Context.
        return new TourRecordAdapter((Context) context, list);
    }

    @ActivityScope
    static OrderInfoAdapter provideTourOrderInfoAdapter (LanleVanRecordView view, List<Order> list)
    {
        return new OrderInfoAdapter((Context) view, list);
    }

    @ActivityScope
    static List<Order> provideTourOrderList()
    {
        // A new list on each call; nothing here keeps or reuses it.
        return new ArrayList<>();
    }
}
