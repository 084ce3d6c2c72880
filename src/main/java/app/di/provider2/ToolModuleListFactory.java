/*
 * Singleton factory whose get() returns the tool module list from ToolModuleListModule, a new
 * six-entry list on each call. Null results raise NullPointerException, and the holder class
 * creates the instance on the first getInstance() call.
 */
package app.di.provider2;

import com.drarodor.framework.common.enums.ModuleEnum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ToolModuleListFactory implements Factory<List<ModuleEnum>> {

    public static ToolModuleListFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public List<ModuleEnum> get() {
        return provideToolModules();
    }

    public static List<ModuleEnum> provideToolModules() {
        return Preconditions.checkNotNullFromProvides(ToolModuleListModule.provideToolModules());
    }


    private static final class InstanceHolder {

        private static final ToolModuleListFactory INSTANCE = new ToolModuleListFactory();
    }


}
