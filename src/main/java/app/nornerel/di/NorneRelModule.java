/*
 * Module of static factories for the query page: a query preset with the app id as group code, an
 * empty status dictionary list, the NameCodeAdapter over that list, and two separate empty
 * NorneRelBean lists.
 */
package app.nornerel.di;

import android.content.Context;

import app.dictcache.AppConstants;
import alnetix.NorneRelQueryViewContract;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NameCodeAdapter;

/** 母乳查询页面所需的查询条件、状态字典及列表 */
public abstract class NorneRelModule {
  /**
   * Each call returns a new query whose group code is AppConstants.getAppId(), so no query state
   * is carried between calls.
   */
  @ActivityScope
  static NorneRelQuery provideNorneRelQuery() {
    NorneRelQuery norneRelQuery = new NorneRelQuery();
    norneRelQuery.setGroupCode(AppConstants.getAppId());
    return norneRelQuery;
  }

  @ActivityScope
  static List<NorneRelQueryStatusDict> provideStatusDictList() {
    return new ArrayList<>();
  }

  @ActivityScope
  static NameCodeAdapter<NorneRelQueryStatusDict> provideStatusDictAdapter(NorneRelQueryViewContract context, List<NorneRelQueryStatusDict> nameCodeList) {
    // The contract view is cast to Context; a view that is not a Context throws
    // ClassCastException.
    return new NameCodeAdapter<>((Context) context, nameCodeList);
  }

  @ActivityScope
  static List<NorneRelBean> provideNorneRelList() {
    // The bean list and the selection list below are created independently, so they are never the
    // same object.
    return new ArrayList<>();
  }

  @ActivityScope
  static List<NorneRelBean> provideNorneRelSelectionList() {
    return new ArrayList<>();
  }
}
