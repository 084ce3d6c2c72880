/*
 * Builds the order viewer's objects: empty order and condition lists, and two adapters that take
 * the view cast to Activity. Both adapter methods register an event with EventCenter under the
 * view's toString() before constructing the adapter.
 */
package order.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.ElsaLorViewerAdapter;

import app.ui.helper.EventCenter;
import elsalor.ElsaLorViewerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医嘱查看器
 */
public abstract class ElsaLorModule {

    @ActivityScope
    static List<Order> provideOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static ElsaLorViewerAdapter provideElsaLorViewerAdapter(ElsaLorViewerView view, List<Order> list) {
        // The cast throws ClassCastException if the view is not an Activity. The value
        // EventCenter.put returns for the select_item_changed key is handed to the adapter.
        return new ElsaLorViewerAdapter((Activity) view, list, EventCenter.put(view.toString(), "select_item_changed"));
    }

    @ActivityScope
    static HorizontalSelectorAdapter provideHorizontalSelectorAdapter(ElsaLorViewerView view, List<OrderSelectConditionBean> list) {
        EventCenter.put(view.toString(), "condition_changed");
        // Uses single-choice selection, and the EventCenter.put result from the line above is not
        // passed to this adapter.
        final HorizontalSelectorAdapter adapter = new HorizontalSelectorAdapter<>((Activity) view, list, ChoiceTypeEnum.SINGLE, 2);
        return adapter;
    }

    @ActivityScope
    static List<OrderSelectConditionBean> provideOrderSelectConditionList() {
        return new ArrayList<>();
    }
}
