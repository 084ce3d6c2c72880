/*
 * Holds a single public, mutable set of scopes and has no behavior.
 */
package app.playservices;

import java.util.Set;

public final class ScopeHolder {

    public Set scopes;

}
