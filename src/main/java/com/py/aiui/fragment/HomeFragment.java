/*
 * Builds the app's home screen from five parts: a looping two-page banner, a five-column grid of
 * tool entries, a horizontal row of hot columns, a set of fixed buttons, and a tabbed pager of
 * example-video pages. initView calls bindViews, which copies views out of the binding, fills each
 * part, registers the result launcher and then wires the buttons. The hot columns and example tabs
 * come from asynchronous calls, so those two parts appear only when their callbacks succeed. The
 * tool grid reads resultLauncher only when an item is clicked, so the launcher that bindViews
 * assigns after building the grid is in place by then. The titles and fragments lists are shared
 * by the pager adapter and the tab navigator and are refilled together on every example response.
 */
package com.py.aiui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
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
import com.py.wzzsp.aiui.activity.tools.VideoRemoveSubtitlesActivity;
import com.py.wzzsp.aiui.activity.tools.VideoSecondCreationActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.HotColumnAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.HotMenuAdapter;
import com.py.wzzsp.aiui.adapter.BannerImageHolder;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.wzzsp.aiui.adapter.HomeNavigatorAdapter;
import com.py.wzzsp.aiui.adapter.TitledNavigatorAdapter;
import com.py.aiui.dialog.DialogHelper;
import com.py.wzzsp.aiui.extract.ExtractCopyActivity;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.BaseNetListBean4;
import com.py.wzzsp.network.bean.HomeExampleBean;
import com.py.wzzsp.network.bean.HotColumn;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.widget.MyCommonNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.ui.binding.FragmentHomeJaneBinding;

import app.callback.ResultCallback;
import app.callback.FailableCallback;

import com.py.wzzsp.utils.LogUtils;

/**
 * Home fragment on top of BaseVBFragment, whose getBinding() supplies every view below; the view
 * fields stay null until initView has run bindViews.
 */
public class HomeFragment extends BaseVBFragment<FragmentHomeJaneBinding> {

    /**
     * Grid adapter whose item ids, not positions, pick the activity a tap opens.
     */
    HotMenuAdapter toolsAdapter;
    Toolbar toolbar;

    RecyclerView toolsRecyclerView;

    /**
     * Created only inside the hot-column success callback, so it stays null if that load fails.
     */
    private HotColumnAdapter hotColumnAdapter;
    RecyclerView hotColumnRecyclerView;

    MagicIndicator magicIndicator;
    /**
     * Tab titles, refilled in loadHomeExamples and handed by reference to the navigator adapter.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Pages of the example pager, kept index-aligned with titles; the same list instance is
     * cleared and reused on each response.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Registered in bindViews and used only by tool id 0, so the result of that screen can open
     * the gallery.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    FragmentListPagerAdapter pagerAdapter;
    ViewPager viewPager;
    /**
     * The content layout, passed to applyDefaultStatusBar when the views are bound.
     */
    View dialogTriggerView;
    ConvenientBanner banner;


    private void openCartoonTweet(View v) {
        startActivity(new Intent(requireContext(), CartoonTweetActivity.class));
    }

    private void openMarketTweet(View v) {
        startActivity(new Intent(requireContext(), MarketTweetActivity.class));
    }

    /**
     * The page ids 1 and 2, not the page positions, decide which activity a banner tap opens.
     */
    private void initBanner() {
        List<TextBean> bannerList = new ArrayList<>();
        bannerList.add(new TextBean(1, R.mipmap.ic_home_banner1));
        bannerList.add(new TextBean(2, R.mipmap.ic_home_banner2));

        // Pages are inflated from item_banner and filled by BannerImageHolder; the banner loops,
        // can be swiped by hand and is given 3000 ms as its auto-turn time.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }

            @Override
            public Holder createHolder(View itemView) {
                return new BannerImageHolder(itemView);
            }
        }, bannerList).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCanLoop(true).setManualPageable(true)
                .setAutoTurningTime(3000L);

        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes bannerList, the same list given to setPages; for example,
                // tapping position 1 reads id 2 and opens MakeMoneyActivity, while any other id
                // does nothing.
                switch (bannerList.get(position).id) {
                    case 1:
                        startActivity(new Intent(requireContext(), GalleryFilmActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(requireActivity(), MakeMoneyActivity.class));
                        break;
                }
            }
        });

    }

    /**
     * Loads hot columns asynchronously; the adapter and layout manager are attached only on
     * success, and on error the list is left without an adapter.
     */
    private void initHotColumns() {
        TemplateDataManager.getInstance().loadHotColumns(requireContext(), new ResultCallback<List<HotColumn>>() {
            @Override
            public void onSuccess(List<HotColumn> hotColumns) {
                hotColumnAdapter = new HotColumnAdapter();
                hotColumnAdapter.setNewData(hotColumns);
                hotColumnAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Logs the tapped column's id at error level before opening it.
                        LogUtils.e(hotColumnAdapter.getItem(position).getId());
                        Intent intent = new Intent(requireActivity(), HotColumnActivity.class);
                        // Reads the tapped entry from the hotColumns list that was passed to
                        // setNewData, sending its name as KEY_TITLE and its id as key.
                        intent.putExtra("KEY_TITLE", hotColumns.get(position).getName());
                        intent.putExtra("key", hotColumns.get(position).getId());
                        startActivity(intent);
                    }
                });

                hotColumnRecyclerView.setAdapter(hotColumnAdapter);
                // Lays the columns out in one horizontal, non-reversed row.
                hotColumnRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Shows the same declaration dialog as showRewardDialog.
     */
    private void showVipDialog(View v) {
        DialogHelper.showDeclarationDialog(requireActivity());
    }

    /**
     * The view fields must be assigned before the init calls, because the grid and banner use them
     * at once and the async callbacks of initHotColumns and loadHomeExamples read them later.
     */
    private void bindViews() {
        toolbar = getBinding().homeToolBar;

        hotColumnRecyclerView = getBinding().homeHotColumn;
        magicIndicator = getBinding().exampleIndicator;
        viewPager = getBinding().viewPager;
        dialogTriggerView = getBinding().contentLayout;
        banner = getBinding().bannerView;
        toolsRecyclerView = getBinding().homeRv;

        applyDefaultStatusBar(dialogTriggerView);
        initToolsGrid();
        initHotColumns();
        loadHomeExamples();
        initBanner();

        // Opens the gallery with the key returned by the launched activity
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Both an OK result code and a non-null data intent are needed; a cancelled screen
                // or one with no data opens nothing, and a missing key extra is passed on as null.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent intent = new Intent();
                    intent.setClass(requireActivity(), GalleryFilmActivity.class);
                    intent.putExtra("key", result.getData().getStringExtra("key"));
                    startActivity(intent);
                }
            }
        });

        // Buttons are wired last, once every part of the screen has been set up.
        bindClickListeners();
    }

    /**
     * Opens the gallery without the key extra, unlike the result-launcher path.
     */
    private void openGalleryFilm(View v) {
        startActivity(new Intent(getActivity(), GalleryFilmActivity.class));
    }

    /**
     * Behaves the same as openGalleryFilm and is used by a different button.
     */
    private void openGalleryFilmFromButton(View v) {
        startActivity(new Intent(getActivity(), GalleryFilmActivity.class));
    }

    private void openMontageTweet(View v) {
        startActivity(new Intent(requireContext(), MontageTweetActivity.class));
    }

    private void openVipCenter(View v) {
        startActivity(new Intent(requireContext(), VipCenterActivity.class));
    }

    /**
     * Builds the tool grid from menus that TemplateDataManager returns at once; only ids 0 to 4
     * open anything.
     */
    private void initToolsGrid() {
        List<TextBean> tools = TemplateDataManager.getInstance().getHomeMenus();
        toolsAdapter = new HotMenuAdapter();
        toolsAdapter.setNewData(tools);
        toolsAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (toolsAdapter.getItem(position).id) {
                    case 0:
                        // Only id 0 goes through resultLauncher, so a key returned by the
                        // copy-generation screen continues into the gallery.
                        resultLauncher.launch(new Intent(requireContext(), AICopyGenerationActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(requireContext(), ExtractCopyActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(requireContext(), RemoveWatermarkFromLinkActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(requireContext(), VideoRemoveSubtitlesActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(requireContext(), AIDrawActivity2.class));
                        break;
                }
            }
        });

        toolsRecyclerView.setAdapter(toolsAdapter);
        // Five spans per row, so for example ten menu items fill two rows.
        toolsRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
    }

    private void openVideoSecondCreation(View v) {
        startActivity(new Intent(requireContext(), VideoSecondCreationActivity.class));
    }

    private void showRewardDialog(View v) {
        DialogHelper.showDeclarationDialog(requireActivity());
    }

    /**
     * Maps each binding view to one handler; homeBanner and homeFunction00 both open the gallery,
     * and declarationDialogIv and homeTitleIv both show the declaration dialog.
     */
    public void bindClickListeners() {
        getBinding().homeFunction01.setOnClickListener(view -> {
            openMontageTweet(view);
        });

        getBinding().homeBanner.setOnClickListener(view -> {
            openGalleryFilm(view);
        });

        getBinding().homeFunction00.setOnClickListener(view -> {
            openGalleryFilmFromButton(view);
        });

        getBinding().homeFunction02.setOnClickListener(view -> {
            openCartoonTweet(view);
        });

        getBinding().homeFunction03.setOnClickListener(view -> {
            openVideoSecondCreation(view);
        });


        getBinding().homeFunction04.setOnClickListener(view -> {
            openMarketTweet(view);
        });

        getBinding().homeVipTag.setOnClickListener(view -> {
            openVipCenter(view);
        });

        getBinding().declarationDialogIv.setOnClickListener(view -> {
            showRewardDialog(view);
        });

        getBinding().homeTitleIv.setOnClickListener(view -> {
            showVipDialog(view);
        });

    }

    @Override
    protected void initView() {
        // Runs the base setup before binding, so getBinding() is ready when bindViews reads it.
        super.initView();
        bindViews();
    }


    /**
     * Sends a JSON body built from a two-entry map and, on success, rebuilds the example tabs;
     * only onSuccess is overridden.
     */
    public void loadHomeExamples() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("curr_version", "2");
        ApiClient.requestWrapped(getContext(), "1209", GsonUtils.beanToJson(map), new FailableCallback() {
            @Override
            public void onSuccess(String result) {
                // An answer that comes after the user has left finds no context to build pages in.
                if (!isAdded()) {
                    return;
                }
                // The TypeToken keeps the generic element type so each item parses as
                // HomeExampleBean.
                BaseNetListBean4<HomeExampleBean> movieBaseList = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean4<HomeExampleBean>>() {
                }.getType());
                // Each successful response refills titles and fragments, and titles[i] names the
                // page fragments[i], so the two lists must grow together.
                titles.clear();
                fragments.clear();
                // Each bean yields one tab, its name as the title and its id passed to
                // VideoExampleFragment; three beans give three titles and three pages.
                for (HomeExampleBean movieBean : movieBaseList.getData()) {
                    titles.add(movieBean.getName());
                    fragments.add(VideoExampleFragment.newInstance(movieBean.getId()));
                }
                // A new adapter is built on each response over the child fragment manager, since
                // the pages live inside this fragment; only the visible page is resumed.
                pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                pagerAdapter.setFragments(fragments);
                viewPager.setAdapter(pagerAdapter);
                // A limit equal to the page count keeps every page alive; with three pages the
                // limit is 3.
                viewPager.setOffscreenPageLimit(fragments.size());
                // Always starts on the first tab after a reload.
                viewPager.setCurrentItem(0);
                MyCommonNavigator commonNavigator = new MyCommonNavigator(requireContext());
                commonNavigator.setSkimOver(true);
                TitledNavigatorAdapter commonNavigatorAdapter = new HomeNavigatorAdapter();
                // The navigator adapter gets the pager and the shared titles list, so its tabs
                // match the pages index by index.
                commonNavigatorAdapter.setViewPager(viewPager);
                commonNavigatorAdapter.setTitles(titles);
                commonNavigator.setAdapter(commonNavigatorAdapter);
                magicIndicator.setNavigator(commonNavigator);
                // Forwards the pager's scroll and selection events to the indicator so the
                // highlighted tab follows swipes.
                ViewPagerHelper.bind(magicIndicator, viewPager);

            }
        });
    }


}
