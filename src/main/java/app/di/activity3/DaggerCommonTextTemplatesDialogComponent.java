/*
 * Builds the objects for the common text template dialog and writes them into
 * CommonTextTemplatesDialogActivity. The Builder collects an AppComponent and a CommonTextView,
 * and build() checks both before calling the private constructor, which wires every provider in
 * initialize(). The repository manager, application and error handler are fetched from the
 * AppComponent on each request. The model, presenter, query parameter, template list and adapter
 * are wrapped in DoubleCheck, so each is created once per component instance. inject() takes the
 * presenter, parameter, list and adapter from those providers and stores them on the activity.
 */
package app.di.activity3;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FunctionGroupUserParam;
import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogActivity;
import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogModel;
import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogPresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter3.CommonTextTemplateAdapter;
import app.commontext.CommonTextTemplatesDialogModelFactory;
import app.commontext.CommonTextTemplatesDialogPresenterFactory;
import app.commontext.CommonTextView;
import app.di.provider2.FunctionGroupUserParamFactory;
import app.di.provider2.TextTemplateDialogFactory;
import app.di.provider2.TextTemplateListFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommonTextTemplatesDialogComponent implements CommonTextTemplatesDialogComponent {
    /**
     * This provider does no caching: each get() asks the AppComponent again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * DoubleCheck caches the model, so the presenter factory and any later request get one model
     * per component.
     */
    private Provider<CommonTextTemplatesDialogModel> modelProvider;

    /**
     * Always yields the exact CommonTextView passed to the builder; both the presenter and the
     * adapter receive it from here.
     */
    private Provider<CommonTextView> moduleProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<CommonTextTemplatesDialogPresenter> presenterProvider;

    private Provider<FunctionGroupUserParam> functionGroupUserParamProvider;

    /**
     * One list per component: the activity's templates field and the adapter factory both use this
     * cached provider, so any list the adapter takes from it is the same object injected into the
     * activity.
     */
    private Provider<List<CommonTextTemplateEntity>> listProvider;

    private Provider<CommonTextTemplateAdapter> adapterProvider;

    private final DaggerCommonTextTemplatesDialogComponent daggerCommonTextTemplatesDialogComponent = this;

    /**
     * Private, so a component comes only from Builder.build(), which has already rejected missing
     * parts.
     */
    private DaggerCommonTextTemplatesDialogComponent(AppComponent appComponent, CommonTextView module) {
        initialize(appComponent, module);
    }

    public static CommonTextTemplatesDialogComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory captures provider fields as it is created. If the
     * presenter assignment moved above the model assignment, the presenter factory would receive a
     * null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final CommonTextView module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.modelProvider = DoubleCheck.provider(CommonTextTemplatesDialogModelFactory.create(repositoryManagerProvider));
        this.moduleProvider = (InstanceFactory.create(module));

        this.applicationProvider = new ApplicationProvider(appComponent);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

        // The raw Provider cast drops the model's generic type so the factory accepts it without a
        // compile-time match, and the suppression on initialize covers the warning. The arguments
        // are model, view, application and error handler, in that order.
        this.presenterProvider = DoubleCheck.provider(CommonTextTemplatesDialogPresenterFactory.create((Provider) modelProvider, moduleProvider, applicationProvider, rxErrorHandlerProvider));
        this.functionGroupUserParamProvider = DoubleCheck.provider(FunctionGroupUserParamFactory.getInstance());
        this.listProvider = DoubleCheck.provider(TextTemplateListFactory.getInstance());
        // Depends on the cached list and the view, so it must follow both assignments.
        this.adapterProvider = DoubleCheck.provider(TextTemplateDialogFactory.create(listProvider, moduleProvider));
    }

    /**
     * The first presenter get() also builds the model and queries the AppComponent. Because every
     * provider used here is cached, a second activity injected by the same component receives the
     * same presenter, parameter, list and adapter.
     */
    private CommonTextTemplatesDialogActivity injectCommonTextTemplatesDialogActivity(CommonTextTemplatesDialogActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        CommonTextTemplatesDialogActivityMembersInjector.injectQueryParam(instance, functionGroupUserParamProvider.get());
        CommonTextTemplatesDialogActivityMembersInjector.injectTemplates(instance, listProvider.get());
        CommonTextTemplatesDialogActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    @Override
    public void inject(CommonTextTemplatesDialogActivity activity) {
        injectCommonTextTemplatesDialogActivity(activity);
    }

    /**
     * 常用文字模板选择界面组件Builder
     */
    private static final class Builder implements CommonTextTemplatesDialogComponent.Builder {
        private CommonTextView module;
        private AppComponent appComponent;

        /**
         * 构建常用文字模板选择界面组件
         * @return CommonTextTemplatesDialogComponent
         */
        @Override
        public CommonTextTemplatesDialogComponent build() {
            // Throws IllegalStateException naming the missing type. The view is checked first, so
            // if both parts are absent the CommonTextView error is reported. Each call creates a
            // new component with fresh caches.
            Preconditions.checkBuilderRequirement(module, CommonTextView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCommonTextTemplatesDialogComponent(appComponent, module);
        }

        /**
         * 注入AppComponent组件
         * @param appComponent AppComponent组件
         * @return Builder
         */
        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException instead of at build(); calling
            // again replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * 注入CommonTextView Module
         * @param module CommonTextView
         * @return Builder
         */
        @Override
        public Builder module(CommonTextView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * {@link IRepositoryManager}的Provider Factory
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * 提供{@link IRepositoryManager}实例
         * @return IRepositoryManager
         */
        @Override
        public IRepositoryManager get() {
            // Fetched anew on every get(); throws NullPointerException if the AppComponent returns
            // null.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    /**
     * {@link Application}的Provider Factory
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * 提供{@link Application}实例
         * @return Application
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }

    /**
     * {@link RxErrorHandler}的Provider Factory
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * 提供{@link RxErrorHandler}实例
         * @return RxErrorHandler
         */
        @Override
        public RxErrorHandler get() {
            // Same per-call lookup; in this component only the presenter factory uses it.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }
}
