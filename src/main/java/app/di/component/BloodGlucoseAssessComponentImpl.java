/*
 * Supplies the blood glucose assessment activity with a presenter built from a shared model, the
 * stored view and the AppComponent's error handler. The Builder checks that both inputs are set,
 * the constructor keeps them as fields, and initialize wires a cached model provider over the
 * repository manager. Each inject call builds a fresh presenter in createPresenter.
 * injectPresenter then sets its error handler before the presenter is handed to the activity.
 */
package app.di.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.BloodGlucoseAssessActivity;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.BloodGlucoseAssessModel;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.BloodGlucoseAssessPresenter;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.BloodGlucoseAssessPresenter_Factory;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.BloodGlucoseAssessPresenter_MembersInjector;

import javax.inject.Provider;

import bloodglucose.mvp.BloodGlucoseAssessModelFactory;
import bloodglucose.mvp.BloodGlucoseAssessViewContract;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class BloodGlucoseAssessComponentImpl implements BloodGlucoseAssessComponent {
  private final BloodGlucoseAssessComponentImpl componentInstance = this;

  /**
   * Kept as fields because the presenter is built on demand at inject time, not once in
   * initialize.
   */
  private final BloodGlucoseAssessViewContract module;
  private final AppComponent appComponent;
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<BloodGlucoseAssessModel> bloodGlucoseAssessModelProvider;

  private BloodGlucoseAssessComponentImpl(AppComponent appComponent, BloodGlucoseAssessViewContract module) {
    this.module = module;
      this.appComponent = appComponent;
      initialize(appComponent, module);
  }

  public static BloodGlucoseAssessComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final BloodGlucoseAssessViewContract module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // Cached, so the presenters created by repeated inject calls all share the first model built.
    this.bloodGlucoseAssessModelProvider =
        DoubleCheck.provider(BloodGlucoseAssessModelFactory.create(repositoryManagerProvider));
  }

    /**
     * Creates a new presenter on each call. Unlike the model it is not cached, so injecting two
     * activities yields two presenters over one model.
     */
    private BloodGlucoseAssessPresenter createPresenter() {
        return injectPresenter(BloodGlucoseAssessPresenter_Factory.newInstance(
                bloodGlucoseAssessModelProvider.get(), module));
    }

  @Override
  public void inject(BloodGlucoseAssessActivity activity) {
    injectBloodGlucoseAssessActivity(activity);
  }

    private BloodGlucoseAssessActivity injectBloodGlucoseAssessActivity(BloodGlucoseAssessActivity instance) {
        // The presenter is complete, error handler included, before it is set on the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }


    private static final class Builder implements BloodGlucoseAssessComponent.Builder {
    private BloodGlucoseAssessViewContract module;
    private AppComponent appComponent;

    @Override
    public BloodGlucoseAssessComponent build() {
      // Throws IllegalStateException when module or appComponent was never set.
      Preconditions.checkBuilderRequirement(module, BloodGlucoseAssessViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BloodGlucoseAssessComponentImpl(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(BloodGlucoseAssessViewContract module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    /**
     * The error handler is set after construction, so it is not yet available inside the
     * presenter's constructor. A null handler from the AppComponent throws NullPointerException.
     */
    private BloodGlucoseAssessPresenter injectPresenter(BloodGlucoseAssessPresenter instance) {
        BloodGlucoseAssessPresenter_MembersInjector.injectErrorHandler(instance,
                Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }
}
