/*
 * Supplies CytaNexActivity with a presenter and caches nothing. Each inject call builds a new
 * CytaNexModel from the app component's repository manager. It then constructs a CytaNexPresenter
 * from that model and the view fixed at build time, and sets the presenter's error handler before
 * the activity receives it. The builder must be given both the view and the app component before
 * build.
 */
package app.di.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.mobilenurse_library.mvp.assess.list.CytaNexActivity;
import com.drarodor.mobilenurse_library.mvp.assess.list.CytaNexModel;
import com.drarodor.mobilenurse_library.mvp.assess.list.CytaNexPresenter;
import com.drarodor.mobilenurse_library.mvp.assess.list.CytaNexPresenter_Factory;
import com.drarodor.mobilenurse_library.mvp.assess.list.CytaNexPresenter_MembersInjector;

import app.cytanex.CytaNexView;
import dagger.internal.Preconditions;

/**
 * Component for CytaNexActivity with no scoping. Every injection builds a fresh model and
 * presenter.
 */
public final class DaggerCytaNexComponent implements CytaNexComponent {
  /**
   * Both arguments have already passed the builder's null checks, so these fields stay non-null
   * for the component's life.
   */
  private DaggerCytaNexComponent(AppComponent appComponent, CytaNexView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static CytaNexComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CytaNexActivity activity) {
    injectCytaNexActivity(activity);
  }

  /**
   * Nothing is cached, so injecting the same activity again replaces its presenter with a second,
   * distinct presenter that holds its own new model.
   */
  private CytaNexActivity injectCytaNexActivity(CytaNexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * The error handler is set only after the constructor has run, so it is still unset while the
   * presenter is being constructed. The app component is queried on every call, and a null result
   * throws NullPointerException.
   */
  private CytaNexPresenter injectCytaNexPresenter(CytaNexPresenter instance) {
    CytaNexPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private CytaNexModel createModel() {
    return new CytaNexModel(
        Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * The model is created first and passed in. The presenter is then handed to field injection, so
   * the object returned already carries its error handler.
   */
  private CytaNexPresenter createPresenter() {
    return injectCytaNexPresenter(
        CytaNexPresenter_Factory.newInstance(createModel(), view));
  }

  private final DaggerCytaNexComponent component = this;

  private final AppComponent appComponent;

  private final CytaNexView view;

  private static final class Builder implements CytaNexComponent.Builder {
    private CytaNexView view;

    private AppComponent appComponent;

    @Override
    public Builder view(CytaNexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CytaNexComponent build() {
      // A view or app component that was never set fails here with IllegalStateException, instead
      // of failing later during injection.
      Preconditions.checkBuilderRequirement(view, CytaNexView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCytaNexComponent(appComponent, view);
    }
  }
}
