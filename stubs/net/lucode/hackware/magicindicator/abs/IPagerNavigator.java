// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator, not served
// here): what a MagicIndicator shows, told of the pager's scrolling and page changes.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called once the navigator is placed in its MagicIndicator: it builds its views then. */
    void onAttachToMagicIndicator();
}
