/*
 * Checks that each entry in the Tools tab's five RecyclerViews, and each of five buttons above
 * them, asks for the expected activity. The test finds ToolsFragment through AppDriver.fragment,
 * reads the lists and buttons from its binding, and pairs each list with the row of the screens
 * table at the same index. Each tap runs through opensScreen, which runs the tap, notes the intent
 * the app asked for, opens that activity and goes back to main. Going back before the next tap
 * keeps the lists on screen and able to take touches.
 */
package com.py.aiui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.AIDrawActivity2;
import com.py.wzzsp.aiui.activity.PictureGridCutActivity;
import com.py.wzzsp.aiui.activity.main.CheckWordsActivity;
import com.py.wzzsp.aiui.activity.main.OriginalActivity;
import com.py.wzzsp.aiui.activity.tools.AIArtActivity;
import com.py.wzzsp.aiui.activity.tools.AICreateActivity;
import com.py.wzzsp.aiui.activity.tools.AIDrawPhotoActivity;
import com.py.wzzsp.aiui.activity.tools.ArticleExtractionActivity;
import com.py.wzzsp.aiui.activity.tools.ArticleSegmentationActivity;
import com.py.wzzsp.aiui.activity.tools.AudioFaceActivity;
import com.py.wzzsp.aiui.activity.tools.AudioFormatActivity;
import com.py.wzzsp.aiui.activity.tools.ChatTweetVBActivity;
import com.py.wzzsp.aiui.activity.tools.Create2Activity;
import com.py.wzzsp.aiui.activity.tools.GraphicPictureActivity;
import com.py.wzzsp.aiui.activity.tools.MakeMoneyActivity;
import com.py.wzzsp.aiui.activity.tools.NovelFilmActivity;
import com.py.wzzsp.aiui.activity.tools.RemoveWatermarkFromLinkActivity;
import com.py.wzzsp.aiui.activity.tools.ScrollingTweetsActivity;
import com.py.wzzsp.aiui.activity.tools.VideoAudioExtractionActivity;
import com.py.wzzsp.aiui.activity.tools.VideoBackdropAddActivity;
import com.py.wzzsp.aiui.activity.tools.VideoCutActivity;
import com.py.wzzsp.aiui.activity.tools.VideoFormatActivity;
import com.py.wzzsp.aiui.activity.tools.VideoRemoveAudioActivity;
import com.py.wzzsp.aiui.activity.tools.VideoRemoveSubtitlesActivity;
import com.py.wzzsp.aiui.activity.tools.VideoStitchingActivity;
import com.py.wzzsp.aiui.activity.tools.VideoTailorActivity;
import com.py.wzzsp.aiui.activity.tools.VideoVariableSpeedActivity;
import com.py.wzzsp.aiui.extract.ExtractCopyActivity;

import app.ui.binding.FragmentToolsBinding;

/** The Tools tab: every entry of every list, and the buttons above them, open their tool's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ToolsJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void everyEntryOpensItsTool() {
        Activity main = driver.startApp();
        // Touches the Tools tab button so that ToolsFragment is added and its lists are laid out.
        driver.touch(main.findViewById(R.id.tools_ll));
        // fragment also searches child fragments; it returns null if the tab is absent, and
        // getBinding would then throw.
        FragmentToolsBinding b = AppDriver.fragment(main, ToolsFragment.class).getBinding();
        // The lists and the rows of screens are parallel arrays: adding a list means adding its
        // row of activities at the same index.
        RecyclerView[] lists = {b.tweetProductionRv, b.copywritingCreationRv, b.imageToolMenuRv, b.videoToolMenuRv,
                b.audioToolMenuRv};
        Class<?>[][] screens = {
                {NovelFilmActivity.class, ChatTweetVBActivity.class, ScrollingTweetsActivity.class, GraphicPictureActivity.class},
                {OriginalActivity.class, ExtractCopyActivity.class, Create2Activity.class, ArticleExtractionActivity.class,
                        ArticleSegmentationActivity.class},
                {AIDrawActivity2.class, AIArtActivity.class, AudioFaceActivity.class, PictureGridCutActivity.class},
                {RemoveWatermarkFromLinkActivity.class, VideoRemoveSubtitlesActivity.class, VideoFormatActivity.class,
                        VideoStitchingActivity.class, VideoTailorActivity.class, VideoBackdropAddActivity.class,
                        VideoVariableSpeedActivity.class, VideoCutActivity.class},
                {VideoAudioExtractionActivity.class, AudioFormatActivity.class, VideoRemoveAudioActivity.class}};
        for (int l = 0; l < lists.length; l++) {
            // Compares the exact item count, so a list with an extra or missing entry fails before
            // any entry is tapped.
            assertEquals(screens[l].length, lists[l].getAdapter().getItemCount());
            for (int i = 0; i < screens[l].length; i++) {
                RecyclerView list = lists[l];
                // Copies of the loop variables are needed because the lambda below can only
                // capture effectively final locals.
                int position = i;
                // Names are compared because opensScreen returns the started component's class
                // name; it returns null if the tap started nothing, which fails here and shows
                // null. The item view is looked up inside the lambda, after backTo has returned to
                // main from the previous tap.
                assertEquals(screens[l][i].getName(), driver.opensScreen(() -> driver.touch(list.getLayoutManager().findViewByPosition(position)), main));
            }
        }
        // buttons and tools are parallel as well; two of the buttons are expected to open the same
        // AIDrawPhotoActivity.
        View[] buttons = {b.btnMakeMoney, b.toolsFunction00, b.toolsFunction01, b.toolsFunction02, b.toolsFunction03};
        Class<?>[] tools = {MakeMoneyActivity.class, AIDrawPhotoActivity.class, AIDrawPhotoActivity.class,
                AICreateActivity.class, CheckWordsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            View button = buttons[i];
            assertEquals(tools[i].getName(), driver.opensScreen(() -> driver.touch(button), main));
        }
    }
}
