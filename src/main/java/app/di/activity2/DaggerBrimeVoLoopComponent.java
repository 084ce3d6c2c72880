/*
 * Wires a BrimeVoLoopActivity to its presenter, a CommonNameCodeFlowAdapter and a list of
 * flow-line nodes. The builder collects a BrimeVoView and an AppComponent, and the constructor
 * turns them into a set of providers in initialize. inject then pulls each dependency from those
 * providers into the activity's fields. Repository manager, error handler and application are
 * fetched from the AppComponent on every request. The model, presenter, node list and adapter are
 * created once per component instance and reused, so a second inject on the same component hands
 * over the same objects.
 */
package app.di.activity2;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop.BrimeVoLoopActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop.BrimeVoLoopActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop.BrimeVoLoopModel;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop.BrimeVoLoopPresenter;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop.BrimeVoLoopPresenterFactory;

import app.activity.di.FlowLineNodeListProvider;
import app.activity.di.FlowLineSourceFactory;

import app.brimevo.BrimeVoLoopModelFactory;
import app.brimevo.BrimeVoView;

import app.flowline.CommonNameCodeFlowAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBrimeVoLoopComponent implements BrimeVoLoopComponent {
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached by DoubleCheck, so the model is built once, on the first get, from the repository
  // manager.
  private Provider<BrimeVoLoopModel> brimeVoLoopModelProvider;

  private Provider<BrimeVoView> view;

  private Provider<BrimeVoLoopPresenter> presenterProvider;

  // Cached so that the activity's field and the adapter factory receive one shared list object.
  private Provider<List<BaseFlowLineNode<CommonNameCode>>> flowLineNodeListProvider;

  private Provider<CommonNameCodeFlowAdapter> adapterProvider;

  private final DaggerBrimeVoLoopComponent brimeVoLoopComponent = this;

  // Private, so the builder, which checks both arguments, is the only way to create the component.
  private DaggerBrimeVoLoopComponent(AppComponent appComponentParam,
      BrimeVoView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static BrimeVoLoopComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order matters. Each factory captures the provider reference it is given, so a
  // provider must be assigned before any line that passes it on. Otherwise the factory holds null
  // and fails on its first get.
  private void initialize(final AppComponent appComponentParam,
      final BrimeVoView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.brimeVoLoopModelProvider =
        DoubleCheck.provider(BrimeVoLoopModelFactory.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The raw cast lets the model provider pass where the factory's declared parameter type
    // differs. The class-level SuppressWarnings silences the rawtypes and unchecked warnings this
    // causes.
    this.presenterProvider =
        DoubleCheck.provider(BrimeVoLoopPresenterFactory.create((Provider) brimeVoLoopModelProvider, view, rxErrorHandlerProvider, applicationProvider));
    this.flowLineNodeListProvider = DoubleCheck.provider(FlowLineNodeListProvider.getInstance());
    // The adapter factory gets the view and the cached node list, so the adapter works on the same
    // list the activity receives.
    this.adapterProvider = DoubleCheck.provider(FlowLineSourceFactory.create(view, flowLineNodeListProvider));
  }

  @Override
  public void inject(BrimeVoLoopActivity activity) {
    injectActivity(activity);
  }

  // The presenter goes into the base activity's field first. The adapter goes in through
  // injectPresenter, and then the node list. Each get creates its object on first use and returns
  // the cached one afterwards.
  private BrimeVoLoopActivity injectActivity(BrimeVoLoopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BrimeVoLoopActivityMembersInjector.injectPresenter(instance, adapterProvider.get());
    BrimeVoLoopActivityMembersInjector.injectFlowNodes(instance, flowLineNodeListProvider.get());
    return instance;
  }

  private static final class Builder implements BrimeVoLoopComponent.Builder {
    private AppComponent appComponent;

    private BrimeVoView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, at the setter, rather than later at
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BrimeVoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BrimeVoLoopComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was never called.
      Preconditions.checkBuilderRequirement(view, BrimeVoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBrimeVoLoopComponent(appComponent, view);
    }
  }

  // Delegates to the AppComponent on every get without caching. If application() returns null,
  // checkNotNullFromComponent throws NullPointerException.
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.application());
    }
  }

  // Uncached delegate to the AppComponent's rxErrorHandler(), with the same null check.
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler());
    }
  }

  // Uncached delegate to the AppComponent's repositoryManager(). The model factory receives this
  // provider.
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.repositoryManager());
    }
  }
}
