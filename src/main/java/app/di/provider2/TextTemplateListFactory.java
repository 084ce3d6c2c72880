/*
 * Singleton factory that returns a new empty CommonTextTemplateEntity list from
 * FunctionGroupUserParamModule on every get(). A caller that needs one shared list per screen must
 * cache the result itself, for example with a DoubleCheck wrapper like the one
 * SkinTestInfoComponent2 uses for its order list.
 */
package app.di.provider2;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TextTemplateListFactory implements Factory<List<CommonTextTemplateEntity>> {

    public static TextTemplateListFactory getInstance() {
        return TextTemplateListFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public List<CommonTextTemplateEntity> get() {
        return provideTextTemplateList();
    }

    public static List<CommonTextTemplateEntity> provideTextTemplateList() {
        return Preconditions.checkNotNullFromProvides(FunctionGroupUserParamModule.provideTextTemplateList());
    }

    private static final class InstanceHolder {
        private static final TextTemplateListFactory INSTANCE = new TextTemplateListFactory();
    }
}
