/*
 * Returns empty TorriRioEntity lists made by TorriRioModule through a single factory instance
 * created lazily on the first getInstance() call.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TorriRioListFactory implements Factory<List<TorriRioEntity>> {

    private static final class SingletonHolder {
        private static final TorriRioListFactory INSTANCE = new TorriRioListFactory();
    }


    public static TorriRioListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Null-checked wrapper: a null list from the module raises NullPointerException right here.
     */
    public static List<TorriRioEntity> provideTorriRioList() {
        return Preconditions.checkNotNullFromProvides(TorriRioModule.provideTorriRioList());
    }

    @Override
    public List<TorriRioEntity> get() {
        return provideTorriRioList();
    }
}
