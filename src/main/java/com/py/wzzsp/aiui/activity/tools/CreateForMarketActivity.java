/*
 * An Android screen for writing the text of a marketing video. It shows a live character count,
 * the current dubbing voice, the background music and a fixed aspect ratio. The incoming "key"
 * extra selects a category that opens an AI writing screen, and the text that screen returns fills
 * the input box. Confirming hands the typed text back to the caller. Labels refresh on RxBus
 * "refresh" events: registration happens in initView and is undone in onDestroy.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.ui.binding.ExampleVideoAdapter;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.player.manager.AppConfig;
import com.py.player.manager.MaterialDatabase;
import com.py.speech.tts.AnchorItem;
import com.py.speech.tts.AnchorManager;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.SelectBgmActivity;
import com.py.wzzsp.aiui.activity.SelectDubbingActivity;
import com.py.wzzsp.aiui.activity.VideoSettingActivity;
import com.py.wzzsp.network.bean.ExampleBean;
import com.py.wzzsp.network.bean.SortInfo;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.Serializable;
import java.util.List;

public class CreateForMarketActivity extends BaseVBActivity<ExampleVideoAdapter> {
    /**
     * Set only in initView when the incoming label matches one of the five switch cases; otherwise
     * it stays null and is still passed to openCreate2Activity.
     */
    private String categoryCode;
    private String sourceKey;
    /**
     * Created in initView; openCreate2Activity depends on it already being assigned.
     */
    private ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Read once when the activity is constructed; it caps the input and is the denominator of the
     * counter label.
     */
    private int maxTextLength = AppConfig.getInstance().getMaxTextSize();

    private void openDubbingActivity(View view) {
        startActivity(new Intent(this, SelectDubbingActivity.class));
    }

    @SuppressLint("SetTextI18n")
    private void showAnchorName() {
        AnchorItem anchor = AnchorManager.getInstance().getCurrentAnchor();
        if (anchor != null
                && anchor.getAnchorInfo() != null
                && anchor.getAnchorInfo().getAnchor() != null) {
            String name = anchor.getAnchorInfo().getAnchor().getName();
            // The current anchor is looked up a second time by its name, and that item's name is
            // the one displayed; the null checks above cover only the current anchor.
            AnchorItem item = AnchorManager.getInstance().findAnchorByName(name);
            getBinding().dubbingTv.setText(item.getAnchorInfo().getAnchor().getName());
        }
    }

    private void onCreateWithoutPlateClick(View view) {
        openCreate2Activity(categoryCode, false);
    }

    private void updateTextCount() {
        // The text watcher can call this before the binding exists, so a null binding is skipped.
        if (getBinding() == null) {
            return;
        }
        int count = getBinding().inputEt.getText().toString().length();
        // With 12 characters typed and a limit of 500, the label reads "12/500".
        getBinding().textNumTv.setText(count + "/" + maxTextLength);
    }

    private void openCreate2Activity(String categoryCode, boolean showPlate) {
        Intent intent = new Intent();
        // The SortInfo for the category supplies the title, prompt id and creators forwarded to
        // the writing screen.
        SortInfo sortInfo = MaterialDatabase.getInstance().getSortInfo(categoryCode);
        intent.setClass(this, Create2Activity.class);
        intent.putExtra("title", sortInfo.title);
        intent.putExtra("promptId", sortInfo.promptId);
        intent.putExtra("isShowPlate", showPlate);
        intent.putExtra("creaters", (Serializable) sortInfo.creaters);
        intent.putExtra("from", "营销视频-AI写文案");
        List<ExampleBean> examples = sortInfo.example;
        // Examples are attached only when present, so the receiver sees a missing extra rather
        // than a null list.
        if (examples != null) {
            intent.putExtra("examples", (Serializable) examples);
        }
        UmengUtil.enterEvent("营销视频", sortInfo.title);
        // Launched through the registered launcher so the result reaches the callback in initView,
        // which copies the returned "key" text into the input box.
        activityLauncher.launch(new Intent(intent));
    }

    private void onClearClick(View view) {
        getBinding().inputEt.setText("");
    }

    private void bindClickListeners() {
        getBinding().delTv.setOnClickListener(this::onClearClick);
        getBinding().aiGenerateTv.setOnClickListener(this::onCreateWithoutPlateClick);
        getBinding().selectDubbingLl.setOnClickListener(this::openDubbingActivity);
        getBinding().audioLl.setOnClickListener(this::openBgmSelect);
        getBinding().videoLl.setOnClickListener(this::openVideoSettings);
        getBinding().tvApply.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        String text = getBinding().inputEt.getText().toString();
        // Empty input only shows a toast; the screen stays open and no result is set.
        if (StringUtil.isEmpty(text)) {
            showToast("请输入文案");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("key", text);
        // The caller reads the confirmed text from the "key" extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void openVideoSettings(View view) {
        startActivity(new Intent(this, VideoSettingActivity.class));
    }

    private void openBgmSelect(View view) {
        startActivity(new Intent(this, SelectBgmActivity.class));
    }

    // Keeps a scrollable input from handing its vertical drags to the parent
    private boolean onEditTouch(View view, MotionEvent event) {
        if (Utils.canVerticalScroll(getBinding().inputEt)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Interception is restored on finger lift so later gestures outside the editor reach
            // the parent again. Returning false lets the editor still handle the touch itself.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    private void setRatioText() {
        // The ratio label is constant; the "srt" refresh event only reapplies it.
        getBinding().videoTv.setText("9:16");
    }

    private void showBgmName() {
        String name = CommonSetting.instance().getBackgroundMusicName();
        // Shows the placeholder when no music name is stored or background music is switched off.
        if (StringUtil.isEmpty(name) || !CommonSetting.instance().getIsBackgroundMusic()) {
            name = "无";
        }
        getBinding().audioTv.setText(name);
    }

    private void setContentText(String text) {
        getBinding().inputEt.setText(text);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.backIv);
        getBinding().includeTitle.titleTv.setText("视频文案");
        // Registered here so refresh events can update the labels; onDestroy unregisters it.
        RxBus.get().register(this);
        getBinding().textNumTv.setText("0" + "/" + maxTextLength);
        // The editor limit uses the same value as the counter's denominator, so the count cannot
        // pass it.
        getBinding().inputEt.setMaxLength(maxTextLength);

        sourceKey = getIntent().getStringExtra("key");
        // Converts the launching screen's label into the category code used by
        // openCreate2Activity.
        switch (sourceKey) {
            case "励志鸡汤":
                categoryCode = "11466";
                break;
            case "儿童绘本":
                categoryCode = "11464";
                break;
            case "知识科普":
                categoryCode = "11465";
                break;
            case "情感语录":
                categoryCode = "11463";
                break;
            case "书单带货":
                categoryCode = "11462";
                break;
            default:
        }

        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only an OK result changes the input; a cancelled screen leaves the typed text
                // untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String key = null;
                    if (result.getData() != null) {
                        key = result.getData().getStringExtra("key");
                    }
                    getBinding().inputEt.setText(key);
                }
            }
        });
        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for every change, including the clear button, the result callback and
                // "textChange" events, so the counter stays in sync.
                updateTextCount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().inputEt.setOnTouchListener(this::onEditTouch);
        bindClickListeners();
        showAnchorName();
        setRatioText();
        showBgmName();
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent event) {
        String type = event.type;
        if ("anchor".equals(type)) {
            showAnchorName();
        } else if ("music".equals(type)) {
            showBgmName();
        } else if ("srt".equals(type)) {
            setRatioText();
        } else if ("textChange".equals(type)) {
            // For this event type, the new input text is carried in the event's trade-number
            // field.
            setContentText(event.getTradeNo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
