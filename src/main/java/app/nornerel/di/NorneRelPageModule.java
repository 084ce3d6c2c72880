/*
 * Module of static factories for the NorneRel page. It builds the NorneRelAdapter and
 * RendaNexAdapter, each over a list passed in, plus matching empty lists, two queries, and a
 * status dictionary adapter with its list. Each factory creates new objects, so the page query and
 * the second query never share state.
 */
package app.nornerel.di;

import android.app.Activity;
import android.content.Context;

import nornerel.NorneRelContractView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.NorneRelAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.RendaNexAdapter;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NameCodeAdapter;
import app.dictcache.AppConstants;

public abstract class NorneRelPageModule {
  @ActivityScope
  static NorneRelAdapter provideNorneRelAdapter(NorneRelContractView pageView, List<NorneRelBean> breastMilks) {
    // Casts the view to Context; a non-Context view throws ClassCastException.
    return new NorneRelAdapter((Context) pageView, breastMilks);
  }

  @ActivityScope
  static List<NorneRelBean> provideNorneRelList() {
    return new ArrayList<>();
  }

  @ActivityScope
  static NorneRelQuery provideNorneRelQuery() {
    NorneRelQuery norneRelQuery = new NorneRelQuery();
    // Seeds the group code from AppConstants.getAppId(), the same as provideSecondNorneRelQuery.
    norneRelQuery.setGroupCode(AppConstants.getAppId());
    return norneRelQuery;
  }

  @ActivityScope
  static RendaNexAdapter provideRendaNexAdapter(NorneRelContractView pageView, List<RendaNexOrderBean> feedOrders) {
    // Wraps the given order list rather than creating one, so updates to that list are what the
    // adapter holds.
    return new RendaNexAdapter((Context) pageView, feedOrders);
  }

  @ActivityScope
  static List<RendaNexOrderBean> provideRendaNexList() {
    return new ArrayList<>();
  }

  @ActivityScope
  static NorneRelQuery provideSecondNorneRelQuery() {
    // Built exactly like provideNorneRelQuery but as its own object, so changes to one query leave
    // the other untouched.
    NorneRelQuery norneRelQuery2 = new NorneRelQuery();
    norneRelQuery2.setGroupCode(AppConstants.getAppId());
    return norneRelQuery2;
  }

  @ActivityScope
  static NameCodeAdapter<NorneRelQueryStatusDict> provideStatusDictAdapter(NorneRelContractView view, List<NorneRelQueryStatusDict> nameCodeList) {
    // Casts to Activity, a narrower type than the Context used by the other factories here; a view
    // that is not an Activity throws ClassCastException.
    return new NameCodeAdapter<>((Activity) view, nameCodeList);
  }

  @ActivityScope
  static List<NorneRelQueryStatusDict> provideStatusDictList() {
    // A new empty list each call, to be filled in later.
    return new ArrayList<>();
  }
}
