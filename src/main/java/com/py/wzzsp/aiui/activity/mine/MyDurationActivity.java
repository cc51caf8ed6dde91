/*
 * Shows the signed-in user's remaining video time and AI image quotas, plus two record tabs for
 * acquired and consumed time. initView caches the binding's views, then builds the tabs, wires the
 * clicks and starts a request whose callback fills the quota texts. The tabs are a ViewPager of
 * two DurationRecordFragment pages, kept in step with a MagicIndicator title strip through
 * ViewPagerHelper. The fuel-bag banner, tip and button show only when VipManager reports a VIP;
 * the button opens VipCenterActivity.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.wzzsp.aiui.adapter.DurationIndicatorAdapter;
import com.py.wzzsp.aiui.adapter.TitledNavigatorAdapter;
import com.py.aiui.fragment.DurationRecordFragment;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.UserPolicyInfo;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.widget.MyCommonNavigator;

import java.util.ArrayList;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.callback.FailableCallback;
import app.ui.binding.ActivityMyDurationBinding;

public class MyDurationActivity extends BaseVBActivity<ActivityMyDurationBinding> {
    /**
     * Cached from the binding in initView; the request callback writes into the quota texts, so
     * they must be set before loadUserPolicy runs.
     */
    private TextView remainVideoText, remainAiText, monthVideoText, monthAiText, vipDurationText, oilAiText, tipText, vipButton;
    private ViewPager viewPager;
    private MagicIndicator indicator;
    private ImageView vipIcon;
    /**
     * Index 0 is the acquisition record title and index 1 the consumption record title, matching
     * the order fragments are added in initTabs.
     */
    private final String[] tabTitles = {"获取记录", "消耗记录"};
    /**
     * Filled only by initTabs; calling it a second time would append a duplicate pair of pages.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        setupImmersionBar(getBinding().myDurationTitleLayout, false, false);
        vipIcon = getBinding().bgTopMyDuration;
        tipText = getBinding().topMyDurationText;
        vipButton = getBinding().btnOpenFuelBag;

        remainVideoText = getBinding().showVideoTime;
        remainAiText = getBinding().showImageFrequency;

        monthVideoText = getBinding().monthlySurplusDuration;
        monthAiText = getBinding().monthlySurplusPainting;

        vipDurationText = getBinding().remainingFuelBagDuration;
        oilAiText = getBinding().remainingFuelBagPainting;

        indicator = getBinding().magicIndicator;
        viewPager = getBinding().viewPager;

        // Views are cached first because initTabs uses viewPager and indicator, bindListeners uses
        // vipButton, and the callback uses the quota texts.
        initTabs();
        bindListeners();
        loadUserPolicy();

        // Read once per initView, so a VIP change made after this screen opens is not shown until
        // it is built again.
        if (VipManager.getInstance().isVip()) {
            vipIcon.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
            vipButton.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
            vipButton.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        vipButton.setOnClickListener(this::openVipCenter);
        getBinding().myDurationBack.setOnClickListener(this::onBackClick);
    }

    private void initTabs() {
        DurationRecordFragment getFragment = new DurationRecordFragment();
        // Type 1 makes this page list acquisition records and type 2 below makes the other list
        // consumption records.
        getFragment.setConsumeType(1);
        DurationRecordFragment consumeFragment = new DurationRecordFragment();
        consumeFragment.setConsumeType(2);
        fragments.add(getFragment);
        fragments.add(consumeFragment);
        FragmentListPagerAdapter fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        fragmentAdapter.setFragments(fragments);

        viewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count (2), so both record pages stay alive and keep their data
        // while the user swipes between them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setCurrentItem(0);

        MyCommonNavigator commonNavigator = new MyCommonNavigator(this);
        commonNavigator.setSkimOver(true);

        // The navigator adapter gets the same pager and the two titles, so tab count and page
        // count line up.
        TitledNavigatorAdapter navigatorAdapter = new DurationIndicatorAdapter();
        navigatorAdapter.setViewPager(viewPager);
        navigatorAdapter.setTitles(tabTitles);
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);

        // Selecting index 0 matches setCurrentItem(0) above; after bind, pager selections and
        // scroll offsets are forwarded to the indicator.
        indicator.onPageSelected(0);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    private void loadUserPolicy() {
        HashMap<String, Object> param = new HashMap<>();
        // Sends request "1180" with an empty parameter map serialized to JSON; the result comes
        // back through the FailableCallback.
        ApiClient.requestWrapped(this,
                "1180",
                GsonUtils.beanToJson(param),
                new FailableCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // Returns without parsing if the text views have not been cached yet.
                        if (remainVideoText == null || remainAiText == null) {
                            return;
                        }
                        Gson gson = GsonUtils.buildGson();
                        // The TypeToken keeps the generic UserPolicyInfo type, so Gson builds the
                        // data field as that class rather than as a map.
                        BaseNetBean<UserPolicyInfo> bean = gson.fromJson(data, new TypeToken<BaseNetBean<UserPolicyInfo>>() {
                        }.getType());
                        UserPolicyInfo info = bean.getData();
                        remainVideoText.setText(info.getRemainVideoDuration());
                        // Counts get a sheet suffix, for example a remaining count of 5 shows as
                        // "5张".
                        remainAiText.setText(String.format("%s张", info.getRemainAiImgNum()));
                        monthVideoText.setText(String.format("时长：%s", info.getMonthVideoDuration()));
                        monthAiText.setText(String.format("AI绘画：%s张", info.getMonthAiImgNum()));
                        // The fuel-bag rows use the same duration and AI painting labels as the
                        // monthly rows, filled from the oil fields.
                        vipDurationText.setText(String.format("时长：%s", info.getRemainOilVideoDuration()));
                        oilAiText.setText(String.format("AI绘画：%s张", info.getRemainOilAiImgNum()));
                    }

                    @Override
                    public void onFailed(String info) {

                    }
                });
    }

    private void openVipCenter(View view) {
        Intent intent = new Intent(this, VipCenterActivity.class);
        // Passes extra "key" with value 1 to VipCenterActivity.
        intent.putExtra("key", 1);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }
}
