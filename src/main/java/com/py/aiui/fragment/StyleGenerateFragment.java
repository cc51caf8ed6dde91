/*
 * Text-to-image screen: the user writes a prompt of up to 200 characters, picks a painting style
 * and an image ratio (by hand or by tapping a sample), then submits a generation request whose
 * result opens a detail screen. initView runs initViews, which binds views, registers on RxBus,
 * reads the arguments and calls loadGenerateConfig. That call builds the style, ratio and sample
 * adapters. The style choice lives in two adapters, the 8-slot grid and a lazily built dialog
 * holding every style, and the click handlers keep them in step. Until the config arrives the
 * adapters are null, so the generate button does nothing.
 */
package com.py.aiui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.AIDrawCursesActivity;
import com.py.wzzsp.aiui.activity.AIDrawInfoActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.AIDrawRatioRVAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.CartoonTweetStyleAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.TextSamplesRVAdapter;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.AiCoinManager;
import com.py.player.manager.BanManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.ApiClient;
import com.py.app.network.AiDrawNotifier;
import com.py.wzzsp.network.bean.AICopyWritingStyleScaleExample;
import com.py.wzzsp.network.bean.AIDrawBean;
import com.py.wzzsp.network.bean.AiDrawInfo2;
import com.py.wzzsp.network.bean.PaintingStyleBean;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.ChineseNumberEditText;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import anim.DialogAnim;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import app.callback.FailableCallback;
import app.callback.ResultCallback;

import app.ui.binding.FragmentAiDrawTextToImageBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.py.wzzsp.utils.LogUtils.Logger;

public class StyleGenerateFragment extends BaseVBFragment<FragmentAiDrawTextToImageBinding> {
    TextView styleNameView;
    TextView countView;
    NestedScrollView scrollView;
    RecyclerView samplesRecycler;
    RecyclerView ratioRecycler;
    RecyclerView styleRecycler;
    ChineseNumberEditText promptEdit;
    /**
     * Hard cap enforced by updateTextCount, which trims longer text and shows the counter as
     * n/200.
     */
    private final int MAX_PROMPT_LENGTH = 200;
    /**
     * Defaults to 1; initViews overwrites it from the "key" argument, and loadGenerateConfig
     * passes it on to choose which styles to load.
     */
    private int mode = 1;
    /**
     * Built once by showStyleDialog and nulled by release, so the next showStyleDialog call
     * rebuilds it.
     */
    CommonDialog.Builder<CommonDialog.Builder<?>> styleDialog;
    TextSamplesRVAdapter sampleAdapter;
    private AIDrawRatioRVAdapter ratioAdapter;
    private CartoonTweetStyleAdapter styleAdapter;
    //最多保留8个风格
    ArrayList<PaintingStyleBean> displayStyles = new ArrayList<>();
    /**
     * Every style from the config; the dialog adapter is given this same list, while displayStyles
     * holds only its first entries.
     */
    ArrayList<PaintingStyleBean> allStyles = new ArrayList<>();
    /**
     * Null until showStyleDialog first runs; once set, submitGenerate and the sample click read
     * the style selection from it.
     */
    private CartoonTweetStyleAdapter dialogStyleAdapter;
    /**
     * Optional prefill passed in "key2": supplies the initial prompt, style id and resolution.
     */
    private AiDrawInfo2 drawInfo;
    /**
     * Most recent generation request; cancelled from dismissLoadingDialog and onDestroy.
     */
    Disposable disposable;
    private LinearLayoutManager ratioLayoutManager;

    /**
     * Arguments are read back in initViews under the same keys, mode under "key" and the prefill
     * under "key2".
     */
    public static StyleGenerateFragment newInstance(int mode, AiDrawInfo2 aiDrawInfo2) {
        Bundle args = new Bundle();
        args.putInt("key", mode);
        args.putParcelable("key2", aiDrawInfo2);
        StyleGenerateFragment fragment = new StyleGenerateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onRatioItemClick(BaseQuickAdapter adapter, View view, int position) {
        ratioAdapter.setSelectedPosition(position);
    }

    /**
     * Closes the style dialog from its close icon; the view argument is unused.
     */
    private static void dismissDialog(CommonDialog dismiss, View view) {
        if (dismiss != null) {
            dismiss.dismiss();
        }
    }

    /**
     * When the prompt text can scroll, the parent scroll view is told not to intercept, so a drag
     * scrolls the text instead of the page, and on finger lift interception is allowed again.
     */
    private boolean onPromptTouch(View v, MotionEvent event) {
        if (Utils.canVerticalScroll(promptEdit)) {
            //滚动
            v.getParent().requestDisallowInterceptTouchEvent(true);
            //弹起
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Not consuming the event lets the EditText still handle it for cursor placement and
        // focus.
        return false;
    }

    /**
     * Validates the prompt, gathers prompt, style id, style name and resolution into a map, and
     * sends it with login; results go to a detail screen, a ban dialog or a toast.
     */
    private void submitGenerate() {
        String input = promptEdit.getText().toString();
        if (StringUtil.isEmpty(input.trim())) {
            showToast("请输入具体描述");
            return;
        }
        HashMap hashMap = new HashMap<>();
        hashMap.put("prompt", input);
        // The dialog adapter, once built, holds the full style list and the true selection; the
        // grid adapter is used only while no dialog exists.
        final PaintingStyleBean paintingStyleBean;
        if (dialogStyleAdapter != null) {
            paintingStyleBean = dialogStyleAdapter.getSelectedItem();
        } else {
            paintingStyleBean = styleAdapter.getSelectedItem();
        }

        hashMap.put("styles", paintingStyleBean.getStyleId());
        hashMap.put("styleName", paintingStyleBean.getStyleName());
        // A ratio must be selected; setupRatios normally selects index 0 or the prefill's
        // resolution, so this branch catches an empty ratio list.
        if (ratioAdapter.getSelectedItem() != null) {

            hashMap.put("resolution", ratioAdapter.getSelectedItem().getResolution());
            showLoadingDialog("生成中...");
            if (requireActivity() == null) {
                return;
            }
            // dismissLoadingDialog is overridden to also cancel this disposable, so every callback
            // below both hides the loader and cancels the stored request.
            disposable = ApiClient.requestBeanWithLogin(requireActivity(), "1083", hashMap, new FailableCallback() {
                @Override
                public void onFailed(String result) {
                    dismissLoadingDialog();
                    showToast(result);
                }

                // Failure carrying a word list: the first word is shown in the toast, and the full
                // list goes to Utils.illegalMessageCode together with the field and the submitted
                // text.
                @Override
                public void onFailed(String code, List<String> data) {
                    dismissLoadingDialog();
                    showToast("敏感词：" + data.get(0));
                    Utils.illegalMessageCode(data, promptEdit, input);
                }

                @Override
                public void onSuccess(String resultBean) {
                    dismissLoadingDialog();

                    AIDrawBean drawBean = GsonUtils.jsonToBean(resultBean, AIDrawBean.class);
                    if (requireActivity() == null) {
                        return;
                    }
                    // 200 opens AIDrawInfoActivity with a fresh AiDrawInfo2 holding the result
                    // picture, the prompt and the id "-999".
                    if (drawBean.getCode() == 200) {
                        new AiDrawNotifier(requireActivity()).notifyStatus(4);
                        AiDrawInfo2 info2 = new AiDrawInfo2();
                        info2.setPic_url(drawBean.getData().getResults());
                        info2.setPrompt(input);
                        info2.setId("-999");
                        Intent intent = new Intent(requireActivity(), AIDrawInfoActivity.class);
                        intent.putExtra("key", info2);
                        startActivity(intent);


                    } else if (drawBean.getCode() == 406) {
                        // Any other code just shows the server's message.
                        BanManager.getInstance().showBanDialog(requireActivity(), UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                    } else {
                        showToast(drawBean.getMessage());
                    }

                }
            });
        } else {
            showToast("请选择图片比例");
        }
    }

    /**
     * Mirrors a dialog pick into the grid, updates the style label and closes the dialog.
     */
    private void onDialogStyleItemClick(BaseQuickAdapter adapter, View view, int position) {
        PaintingStyleBean paintingStyleBean = dialogStyleAdapter.getItem(position);
        Logger.d("position = " + position);
        // The grid shows only 8 slots, and slot 7 is the "more" entry; for example, picking dialog
        // item 10 highlights grid slot 7 while the label shows item 10's name.
        if (position < 8) {
            styleAdapter.setSelectedPosition(position);
        } else {
            styleAdapter.setSelectedPosition(7);
        }
        dialogStyleAdapter.setSelectedPosition(position);
        styleNameView.setText(paintingStyleBean.getStyleName());
        styleDialog.dismiss();
    }

    /**
     * Lays out samples horizontally; tapping one copies its text into the prompt and reselects
     * style and ratio by the sample's ids.
     */
    private void setupSamples(List<AICopyWritingStyleScaleExample.TextSamplesBean> textSamplesBeans) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        samplesRecycler.setLayoutManager(layoutManager);
        sampleAdapter = new TextSamplesRVAdapter();
        sampleAdapter.setOnItemClickListener(new OnItemClickListener() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                sampleAdapter.setSelectedPosition(i);
                AICopyWritingStyleScaleExample.TextSamplesBean item = sampleAdapter.getItem(i);
                String desc = item.getDesc();
                promptEdit.setText(desc);


                // selectByStyleId returns null when the style is not in the 8-slot grid; the grid
                // is then redrawn so it reflects the change.
                if (styleAdapter != null) {//不为空才刷新
                    //绘画风格判断
                    PaintingStyleBean stylePaintingStyleBean = styleAdapter.selectByStyleId(item.getStyleId());
                    if (stylePaintingStyleBean == null) {
                        styleAdapter.notifyDataSetChanged();
                    }
                }
                // Builds the dialog without showing it (isShow false), so dialogStyleAdapter
                // exists for the id lookup on the next line.
                if (dialogStyleAdapter == null) {//避免空指针处理
                    showStyleDialog(requireActivity(), false);
                }
                PaintingStyleBean paintingStyleBean = dialogStyleAdapter.selectByStyleId(item.getStyleId());
                if (paintingStyleBean != null) {
                    styleNameView.setText(paintingStyleBean.getStyleName());
                }


                // After selecting by resolution id, the scroll is posted so it runs after layout,
                // when the widths are measured.
                if (ratioAdapter != null) {//图片比例判断
                    ratioAdapter.selectById(item.getResolutionId());

                    int selectedPosition = ratioAdapter.getSelectedPosition();
                    ratioRecycler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Offset is (half the list width minus the first child's width) / 2;
                            // for a 1000px list with 200px children that is (500 - 200) / 2 =
                            // 150px from the left edge.
                            int offset = (ratioRecycler.getMeasuredWidth() / 2 - (ratioRecycler.getChildCount() > 0 ? ratioRecycler.getChildAt(0).getWidth() : 0)) / 2;
                            ratioLayoutManager.scrollToPositionWithOffset(selectedPosition, offset);

                        }
                    });

                }


            }
        });
        sampleAdapter.setNewData(textSamplesBeans);
        samplesRecycler.setAdapter(sampleAdapter);

    }

    /**
     * Copies styles into allStyles, shows up to the first 8 in a 4-column grid, and turns the last
     * shown slot into the "more styles" entry.
     */
    private void setupStyles(List<PaintingStyleBean> paintingStyleBeans) {
        styleAdapter = new CartoonTweetStyleAdapter();
        allStyles.addAll(paintingStyleBeans);
        // With 12 styles the grid takes items 0–7; with 5 it takes all five.
        if (allStyles.size() >= 8) {
            for (int i = 0; i < 8; i++) {
                displayStyles.add(allStyles.get(i));
            }
        } else {
            displayStyles.addAll(allStyles);
        }
        // The last shown slot (index 7, or index 4 for five styles) is replaced by a "more" entry
        // with id -999 that keeps the replaced style's icon; onStyleItemClick checks for that id.
        int size = displayStyles.size() - 1;

        PaintingStyleBean build = new PaintingStyleBean(-999, "更多风格");
        build.setIcon(displayStyles.get(size).getIcon());
        displayStyles.set(size, build);
        styleAdapter.setNewData(displayStyles);
        styleAdapter.setOnItemClickListener((adapter, view, position) -> onStyleItemClick(adapter, view, position));
        styleRecycler.setAdapter(styleAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        styleRecycler.setLayoutManager(gridLayoutManager);

        // Preselects the prefill's style when it has a non-empty style id.
        if (drawInfo != null && StringUtil.isNotEmpty(drawInfo.getStyle_id())) {
            styleAdapter.selectByStyleId(drawInfo.getStyle_id());
        }
    }

    /**
     * Binds views, registers for RxBus events, applies the arguments, wires the prompt listeners,
     * then loads the config and attaches the button handlers.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        scrollView = getBinding().nestedScrollview;
        samplesRecycler = getBinding().exampleRv;
        styleRecycler = getBinding().styleRv;
        ratioRecycler = getBinding().pictureScaleRv;
        styleNameView = getBinding().styleTv2;
        promptEdit = getBinding().inputEt;
        countView = getBinding().numberTv;
        // Paired with the unregister in onDestroy; needed for onRefresh to receive "refresh"
        // events.
        RxBus.get().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {//获取模式
            mode = bundle.getInt("key", 1);
            drawInfo = bundle.getParcelable("key2");
            if (drawInfo != null) {
                promptEdit.setText(drawInfo.getPrompt());
                // Called by hand because the text watcher is not yet attached, so this setText
                // would not update the counter.
                updateTextCount();
            }
        }
        promptEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateTextCount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        promptEdit.setOnTouchListener((v, event) -> onPromptTouch(v, event));

        // Asynchronous; the adapters stay null until its success callback runs.
        loadGenerateConfig();

        bindClickListeners();

    }

    /**
     * On first call builds the bottom dialog, with its adapter over allStyles and a close icon;
     * later calls only refresh that adapter; shows it only when isShow is true.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showStyleDialog(Activity requireActivity, boolean isShow) {
        if (styleDialog == null) {
            (styleDialog = new CommonDialog.Builder<>(requireActivity)).setContentView(R.layout.dialog_select_ai_style).setGravity(Gravity.BOTTOM).setAnimStyle(DialogAnim.ANIM_BOTTOM).setCancelable(true).setCanceledOnTouchOutside(true);
            RecyclerView recyclerView = (RecyclerView) styleDialog.findViewById(R.id.recycler_view);
            dialogStyleAdapter = new CartoonTweetStyleAdapter();
            // Shares the allStyles list itself, so the dialog shows every style, including the one
            // hidden behind the grid's "more" slot.
            dialogStyleAdapter.setNewData(allStyles);
            dialogStyleAdapter.setOnItemClickListener((adapter, view, position) -> onDialogStyleItemClick(adapter, view, position));
            recyclerView.setAdapter(dialogStyleAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            // No item animator, so selection changes redraw without change animations.
            recyclerView.setItemAnimator(null);
            styleDialog.setOnClickListener(R.id.iv_close, (dialog, view) -> dismissDialog(dialog, view));
        } else {
            if (dialogStyleAdapter != null) {
                dialogStyleAdapter.notifyDataSetChanged();
            }
        }
        if (isShow){
            styleDialog.show();
        }
    }

    /**
     * Fetches styles, ratios and samples for the current mode; on error it only logs, leaving the
     * adapters null.
     */
    private void loadGenerateConfig() {
        TemplateDataManager.getInstance().loadAiStyle(mode, new ResultCallback<AICopyWritingStyleScaleExample>() {
            @Override
            public void onError(String msg) {
                Logger.e("获取绘画风格失败：" + msg);
            }

            @Override
            public void onSuccess(AICopyWritingStyleScaleExample data) {
                List<PaintingStyleBean> paintingStyleBeans = data.getStyles();
                List<AICopyWritingStyleScaleExample.ResolutionsBean> resolutionsBean = data.getResolutions();
                List<AICopyWritingStyleScaleExample.TextSamplesBean> textSamplesBeans = data.getTextSamples();
                //设置风格
                Logger.d(GsonUtils.beanToJson(resolutionsBean));
                Logger.d(GsonUtils.beanToJson(textSamplesBeans));
                // Samples are set up last because their click handler uses styleAdapter and
                // ratioAdapter.
                setupStyles(paintingStyleBeans);
                //设置比例
                setupRatios(resolutionsBean);
                //设置示例
                setupSamples(textSamplesBeans);
            }
        });

    }

    /**
     * Trims the prompt to MAX_PROMPT_LENGTH, warns the user, and refreshes the counter; for
     * example, pasting 230 characters leaves 200 and shows "200/200".
     */
    private void updateTextCount() {
        if (promptEdit == null) return;
        String ss = promptEdit.getText().toString();
        if (ss.length() > MAX_PROMPT_LENGTH) {
            ss = ss.substring(0, MAX_PROMPT_LENGTH);
            // Once the watcher is attached, this setText fires onTextChanged again; the trimmed
            // text is now within the limit, so the nested call only updates the counter.
            promptEdit.setText(ss);
            DialogHelper.showTipDialog(requireActivity(), null, "您输入的字数超过最大支持字数" + MAX_PROMPT_LENGTH + "字，已经为您截短！");
        }
        countView.setText(ss.length() + "/" + MAX_PROMPT_LENGTH);
    }

    /**
     * Requires login, then VIP status or a positive coin count, then a loaded config; otherwise it
     * opens the login screen or the VIP center.
     */
    private void onGenerateClick(View view) {
        if (UserManager.getInstance().isLogin()) {
            if (VipManager.getInstance().isVip() ||
                    AiCoinManager.getInstance().getCoinCount() > 0) {
                // Null adapters mean loadGenerateConfig has not succeeded yet.
                if (sampleAdapter == null || styleAdapter == null || ratioAdapter == null) {
                    return;
                }
                // The analytics label gets the sample index appended only when a sample is
                // selected (index not -1).
                UmengUtil.useEvent("", "AI绘画,文生图-生成作品" + (sampleAdapter.getSelectedPosition() == -1 ? "" : ",示例" + sampleAdapter.getSelectedPosition()));
                submitGenerate();
            } else {
                showToast("请开通会员");
                Utils.goVipCenter(requireActivity(), 0);
            }
        } else {
            Utils.goLogin(getActivity());
        }
    }

    /**
     * Builds the horizontal ratio list; with a prefill resolution it selects that one and scrolls
     * it into view, otherwise it selects the first ratio.
     */
    private void setupRatios(List<AICopyWritingStyleScaleExample.ResolutionsBean> resolutionsBean) {
        ratioAdapter = new AIDrawRatioRVAdapter();
        ratioAdapter.setNewData(resolutionsBean);
        ratioAdapter.setOnItemClickListener((adapter, view, position) -> onRatioItemClick(adapter, view, position));

        ratioRecycler.setAdapter(ratioAdapter);


        ratioLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        ratioRecycler.setLayoutManager(ratioLayoutManager);
        if (drawInfo != null && StringUtil.isNotEmpty(drawInfo.getResolution())) {
            int selectedPosition = ratioAdapter.selectByResolution(drawInfo.getResolution());
            Logger.d("selectedPosition = " + selectedPosition);

            ratioRecycler.post(new Runnable() {
                @Override
                public void run() {
                    int offset = (ratioRecycler.getMeasuredWidth() / 2 - (ratioRecycler.getChildCount() > 0 ? ratioRecycler.getChildAt(0).getWidth() : 0)) / 2;
                    Logger.d("selectedPosition offset = " + offset);

                    ratioLayoutManager.scrollToPositionWithOffset(selectedPosition, offset);
                }
            });
        } else {
            ratioAdapter.setSelectedPosition(0);
        }

    }


    /**
     * The id -999 marks the "more" slot built in setupStyles and opens the full dialog; any other
     * item becomes the selection in both adapters.
     */
    private void onStyleItemClick(BaseQuickAdapter adapter, View view, int position) {
        PaintingStyleBean paintingStyleBean = styleAdapter.getItem(position);
        if (paintingStyleBean.getId() == -999) {
            showStyleDialog(requireActivity(), true);
        }else{
            styleNameView.setText(paintingStyleBean.getStyleName());
            styleAdapter.setSelectedPosition(position);
            // Same position works in both adapters because the grid's slots 0–6 are the first
            // entries of allStyles.
            if (dialogStyleAdapter != null) {
                dialogStyleAdapter.setSelectedPosition(position);
            }
        }
    }

    /**
     * Asks for confirmation; ClearTextListener clears the prompt when position 1 is reported.
     */
    private void onClearClick(View view) {
        Utils.showTip(requireActivity(), "是否要清空文本？", "取消", "清空",
                new ClearTextListener(StyleGenerateFragment.this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("requestCode = " + requestCode + ";" + "resultCode = " + resultCode);

        // Request code 1 matches the launch in onRefresh; a result code of 1 with a "TEXT" extra
        // replaces the prompt.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                String text = data.getStringExtra("TEXT");
                promptEdit.setText(text);
            }
        }
    }

    /**
     * Undoes initViews' RxBus registration, cancels any pending request and closes the style
     * dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        ApiClient.cancelRequest(disposable);
        release();

    }

    /**
     * Closes the style dialog with the screen so its window does not outlive it.
     */
    private void release() {
        if (styleDialog != null) {
            styleDialog.dismiss();
            styleDialog = null;
        }
    }

    /**
     * Runs on the main thread for "refresh" events; the "draw_desc_generator" type opens
     * AIDrawCursesActivity, whose text comes back through onActivityResult.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent refresh) {
        if (refresh.type.equals("draw_desc_generator")) {
            startActivityForResult(new Intent(requireActivity(), AIDrawCursesActivity.class), 1);
        }

    }

    @Override
    protected void initView() {
        initViews();
    }

    /**
     * Also cancels the stored request, so hiding the loader from a callback also cancels its
     * request.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        ApiClient.cancelRequest(disposable);
    }

    /**
     * Generate goes through onGenerateClick's login and balance checks; clear goes through a
     * confirmation tip.
     */
    public void bindClickListeners() {
        getBinding().submitGv.setOnClickListener(this::onGenerateClick);
        getBinding().clearTv.setOnClickListener(this::onClearClick);
    }
}
