package app.network4;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the API repositories: requests run on the IO scheduler and their results are delivered
 * on the main thread.
 */
public class BaseRepository {

    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    protected <T> Observable<T> execute(Observable<T> observable) {
        return applySchedulers(observable);
    }

    protected <T> Observable<T> wrap(Observable<T> observable) {
        return applySchedulers(observable);
    }

    protected <T> Observable<T> wrapRequest(Observable<T> observable) {
        return applySchedulers(observable);
    }

    protected <T> Observable<T> wrapResponse(Observable<T> observable) {
        return applySchedulers(observable);
    }
}
