package contract;

import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.ActionListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The follow-up patients of a package: the pager of status pages, its tabs, and their counts.
 */
public interface PatientParentContract extends ActionListener {

    void bindPager(ViewPager viewPager);

    void bindIndicator(MagicIndicator magicIndicator, ViewPager viewPager);

    void loadPatientCounts();
}
