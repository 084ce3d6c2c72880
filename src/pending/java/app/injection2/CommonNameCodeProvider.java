package app.injection2;

import app.adapter3.SelectableNameCodeAdapter;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import rn.b_2;
import rn.d_2;

import handover.TfrHandoverDeptView;

import java.util.List;

import xn.a_2;

/**
 * Builds a SelectableNameCodeAdapter for the handover view from a context provider and a code list
 * provider.
 */
public final class CommonNameCodeProvider implements b_2<SelectableNameCodeAdapter<CommonNameCode>> {
    private final a_2<TfrHandoverDeptView> contextProvider;

    private final a_2<List<CommonNameCode>> codesProvider;

    public CommonNameCodeProvider(a_2<TfrHandoverDeptView> contextProvider, a_2<List<CommonNameCode>> codesProvider) {
        this.contextProvider = contextProvider;
        this.codesProvider = codesProvider;
    }

    public static CommonNameCodeProvider create(a_2<TfrHandoverDeptView> contextProvider, a_2<List<CommonNameCode>> codesProvider) {
        return new CommonNameCodeProvider(contextProvider, codesProvider);
    }

    public static SelectableNameCodeAdapter<CommonNameCode> provideCodeSelector(TfrHandoverDeptView context, List<CommonNameCode> codes) {
        return d_2.e(TfrHandoverDeptProviders.createFunList(context, codes));
    }

    @Override
    public SelectableNameCodeAdapter<CommonNameCode> get() {
        // Both providers are asked on every get, so each call builds a new adapter from whatever
        // they return now.
        return provideCodeSelector(contextProvider.get(), codesProvider.get());
    }
}
