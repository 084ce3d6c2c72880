/*
 * Static setters that each assign one dependency directly to a field of ZalnoLiaHistoryPresenter.
 * The factory calls them right after the presenter is constructed. Because they assign the fields
 * directly, those fields must be accessible from this package.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check.history;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.dispensing.ZalnoLiaHistoryAdapter;

public final class ZalnoLiaHistoryPresenterMembersInjector {

  public static void setRxErrorHandler(ZalnoLiaHistoryPresenter presenter, RxErrorHandler rxErrorHandler) {
    presenter.errorHandler = rxErrorHandler;
  }

  public static void setApplication(ZalnoLiaHistoryPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void setRecords(ZalnoLiaHistoryPresenter presenter, List<ZalnoLiaRecord> records) {
    presenter.records = records;
  }

  /**
   * The value passed as dataHelper is stored in the presenter's adapter field.
   */
  public static void setDataHelper(ZalnoLiaHistoryPresenter presenter, ZalnoLiaHistoryAdapter dataHelper){
    presenter.adapter = dataHelper;
  }

  public static void setRecordQuery(ZalnoLiaHistoryPresenter presenter, ZalnoLiaRecordQuery query){
    presenter.query = query;
  }
}
