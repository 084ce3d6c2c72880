package app.pti.di;

import android.app.Application;

import tortenia.TorteNiaInspectionContractView;
import tortenia.TorteNiaInspectionInputModelFactory;
import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionInputModel;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionPresenter_Factory;

import di.pti.TourRecordAdapterFactory;
import di.pti.TourRecordListFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the pre-transfusion inspection input screen: presenter plus the tour record list and
 * adapter.
 */
public final class DaggerTorteNiaInspectionComponent implements TorteNiaInspectionComponent {
  private xn.a_2<IRepositoryManager> repositoryManagerProvider;

  private xn.a_2<TorteNiaInspectionInputModel> inputModelProvider;

  private xn.a_2<TorteNiaInspectionContractView> inputModule;

  private xn.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private xn.a_2<Application> applicationProvider;

  private xn.a_2<TorteNiaInspectionPresenter> presenterProvider;

  private xn.a_2<List<TourRecordViewItem>> tourRecordListProvider;

  private xn.a_2<TourRecordAdapter> tourRecordAdapterProvider;

  private final DaggerTorteNiaInspectionComponent self = this;

  public static TorteNiaInspectionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The parameter name matches the field, so the field is always referred to as this.inputModule
   * below.
   */
  private void initialize(final AppComponent appComponentParam, final TorteNiaInspectionContractView inputModule) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.inputModelProvider = rn.a_2.b(TorteNiaInspectionInputModelFactory.create(repositoryManagerProvider));
    // Wrapping the view contract lets factories take it as a provider like the other dependencies.
    this.inputModule = rn.c_2.a(inputModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Passes the wrapped provider held in the field, not the raw parameter.
    this.presenterProvider = rn.a_2.b(TorteNiaInspectionPresenter_Factory.create(inputModelProvider, this.inputModule, rxErrorHandlerProvider, applicationProvider));
    this.tourRecordListProvider = rn.a_2.b(TourRecordListFactory.create());
    // The adapter and the activity share one tour record list, so list edits show in the adapter.
    this.tourRecordAdapterProvider = rn.a_2.b(TourRecordAdapterFactory.create(this.inputModule, tourRecordListProvider));
  }

  private TorteNiaInspectionActivity injectInputActivity(TorteNiaInspectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Records are injected before the adapter built around them.
    TorteNiaInspectionActivity_MembersInjector.injectTourRecords(instance, tourRecordListProvider.get());
    TorteNiaInspectionActivity_MembersInjector.injectTourRecordAdapter(instance, tourRecordAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(TorteNiaInspectionActivity inputActivity) {
    injectInputActivity(inputActivity);
  }

  private DaggerTorteNiaInspectionComponent(AppComponent appComponentParam, TorteNiaInspectionContractView inputModule) {
    initialize(appComponentParam, inputModule);
  }

  private static final class Builder implements TorteNiaInspectionComponent.Builder {
    private AppComponent appComponent;

    private TorteNiaInspectionContractView module;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = rn.d_2.b(appComponent);
      return this;
    }

    @Override
    public Builder setModule(TorteNiaInspectionContractView module) {
      this.module = rn.d_2.b(module);
      return this;
    }

    @Override
    public TorteNiaInspectionComponent build() {
      // Build requires both the view contract and the app component.
      rn.d_2.a(module, TorteNiaInspectionContractView.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new DaggerTorteNiaInspectionComponent(appComponent, module);
    }
  }

  private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return rn.d_2.d(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements xn.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return rn.d_2.d(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements xn.a_2<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return rn.d_2.d(appComponent.application());
    }
  }
}
