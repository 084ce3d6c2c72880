/*
 * Creates a SelectableNameCodeAdapter for CommonNameCode entries by combining a SelsaTixView and a
 * list from two providers and delegating to SelsaTixModule.provideCommonNameCodeAdapter. Each
 * get() reads both providers again and builds a new adapter.
 */
package app.provider;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import app.adapter3.SelectableNameCodeAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import zenrerix.SelsaTixView;
import javax.inject.Provider;

import java.util.List;

public final class CommonNameCodeAdapterFactory implements Factory<SelectableNameCodeAdapter<CommonNameCode>> {
  private final Provider<SelsaTixView> contextProvider;

  private final Provider<List<CommonNameCode>> listProvider;

  public CommonNameCodeAdapterFactory(Provider<SelsaTixView> contextProvider,
      Provider<List<CommonNameCode>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public SelectableNameCodeAdapter<CommonNameCode> get() {
    // The view must be an Activity at runtime, because SelsaTixModule casts it and throws
    // ClassCastException otherwise.
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static CommonNameCodeAdapterFactory create(Provider<SelsaTixView> contextProvider,
      Provider<List<CommonNameCode>> listProvider) {
    return new CommonNameCodeAdapterFactory(contextProvider, listProvider);
  }

  public static SelectableNameCodeAdapter<CommonNameCode> provideInstance(SelsaTixView context,
      List<CommonNameCode> list) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // adapter.
    return Preconditions.checkNotNullFromProvides(SelsaTixModule.provideCommonNameCodeAdapter(context, list));
  }
}
