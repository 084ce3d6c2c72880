// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): called members only.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told of every page change of the pager it follows. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called once the navigator is placed in its indicator. */
    void onAttachToMagicIndicator();

    void notifyDataSetChanged();
}
