/*
 * Makes a NursingMenuAdapter available for injection from a CytaNexView host and a NursingMenuBean
 * list. get() resolves the host, then the list, and hands both to the static proxy, which calls
 * NursingMenuModule and throws NullPointerException if the module returns null.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.NursingMenuAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nursing.CytaNexView;

/**
 * Resolves the CytaNexView host and the menu list on every get() call, then builds a
 * NursingMenuAdapter.
 */
public final class NursingMenuAdapterFactory implements Factory<NursingMenuAdapter> {
  /**
   * Host view; the module casts it to Context.
   */
  private final Provider<CytaNexView> hostProvider;

  private final Provider<List<NursingMenuBean>> listProvider;

  public NursingMenuAdapterFactory(Provider<CytaNexView> hostProvider, Provider<List<NursingMenuBean>> listProvider) {
    this.hostProvider = hostProvider;
    this.listProvider = listProvider;
  }

  @Override
  public NursingMenuAdapter get() {
    // No caching here: each call builds a new adapter.
    return proxyProvideMenuAdapter(hostProvider.get(), listProvider.get());
  }

  public static NursingMenuAdapterFactory create(Provider<CytaNexView> hostProvider, Provider<List<NursingMenuBean>> listProvider) {
    return new NursingMenuAdapterFactory(hostProvider, listProvider);
  }

  public static NursingMenuAdapter proxyProvideMenuAdapter(CytaNexView mActView, List<NursingMenuBean> list) {
    return Preconditions.checkNotNullFromProvides(NursingMenuModule.provideMenuAdapter(mActView, list));
  }
}
