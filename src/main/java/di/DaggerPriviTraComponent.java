/*
 * Wires the special-exam hand-out screen in three stages. The builder collects the app component
 * and the view. The constructor turns them into memoized providers. inject then hands the activity
 * its presenter, its two item lists and its two adapters. The model is built from the app
 * component's repository manager and is passed, with the view and the app's error handler, into
 * the presenter. Each adapter factory gets the view and the list provider of its own side. build
 * throws unless both inputs were set.
 */
package di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PriviTraAdapter;
import com.drarodor.mobilenurse_library.mvp.exam.special_exam.PriviTraActivity;
import com.drarodor.mobilenurse_library.mvp.exam.special_exam.PriviTraActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.exam.special_exam.PriviTraPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import privitra.PriviTraContractModel;
import privitra.PriviTraContractView;
import privitra.PriviTraModelFactory;
import privitra.PriviTraPresenterFactory;
import privitra.di.PriviTraAdapterFactory;
import privitra.di.PriviTraAdapterSecondaryFactory;
import privitra.di.PriviTraListFactory;
import privitra.di.PriviTraSecondaryListFactory;

/**
 * Component of the special-exam hand-out screen (PriviTraActivity): the presenter, and the two
 * lists with their adapters (primary: handed over, secondary: not handed over), one of each per
 * component.
 */
public final class DaggerPriviTraComponent {
  /**
   * Wrapped in DoubleCheck, so every inject call on this component receives the same presenter
   * instance.
   */
  private final Provider<PriviTraPresenter> presenterProvider;

  private final Provider<List<PriviTraItem>> primaryItemsProvider;

  private final Provider<List<PriviTraItem>> secondaryItemsProvider;

  private final Provider<PriviTraAdapter> primaryAdapterProvider;

  private final Provider<PriviTraAdapter> secondaryAdapterProvider;

  private DaggerPriviTraComponent(AppComponent appComponent, PriviTraContractView view) {
    // Just hands back the view given to the builder. The presenter and both adapters are built on
    // this one provider.
    Provider<PriviTraContractView> viewProvider = InstanceFactory.create(view);
    // The lambda asks the app component for its repository manager only when it is called, and
    // fails if that returns null. The raw cast lets the model factory be typed as a provider of
    // the contract model.
    Provider<PriviTraContractModel> modelProvider = DoubleCheck.provider(
        (Provider) PriviTraModelFactory.create(() -> Preconditions.checkNotNullFromComponent(appComponent.repositoryManager())));
    this.presenterProvider = DoubleCheck.provider(PriviTraPresenterFactory.create(modelProvider, viewProvider,
        () -> Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler())));
    // Each list is memoized separately, so the primary and secondary lists are always distinct
    // objects.
    this.primaryItemsProvider = DoubleCheck.provider(PriviTraListFactory.create());
    this.secondaryItemsProvider = DoubleCheck.provider(PriviTraSecondaryListFactory.create());
    // The adapter factory receives the same memoized list provider that inject reads. It can
    // therefore only obtain the list instance the activity gets.
    this.primaryAdapterProvider = DoubleCheck.provider(PriviTraAdapterFactory.create(viewProvider, primaryItemsProvider));
    this.secondaryAdapterProvider = DoubleCheck.provider(PriviTraAdapterSecondaryFactory.create(viewProvider, secondaryItemsProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter goes through the base activity's injector, and the lists and adapters through
   * the screen's own injector. Calling inject again sets the same instances.
   */
  public void inject(PriviTraActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    PriviTraActivityMembersInjector.injectPrimaryItems(activity, primaryItemsProvider.get());
    PriviTraActivityMembersInjector.injectSecondaryItems(activity, secondaryItemsProvider.get());
    PriviTraActivityMembersInjector.injectPrimaryAdapter(activity, primaryAdapterProvider.get());
    PriviTraActivityMembersInjector.injectSecondaryAdapter(activity, secondaryAdapterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PriviTraContractView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(PriviTraContractView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerPriviTraComponent build() {
      // Throws when appComponent(...) or view(...) was never called. The two setters already
      // reject null arguments.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PriviTraContractView.class);
      return new DaggerPriviTraComponent(appComponent, view);
    }
  }
}
