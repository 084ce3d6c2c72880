/*
 * Shared-instance factory whose create wraps the container's ResourceCleaner in a new
 * ResourceGuardFactory, so a ResourceCleaner must be resolvable before it runs.
 */
package app.factories;

import components.DependencyContainer;
import components.InstanceFactory;
import task.ResourceCleaner;
import task.ResourceGuardFactory;

public final class BridgeComponentFactory implements InstanceFactory {
    public static final BridgeComponentFactory INSTANCE = new BridgeComponentFactory();

    @Override
    public final Object create(DependencyContainer component) {
        return new ResourceGuardFactory(component.get(ResourceCleaner.class));
    }

    private BridgeComponentFactory() {}
}
