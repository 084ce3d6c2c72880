/*
 * Contract for the home-card presenter: bindCardList attaches the list, resetCards releases the
 * adapter's card subscriptions and unregisterBus ends this presenter's own subscription.
 */
package app.home.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface HomeCardView extends ActionListener {
    void bindCardList(RecyclerView rv, LinearLayoutManager layoutManager);

    void notifyCardsChanged();

    void showSwitchHosDialog();

    void resetCards();

    void unregisterBus();
}
