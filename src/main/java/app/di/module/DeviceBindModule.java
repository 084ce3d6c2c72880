/*
 * Static provider methods for the device-bind screen: an empty mutable list and an adapter built
 * over that list.
 */
package app.di.module;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.custom.adapter.device.DeviceBindAdapter;

import java.util.ArrayList;
import java.util.List;

import app.devicebind.DeviceBindViewContract;

public abstract class DeviceBindModule {

    @ActivityScope
    static List<DeviceBindEntity> provideDeviceBindList() {
        return new ArrayList<>();
    }


    @ActivityScope
    static DeviceBindAdapter provideDeviceBindAdapter(DeviceBindViewContract view, List<DeviceBindEntity> list) {
        // The view is cast to Context, so the DeviceBindViewContract passed in must also be a
        // Context or the cast throws ClassCastException; its toString() is the third argument.
        return new DeviceBindAdapter((Context) view, list, view.toString());
    }
}
