/*
 * Collects an AI writing request (a prompt, optional extra content, word count, tags and target
 * audience) and opens ResultShowActivity with them packed into a ParamsInfos. Tapping one of the
 * hard-coded example cards fills every field at once. Picking an image sends its path to
 * CropActivity, and text coming back is loaded when an RxBus "refresh" event of type "camera_sysc"
 * arrives. The generate button checks the prompt and the login first, then runs
 * Utils.writeRequestHelp and Utils.userTools, and only their success path reaches startCreate.
 */
package com.py.wzzsp.aiui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.utils.ToastUtils;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.CropActivity;
import com.py.wzzsp.aiui.activity.HistoryRecordsActivity;
import com.py.wzzsp.aiui.activity.ResultShowActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.adapter.ExampleAdapter;
import com.py.aiui.dialog.AmountOptionDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.aiui.dialog.OptionMarkDialog;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.ExampleBean;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.ChineseNumberEditText;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import app.callback.ItemClickListener;
import app.callback.StatusCodes;
import app.callback.VideoActionCallback;
import app.ui.binding.MaterialManager;

import java.util.ArrayList;
import java.util.List;

/**
 * View fields come from getBinding(), the binding that BaseVBActivity supplies for this screen.
 * They are assigned in initView before any listener can fire.
 */
public class AllCreateActivity extends BaseVBActivity<MaterialManager> {

    LinearLayout statusBarLayout;

    TextView titleView;
    TextView historyView;

    ChineseNumberEditText inputEdit;
    TextView counterView;


    EditText contentEdit;

    TextView countView;

    TextView targetView;

    TextView markView;

    RecyclerView templateList;


    /**
     * These request values are filled only when a request is sent: text in onGenerateClick and the
     * other four in startCreate. Until then they keep the empty strings set in initView.
     */
    String imagePath;
    String text;
    String content;
    String wordCount;
    String tag;
    String audience;
    ArrayList<Media> selectedMedia;


    ExampleAdapter templateAdapter;

    /**
     * -1 means no example has been picked; otherwise it holds the 1-based card position. Tapping
     * the third card (position 2) stores 3. Only onClearClick's confirm resets it, so editing
     * fields by hand after picking an example keeps the old index.
     */
    int exampleIndex = -1;

    List<ExampleBean> examples = new ArrayList<>();

    /**
     * Audience options go to a single-choice dialog; the tag options below go to a multi-choice
     * one.
     */
    String[] audienceOptions = {"普通大众", "职场人士", "家长群体", "学生群体", "文化爱好者", "科技爱好者"};
    String[] tagOptions = {"正式", "友善", "随意", "热情", "专业", "幽默", "严肃", "简洁", "惊悚", "悬疑", "伤感", "浪漫", "校园",
            "都市", "科幻", "童话", "爽文", "历史", "论文"};


    @Override
    protected void initView() {
        statusBarLayout = getBinding().includeTitle.rootLayout;
        titleView = getBinding().includeTitle.titleTv;
        historyView = getBinding().includeTitle.rightTv;
        inputEdit = getBinding().inputEt;
        counterView = getBinding().sizeTv;
        contentEdit = getBinding().contentEt;
        countView = getBinding().numberTv;
        targetView = getBinding().targetTv;
        markView = getBinding().markTv;
        templateList = getBinding().exampleRv;

        // Registered here and unregistered in onDestroy, so onRefresh receives events only while
        // this activity exists.
        RxBus.get().register(this);
        Utils.setStatusBar(this, statusBarLayout);

        titleView.setText("AI创作");
        historyView.setText("历史记录");

        // The counter shows the length reported by ChineseNumberEditText's listener against a 500
        // mark, e.g. "37/500".
        inputEdit.setOnEditListener(new ChineseNumberEditText.TextLengthListener() {
                           @Override
                           public void onTextLengthChanged(int length) {
                               counterView.setText(length + "/500");
                           }
                       }
        );

        content = "";
        audience = "";
        tag = "";
        wordCount = "";

        // Must run before setItems so the adapter is given the six filled entries.
        loadExamples();

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        templateList.setLayoutManager(manager);

        templateAdapter = new ExampleAdapter(this);
        templateAdapter.setItems(examples);
        templateAdapter.setOnItemsClickListener(new ItemClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Stored 1-based so that -1 can stay free as the "no example" marker used in
                // startCreate's analytics label.
                exampleIndex = position + 1;
                inputEdit.setText(examples.get(position).subtitle);
                contentEdit.setText(examples.get(position).content);
                countView.setText(examples.get(position).size);
                targetView.setText(examples.get(position).target);
                markView.setText(examples.get(position).mark);
            }
        });
        templateList.setAdapter(templateAdapter);

        bindClicks();
    }

    /**
     * Bound to photoFetchLl in bindClicks, and it shows DialogHelper's image selection dialog.
     * onActivityResult below handles request code 0x42 carrying a "select_result" media list.
     */
    private void onWordCountClick(View v) {
        DialogHelper.showSelectImageDialog(AllCreateActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x42) {
            if (data != null) {
                // Only the first selected item's path is used, and it is forwarded to
                // CropActivity.
                selectedMedia = data.getParcelableArrayListExtra("select_result");

                if (selectedMedia.size() > 0) {
                    imagePath = selectedMedia.get(0).path;

                    // CropActivity is started with startActivity, not for a result, so any text it
                    // produces comes back through onRefresh instead of this method.
                    Intent intent = new Intent();
                    intent.setClass(this, CropActivity.class);
                    intent.putExtra("imagePath", imagePath);
                    startActivity(intent);
                }
            } else {
                // Reached when a 0x42 result arrives with no Intent.
                showToast("视频文件出错，请重新选择文件！");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


    /**
     * Delivered on the main thread, which lets restoreSavedText touch views directly. Events with
     * any type other than "camera_sysc" are ignored.
     */
    @Subscribe(tags = {
            @Tag("refresh")},
            thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent refresh) {
        if(refresh.type.equals("camera_sysc")){
            restoreSavedText();
        }
    }

    private void restoreSavedText() {
        // Reads the "crop_txt" preference, with "" as the default. The input is replaced only when
        // that value is non-empty, so an empty value keeps what the user typed.
        String cropTxt = (String) SPUtils.get("crop_txt", "");

        if (StringUtil.isNotEmpty(cropTxt)) {
            inputEdit.setText(cropTxt);
        }

        int length = inputEdit.getText().toString().length();
        if (length < 0) {
            length = 0;
        }
        // Puts the cursor at the end of the text; with 12 characters the selection becomes 12.
        inputEdit.setSelection(length);
    }

    /**
     * The mapping is not the one the method names suggest: numberLl opens the word-count dialog
     * (onMarkClick), markLl the tag dialog, targetLl the audience dialog, and photoFetchLl the
     * image dialog (onWordCountClick).
     */
    public void bindClicks() {
        getBinding().includeTitle.rightTv.setOnClickListener((v -> onHistoryClick(v)));

        getBinding().deleteLl.setOnClickListener((v -> onClearClick(v)));

        getBinding().numberLl.setOnClickListener((v -> onMarkClick(v)));

        getBinding().targetLl.setOnClickListener((v -> onAudienceClick(v)));

        getBinding().markLl.setOnClickListener((v -> onTagClick(v)));

        getBinding().createTv.setOnClickListener((v -> onGenerateClick(v)));

        getBinding().photoFetchLl.setOnClickListener(v -> onWordCountClick(v));
    }


    /*
      历史记录
      */

    private void onHistoryClick(View v) {
        startActivity(new Intent(this, HistoryRecordsActivity.class));
    }


    /*
    更改目标受众
     */

    private void onAudienceClick(View v) {
        // The label text set here is what startCreate later reads back through Utils.getString. An
        // empty choice shows "自动" instead of a value.
        OptionMarkDialog dialog = new OptionMarkDialog(this);
        dialog.setOptions(audienceOptions);
        dialog.setDialogTitle("文章目标群体");
        dialog.setMultiChoice(false);
        dialog.setOnChooseOptionListener(new OptionMarkDialog.OnChooseOptionListener() {
            @Override
            public void onChooseOption(String option) {
                if (StringUtil.isEmpty(option)) {
                    targetView.setText("自动");
                } else {
                    targetView.setText(option);
                }
            }
        });
        dialog.show();
    }

    /*
    选择标签
     */

    private void onTagClick(View v) {
        OptionMarkDialog dialog = new OptionMarkDialog(this);
        dialog.setOptions(tagOptions);
        dialog.setDialogTitle("文章标签");
        // Several tags may be chosen; they arrive as the single string that the dialog's listener
        // passes in.
        dialog.setMultiChoice(true);
        dialog.setOnChooseOptionListener(new OptionMarkDialog.OnChooseOptionListener() {
            @Override
            public void onChooseOption(String option) {
                if (StringUtil.isEmpty(option)) {
                    markView.setText("自动");
                } else {
                    markView.setText(option);
                }
            }
        });
        dialog.show();
    }
    /*
      选择文章字数
     */

    private void onMarkClick(View v) {

        // The chosen amount is kept only as countView's text, which startCreate reads when the
        // request is sent.
        AmountOptionDialog dialog = new AmountOptionDialog(this);
        dialog.setOptionListener(new AmountOptionDialog.OnAmountChosenListener() {
            @Override
            public void onOptionChosen(String amount) {
                if (StringUtil.isEmpty(amount)) {
                    countView.setText("自动");
                } else {
                    countView.setText(amount);
                }
            }
        });
        dialog.show();
    }


    /*
    确认生成
     */

    private void onGenerateClick(View v) {
        // The prompt is captured here, before the login and quota checks, and startCreate reuses
        // this field rather than reading the view again.
        text = inputEdit.getText().toString();

        if (StringUtil.isEmpty(text)) {
            ToastUtils.show(this, "请输入您的文章需求!");
            return;
        }

        // Without a login the user is sent to Utils.goLogin and nothing else happens; the click
        // must be repeated afterwards.
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            return;
        }

        // startCreate runs only after writeRequestHelp succeeds and userTools then calls onFinish.
        // On failure, codes 3 and 5 show different string resources, 5 also opens
        // VipCenterActivity, and any other code does nothing visible.
        Utils.writeRequestHelp(1, new StatusCodes() {
            @Override
            public void onSuccess(int code) {
                Utils.userTools(AllCreateActivity.this, new VideoActionCallback() {
                    @Override
                    public void onFinish() {
                        startCreate();
                    }
                });
            }

            @Override
            public void onFailure(int code) {
                if (code == 3) {
                    showToastRes(R.string.today_trial_procedure);
                } else if (code == 5) {
                    showToastRes(R.string.trial_procedure);
                    startActivity(new Intent(AllCreateActivity.this, VipCenterActivity.class));
                }
            }
        });
    }

    final void startCreate() {
        // These four values are read from the views at this moment, so changes made while the
        // checks were running are included.
        content = contentEdit.getText().toString();
        wordCount = Utils.getString(countView.getText().toString());
        tag = Utils.getString(markView.getText().toString());
        audience = Utils.getString(targetView.getText().toString());
        // Empty parts still keep their separating commas. With example 2 picked, no content,
        // wordCount "1500", tag "爽文" and audience empty, the label is
        // "AI创作,创作,示例2,内容不填,字数1500,标签爽文,".
        UmengUtil.useEvent("", "AI创作," + "创作" +
                (exampleIndex == -1 ? "" : ",示例" + exampleIndex) + "," +
                (StringUtil.isEmpty(content) ? "内容不填" : ("内容填")) + "," +
                (StringUtil.isEmpty(wordCount) ? "" : ("字数" + wordCount)) + ","
                + (StringUtil.isEmpty(tag) ? "" : ("标签" + tag)) + "," +
                (StringUtil.isEmpty(audience) ? "" : ("目标人群" + audience)));

        ParamsInfos infos = new ParamsInfos();
        infos.content = "";
        infos.promptId = "11001";
        // The order of conditions is fixed as prompt, content, audience, tag, word count. Only the
        // list position tells these values apart, so reordering these adds changes what each
        // position carries.
        infos.conditions = new ArrayList<>();
        infos.conditions.add(text);
        infos.conditions.add(content);
        infos.conditions.add(audience);
        infos.conditions.add(tag);
        infos.conditions.add(wordCount);

        // The request goes to ResultShowActivity as the ParamsInfos extra "key_index", next to
        // "key" and a "from" label.
        Intent intent = new Intent(AllCreateActivity.this, ResultShowActivity.class);
        intent.putExtra("key", "1038");
        intent.putExtra("key_index", infos);
        intent.putExtra("from", "AI创作");
        startActivity(intent);
    }


    /*
    清空文本
     */

    private void onClearClick(View v) {
        // Only choice type 1 acts. It clears just the prompt and the example index; content, word
        // count, target and tag keep their values.
        Utils.showTip(this, "是否要清空文本？", "取消", "清空", new ItemClickListener() {
            @Override
            public void onItemsClick(int type) {
                if (type == 1) {
                    exampleIndex = -1;
                    inputEdit.setText("");
                }
            }
        });

    }

    /**
     * Six fixed examples are added in display order. A card's list position plus one is the number
     * startCreate logs, and their size, target and mark strings are copied straight into the
     * labels when a card is tapped.
     */
    private void loadExamples() {
        ExampleBean exampleBean = new ExampleBean();
        exampleBean.title = "民间故事";
        exampleBean.subtitle = "写一篇民间故事，话题是妖怪";
        exampleBean.content = "需要介绍妖怪的起源来历，妖怪是中国传统民俗中的「年兽」";
        exampleBean.size = "800";
        exampleBean.target = "普通大众";
        exampleBean.mark = "历史";

        ExampleBean example2 = new ExampleBean();
        example2.title = "小说创作";
        example2.subtitle = "写一个短片武侠小说，主人公叫小帅";
        example2.content = "主人公是反派，故事中要体现他和正派之间的斗争，故事结局是主人公赢了";
        example2.size = "1500";
        example2.target = "自动";
        example2.mark = "爽文";

        ExampleBean example3 = new ExampleBean();
        example3.title = "活动方案";
        example3.subtitle = "写一个社区活动方案";
        example3.content = "引导社区居民关注环境卫生";
        example3.size = "500";
        example3.target = "普通大众";
        example3.mark = "自动";

        ExampleBean example4 = new ExampleBean();
        example4.title = "带货文案";
        example4.subtitle = "写一篇电动牙刷的短视频带货推广文案";
        example4.content = "";
        example4.size = "800";
        example4.target = "自动";
        example4.mark = "自动";

        ExampleBean example5 = new ExampleBean();
        example5.title = "公文写作";
        example5.subtitle = "写一篇防溺水安全教育报告";
        example5.content = "";
        example5.size = "500";
        example5.target = "自动";
        example5.mark = "自动";

        ExampleBean example6 = new ExampleBean();
        example6.title = "营销方案";
        example6.subtitle = "给我一份烤串店铺营销方案";
        example6.content = "";
        example6.size = "900";
        example6.target = "自动";
        example6.mark = "自动";

        examples.add(exampleBean);
        examples.add(example2);
        examples.add(example3);
        examples.add(example4);
        examples.add(example5);
        examples.add(example6);
    }


}
