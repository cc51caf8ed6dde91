/*
 * Builds the smart-writing screen: the user types source text, picks a category and a style from
 * two grids, and enters a target word count. Grid clicks and text watchers keep the category,
 * style and word-count state in fields as the user edits. The create button runs validation, a
 * login check and a usage check through Utils, and only then does generate() pack the fields into
 * a ParamsInfos and open ResultShowActivity. The activity registers with RxBus in initView and
 * unregisters in onDestroy, so those two calls must stay paired.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.fenvero.common.widget.GridViewForScrollView;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBAILoadActivity;
import com.py.wzzsp.aiui.activity.HistoryRecordsActivity;
import com.py.wzzsp.aiui.activity.ResultShowActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.adapter.TableAdapter;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.ChineseNumberEditText;

import app.ui.binding.ActivityAiCreaterBinding;
import app.callback.StatusCodes;
import app.callback.VideoActionCallback;

import java.util.HashMap;

public class AICreateActivity extends BaseVBAILoadActivity<ActivityAiCreaterBinding> {

    LinearLayout containerLayout;
    TextView titleView, historyButton;
    ChineseNumberEditText contentInput, customCategoryInput;
    GridViewForScrollView typeGrid, styleGrid;
    TableAdapter categoryAdapter, styleAdapter;
    EditText wordCountInput;// 字数输入框
    /**
     * category holds either a preset label or, once the custom entry is picked, whatever the
     * custom field contains; content and wordCount are only captured when the create button is
     * pressed.
     */
    String category, style, wordCount, content;// 类型, 风格, 字数要求, 输入内容
    /**
     * The custom option must stay the last entry, because the category click handler treats index
     * categories.length - 1 as the custom choice.
     */
    String[] categories = {"通用", "小说", "故事", "剧本", "自媒体文章", "自定义"}; // 栏目选项
    String[] styles = {"正式", "热情", "专业", "幽默", "说服力"}; // 风格选项

    @Override
    protected void initView() {

        // 组件初始化
        containerLayout = getBinding().includeTitle.rootLayout;
        titleView = getBinding().includeTitle.titleTv;
        historyButton = getBinding().includeTitle.rightTv;
        contentInput = getBinding().inputEt;
        typeGrid = getBinding().typeGv;
        customCategoryInput = getBinding().customTypeEt;
        styleGrid = getBinding().styleGv;

        wordCountInput = getBinding().countEt;

        // Paired with the unregister call in onDestroy; removing one side without the other leaves
        // the registration unbalanced.
        RxBus.get().register(this);

        // 设置沉浸式状态栏和标题
        setupImmersionBar(containerLayout, true, true);
        titleView.setText("智能写作");
        historyButton.setText("历史记录");
        historyButton.setVisibility(View.VISIBLE);

        // 限制内容输入框字符数
        contentInput.setMaxLength(1200);

        // 设置自定义分类输入框
        customCategoryInput.setMaxLength(20);

        // 设置默认选中项
        category = categories[0];
        // These defaults are what gets sent if the user never taps a grid item.
        style = styles[0];

        // 初始化适配器
        categoryAdapter = new TableAdapter(this);
        categoryAdapter.setItems(categories);
        typeGrid.setAdapter(categoryAdapter);

        styleAdapter = new TableAdapter(this);
        styleAdapter.setItems(styles);
        styleGrid.setAdapter(styleAdapter);

        // 设置自定义分类文本变化监听
        customCategoryInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including the setText("") done when the custom option is
                // selected, so category mirrors the field while it is in use; a later preset click
                // overwrites category even though this listener stays attached.
                category = customCategoryInput.getText().toString();
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        // 设置字数限制
        wordCountInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty or non-numeric text makes parseInt throw, which is caught below, so
                    // clearing the field shows no toast here.
                    int text = Integer.parseInt(s.toString());
                    if (text > 2000) {
                        // Clamps to 2000: typing 2001 replaces the text with "2000"; the setText
                        // re-enters this watcher with 2000, which passes both checks, so it does
                        // not loop.
                        wordCountInput.setText(2000 + "");
                        // Moves the cursor to the end of the replaced text so typing continues
                        // after it.
                        wordCountInput.setSelection(wordCountInput.getText().length());
                    }else if(text <= 0){
                        // Only warns; a zero or negative value stays in the field and is rejected
                        // again in generate().
                        showToast("请输入有效字数!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        // 设置点击监听
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    public void setupListeners() {
        // 类型选项点击事件
        getBinding().typeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Tapping the already selected item does nothing, so re-tapping the custom option
                // does not wipe text typed into the custom field.
                if (position != categoryAdapter.selectedPosition) {
                    if (position == categories.length - 1) { // 自定义选项
                        customCategoryInput.setVisibility(View.VISIBLE);
                        // category is cleared here and the watcher also sets it from the emptied
                        // field, so the visible-custom-field check in validateAndGenerate blocks
                        // creation until the user types a name.
                        category = "";
                        customCategoryInput.setText("");
                    } else {
                        customCategoryInput.setVisibility(View.GONE);
                        category = categories[position];
                    }
                    // Selection highlighting is driven by the adapter's selectedPosition, so the
                    // grid must be refreshed after it changes.
                    categoryAdapter.selectedPosition = position;
                    categoryAdapter.notifyDataSetChanged();
                }
            }
        });

        // 风格选项点击事件
        getBinding().styleGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (position != styleAdapter.selectedPosition) {
                    style = styles[position];
                    styleAdapter.selectedPosition = position;
                    styleAdapter.notifyDataSetChanged();
                }
            }
        });

        // 创建按钮点击事件
        getBinding().createTv.setOnClickListener(view -> validateAndGenerate(view));

        // 历史记录按钮点击事件
        historyButton.setOnClickListener(view -> openHistory(view));
    }

    /**
     * Checks run in order and stop at the first failure: an empty custom category while its field
     * is visible, empty content, then an empty word count, each tested on trimmed text. Only a
     * logged-in user reaches the usage check; others are sent to login through Utils.goLogin.
     */
    private void validateAndGenerate(View view) {
        content = contentInput.getText().toString();
        wordCount = wordCountInput.getText().toString();
        if (customCategoryInput.getVisibility() == View.VISIBLE && StringUtil.isEmpty(category.trim())) {
            ToastUtils.show("请输入您的文本内容!");
        } else if (StringUtil.isEmpty(content.trim())) {
            ToastUtils.show("请输入您的文本内容!");
        } else if (StringUtil.isEmpty(wordCount.trim())){
            ToastUtils.show("请填写字数!");
        }else {
            if (!UserManager.getInstance().isLoggedIn()) {
                Utils.goLogin(this);
            } else {
                // Utils reports through the StatusCodes callback whether this use is allowed; on
                // success Utils.userTools runs first, and generate() is called only from its
                // onFinish.
                Utils.writeRequestHelp(1, new StatusCodes() {
                    @Override
                    public void onSuccess(int key) {
                        Utils.userTools(AICreateActivity.this, new VideoActionCallback() {
                            @Override
                            public void onFinish() {
                                generate();
                            }
                        });
                    }

                    @Override
                    public void onFailure(int key) {
                        // Key 3 only shows the daily-trial message; key 5 shows the trial message
                        // and opens the VIP centre; any other key is ignored with no feedback.
                        switch (key) {
                            case 3:
                                showToastRes(R.string.today_trial_procedure);
                                break;
                            case 5:
                                showToastRes(R.string.trial_procedure);
                                startActivity(new Intent(AICreateActivity.this,VipCenterActivity.class));
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Re-reads the word-count field rather than the captured wordCount: an empty field falls back
     * to "800", while zero, negative or non-numeric text shows a toast and stops before anything
     * is sent. For example, "0" stops here even though the earlier check accepted it as non-empty.
     */
    final void generate() {
        String inputText = wordCountInput.getText().toString();
        if (inputText.isEmpty()) {
            wordCount = "800";
        } else {
            try {
                if (Integer.parseInt(inputText) <= 0) {
                    showToast("请输入有效字数!");
                    return;
                }
            } catch (NumberFormatException e) {
                showToast("请输入有效字数!");
                return;
            }
        }
        // content is left empty; the user's text, category, style and word count travel instead in
        // conditionsMap as parameter1 to parameter4, alongside a fixed promptId.
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        paramsInfos.promptId = "11432";

        paramsInfos.conditionsMap = new HashMap<>();
        paramsInfos.conditionsMap.put("parameter1", content);
        paramsInfos.conditionsMap.put("parameter2", category);
        paramsInfos.conditionsMap.put("parameter3", style);
        paramsInfos.conditionsMap.put("parameter4", wordCount);

        // ResultShowActivity receives the request under "key_index", together with a fixed "key"
        // value and the screen name under "from".
        Intent intent = new Intent(AICreateActivity.this, ResultShowActivity.class);
        intent.putExtra("key", "1038");
        intent.putExtra("key_index", paramsInfos);
        intent.putExtra("from", "智能写作");
        startActivity(intent);

    }

    /**
     * Opens the history list from the title bar's right-hand text.
     */
    private void openHistory(View view) {
        startActivity(new Intent(this, HistoryRecordsActivity.class));
    }
}
