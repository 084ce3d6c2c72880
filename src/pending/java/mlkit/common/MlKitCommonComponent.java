/*
 * Wraps a ComponentDependency. At construction it also stores the value l0_2.b returns for
 * "common"; both fields are final and set once.
 */
package mlkit.common;

import com.google.android.gms.internal.mlkit_common.d0_2;
import com.google.android.gms.internal.mlkit_common.l0_2;

import app.task.ComponentDependency;

public final class MlKitCommonComponent {
    private final ComponentDependency delegate;
    private final d0_2 logger;

    public MlKitCommonComponent(ComponentDependency delegate) {
        this.logger = l0_2.b("common");
        this.delegate = delegate;
    }
}
