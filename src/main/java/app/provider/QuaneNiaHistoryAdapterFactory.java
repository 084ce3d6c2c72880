/*
 * Creates the QuaneNiaAdapter for the nursing-round history screen by reading a
 * QuaneNiaHistoryView and a QuaneNiaHistoryBean list from two providers and calling
 * NursingRoundModule.provideQuaneNiaAdapter, which casts the view to Context. create() wraps the
 * providers, and provideInstance() can be called directly with ready values.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;

import app.adapter.QuaneNiaAdapter;
import app.quanenia.QuaneNiaHistoryView;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

public final class QuaneNiaHistoryAdapterFactory implements Factory<QuaneNiaAdapter> {
  private final Provider<QuaneNiaHistoryView> contextProvider;

  private final Provider<List<QuaneNiaHistoryBean>> listProvider;

  public QuaneNiaHistoryAdapterFactory(Provider<QuaneNiaHistoryView> contextProvider,
      Provider<List<QuaneNiaHistoryBean>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public QuaneNiaAdapter get() {
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static QuaneNiaHistoryAdapterFactory create(
      Provider<QuaneNiaHistoryView> contextProvider,
      Provider<List<QuaneNiaHistoryBean>> listProvider) {
    return new QuaneNiaHistoryAdapterFactory(contextProvider, listProvider);
  }

  public static QuaneNiaAdapter provideInstance(QuaneNiaHistoryView context,
      List<QuaneNiaHistoryBean> list) {
    // A null adapter from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NursingRoundModule.provideQuaneNiaAdapter(context, list));
  }
}
