/*
 * Builds a NorneRelAddPresenter on each get call. The model and view go to its constructor, then
 * the tour record list and the RxErrorHandler are set on the built instance through its
 * MembersInjector, in that order. The four providers are stored by the constructor or by create
 * and are read only in get.
 */
package nornerel.add;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddPresenter_MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NorneRelAddPresenterFactory implements Factory<NorneRelAddPresenter> {
  private final Provider<NorneRelAddModel2> modelProvider;

  private final Provider<NorneRelAddView> viewProvider;

  /**
   * This provider supplies the record list, which is set on a field rather than passed to the
   * constructor.
   */
  private final Provider<List<TourRecordViewItem>> recordItemsProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NorneRelAddPresenterFactory(Provider<NorneRelAddModel2> modelProvider,
      Provider<NorneRelAddView> viewProvider,
      Provider<List<TourRecordViewItem>> recordItemsProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.recordItemsProvider = recordItemsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NorneRelAddPresenter get() {
    NorneRelAddPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection needs a built instance, so it follows newInstance. Called alone, newInstance
    // returns a presenter with neither the record list nor the error handler set by this factory.
    NorneRelAddPresenter_MembersInjector.injectRecordItems(instance, recordItemsProvider.get());
    NorneRelAddPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static NorneRelAddPresenterFactory create(Provider<NorneRelAddModel2> modelProvider,
      Provider<NorneRelAddView> viewProvider,
      Provider<List<TourRecordViewItem>> recordItemsProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NorneRelAddPresenterFactory(modelProvider, viewProvider, recordItemsProvider, errorHandlerProvider);
  }

  public static NorneRelAddPresenter newInstance(NorneRelAddModel2 model,
      NorneRelAddView view) {
    return new NorneRelAddPresenter(model, view);
  }
}
