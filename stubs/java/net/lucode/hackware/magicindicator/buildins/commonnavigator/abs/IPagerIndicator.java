// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): called members only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The mark under the selected title. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Receives the places of the titles, one per page. */
    void onPositionDataProvide(List<PositionData> dataList);
}
