/*
 * Shared-instance factory that asks the container for the set of RegistrationManager.Registration
 * entries and passes it, as a raw Set, into a new RegistrationManager.
 */
package app.factories;

import components.DependencyContainer;
import components.InstanceFactory;
import registry.RegistrationManager;

import java.util.Set;

public final class SetComponentFactory implements InstanceFactory {
    public static final SetComponentFactory INSTANCE = new SetComponentFactory();

    @Override
    public final Object create(DependencyContainer component) {
        Set set = component.getSet(RegistrationManager.Registration.class);
        return new RegistrationManager(set);
    }

    private SetComponentFactory() {}
}
