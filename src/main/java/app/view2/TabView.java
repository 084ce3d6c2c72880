package app.view2;

import androidx.fragment.app.FragmentManager;
import com.drarodor.framework.common.base.BaseMvpView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The department patients page as its presenter drives it: ward tabs, bed tabs, the more-wards entry and the empty state.
 */
public interface TabView extends BaseMvpView {

    MagicIndicator getWardIndicator();

    MagicIndicator getBedTabIndicator();

    FragmentManager getHostFragmentManager();

    FragmentManager getMyFragmentManager();

    int getCurrentPatientIndex();

    void setMoreWardLayoutVisible(boolean visible);

    void setNoContentVisible(boolean visible);

    void setIndicatorHidden(boolean hidden);

    void setBedTabIndicatorHidden(boolean hidden);
}
