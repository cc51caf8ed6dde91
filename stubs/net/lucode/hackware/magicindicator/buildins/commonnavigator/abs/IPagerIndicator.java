// Stand-in for MagicIndicator's IPagerIndicator (not served here): the mark under the selected
// tab. The app's adapters give none (they mark the tab in its title view), so it has no members
// anyone calls; a CommonNavigator shows one that is a View over its titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
