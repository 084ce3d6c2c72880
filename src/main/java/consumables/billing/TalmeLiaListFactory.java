/*
 * Supplies a new TalmeLiaEntity list through Dagger's Factory interface: get and newInstance both
 * call TalmeLiaModule.provideConsumablesList, and checkNotNullFromProvides throws if that returns
 * null.
 */
package consumables.billing;

import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalmeLiaListFactory  implements Factory<List<TalmeLiaEntity>> {

    @Override
    public List<TalmeLiaEntity> get() {
        return newInstance();
    }

    public static TalmeLiaListFactory create() {
        return InstanceHolder.instance;
    }

    public static List<TalmeLiaEntity> newInstance() {
        return Preconditions.checkNotNullFromProvides(TalmeLiaModule.provideConsumablesList());
    }

    /**
     * The holder class delays building the single shared factory until create first reads it, and
     * the JVM initializes it only once.
     */
    private static final class InstanceHolder{
        private static final TalmeLiaListFactory instance = new TalmeLiaListFactory();
    }
}
