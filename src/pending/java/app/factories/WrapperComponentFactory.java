/*
 * Shared-instance factory that builds a ThreadPoolSelector around the container's provider of
 * TaskThreadHelper, asking for the provider rather than an instance.
 */
package app.factories;

import components.DependencyContainer;
import components.InstanceFactory;
import app.task.TaskThreadHelper;
import task.ThreadPoolSelector;

public final class WrapperComponentFactory implements InstanceFactory {
    public static final WrapperComponentFactory INSTANCE = new WrapperComponentFactory();

    @Override
    public final Object create(DependencyContainer component) {
        return new ThreadPoolSelector(component.getProvider(TaskThreadHelper.class));
    }

    private WrapperComponentFactory() {}
}
