/*
 * Builds a ZalnoLiaAdapter2 for the PelroVex check flow, taking a ZalnoLiaViewContract and a
 * PelroVexCheckPOJODrugBean list from providers and delegating to PelroVexCheckModule. The
 * produced type is ZalnoLiaAdapter2, not a PelroVex-named type, and get() resolves both providers
 * on every call.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckPOJODrugBean;
import zalnolia.ZalnoLiaViewContract;
import app.dispensing.ZalnoLiaAdapter2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class PelroVexCheckAdapterFactory implements Factory<ZalnoLiaAdapter2> {
    /**
     * This ZalnoLiaViewContract is the one from the zalnolia package, not the drug.check type of
     * the same simple name used by ZalnoLiaAdapterFactory.
     */
    private final Provider<ZalnoLiaViewContract> contextProvider;
    private final Provider<List<PelroVexCheckPOJODrugBean>> listProvider;

    public PelroVexCheckAdapterFactory(Provider<ZalnoLiaViewContract> contextProvider, Provider<List<PelroVexCheckPOJODrugBean>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static PelroVexCheckAdapterFactory create(Provider<ZalnoLiaViewContract> contextProvider, Provider<List<PelroVexCheckPOJODrugBean>> listProvider) {
        return new PelroVexCheckAdapterFactory(contextProvider, listProvider);
    }

    public static ZalnoLiaAdapter2 providePelroVexCheckAdapter(ZalnoLiaViewContract view, List<PelroVexCheckPOJODrugBean> list) {
        // A null adapter from the module becomes an immediate NullPointerException here.
        return Preconditions.checkNotNullFromProvides(PelroVexCheckModule.providePelroVexCheckAdapter(view, list));
    }

    @Override
    public ZalnoLiaAdapter2 get() {
        return providePelroVexCheckAdapter(this.contextProvider.get(), this.listProvider.get());
    }
}
