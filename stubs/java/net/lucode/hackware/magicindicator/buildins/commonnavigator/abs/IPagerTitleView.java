// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): called members only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One title of the navigator. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page of this title is being scrolled away from, {@code leavePercent} of the way. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The page of this title is being scrolled to, {@code enterPercent} of the way. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
