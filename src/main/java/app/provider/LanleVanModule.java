/*
 * Module methods for the LanleVan history screen: empty mutable lists for history items and
 * orders, and two adapters built over such lists with the screen's view as Context. Both adapter
 * methods cast the view, so it must actually be a Context.
 */
package app.provider;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;

import app.adapter.LanleVanHistoryAdapter;
import brivalin.LanleVanHistoryView;

import java.util.ArrayList;
import java.util.List;

public abstract class LanleVanModule {
    @ActivityScope
    static LanleVanHistoryAdapter provideLanleVanAdapter (LanleVanHistoryView view, List<LanleVanHistoryItemListBean> list)
    {
        return new LanleVanHistoryAdapter((Context) view, list);
    }

    @ActivityScope
    static List<LanleVanHistoryItemListBean> provideLanleVanList()
    {
        // Starts empty; entries have to be added after construction.
        return new ArrayList<>();
    }

    @ActivityScope
    static OrderInfoAdapter provideOrderInfoAdapter (LanleVanHistoryView view, List<Order> list)
    {
        return new OrderInfoAdapter((Context) view, list);
    }

    @ActivityScope
    static List<Order> provideOrderList()
    {
        // A new empty list on each call; nothing here keeps or reuses it.
        return new ArrayList<>();
    }
}
