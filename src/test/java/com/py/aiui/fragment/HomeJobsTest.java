/*
 * Checks the Home tab from a full app start. startHome keeps the main activity and HomeFragment in
 * fields and returns the fragment's binding. Each test taps a part of the tab and checks which
 * screen it opens, either by the class name AppDriver.opensScreen reports or by the next started
 * intent.
 */
package com.py.aiui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.AIDrawActivity2;
import com.py.wzzsp.aiui.activity.main.GalleryFilmActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.activity.tools.AICopyGenerationActivity;
import com.py.wzzsp.aiui.activity.tools.CartoonTweetActivity;
import com.py.wzzsp.aiui.activity.tools.HotColumnActivity;
import com.py.wzzsp.aiui.activity.tools.MakeMoneyActivity;
import com.py.wzzsp.aiui.activity.tools.MarketTweetActivity;
import com.py.wzzsp.aiui.activity.tools.MontageTweetActivity;
import com.py.wzzsp.aiui.activity.tools.RemoveWatermarkFromLinkActivity;
import com.py.wzzsp.aiui.activity.tools.VideoPlayActivity;
import com.py.wzzsp.aiui.activity.tools.VideoRemoveSubtitlesActivity;
import com.py.wzzsp.aiui.activity.tools.VideoSecondCreationActivity;
import com.py.wzzsp.aiui.extract.ExtractCopyActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.ui.binding.FragmentHomeJaneBinding;

/** The Home tab's jobs, each from the app's start against the backend stand-in (data.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class HomeJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private Activity main;
    private HomeFragment home;

    /**
     * Must run first in every test, because it sets main and home, which assertOpens and the pager
     * checks read.
     */
    private FragmentHomeJaneBinding startHome() {
        main = driver.startApp();
        home = AppDriver.fragment(main, HomeFragment.class);
        return home.getBinding();
    }

    private void assertOpens(Class<?> screen, Runnable tap) {
        assertEquals(screen.getName(), driver.opensScreen(tap, main));
    }

    @Test
    public void exampleTabsPlayAndMakeTheSame() {
        FragmentHomeJaneBinding b = startHome();
        // The example pager's adapter is set asynchronously, so the test waits up to five seconds
        // before counting its two pages.
        assertTrue(driver.await(() -> b.viewPager.getAdapter() != null, 5000));
        assertEquals(2, b.viewPager.getAdapter().getCount());
        // Tapping the tab titled 营销视频 must select page 1, which the next line checks.
        driver.touch(AppDriver.withText(b.exampleIndicator, "营销视频"));
        assertEquals(1, b.viewPager.getCurrentItem());
        // Takes page 1's fragment from the HomeFragment's own pager adapter to reach its
        // RecyclerView, whose adapter is also set later.
        VideoExampleFragment shop = (VideoExampleFragment) home.pagerAdapter.getItem(1);
        assertTrue(driver.await(() -> shop.recyclerView.getAdapter() != null, 5000));
        driver.touch(shop.recyclerView.getLayoutManager().findViewByPosition(0));
        Activity play = driver.follow();
        assertTrue(play instanceof VideoPlayActivity);
        GSYBaseVideoPlayer player = play.findViewById(R.id.video_player);
        // Starting the player directly checks that it reaches the playing state; the tv_video
        // button must then start MarketTweetActivity.
        player.getStartButton().performClick();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        play.findViewById(R.id.tv_video).performClick();
        assertEquals(MarketTweetActivity.class.getName(), driver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannerOpensItsTwoScreens() {
        FragmentHomeJaneBinding b = startHome();
        // The banner's first child is used as its inner ViewPager. The page shown is found by
        // position, not by child index, because the pager can hold neighbouring pages as children
        // too.
        ViewPager pages = (ViewPager) b.bannerView.getChildAt(0);
        assertOpens(GalleryFilmActivity.class, () -> driver.touch(shownPage(pages)));
        // Moves one page without animation and idles so the new page is in place before it is
        // tapped.
        pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        driver.idle(500);
        assertOpens(MakeMoneyActivity.class, () -> driver.touch(shownPage(pages)));
    }

    private View shownPage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // The page whose left edge equals the pager's scroll offset fills the viewport. For
            // example, at 360 dp and xhdpi the pager is 720 px wide, so page 1 shows at scrollX
            // 720.
            if (page.getLeft() == pages.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no banner page shows");
    }

    @Test
    public void shortcutTilesAndFunctionButtonsOpenTheirTools() {
        FragmentHomeJaneBinding b = startHome();
        // The expected screens for the shortcut list, in adapter order; the item count must match,
        // so no tile goes unchecked.
        Class<?>[] tiles = {AICopyGenerationActivity.class, ExtractCopyActivity.class,
                RemoveWatermarkFromLinkActivity.class, VideoRemoveSubtitlesActivity.class, AIDrawActivity2.class};
        assertEquals(tiles.length, b.homeRv.getAdapter().getItemCount());
        for (int i = 0; i < tiles.length; i++) {
            // Copied to an effectively final local so the lambda can capture it.
            int position = i;
            assertOpens(tiles[i], () -> driver.touch(b.homeRv.getLayoutManager().findViewByPosition(position)));
        }
        // Buttons and tools pair by index; the banner button and the first function button both
        // open GalleryFilmActivity.
        View[] buttons = {b.homeBanner, b.homeFunction00, b.homeFunction01, b.homeFunction02, b.homeFunction03, b.homeFunction04};
        Class<?>[] tools = {GalleryFilmActivity.class, GalleryFilmActivity.class, MontageTweetActivity.class,
                CartoonTweetActivity.class, VideoSecondCreationActivity.class, MarketTweetActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            View button = buttons[i];
            assertOpens(tools[i], () -> driver.touch(button));
        }
    }

    @Test
    public void hotColumnRowOpensHotColumn() {
        FragmentHomeJaneBinding b = startHome();
        assertTrue(driver.await(() -> b.homeHotColumn.getAdapter() != null, 5000));
        // Two hot-column rows are expected, and row 1's intent must carry the title 古风 and the key
        // "2".
        assertEquals(2, b.homeHotColumn.getAdapter().getItemCount());
        driver.touch(b.homeHotColumn.getLayoutManager().findViewByPosition(1));
        Intent next = driver.nextStarted();
        assertEquals(HotColumnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("古风", next.getStringExtra("KEY_TITLE"));
        assertEquals("2", next.getStringExtra("key"));
        assertTrue(driver.follow() instanceof HotColumnActivity);
    }

    @Test
    public void vipTagOpensVipCenterAndTitleShowsDeclaration() {
        FragmentHomeJaneBinding b = startHome();
        assertOpens(VipCenterActivity.class, () -> driver.touch(b.homeVipTag));
        // The title image shows a dialog whose tv_apply button closes it; idling 300 ms lets the
        // dismissal finish before the check.
        b.homeTitleIv.performClick();
        Dialog declaration = ShadowDialog.getLatestDialog();
        assertTrue(declaration.isShowing());
        declaration.findViewById(R.id.tv_apply).performClick();
        driver.idle(300);
        assertTrue(!declaration.isShowing());
    }
}
