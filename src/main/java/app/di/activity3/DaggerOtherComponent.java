/*
 * Assembles OtherActivity's presenter, module list and tool adapter. The builder takes an
 * AppComponent and an OtherViewContract. initialize() wraps the model, presenter, list and adapter
 * in DoubleCheck so each is built once per component; only the repository manager is fetched from
 * the AppComponent on each request. inject() writes the presenter, list and adapter into the
 * activity.
 */
package app.di.activity3;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.mobilenurse_library.mvp.other.OtherActivity;
import com.drarodor.mobilenurse_library.mvp.other.OtherActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.other.OtherModel;
import com.drarodor.mobilenurse_library.mvp.other.OtherPresenter;
import com.drarodor.mobilenurse_library.mvp.other.OtherPresenter_Factory;

import java.util.List;

import app.adapter2.ToolAdapter;
import app.di.provider2.ToolModuleAdapterFactory;
import app.di.provider2.ToolModuleListFactory;
import app.other.contract.OtherModelFactory;
import app.other.contract.OtherViewContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtherComponent implements OtherComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<OtherModel> contractModelProvider;

    /**
     * Returns the builder's view unchanged; both the presenter and the adapter are created with
     * it.
     */
    private Provider<OtherViewContract> contractViewProvider;

    private Provider<OtherPresenter> otherPresenterProvider;

    private Provider<List<ModuleEnum>> listProvider;

    private Provider<ToolAdapter> menuProvider;

    private final DaggerOtherComponent daggerOtherComponent = this;

    private DaggerOtherComponent(AppComponent appComponent, OtherViewContract module) {
        initialize(appComponent, module);
    }

    public static OtherComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final OtherViewContract module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.contractModelProvider = DoubleCheck.provider(OtherModelFactory.create(repositoryManagerProvider));
        this.contractViewProvider = (InstanceFactory.create(module));
        // The presenter takes only the cached model and the view; the raw cast skips the generic
        // check on the model provider. No error handler or application is passed in this
        // component.
        this.otherPresenterProvider = DoubleCheck.provider(OtherPresenter_Factory.create((Provider) contractModelProvider, contractViewProvider));
        this.listProvider = DoubleCheck.provider(ToolModuleListFactory.getInstance());
        // Built from the view and the cached list, so it must come after both. Any list the
        // adapter takes from this provider is the same List<ModuleEnum> object injected as the
        // activity's module list.
        this.menuProvider = DoubleCheck.provider(ToolModuleAdapterFactory.create(contractViewProvider, listProvider));
    }

    /**
     * All three values come from cached providers, so repeated injection by this component yields
     * the same objects. The first presenter request also builds the model.
     */
    private OtherActivity injectOtherActivity(OtherActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, otherPresenterProvider.get());
        OtherActivityMembersInjector.injectModuleList(instance, listProvider.get());
        OtherActivityMembersInjector.injectAdapter(instance, menuProvider.get());
        return instance;
    }

    @Override
    public void inject(OtherActivity activity) {
        injectOtherActivity(activity);
    }

    private static final class Builder implements OtherComponent.Builder {
        private OtherViewContract module;
        private AppComponent appComponent;

        @Override
        public OtherComponent build() {
            // Throws IllegalStateException if either part is unset, checking the view before the
            // AppComponent.
            Preconditions.checkBuilderRequirement(module, OtherViewContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOtherComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(OtherViewContract view) {
            // The view is set through view() here; null throws NullPointerException immediately.
            this.module = Preconditions.checkNotNull(view);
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
            // Fetched from the AppComponent on each call; a null result raises
            // NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
