/*
 * Lets the user turn a short text into AI art. The user types the text, then either picks a style
 * from a grid filled by a server request or writes a custom prompt, picks an aspect ratio and
 * submits. The result opens AIDrawInfoActivity. initView binds the views and calls setupViews,
 * which starts the style fetch, wires the adapters and text watchers, and finally binds the click
 * listeners. A tap on generate passes account checks before generateArt builds its request from
 * inputMode and the adapters' selections. The style grid and the bottom "more styles" dialog share
 * the same TextBean objects through styleList and allStyleList, and onMoreStyleClick keeps both
 * selections in step.
 */
package com.py.wzzsp.aiui.activity.tools;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.LogUtils2;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.AIDrawInfoActivity;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.AiArtStyleAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.ExampleAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.ImgRatioAdapter;
import com.py.aiui.dialog.CommonDialog;
import com.py.player.manager.BanManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.bean.AIDrawBean;
import com.py.wzzsp.network.bean.AiDrawInfo2;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.IllegalBean;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.TxImgStyleBean;
import com.py.app.network.AiChatApi;
import com.py.wzzsp.network.ApiClient;
import com.py.app.network.AiDrawNotifier;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.ui.binding.ArtBinding;
import style.DialogStyles;

public class AIArtActivity extends BaseVBActivity<ArtBinding> {
    TextView customTabText;
    LinearLayout customInputLayout;
    TextView textCounter;
    EditText textInput;
    TextView styleTabText;
    TextView promptCounter;
    CommonDialog.Builder<CommonDialog.Builder<?>> styleDialog;
    RecyclerView styleRecyclerView;
    EditText promptInput;
    RecyclerView exampleRecyclerView;
    RecyclerView ratioRecyclerView;
    TextView titleText;
    LinearLayout customTabLayout;
    private ExampleAdapter exampleAdapter;
    private AiArtStyleAdapter styleAdapter;

    /**
     * Which input section is active: 0 reads the style grid and 1 reads the custom prompt. The tab
     * handlers set it, and generateArt and updateTabColors branch on it.
     */
    int inputMode = 0;
    /**
     * Grid entries: up to five server styles followed by a "more" tile whose id is -99. The style
     * items are the same instances that populateStyles also puts in allStyleList.
     */
    ArrayList<TextBean> styleList = new ArrayList<>();
    /**
     * Every fetched style, in server order; this list backs the dialog adapter.
     */
    ArrayList<TextBean> allStyleList = new ArrayList<>();
    /**
     * Created only on the first showStyleDialog call, so it stays null until the dialog has been
     * opened once. generateArt checks for that before reading its selection.
     */
    private AiArtStyleAdapter moreStyleAdapter;

    private ImgRatioAdapter ratioAdapter;

    @Override
    protected void initView() {
        customTabLayout = getBinding().includeTitle.rootLayout;
        titleText = getBinding().includeTitle.titleTv;
        textCounter = getBinding().sizeTv;
        textInput = getBinding().inputEt;
        styleTabText = getBinding().styleTv;
        customTabText = getBinding().customTv;
        styleRecyclerView = getBinding().styleRv;
        customInputLayout = getBinding().customLl;
        promptInput = getBinding().ideaEt;
        promptCounter = getBinding().lengthTv;
        exampleRecyclerView = getBinding().exampleRv;
        ratioRecyclerView = getBinding().pictureScaleRv;

        setupDarkTitleBar(customTabLayout);
        titleText.setText("AI艺术字");
        // setupViews must run after the fields above are assigned, because its adapters, watchers
        // and listeners use them.
        setupViews();
    }

    public void bindClickListeners() {
        getBinding().styleTv.setOnClickListener(this::onStyleTabClick);
        getBinding().customTv.setOnClickListener(this::onCustomTabClick);
        getBinding().submitTv.setOnClickListener(this::onGenerateClick);

    }

    private void onStyleTabClick(View view) {
        // Set the mode before recoloring, because updateTabColors reads inputMode.
        inputMode = 0;
        updateTabColors();
        styleRecyclerView.setVisibility(View.VISIBLE);
        customInputLayout.setVisibility(View.GONE);
    }

    /**
     * Handler for the dialog's close icon; it ignores a null dialog.
     */
    private static void closeDialog(CommonDialog dialog, View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void generateArt() {
        String text = textInput.getText().toString();
        String prompt = promptInput.getText().toString();

        // Text is required in every mode, and only custom mode also requires a prompt. A blank
        // entry shows a toast and sends nothing.
        if (StringUtil.isEmpty(text.trim())) {
            showToast("请输入文字内容");
            return;
        }

        String styleCode = null;

        if (inputMode == 0) {
            // Style mode: the selected style's name is sent as the prompt
            if (moreStyleAdapter != null && styleAdapter.getSelectedItem().id == -99) {
                prompt = moreStyleAdapter.getSelectedItem().name;
                styleCode = moreStyleAdapter.getSelectedItem().code;
            } else {
                prompt = styleAdapter.getSelectedItem().name;
                styleCode = styleAdapter.getSelectedItem().code;
            }
        } else if (inputMode == 1) {
            // Custom mode
            if (StringUtil.isEmpty(prompt.trim())) {
                showToast("请输入自定义内容");
                return;
            }
            // Custom mode sends an empty string as the style code, and the typed prompt goes out
            // unchanged.
            styleCode = "";
        } else {
            // Any other mode value sends both prompt and styles as null.
            prompt = null;
        }

        showLoadingDialog("生成中");

        // The request carries four keys. resolution is the text field of the ratio entry selected
        // in ratioAdapter.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("text", text);
        paramMap.put("prompt", prompt);
        paramMap.put("styles", styleCode);
        paramMap.put("resolution", ratioAdapter.getSelected().text);

        new AiChatApi().requestArtText(paramMap, new NetCallbacks.FailableCallback() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the screen is gone, so check before posting.
                // handleSuccess checks again because the activity can be destroyed between the
                // post and the run.
                if (isActivityDestroyed()) return;
                post(() -> handleSuccess(result));
            }

            @Override
            public void onFailed(String message) {
                // The failure path dismisses the loading dialog and shows the message directly,
                // without a destroyed check.
                dismissDialog();
                showToast(message);
            }

            private void handleSuccess(String result) {
                if (isActivityDestroyed()) return;
                dismissDialog();
                try {
                    // Inspect the message field first. When it contains "illegalTexts" it is
                    // itself JSON for IllegalBean, whose phrases go to Utils.illegalMessageCode
                    // along with the text input. Any parse failure, such as a missing message key,
                    // is only printed, and handling falls through to the normal response path.
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.getString("message");
                    if (message != null && message.contains("illegalTexts")) {
                        showToast("您输入的内容包含敏感词，请重新输入");

                        IllegalBean data = GsonUtils.jsonToBean(message, IllegalBean.class);
                        List<String> phrase = data.getIllegalTexts();
                        Utils.illegalMessageCode(phrase, textInput, textInput.getText().toString());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The whole body is then read as AIDrawBean and dispatched on its code.
                AIDrawBean response = GsonUtils.jsonToBean(result, AIDrawBean.class);
                if (response.getCode() == 200) {
                    new AiDrawNotifier(AIArtActivity.this).notifyStatus(4);
                    // The result goes into a fresh AiDrawInfo2 with id "-999", which is passed
                    // under the extra "key" to the detail screen.
                    AiDrawInfo2 info = new AiDrawInfo2();
                    info.setPic_url(response.getData().getResults());
                    info.setId("-999");
                    Intent intent1 = new Intent(AIArtActivity.this, AIDrawInfoActivity.class);
                    intent1.putExtra("key", info);
                    startActivity(intent1);
                    post(() -> {
                    });
                } else if (response.getCode() == 406) {
                    // Code 406 shows the ban dialog, 400 shows a sensitive-word toast, and any
                    // other code shows the server's message.
                    BanManager.getInstance().showBanDialog(AIArtActivity.this, UserManager.getBanManager().EVENT_SENSITIVE_CHECK);
                } else if (response.getCode() == 400) {
                    showToast("您输入的内容包含敏感词，请重新输入");
                } else {
                    showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Copies the tapped example into the prompt and moves the cursor to its end. It does not
     * change inputMode, so the example is used only if the custom tab is active.
     */
    private void onExampleClick(RecyclerView parent, View view, int position) {
        if (exampleAdapter.getData() != null) {
            String item = exampleAdapter.getData().get(position);
            promptInput.setText(item);
            int length = promptInput.getText().toString().length();
            promptInput.setSelection(length);
        }
    }


    private void setupViews() {
        // Style grid
        fetchStyles();
        // populateStyles fills styleList in place and notifies this adapter when it exists. The
        // adapter is bound to that same list object, so it shows the styles whenever the response
        // lands.
        styleAdapter = new AiArtStyleAdapter(this);
        styleAdapter.setData(styleList);
        styleAdapter.setOnItemClickListener((parent, view, position) -> onStyleItemClick(parent, view, position));
        styleAdapter.selectItem(0, 1);
        styleRecyclerView.setAdapter(styleAdapter);
        styleRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        styleRecyclerView.setItemAnimator(null);

        // Text watchers
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counters show the current length against 5 and 50; nothing here caps the
                // input.
                textCounter.setText(textInput.getText().length() + "/5");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        promptInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                promptCounter.setText(promptInput.getText().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Ratio chips
        ratioAdapter = new ImgRatioAdapter(this, R.layout.item_ai_art_img_ratio);
        // buildRatioList marks its first entry selected, so generateArt finds a selected ratio
        // even before any tap.
        ratioAdapter.setData(buildRatioList());
        ratioAdapter.setOnItemClickListener((p, v, pos) -> onRatioClick(p, v, pos));
        ratioRecyclerView.setAdapter(ratioAdapter);
        ratioRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Example list
        String[] arr = getResources().getStringArray(R.array.ai_art_example);
        exampleAdapter = new ExampleAdapter(this);
        // Example prompts come from a string-array resource and scroll horizontally.
        exampleAdapter.setData(Arrays.asList(arr));
        exampleAdapter.setOnItemClickListener((p, v, pos) -> onExampleClick(p, v, pos));
        exampleRecyclerView.setAdapter(exampleAdapter);
        exampleRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bindClickListeners();
    }

    private void onRatioClick(RecyclerView parent, View v, int pos) {
        // 选中图比
        ratioAdapter.setSelectedPosition(pos);
    }

    private void updateTabColors() {
        // The active tab uses title_color, and the other uses c_777777.
        styleTabText.setTextColor(ContextCompat.getColor(this,
                inputMode == 0 ? R.color.title_color : R.color.c_777777));
        customTabText.setTextColor(ContextCompat.getColor(this,
                inputMode == 1 ? R.color.title_color : R.color.c_777777));
    }


    private void onMoreStyleClick(RecyclerView parent, View v, int pos) {
        LogUtils2.Logger.log("position = " + pos);
        // Dialog positions 0 to 4 hold the same styles as grid positions 0 to 4, so those select
        // the grid item directly. Any later position selects grid index 5, the tile that follows
        // five styles: dialog position 7 selects grid 5 and dialog 7. The dialog is then
        // dismissed.
        if (pos < 5) {
            styleAdapter.selectItem(pos, 1);
        } else {
            styleAdapter.selectItem(5, 1);
        }

        moreStyleAdapter.selectItem(pos, 1);

        styleDialog.dismiss();
    }

    private void fetchStyles() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("content", "artTextStyle");
        // Requests the style list with content "artTextStyle" under code "1197". An empty body or
        // an empty data list shows a toast and leaves styleList empty, since it was cleared first.
        ApiClient.requestWrapped(this, "1197", GsonUtils.beanToJson(paramMap), new NetCallbacks.FailableCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils2.Logger.log(result);
                styleList.clear();
                if (StringUtil.isEmpty(result)) {
                    showToast("请联系客服 ImgStyle is null");
                    return;
                }

                // The TypeToken keeps the generic element type, so data deserializes as
                // TxImgStyleBean objects.
                BaseNetBean<List<TxImgStyleBean>> response = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<List<TxImgStyleBean>>>() {
                }.getType());
                List<TxImgStyleBean> data = response.getData();
                if (data == null || data.isEmpty()) {
                    showToast("请联系客服 ImgStyle is null");
                } else {
                    populateStyles(data);
                }
            }
        });
    }

    private void onGenerateClick(View view) {
        // Three outcomes. If both checks return true, an event is logged and generation starts. If
        // only the first is true, a membership toast appears and VipCenterActivity opens. If the
        // first is false, Utils.goLogin runs.
        if (UserManager.getBanManager().hasSensitiveWord()) {
            if (VipManager.getBanManager().isBanned()) {
                UmengUtil.useEvent("", "AI艺术字-生成作品");
                generateArt();
            } else {
                showToast("该功能需先购买会员");
                startActivity(new Intent(this, VipCenterActivity.class));
            }
        } else {
            Utils.goLogin(this);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showStyleDialog(Activity activity) {
        // The dialog is built once and reused. Later calls only notify the adapter, because
        // allStyleList may have changed since the first build.
        if (styleDialog == null) {
            styleDialog = new CommonDialog.Builder<>(activity);
            styleDialog.setLayout(R.layout.dialog_select_ai_style)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(DialogStyles.ANIM_STYLE)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            // The RecyclerView is looked up from the builder's inflated layout, so setLayout must
            // come before this call.
            RecyclerView recyclerView = styleDialog.findViewById(R.id.recycler_view);

            moreStyleAdapter = new AiArtStyleAdapter(this);
            moreStyleAdapter.setData(allStyleList);
            moreStyleAdapter.setOnItemClickListener((parent, view, position) -> onMoreStyleClick(parent, view, position));

            recyclerView.setAdapter(moreStyleAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setItemAnimator(null);

            styleDialog.setOnClickListener(R.id.iv_close, (dialog, v) -> closeDialog(dialog, v));
        } else {
            if (moreStyleAdapter != null) {
                // 刷新数据
                moreStyleAdapter.notifyDataSetChanged();
            }
        }
        styleDialog.show();
    }

    private void onCustomTabClick(View view) {
        inputMode = 1;
        updateTabColors();
        styleRecyclerView.setVisibility(View.GONE);
        customInputLayout.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void populateStyles(List<TxImgStyleBean> data) {
        // Populate styles: the first five go to the grid, all go to the dialog
        for (int i = 0; i < data.size(); i++) {
            TxImgStyleBean textBean = data.get(i);
            TextBean item = new TextBean();

            item.code = textBean.getCode();
            item.name = textBean.getName();
            item.templateUrl = textBean.getTemplateUrl();
            if (i < 5) {
                styleList.add(item);
            }
            allStyleList.add(item);
        }
        // Preselects the first style. fetchStyles only calls this with a non-empty list, so index
        // 0 exists.
        styleList.get(0).selected = true;

        // The "more" tile goes last, with id -99 and a local icon. Its index equals the number of
        // grid styles, which is 5 when the server returns at least five.
        TextBean bean = new TextBean();
        bean.id = -99;
        bean.name = "更多风格";
        bean.imgId = R.mipmap.icon_style_more;
        styleList.add(bean);
        // The adapter may not be assigned yet when the response arrives.
        if (styleAdapter != null) {
            styleAdapter.notifyDataSetChanged();
        }

    }

    private List<TextBean> buildRatioList() {
        ArrayList<TextBean> list = new ArrayList<>();
        // The first ratio is preselected so that a resolution is always available to generateArt.
        TextBean r1 = new TextBean(0, "方图", "1:1", R.mipmap.ai_draw_img_ratio_1);
        r1.selected = true;
        list.add(r1);
        list.add(new TextBean(0, "竖图", "9:16", R.mipmap.ai_draw_img_ratio_2));
        list.add(new TextBean(0, "横图", "16:9", R.mipmap.ai_draw_img_ratio_3));
        return list;
    }

    private void onStyleItemClick(RecyclerView parent, View view, int position) {
        TextBean item = styleAdapter.getItem(position);
        // A normal style is selected in the grid. The -99 tile instead opens the dialog and leaves
        // the current selection unchanged.
        if (-99 != item.id) {
            styleAdapter.selectItem(position, 1);
        } else {
            showStyleDialog(this);
        }
    }
}
