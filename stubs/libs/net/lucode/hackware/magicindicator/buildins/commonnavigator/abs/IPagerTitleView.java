// Stand-in for MagicIndicator (not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator. leavePercent/enterPercent run from 0 to 1 while the pager moves
 * away from / towards this title.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
