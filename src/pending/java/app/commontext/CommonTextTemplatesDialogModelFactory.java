package app.commontext;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogModel;

import rn.b_2;

import xn.a_2;

/**
 * 常用语对话框 Model对象生成工厂类
 */
public final class CommonTextTemplatesDialogModelFactory implements b_2<CommonTextTemplatesDialogModel> {
    /**
     * Provider read on each get(), so each call yields a fresh dialog model.
     */
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public CommonTextTemplatesDialogModelFactory(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static CommonTextTemplatesDialogModelFactory create(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        return new CommonTextTemplatesDialogModelFactory(repositoryManagerProvider);
    }

    /**
     * Static form lets callers build the model without a factory instance.
     */
    public static CommonTextTemplatesDialogModel provideDialogModel(IRepositoryManager repositoryManager) {
        return new CommonTextTemplatesDialogModel(repositoryManager);
    }

    @Override
    public CommonTextTemplatesDialogModel get() {
        return provideDialogModel(repositoryManagerProvider.get());
    }
}
