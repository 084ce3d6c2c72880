/*
 * Builds ToolAdapter instances from an OtherViewContract and the list of tool modules. Each get()
 * reads fresh values from both providers and calls ToolModuleListModule.provideToolModuleAdapter.
 * The static helpers allow creation from providers or from direct values.
 */
package app.di.provider2;

import app.adapter2.ToolAdapter;
import app.other.contract.OtherViewContract;
import com.drarodor.framework.common.enums.ModuleEnum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class ToolModuleAdapterFactory implements Factory<ToolAdapter> {
    private final Provider<OtherViewContract> activityProvider;
    private final Provider<List<ModuleEnum>> toolModulesProvider;

    public ToolModuleAdapterFactory(
            Provider<OtherViewContract> activityProvider, Provider<List<ModuleEnum>> toolModulesProvider) {
        this.activityProvider = activityProvider;
        this.toolModulesProvider = toolModulesProvider;
    }

    @Override
    public ToolAdapter get() {
        return provideToolModuleAdapter(activityProvider.get(), toolModulesProvider.get());
    }

    public static ToolModuleAdapterFactory create(
            Provider<OtherViewContract> activityProvider, Provider<List<ModuleEnum>> toolModulesProvider) {
        return new ToolModuleAdapterFactory(activityProvider, toolModulesProvider);
    }

    /**
     * The module casts activity to Activity, so the view must be an Activity or ClassCastException
     * is thrown; a null result raises NullPointerException.
     */
    public static ToolAdapter provideToolModuleAdapter(OtherViewContract activity, List<ModuleEnum> toolModules) {
        return Preconditions.checkNotNullFromProvides(ToolModuleListModule.provideToolModuleAdapter(activity, toolModules));
    }

}
