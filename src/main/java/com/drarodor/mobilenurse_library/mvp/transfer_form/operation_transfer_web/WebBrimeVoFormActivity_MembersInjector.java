/*
 * Fills the activity's adapter and order-list fields from two Dagger providers. injectMembers asks
 * each provider once per call, the adapter first and the list second, and hands the results to the
 * static setters, which a Dagger component can also call on their own.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class WebBrimeVoFormActivity_MembersInjector implements MembersInjector<WebBrimeVoFormActivity> {
  private final Provider<OrdersAdapter> ordersAdapterProvider;

  private final Provider<List<Order>> ordersProvider;

  public WebBrimeVoFormActivity_MembersInjector(Provider<OrdersAdapter> ordersAdapterProvider,
      Provider<List<Order>> ordersProvider) {
    this.ordersAdapterProvider = ordersAdapterProvider;
    this.ordersProvider = ordersProvider;
  }

  @Override
  public void injectMembers(WebBrimeVoFormActivity instance) {
    injectOrdersAdapter(instance, ordersAdapterProvider.get());
    injectOrders(instance, ordersProvider.get());
  }

  /**
   * Writes straight to the field, so the field must stay visible to this package; any earlier
   * value is overwritten, and a null from the provider is stored as it is.
   */
  public static void injectOrdersAdapter(WebBrimeVoFormActivity instance,
      OrdersAdapter ordersAdapter) {
    instance.ordersAdapter = ordersAdapter;
  }

  public static void injectOrders(WebBrimeVoFormActivity instance, List<Order> orders) {
    instance.orders = orders;
  }
}
