/*
 * Shared-instance factory whose create builds a new MlModelPaths from the container's SdkContext;
 * it keeps no state of its own between calls.
 */
package app.factories;

import components.DependencyContainer;
import components.InstanceFactory;
import app.mlkit.MlModelPaths;
import task.SdkContext;

public final class ProxyComponentFactory implements InstanceFactory {
    public static final ProxyComponentFactory INSTANCE = new ProxyComponentFactory();

    @Override
    public final Object create(DependencyContainer component) {
        return new MlModelPaths(component.get(SdkContext.class));
    }

    private ProxyComponentFactory() {}
}
