/*
 * Screen where the user types a writing request, or fills it from a horizontal list of six preset
 * examples, and submits it for generation. Submitting checks for text and a login, then passes
 * through Utils.writeRequestHelp and Utils.userTools before startFreeCreation opens
 * ResultShowActivity with the captured text. Example taps record a 1-based index in mExampleIndex,
 * which the clear action resets and the analytics label reads. The screen also opens an image
 * picker dialog and forwards the first picked image to CropActivity. It registers with RxBus in
 * initView and unregisters in onDestroy, so that a "camera_sysc" refresh event can reload a saved
 * draft into the input.
 */
package com.py.wzzsp.aiui.activity.main;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.utils.ToastUtils;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBAILoadActivity;
import com.py.wzzsp.aiui.activity.CropActivity;
import com.py.wzzsp.aiui.activity.HistoryRecordsActivity;
import com.py.wzzsp.aiui.activity.ResultShowActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.adapter.ExampleAdapter;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.ExampleBean;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.ChineseNumberEditText;

import app.ui.binding.ActivityAiCreateBinding;
import app.callback.ItemClickListener;
import app.callback.StatusCodes;
import app.callback.VideoActionCallback;

import java.util.ArrayList;
import java.util.List;

public class CreateActivity extends BaseVBAILoadActivity<ActivityAiCreateBinding> {
    /**
     * Written nowhere in the shown code.
     */
    private boolean flag = false;
    String mContent;
    String cropImgPath;
    String mExtraContent;
    /**
     * Filled from the picker result in onActivityResult; only its first entry is used.
     */
    ArrayList<Media> selectPhotoList;

    /**
     * Holds -1 while no example is chosen, otherwise the list position plus one, so the first card
     * is 1.
     */
    int mExampleIndex = -1;
    List<ExampleBean> dataList = new ArrayList<>();

    private void onSubmitClick(View v) {
        // The text is stored at click time because startFreeCreation reads mContent later, after
        // the asynchronous checks finish.
        mContent = mInputEdit.getText().toString();
        if (StringUtil.isEmpty(mContent)) {
            ToastUtils.showToast(this, "请输入您的文章需求!");
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            return;
        }
        // On success, a second check runs through Utils.userTools, and creation starts only when
        // its callback reports onFinish.
        Utils.writeRequestHelp(1, new StatusCodes() {
            @Override
            public void onSuccess(int code) {
                Utils.userTools(CreateActivity.this, new VideoActionCallback() {
                    @Override
                    public void onFinish() {
                        startFreeCreation();
                    }
                });
            }

            @Override
            public void onFailure(int code) {
                // Only codes 3 and 5 get a reaction: each shows its own trial message, and 5 also
                // opens the VIP center; any other failure code does nothing.
                switch (code) {
                    case 3:
                        showTrialMessage(R.string.today_trial_procedure);
                        break;
                    case 5:
                        showTrialMessage(R.string.trial_procedure);
                        startActivity(new Intent(CreateActivity.this, VipCenterActivity.class));
                        break;
                }
            }
        });


    }

    /**
     * Fills dataList with six fixed title and prompt pairs in display order; the example index
     * sent to analytics follows this order.
     */
    private void loadExamples() {
        ExampleBean bean = new ExampleBean();
        bean.title = "民间故事";
        bean.subtitle = "写一篇民间故事，话题是妖怪";
        ExampleBean bean1 = new ExampleBean();
        bean1.title = "带货文案";
        bean1.subtitle = "写一篇电动牙刷的短视频带货推广文案";
        ExampleBean bean2 = new ExampleBean();
        bean2.title = "小说创作";
        bean2.subtitle = "写一个短片武侠小说，主人公叫小帅";
        ExampleBean bean3 = new ExampleBean();
        bean3.title = "公文写作";
        bean3.subtitle = "写一篇防溺水安全教育报告";
        ExampleBean bean4 = new ExampleBean();
        bean4.title = "活动方案";
        bean4.subtitle = "写一个社区活动方案";
        ExampleBean bean5 = new ExampleBean();
        bean5.title = "营销方案";
        bean5.subtitle = "给我一份烤串店铺营销方案";
        dataList.add(bean);
        dataList.add(bean1);
        dataList.add(bean2);
        dataList.add(bean3);
        dataList.add(bean4);
        dataList.add(bean5);
    }

    private void onHistoryClick(View v) {
        startActivity(new Intent(CreateActivity.this, HistoryRecordsActivity.class));
    }

    /**
     * 清空文本
     */
    private void onClearClick(View v) {
        //是否清空文本？
       Utils.showTip(CreateActivity.this, "是否要清空文本？", "取消", "清空", new ItemClickListener() {
           @Override
           public void onItemsClick(int position) {
               // Only position 1 clears the input, restores the hint and forgets the chosen
               // example; any other position leaves everything unchanged.
               switch (position) {
                   case 1: {
                       mExampleIndex=-1;
                       mInputEdit.setHint("请输入您的文章需求，例如：请写一篇关于春天的文章，800字左右。\n\n");
                       mInputEdit.setText("");
                   }
                   break;
               }
           }
       });

    }

    private void restoreDraft() {
        // Reads the text saved under "crop_txt", with an empty string as the default, and keeps
        // the current input when nothing is saved.
        String txt = (String) SPUtils.get("crop_txt", "");
        if (StringUtil.isNotEmpty(txt)) {
            mInputEdit.setText(txt);
        }
        int len = mInputEdit.getText().toString().length();
        if (len < 0) len = 0;
        // Puts the cursor after the last character, whether or not a draft was loaded.
        mInputEdit.setSelection(len);
    }

    /**
     * 自由创作
     */
    final void startFreeCreation() {
        StringBuilder sb = new StringBuilder();
        sb.append("自由创作,创作");
        // Builds the analytics label, e.g. a tap on the third card (position 2) sets the index to
        // 3 and gives "自由创作,创作,示例3", while no chosen example gives "自由创作,创作".
        sb.append(mExampleIndex == -1 ? "" : ",示例" + mExampleIndex);
        UmengUtil.useEvent("", sb.toString());

        ParamsInfos info = new ParamsInfos();
        info.content = mContent;

        Intent i = new Intent(CreateActivity.this, ResultShowActivity.class);
        // ResultShowActivity receives the fixed key "1012", the request text inside a ParamsInfos
        // under "key_index", and the source name under "from".
        i.putExtra("key", "1012");
        i.putExtra("key_index", info);
        i.putExtra("from", "自由创作");
        startActivity(i);
    }

    /**
     * 上传素材
     */
    private void onTipClick(View v) {
        DialogHelper.showSelectImageDialog(this);
    }

    LinearLayout mStatusBarView;
    TextView mTitleText, mHistoryBtn;

    ChineseNumberEditText mInputEdit;
    TextView mCountText;
    RecyclerView mRecyclerView;
    ExampleAdapter adapter;

    @Override
    protected void initView() {
        mStatusBarView = getBinding().includeTitle.rootLayout;
        mTitleText = getBinding().includeTitle.titleTv;
        mHistoryBtn = getBinding().includeTitle.rightTv;
        mInputEdit = getBinding().inputEt;
        mCountText = getBinding().sizeTv;
        mRecyclerView = getBinding().exampleRv;

        // Registration lets onRefresh receive "refresh" events, and onDestroy unregisters it.
        RxBus.get().register(this);
        Utils.setStatusBar(this, mStatusBarView);

        mTitleText.setText("自由创作");
        mHistoryBtn.setText("历史记录");
        mInputEdit.setHint("请输入您的文章需求，例如：请写一篇关于春天的文章，800字左右。\n\n");
        // 监听EditText的输入变化
        mInputEdit.setOnEditListener(new ChineseNumberEditText.TextLengthListener() {
            @Override
            public void onTextLengthChanged(int currentLengthPlusDoubleLength) {
                // The listener reports a length that is shown against a limit of 200, e.g. 57
                // appears as "57/200".
                mCountText.setText(currentLengthPlusDoubleLength + "/200");
            }
        });
        // While the input can still scroll, this stops the parent from taking the touch so the
        // text scrolls itself, and it hands control back on ACTION_UP.
        mInputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Check if the touched view is the input field
                if (v.getId() == R.id.m_input_et) {
                    // Check if a vertical scrolling is possible in the EditText
                    boolean isScrollable = Utils.canVerticalScroll(mInputEdit);
                    if (isScrollable) {
                        // Disallow the touch request for parent scroll on touch of child view
                        v.getParent().requestDisallowInterceptTouchEvent(true);

                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // Re-allow parent events
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false lets the EditText handle the touch as usual, including cursor
                // placement and scrolling.
                return false;
            }
        });
        loadExamples();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new ExampleAdapter(this);
        adapter.setItems(dataList);
        adapter.setOnItemsClickListener(new ItemClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Stores a 1-based index and copies the example's prompt into the input, replacing
                // any typed text.
                mExampleIndex = position + 1;
                mInputEdit.setText(dataList.get(position).subtitle);
            }
        });
        mRecyclerView.setAdapter(adapter);
        bindClickListeners();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 66 are handled, and there is no check of resultCode.
        if (requestCode == 66) {
            if (data != null) {
                selectPhotoList = data.getParcelableArrayListExtra("select_result");
                if (selectPhotoList.size() > 0) {
                    // Only the first picked item goes to CropActivity, as its file path under
                    // "imagePath".
                    cropImgPath = selectPhotoList.get(0).path;
                    Intent intent = new Intent();
                    intent.setClass(CreateActivity.this, CropActivity.class);
                    intent.putExtra("imagePath", cropImgPath);
                    startActivity(intent);
                }

            } else {
                showMessage("视频文件出错，请重新选择文件！");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent res) {
        // Only events whose type is "camera_sysc" reload the saved draft; other "refresh" events
        // are ignored.
        if (res.type.equals("camera_sysc")) {
            restoreDraft();
        }
    }


    /**
     * Runs at the end of initView, after the views and the adapter are set up.
     */
    public void bindClickListeners() {
        getBinding().includeTitle.rightTv.setOnClickListener(this::onHistoryClick);
        getBinding().deleteLl.setOnClickListener(this::onClearClick);
        getBinding().createTv.setOnClickListener(this::onSubmitClick);
        getBinding().photoFetchLl.setOnClickListener(this::onTipClick);
    }
}
