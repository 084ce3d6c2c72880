/*
 * Supplies the group tab strip for the presenter's ward indicator: one title per DeptGroupBean,
 * coloured from the presenter's resources, over a wrap-content line indicator.
 * showDepartmentGroups installs it. Each title gets a GroupTitleClickListener carrying its
 * position, which sends the click back into the presenter.
 */
package app.patient.presenter;

import android.content.Context;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.DeptGroupBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class GroupNavigatorAdapter extends CommonNavigatorAdapter {

    final WardListPresenter presenter;
    /**
     * Raw list; getTitleView casts each element to DeptGroupBean, so any other element type fails
     * there.
     */
    final List groups;

    GroupNavigatorAdapter(WardListPresenter wardListPresenter, List list) {
        this.presenter = wardListPresenter;
        this.groups = list;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(presenter.resources.getColor(R.color
                .commonColorPrimary));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(this.presenter.resources.getColor(R.color.common_default_text_gray));
        simplePagerTitleView.setSelectedColor(this.presenter.resources.getColor(R.color.commonColorPrimary));
        simplePagerTitleView.setText(((DeptGroupBean) this.groups.get(i)).getGroupName());
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning pixels.
        simplePagerTitleView.setTextSize(0, this.presenter.resources.getDimension(R.dimen.text_size_15));
        // Each title gets its own listener holding its index, so the click knows which group was
        // chosen.
        simplePagerTitleView.setOnClickListener(new GroupTitleClickListener(this, i));
        return simplePagerTitleView;
    }
}
