/*
 * Shared-instance factory that ignores the container and returns a new TaskThreadHelper on every
 * create call; the private constructor keeps INSTANCE unique.
 */
package app.factories;

import components.DependencyContainer;
import components.InstanceFactory;
import app.task.TaskThreadHelper;

public final class DefaultComponentFactory implements InstanceFactory {
    public static final DefaultComponentFactory INSTANCE = new DefaultComponentFactory();

    @Override
    public final Object create(DependencyContainer component) {
        return new TaskThreadHelper();
    }

    private DefaultComponentFactory() {}
}
