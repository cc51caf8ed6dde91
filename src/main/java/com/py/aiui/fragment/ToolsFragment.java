/*
 * Builds the tools screen. When the base fragment calls initView, the fragment takes view
 * references from the binding, fills five two-column grids from TemplateDataManager's tool lists,
 * and wires the header buttons. Each grid's listener reads the tapped TextBean and starts an
 * activity chosen by its id. Ids are numbered per list, so the same id in two lists can open
 * different screens. The audio list hands the ids it does not handle to the shared
 * itemClickListener. The recycler and adapter fields are shared state, and initViews must set them
 * before the init methods that read them.
 */
package com.py.aiui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.py.wzzsp.network.bean.SortInfo;
import com.py.wzzsp.network.bean.TextBean;
import com.py.player.manager.MaterialDatabase;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.aiui.activity.AIDrawActivity2;
import com.py.wzzsp.aiui.activity.AIDrawSoleActivity;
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
import com.py.wzzsp.aiui.adapter.recyclerview.ToolsAdapter;
import com.py.wzzsp.aiui.extract.ExtractCopyActivity;
import com.py.wzzsp.utils.UmengUtil;

import app.ui.binding.FragmentToolsBinding;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.io.Serializable;

/**
 * 工具页面
 */
public class ToolsFragment extends BaseVBFragment<FragmentToolsBinding> {

    /**
     * Each adapter is kept in a field because its click listener reads the tapped item back
     * through that same adapter's getItem.
     */
    private ToolsAdapter chatAdapter;
    private ToolsAdapter extractAdapter;
    private ToolsAdapter aiDrawAdapter;
    private ToolsAdapter watermarkAdapter;
    private ToolsAdapter titleAdapter;
    /**
     * Set in initViews; banner holds the same view as btnMakeMoney, and titleText is handed to
     * applyDefaultStatusBar.
     */
    TextView titleText;
    ImageView banner;
    /**
     * Needs getBinding() to return the inflated binding, so it runs last in initViews. Each lambda
     * passes the clicked View, which the handlers ignore; toolsFunction00 and toolsFunction01 open
     * the same activity, but 01 also adds extra "key" = 1.
     */
    public void bindClicks() {
        getBinding().btnMakeMoney.setOnClickListener(v -> openMakeMoney(v));
        getBinding().toolsFunction00.setOnClickListener(v -> openPhotoDraw(v));
        getBinding().toolsFunction01.setOnClickListener(v -> openPhotoDrawWithKey(v));
        getBinding().toolsFunction02.setOnClickListener(v -> openAiCreate(v));
        getBinding().toolsFunction03.setOnClickListener(v -> openCheckWords(v));
    }

    /**
     * These stay null until initViews assigns them, and each init*List method dereferences one.
     * The pairing is copyRecycler with the audio list and watermarkRecycler with the video list.
     */
    RecyclerView chatRecycler;
    RecyclerView extractRecycler;
    RecyclerView aiDrawRecycler;
    RecyclerView watermarkRecycler;
    RecyclerView copyRecycler;

    /**
     * 初始化文案创作列表数据
     */
    private void initExtractList() {
        // Copywriting grid. Its ids 0 to 4 each open one screen, and id 2 goes through openCreate2
        // rather than a direct activity start.
        extractAdapter = new ToolsAdapter();
        extractAdapter.setNewData(TemplateDataManager.getInstance().getCopywritingTools());
        extractAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // getItem uses the position from the click callback on this same adapter, which
                // set its data from getCopywritingTools().
                TextBean textBean = extractAdapter.getItem(position);
                // Dispatch goes by the item's id, not its adapter position, so reordering
                // getCopywritingTools() keeps each tile's target. An id with no matching case does
                // nothing on tap.
                switch (textBean.id){
                    case 0:
                        startActivity(new Intent(requireContext(), OriginalActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(requireContext(), ExtractCopyActivity.class));
                        break;
                    case 2:
                        // Passes a fixed key to the MaterialDatabase lookup in openCreate2, with
                        // isShowPlate false.
                        openCreate2("234",false);
                        break;
                    case 3:
                        startActivity(new Intent(requireContext(), ArticleExtractionActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(requireContext(), ArticleSegmentationActivity.class));
                        break;
                }
            }
        });
        extractRecycler.setAdapter(extractAdapter);
        // Two spans per row, so a list of five tools lays out as rows of 2, 2 and 1.
        extractRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    /**
     * 初始化音频工具列表数据
     */
    private void initTitleList() {
        titleAdapter = new ToolsAdapter();
        titleAdapter.setNewData(TemplateDataManager.getInstance().getAudioTools());
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Audio grid: only ids 0 and 1 are handled here, and every other id falls through
                // to the shared listener.
                TextBean textBean = titleAdapter.getItem(position);
                // Logged before dispatch, so taps that take the default path are logged too.
                Logger.log(textBean.title);
                switch (textBean.id){
                    case 0:
                        startActivity(new Intent(requireContext(), VideoAudioExtractionActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(requireContext(), AudioFormatActivity.class));
                        break;
                    // Other audio tools (remove audio track) go by itemClickListener's numbering.
                    default:
                        // The adapter forwarded is titleAdapter, so itemClickListener reads the
                        // same audio item and switches on its id under the video numbering. For
                        // example, an audio item with id 7 opens VideoRemoveAudioActivity, and an
                        // id above 9 opens nothing.
                        itemClickListener.onItemClick(adapter, view, position);
                        break;
                }
            }
        });
        copyRecycler.setAdapter(titleAdapter);
        copyRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }


    /**
     * 初始化推文制作列表数据
     */
    private void initChatList() {
        chatAdapter = new ToolsAdapter();
        chatAdapter.setNewData(TemplateDataManager.getInstance().getTweetTools());
        chatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tweet grid: id 0 uses the prepared Intent with an extra, and ids 1 to 3 start
                // their activities directly.
                TextBean textBean = chatAdapter.getItem(position);
                Intent intent = new Intent();
                switch (textBean.id) {
                    case 0:///小说拆文
                       intent.setClass(requireActivity(),NovelFilmActivity.class);
                        // The meaning of "key" = 1 is decided by NovelFilmActivity.
                        intent.putExtra("key",1);
                        startActivity(intent);
                        break;
                    case 1:
                        startActivity(new Intent(requireContext(), ChatTweetVBActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(requireContext(), ScrollingTweetsActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(requireContext(), GraphicPictureActivity.class));
                        break;
                }
            }
        });
        chatRecycler.setAdapter(chatAdapter);
        chatRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    /**
     * Assigned by a field initializer, so it exists from construction and is ready before
     * initTitleList attaches a listener that calls it. It casts the adapter to ToolsAdapter, so
     * any caller must pass a ToolsAdapter. In this class it is reached only from the audio list's
     * default branch.
     */
    private final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The position indexes the forwarded adapter's own data, not a separate video list.
            TextBean textBean = ((ToolsAdapter)adapter).getItem(position);
            switch (textBean.id) {
                case 0:///视频转换格式
                    startActivity(new Intent(requireContext(), VideoFormatActivity.class));
                    break;
                case 1:///视频拼接
                    startActivity(new Intent(requireContext(), VideoStitchingActivity.class));
                    break;
                case 2:///视频裁剪
                    startActivity(new Intent(requireContext(), VideoTailorActivity.class));
                    break;
                case 3:///视频添加背景
                    startActivity(new Intent(requireContext(), VideoBackdropAddActivity.class));
                    break;
                case 4:///视频变速
                    startActivity(new Intent(requireContext(), VideoVariableSpeedActivity.class));
                    break;
                case 5:///视频剪切
                    startActivity(new Intent(requireContext(), VideoCutActivity.class));
                    break;
                case 6:///配音
                    startActivity(new Intent(requireContext(), AudioFaceActivity.class));
                    break;
                case 7:///去除音轨
                    startActivity(new Intent(requireContext(), VideoRemoveAudioActivity.class));
                    break;
                case 8:///音频提取
                    startActivity(new Intent(requireContext(), VideoAudioExtractionActivity.class));
                    break;
                case 9:///音频格式转换
                    startActivity(new Intent(requireContext(), AudioFormatActivity.class));
                    break;
            }
        }
    };

    /**
     * 初始化视频工具列表数据
     */
    private void initWatermarkList() {
        watermarkAdapter = new ToolsAdapter();
        // Video grid: ids 0 and 1 are link watermark removal and subtitle removal. Ids 2 to 7 open
        // the same screens as itemClickListener's 0 to 5, shifted up by two.
        watermarkAdapter.setNewData(TemplateDataManager.getInstance().getVideoTools());
        watermarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TextBean textBean = watermarkAdapter.getItem(position);
                // Logs the title of each tapped item, including ids that match no case.
                Logger.log(textBean.title);
                switch (textBean.id) {
                    case 0:////链接去水印
                        startActivity(new Intent(requireContext(), RemoveWatermarkFromLinkActivity.class));
                        break;
                    case 1:///去字幕
                        startActivity(new Intent(requireContext(), VideoRemoveSubtitlesActivity.class));
                        break;
                    case 2:///视频转换格式
                        startActivity(new Intent(requireContext(), VideoFormatActivity.class));
                        break;
                    case 3:///视频拼接
                        startActivity(new Intent(requireContext(), VideoStitchingActivity.class));
                        break;
                    case 4:///视频裁剪
                        startActivity(new Intent(requireContext(), VideoTailorActivity.class));
                        break;
                    case 5:///视频添加背景
                        startActivity(new Intent(requireContext(), VideoBackdropAddActivity.class));
                        break;
                    case 6:///视频变速
                        startActivity(new Intent(requireContext(), VideoVariableSpeedActivity.class));
                        break;
                    case 7:///视频剪切
                        startActivity(new Intent(requireContext(), VideoCutActivity.class));
                        break;

                }
            }
        });
        watermarkRecycler.setAdapter(watermarkAdapter);
        watermarkRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    /**
     * 以图绘图
     */
    private void openPhotoDraw(View view) {
        // Starts AIDrawPhotoActivity with no extras; compare openPhotoDrawWithKey, which adds
        // "key" = 1.
        startActivity(new Intent(requireContext(), AIDrawPhotoActivity.class));
    }

    /**
     * 打开AI创作
     */
    private void openAiCreate(View view) {
        // Reached from the toolsFunction02 button.
        startActivity(new Intent(requireContext(), AICreateActivity.class));
    }


    /**
     * 口播检验
     */
    private void openCheckWords(View view) {
        // Reached from the toolsFunction03 button.
        startActivity(new Intent(requireContext(), CheckWordsActivity.class));
    }


    /**
     * 以图绘图，key 为 1
     */
    private void openPhotoDrawWithKey(View view) {
        // Same target as openPhotoDraw, told apart only by the "key" extra.
        Intent intent = new Intent(requireContext(), AIDrawPhotoActivity.class);
        intent.putExtra("key", 1);
        startActivity(intent);
    }


    /**
     * 我要赚钱
     */
    private void openMakeMoney(View view) {
        // Bound to btnMakeMoney, which initViews also stores as banner.
        startActivity(new Intent(requireContext(), MakeMoneyActivity.class));
    }

    /**
     * 打开创作
     *
     * @param key
     */
    private void openCreate2(String key, boolean isShowPlate) {
        // The activity's title, promptId and creator list come from the SortInfo stored under key,
        // not from the tapped tile. The isShowPlate flag is passed through unchanged.
        Intent intent = new Intent();
            SortInfo sortInfo = MaterialDatabase.getInstance().getSortInfo(key);
            intent.setClass(getActivity(), Create2Activity.class);
            intent.putExtra("title", sortInfo.title);
            intent.putExtra("promptId", sortInfo.promptId);
            intent.putExtra("isShowPlate", isShowPlate);
            // The cast needs creaters to be a Serializable object at run time, or it throws
            // ClassCastException before any activity starts.
            intent.putExtra("creaters", (Serializable) sortInfo.creaters);
            // "examples" is added only when example is non-null, so Create2Activity may receive
            // the intent without that extra.
            if (sortInfo.example != null) {
                intent.putExtra("examples", (Serializable) sortInfo.example);
            }
            // Records the event under the tool's title before the activity is started.
            UmengUtil.enterEvent("工具页", sortInfo.title);
        startActivity(intent);
    }

    /**
     * 初始化ai绘图列表数据
     */
    private void initAiDrawList() {
        // Image grid: ids 0 to 6 each open one screen.
        aiDrawAdapter = new ToolsAdapter();
        aiDrawAdapter.setNewData(TemplateDataManager.getInstance().getImageTools());
        aiDrawAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TextBean textBean = aiDrawAdapter.getItem(position);
                Intent intent = new Intent();
                switch (textBean.id) {
                    // Ids 0 and 1 open the same AIDrawSoleActivity and differ only in the "key"
                    // extra, 0 or 1.
                    case 0:
                        intent.setClass(requireActivity(), AIDrawSoleActivity.class);
                        intent.putExtra("key", 0);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(requireActivity(), AIDrawSoleActivity.class);
                        intent.putExtra("key", 1);
                        startActivity(intent);
                        break;
                    case 2:
                        // Same target as openPhotoDraw, with no extras.
                        startActivity(new Intent(requireContext(), AIDrawPhotoActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(requireContext(), AIArtActivity.class));
                        break;
                    case 4:
                        // The image list's id 4 opens the screen that itemClickListener reaches
                        // with id 6.
                        startActivity(new Intent(requireContext(), AudioFaceActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(requireContext(), AIDrawActivity2.class));

                        break;
                    case 6: //////九宫格
                        startActivity(new Intent(requireContext(), PictureGridCutActivity.class));
                        break;
                }
            }
        });
        aiDrawRecycler.setAdapter(aiDrawAdapter);
        aiDrawRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    private void initViews() {

        banner = getBinding().btnMakeMoney;
        titleText = getBinding().toolsTitle;
        // All five recycler fields are assigned before any init*List call, since those methods
        // read them.
        chatRecycler =getBinding().tweetProductionRv;

        extractRecycler = getBinding().copywritingCreationRv;
        aiDrawRecycler = getBinding().imageToolMenuRv;
        watermarkRecycler = getBinding().videoToolMenuRv;
        copyRecycler = getBinding().audioToolMenuRv;
        // Applied to the title view before the lists are built, through a helper from the base
        // class.
        applyDefaultStatusBar(titleText);
        // Each list builds its own adapter and its own grid, so the five calls do not depend on
        // one another's order.
        initChatList();
        initExtractList();
        initAiDrawList();
        initWatermarkList();
        initTitleList();
        // Runs after the lists are built, so the header buttons are the last views wired.
        bindClicks();
    }

    /**
     * super.initView() runs first, and initViews relies on getBinding() already returning the
     * inflated binding at that point.
     */
    @Override
    protected void initView() {
        super.initView();

        initViews();
    }
}
