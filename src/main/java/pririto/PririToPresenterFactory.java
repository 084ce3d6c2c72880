/*
 * Factory for MelviToChartPresenter whose get() always throws UnsupportedOperationException.
 * Presenters are built through the static newInstance, which passes a PririToModelApi and a
 * PririToView to the constructor.
 */
package pririto;

import com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart.MelviToChartPresenter;

import dagger.internal.Factory;

public final class PririToPresenterFactory implements Factory<MelviToChartPresenter> {


    public PririToPresenterFactory() {

    }

    @Override
    public MelviToChartPresenter get() {
        throw new UnsupportedOperationException();
    }


    public static MelviToChartPresenter newInstance(PririToModelApi modelApi, PririToView view) {
        return new MelviToChartPresenter(modelApi, view);
    }
}
