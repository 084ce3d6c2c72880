/*
 * Shared-instance factory that ignores the container and returns whatever ResourceCleaner.create
 * produces, so it has nothing to resolve.
 */
package app.factories;

import components.DependencyContainer;
import components.InstanceFactory;
import task.ResourceCleaner;

public final class StaticComponentFactory implements InstanceFactory {
    public static final StaticComponentFactory INSTANCE = new StaticComponentFactory();

    @Override
    public final Object create(DependencyContainer component) {
        return ResourceCleaner.create();
    }

    private StaticComponentFactory() {}
}
