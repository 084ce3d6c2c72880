package views;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The department tab: the group indicator and pager the presenter fills.
 */
public interface PrehospitalizationMyOfficesTabView extends BaseView {

    MagicIndicator getMagicIndicator();

    ViewPager getViewPager();

    FragmentManager getSupportFragmentManager();
}
