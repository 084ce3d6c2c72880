package contract;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.ActionListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Presenter of the nurse workspace page: the workspace tabs over the bed lists and the title.
 */
public interface NurseWorkspaceContract extends ActionListener {

    void bindIndicator(MagicIndicator indicator, ViewPager pager);

    void refreshWorkspace();

    void updateTitle();

    Fragment getCurrentFragment();
}
