/*
 * Builds a SelectableNameCodeAdapter of CommonNameCode from a TfrHandoverDeptView and a code list,
 * both pulled from injected providers. Unlike the list providers, this factory has dependencies,
 * so it is made through create or the constructor instead of a shared holder instance.
 */
package app.injection2;

import app.adapter3.SelectableNameCodeAdapter;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import handover.TfrHandoverDeptView;

import java.util.List;

import javax.inject.Provider;

public final class CommonNameCodeProvider implements Factory<SelectableNameCodeAdapter<CommonNameCode>> {
    private final Provider<TfrHandoverDeptView> contextProvider;

    private final Provider<List<CommonNameCode>> codesProvider;

    public CommonNameCodeProvider(Provider<TfrHandoverDeptView> contextProvider, Provider<List<CommonNameCode>> codesProvider) {
        this.contextProvider = contextProvider;
        this.codesProvider = codesProvider;
    }

    public static CommonNameCodeProvider create(Provider<TfrHandoverDeptView> contextProvider, Provider<List<CommonNameCode>> codesProvider) {
        return new CommonNameCodeProvider(contextProvider, codesProvider);
    }

    /**
     * Use this static form when the inputs are already at hand; a null adapter from createFunList
     * throws NullPointerException.
     */
    public static SelectableNameCodeAdapter<CommonNameCode> provideCodeSelector(TfrHandoverDeptView context, List<CommonNameCode> codes) {
        return Preconditions.checkNotNullFromProvides(TfrHandoverDeptProviders.createFunList(context, codes));
    }

    @Override
    public SelectableNameCodeAdapter<CommonNameCode> get() {
        // Java evaluates arguments left to right, so the view is requested before the list, and
        // both providers are asked again on every get.
        return provideCodeSelector(contextProvider.get(), codesProvider.get());
    }
}
