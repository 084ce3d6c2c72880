/*
 * Produces CommonTextTemplateAdapter instances. get() takes the template list and the
 * CommonTextView from its providers and hands them to
 * FunctionGroupUserParamModule.provideTextTemplateDialog, which builds a new adapter each time.
 * The static create and provideTextTemplateDialog methods allow construction from providers or
 * directly from values.
 */
package app.di.provider2;

import app.adapter3.CommonTextTemplateAdapter;
import app.commontext.CommonTextView;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class TextTemplateDialogFactory implements Factory<CommonTextTemplateAdapter> {
    private final Provider<List<CommonTextTemplateEntity>> textTemplateListProvider;
    private final Provider<CommonTextView> activityProvider;

    public TextTemplateDialogFactory(
            Provider<List<CommonTextTemplateEntity>> textTemplateListProvider,
            Provider<CommonTextView> activityProvider) {
        this.textTemplateListProvider = textTemplateListProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public CommonTextTemplateAdapter get() {
        // The list provider is called before the view provider; each get() call returns a separate
        // adapter.
        return provideTextTemplateDialog(textTemplateListProvider.get(), activityProvider.get());
    }

    public static TextTemplateDialogFactory create(
            Provider<List<CommonTextTemplateEntity>> textTemplateListProvider,
            Provider<CommonTextView> activityProvider) {
        return new TextTemplateDialogFactory(textTemplateListProvider, activityProvider);
    }

    /**
     * Precondition: commonTextView must be an Activity, because the module casts it. A null
     * adapter from the module raises NullPointerException.
     */
    public static CommonTextTemplateAdapter provideTextTemplateDialog(
            List<CommonTextTemplateEntity> provideTextTemplateList,
            CommonTextView commonTextView
    ) {
        return Preconditions.checkNotNullFromProvides(FunctionGroupUserParamModule.provideTextTemplateDialog(provideTextTemplateList, commonTextView));
    }

}
