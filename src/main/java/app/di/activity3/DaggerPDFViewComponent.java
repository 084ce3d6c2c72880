/*
 * Supplies PDFViewActivity with its presenter and nothing else. The builder needs an AppComponent
 * and a ToolDownloadView. initialize() caches the model and presenter per component with
 * DoubleCheck, while the repository manager and error handler are looked up in the AppComponent on
 * every request. inject() hands the cached presenter to the activity through the base activity
 * injector.
 */
package app.di.activity3;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tool.PDFViewActivity;
import com.drarodor.mobilenurse_library.mvp.tool.ViewToolModel;
import com.drarodor.mobilenurse_library.mvp.tool.ViewToolPresenter;
import com.drarodor.mobilenurse_library.mvp.tool.ViewToolPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.tool.ToolDownloadView;
import app.tool.ToolModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPDFViewComponent implements PdfViewComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<ViewToolModel> viewToolModelProvider;

    /**
     * Yields the ToolDownloadView given to the builder on every call.
     */
    private Provider<ToolDownloadView> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Cached, so there is one presenter per component instance.
     */
    private Provider<ViewToolPresenter> viewToolPresenterProvider;

    private final DaggerPDFViewComponent daggerPDFViewComponent = this;

    private DaggerPDFViewComponent(AppComponent appComponent, ToolDownloadView module) {
        initialize(appComponent, module);
    }

    public static PdfViewComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final ToolDownloadView module) {
        // The repository manager provider must exist before the model factory is created from it.
        // The same holds for every provider the presenter factory receives below.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.viewToolModelProvider = DoubleCheck.provider(ToolModelFactory.create(repositoryManagerProvider));
        this.moduleProvider = (InstanceFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The raw cast passes the model provider without a generic type check. The presenter
        // arguments are model, view and error handler, in that order.
        this.viewToolPresenterProvider = DoubleCheck.provider(ViewToolPresenterFactory.create((Provider) viewToolModelProvider, moduleProvider, rxErrorHandlerProvider));
    }

    /**
     * Only the presenter is injected. The first call builds the model and presenter, and later
     * calls on this component reuse them.
     */
    private PDFViewActivity injectPDFViewActivity(PDFViewActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, viewToolPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PDFViewActivity activity) {
        injectPDFViewActivity(activity);
    }

    /**
     * PdfViewComponent Builder
     */
    private static final class Builder implements PdfViewComponent.Builder {
        private ToolDownloadView module;
        private AppComponent appComponent;

        @Override
        public PdfViewComponent build() {
            // Throws IllegalStateException if the view or AppComponent is missing, reporting the
            // view first.
            Preconditions.checkBuilderRequirement(module, ToolDownloadView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPDFViewComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ToolDownloadView view) {
            // Set through view(); null fails immediately with NullPointerException.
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
            // Looked up per call; a null from the AppComponent throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Same per-call lookup and null check for the error handler.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }
}
