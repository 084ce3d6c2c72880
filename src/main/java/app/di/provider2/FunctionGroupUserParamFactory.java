/*
 * Singleton factory whose get() asks FunctionGroupUserParamModule for a new FunctionGroupUserParam
 * carrying the user and app ids. Nothing is cached here, so each call reads AppConstants at that
 * moment.
 */
package app.di.provider2;

import com.drarodor.mobilenurse_library.criteria.entity.submit.FunctionGroupUserParam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunctionGroupUserParamFactory implements Factory<FunctionGroupUserParam> {

    public static FunctionGroupUserParamFactory getInstance(){
        return FunctionGroupUserParamFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public FunctionGroupUserParam get() {
        return provideFunctionGroupUserParam();
    }

    public static FunctionGroupUserParam provideFunctionGroupUserParam() {
        return Preconditions.checkNotNullFromProvides(FunctionGroupUserParamModule.provideFunctionGroupUserParam());
    }

    /**
     * The shared instance is created lazily on the first getInstance() call.
     */
    private static final class InstanceHolder {
        private static final FunctionGroupUserParamFactory INSTANCE = new FunctionGroupUserParamFactory();
    }

}
