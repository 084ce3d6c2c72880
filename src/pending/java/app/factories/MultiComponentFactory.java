/*
 * Shared-instance factory that creates a RegistrationManager.Registration pairing ModelType with
 * the container's provider for MlKitCommonComponent, asking for a provider rather than the
 * component itself.
 */
package app.factories;

import mlkit.common.MlKitCommonComponent;
import components.DependencyContainer;
import components.InstanceFactory;
import registry.ModelType;
import registry.RegistrationManager;

public final class MultiComponentFactory implements InstanceFactory {
    public static final MultiComponentFactory INSTANCE = new MultiComponentFactory();

    @Override
    public final Object create(DependencyContainer component) {
        return new RegistrationManager.Registration(ModelType.class, component.getProvider(MlKitCommonComponent.class));
    }

    private MultiComponentFactory() {}
}
