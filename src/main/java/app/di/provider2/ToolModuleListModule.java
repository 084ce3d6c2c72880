/*
 * Supplies the fixed list of tool entries and a ToolAdapter over a given list; both are created
 * anew on each call.
 */
package app.di.provider2;

import android.app.Activity;

import app.adapter2.ToolAdapter;
import app.other.contract.OtherViewContract;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.enums.ModuleEnum;

import java.util.ArrayList;
import java.util.List;

public abstract class ToolModuleListModule {

    @ActivityScope
    static List<ModuleEnum> provideToolModules() {
        // Insertion order is the order handed to the adapter: calculator, stopwatch, drop
        // calculation, pain scale, pump speed, basic info. The result is a mutable ArrayList.
        List<ModuleEnum> toolModules = new ArrayList<>();
        toolModules.add(ModuleEnum.TOOL_CALCULATOR);
        toolModules.add(ModuleEnum.TOOL_STOPWATCH);
        toolModules.add(ModuleEnum.TOOL_DROP_CALCULATION);
        toolModules.add(ModuleEnum.TOOL_PAIN_MEASURING_SCALE);
        toolModules.add(ModuleEnum.TOOL_PUMP_SPEED_CALC);
        toolModules.add(ModuleEnum.TOOL_BASIC_INFO);
        return toolModules;
    }

    @ActivityScope
    static ToolAdapter provideToolModuleAdapter(OtherViewContract otherView, List<ModuleEnum> toolModules) {
        // otherView must be an Activity, since it is cast here; otherwise ClassCastException is
        // thrown.
        return new ToolAdapter((Activity) otherView, toolModules);
    }
}
