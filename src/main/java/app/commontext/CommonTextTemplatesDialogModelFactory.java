/*
 * Dagger factory that builds a new CommonTextTemplatesDialogModel from the repository manager each
 * time get is called. create and the static provideDialogModel let generated components build the
 * model with or without a Provider.
 */
package app.commontext;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 常用语对话框 Model对象生成工厂类
 */
public final class CommonTextTemplatesDialogModelFactory implements Factory<CommonTextTemplatesDialogModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CommonTextTemplatesDialogModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static CommonTextTemplatesDialogModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CommonTextTemplatesDialogModelFactory(repositoryManagerProvider);
    }

    public static CommonTextTemplatesDialogModel provideDialogModel(IRepositoryManager repositoryManager) {
        return new CommonTextTemplatesDialogModel(repositoryManager);
    }

    @Override
    public CommonTextTemplatesDialogModel get() {
        // The provider is read on every call rather than in the constructor, so the repository
        // manager is fetched lazily and each call yields a separate model.
        return provideDialogModel(repositoryManagerProvider.get());
    }
}
