/*
 * Static setters that place the injected device list and adapter into a DeviceBindActivity's
 * fields, which must therefore be package-visible and not private.
 */
package com.drarodor.mobilenurse_library.mvp.device_bind;

import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.custom.adapter.device.DeviceBindAdapter;

import java.util.List;

public final class DeviceBindActivityMembersInjector {

    public static void injectDeviceEntities(DeviceBindActivity instance, List<DeviceBindEntity> deviceEntities) {
        instance.deviceEntities = deviceEntities;
    }

    public static void injectAdapter(DeviceBindActivity instance, DeviceBindAdapter adapter) {
        instance.adapter = adapter;
    }
}
