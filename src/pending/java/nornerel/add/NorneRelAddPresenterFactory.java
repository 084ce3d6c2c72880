package nornerel.add;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddPresenter_MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds the presenter in two steps: constructor arguments first, then field injection.
 */
public final class NorneRelAddPresenterFactory implements b_2<NorneRelAddPresenter> {
  private final a_2<NorneRelAddModel2> modelProvider;

  private final a_2<NorneRelAddView> viewProvider;

  private final a_2<List<TourRecordViewItem>> recordItemsProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public NorneRelAddPresenterFactory(a_2<NorneRelAddModel2> modelProvider,
      a_2<NorneRelAddView> viewProvider,
      a_2<List<TourRecordViewItem>> recordItemsProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.recordItemsProvider = recordItemsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NorneRelAddPresenter get() {
    // Only the model and view go through the constructor; the record items and error handler are
    // set afterwards.
    NorneRelAddPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection runs after construction, so the presenter constructor must not use the
    // record items or the error handler.
    NorneRelAddPresenter_MembersInjector.injectRecordItems(instance, recordItemsProvider.get());
    NorneRelAddPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static NorneRelAddPresenterFactory create(a_2<NorneRelAddModel2> modelProvider,
      a_2<NorneRelAddView> viewProvider,
      a_2<List<TourRecordViewItem>> recordItemsProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new NorneRelAddPresenterFactory(modelProvider, viewProvider, recordItemsProvider, errorHandlerProvider);
  }

  /**
   * Builds without injected fields; callers of this method must inject the record items and error
   * handler themselves.
   */
  public static NorneRelAddPresenter newInstance(NorneRelAddModel2 model,
      NorneRelAddView view) {
    return new NorneRelAddPresenter(model, view);
  }
}
