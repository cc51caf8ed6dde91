/*
 * Shows a vertical list of six fixed feedback categories and routes the user to the feedback,
 * customer-service or login screens. setupTypeList fills mDataList, hands it to the adapter and
 * sets a tap handler. Tapping a category opens FeedBackActivity2 with that category's title in the
 * "key2" extra. The submit button opens the same screen with no category. The contact button picks
 * its target from an app config flag and then from the login state.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.MineFunRegionAdapter;
import com.py.player.manager.AppConfig;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.ui.binding.FeedbackTypeBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class FeedBackTypeActivity extends BaseVBActivity<FeedbackTypeBinding> {

    LinearLayout serviceLayout;
    TextView titleView;
    MineFunRegionAdapter mTypeAdapter;
    /**
     * Backing list for the adapter. It is filled once in setupTypeList, so list positions match
     * the order of the add calls below.
     */
    List<TextBean> mDataList=new ArrayList<>();
    @Override
    protected void initView() {


        serviceLayout=getBinding().includeTitle.rootLl;
        titleView=getBinding().includeTitle.titleTv;


        setupImmersionBar(serviceLayout,false,false);
        setupTypeList();

        bindClickListeners();
    }

    public void bindClickListeners(){
        getBinding().contactTv.setOnClickListener(this::onServiceClick);
        getBinding().submitTv.setOnClickListener(this::onFeedbackClick);
    }




    private void setupTypeList() {
        // The third argument runs 0 to 5 in the same order as the rows, so it equals the row's
        // list position.
        mDataList.add(new TextBean("重复扣款",null,0,R.mipmap.ic_feed_type_1));
        mDataList.add(new TextBean("支付成功会员未到账",null,1,R.mipmap.ic_feed_type_2));
        mDataList.add(new TextBean("设备登录限制冲突",null,2,R.mipmap.ic_feed_type_3));
        mDataList.add(new TextBean("购买了会员但功能无法使用", null, 3,R.mipmap.ic_feed_type_4));

        mDataList.add(new TextBean("发票开具问题", null, 4 ,R.mipmap.ic_feed_type_5));
        mDataList.add(new TextBean("其他问题", null, 5 ,R.mipmap.ic_feed_type_6));
        mTypeAdapter = new MineFunRegionAdapter();
        // The adapter gets the list before the click listener is set, so getItem(position) in the
        // listener reads from mDataList.
        mTypeAdapter.setNewData(mDataList);

        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent=new Intent(FeedBackTypeActivity.this, FeedBackActivity2.class);
                // Only the row's title is passed on. Tapping the third row sends that row's title
                // string under "key2", and the icon and index stay behind.
                intent.putExtra("key2", mTypeAdapter.getItem(position).title);
                startActivity(intent);
            }
        });
        getBinding().recyclerView.setAdapter(mTypeAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void onServiceClick(View view) {
        // The config flag is checked before login. When customer service is enabled, the user goes
        // to Utils.goService even if logged out. Otherwise a logged-in user opens
        // ContactCustomerServiceActivity and everyone else is sent to login.
        if (AppConfig.getInstance().isCustomerServiceEnabled()) {
            Utils.goService(0,this);
        } else {
            if (UserManager.getInstance().isLoggedIn()) {
                Intent intent=new Intent(this,ContactCustomerServiceActivity.class);
                startActivity(intent);
            } else {
                Utils.goLogin(FeedBackTypeActivity.this);
            }
        }
    }

    private void onFeedbackClick(View view) {
        // No "key2" extra is added here, so FeedBackActivity2 receives no preselected category
        // from this button.
        Intent intent=new Intent(this,FeedBackActivity2.class);
        startActivity(intent);
    }

}
