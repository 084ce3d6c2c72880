/*
 * Shared-instance factory whose create builds a new MlKitCommonComponent from the container's
 * SdkContext, so SdkContext must be resolvable before this factory runs.
 */
package app.factories;

import mlkit.common.MlKitCommonComponent;
import components.DependencyContainer;
import components.InstanceFactory;
import task.SdkContext;

public final class AdapterComponentFactory implements InstanceFactory {
    public static final AdapterComponentFactory INSTANCE = new AdapterComponentFactory();

    @Override
    public final Object create(DependencyContainer component) {
        return new MlKitCommonComponent(component.get(SdkContext.class));
    }

    private AdapterComponentFactory() {}
}
