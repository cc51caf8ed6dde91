/*
 * Builds a creation form from a list of CreaterInfo entries passed in the Intent, with one row per
 * entry: either a free-text input or a grid of options. It stores what the user enters in one of
 * two places. If the first entry has a key, values go into conditionsMap by key; otherwise they go
 * into the positional values list, indexed by promptIndex. Example presets from the horizontal
 * list can fill the rows. The chosen model is kept in SPUtils. On generate, the required fields
 * are checked, then login, then the Utils.userTools callback, and finally the parameters are sent
 * to a result screen.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.utils.ToastUtils;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBAILoadActivity;
import com.py.wzzsp.aiui.activity.HistoryRecordsActivity;
import com.py.wzzsp.aiui.activity.ResultShowActivity;
import com.py.wzzsp.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.py.wzzsp.aiui.adapter.ExampleAdapter;
import com.py.wzzsp.aiui.adapter.TableAdapter;
import com.py.aiui.dialog.ModelSelectDialog;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.CreaterInfo;
import com.py.wzzsp.network.bean.ExampleBean;
import com.py.wzzsp.network.bean.ModelInfo;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.ChineseNumberEditText;

import app.callback.ItemClickListener;
import app.callback.ResultCallback;
import app.callback.VideoActionCallback;
import app.ui.binding.CreateActivityBinding;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Create2Activity extends BaseVBAILoadActivity<CreateActivityBinding> {
    String title;
    String promptId;
    String from;

    /**
     * -1 means no example was used; otherwise it holds the 1-based position of the last example
     * clicked, so the first card gives 1 and the analytics label gets the suffix ",示例1".
     */
    private int selectedExample = -1; // 是否选中了示例，使用了示例
    String result;
    LinearLayout submitButton;
    TextView titleView;
    RecyclerView promptRecycler;
    ExampleAdapter exampleAdapter;
    List<ExampleBean> examples;
    /**
     * Positional values used when the first CreaterInfo has no key. setupExamples fills it with
     * one "" per entry so later set(promptIndex, …) calls work, which requires every promptIndex
     * to be below createrInfos.size().
     */
    List<String> values = new ArrayList<>();
    /**
     * Values keyed by CreaterInfo.key, used when the first entry has a key; submitGeneration sends
     * this map directly as conditionsMap.
     */
    HashMap<String, String> conditionsMap = new HashMap<>();
    TextView modelNameView;
    ImageView modelIcon;
    LinearLayout inputContainer;
    ModelSelectDialog modelDialog;
    TextView historyButton;
    /**
     * promptIndex of each starred input row in keyless mode; onGenerateClick checks that values at
     * these indexes are non-blank.
     */
    List<Integer> promptIndexes = new ArrayList<>();

    /**
     * Keys of starred input rows in keyed mode. Table rows never add here, so they are never
     * checked as required.
     */
    List<String> keys = new ArrayList<>();
    /**
     * Rebuilt on every generate click from keys or promptIndexes, only to test that each one is
     * filled.
     */
    List<String> collectedValues = new ArrayList<>();

    private final List<TableAdapter> tableAdapters = new ArrayList<>();

    private final List<EditText> inputViews = new ArrayList<>();

    private ActivityResultLauncher<Intent> resultLauncher;

    List<ModelInfo> modelInfos = new ArrayList<>();

    /**
     * Main-thread handler for messages by what-code: 1000 carries generated text, 2500 a tip to
     * show, and 3000 content to quote in a warning. Messages are ignored once the activity is
     * finishing.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isFinishing()) {
                return false;
            }
            if (msg.what == 1000) {
                String content = (String) msg.obj;
                // Hides the loading dialog before either outcome. An empty result shows the
                // rejection tip instead of opening the result screen.
                dismissDialog();
                if (StringUtil.isEmpty(content)) {
                    Utils.showTip(Create2Activity.this, "创作内容违规，请重试!",
                            "取消", "知道了", null);
                } else {
                    result = content;
                    Intent intent = new Intent();
                    intent.setClass(Create2Activity.this, ResultShowActivity.class);
                    intent.putExtra("result", result);
                    // The screen title is passed as "from" so the result screen can label where
                    // the text came from.
                    intent.putExtra("from", title);
                    startActivity(intent);
                }
            } else if (msg.what == 2500) {
                String tip = (String) msg.obj;
                Utils.showTip(Create2Activity.this, tip, "取消", "知道了", null);
            } else if (msg.what == 3000) {
                String badContent = (String) msg.obj;
                // Long content is shortened to its first and last six characters. For a
                // 20-character string this shows chars 0–5, "...", then chars 14–19. Strings of 15
                // or fewer characters are quoted whole.
                if (badContent.length() > 15) {
                    Utils.showTip(Create2Activity.this, "'" + badContent.substring(0, 6) + "..." + badContent.substring(badContent.length() - 6, badContent.length()) + "'以上内容含有违规，请修改后重试!",
                            "取消", "知道了", null);
                } else {
                    Utils.showTip(Create2Activity.this, "'" + badContent + "'以上内容含有违规，请修改后重试!",
                            "取消", "知道了", null);
                }
            }

            return false;
        }
    });

    @Override
    protected void initView() {
        // submitButton actually holds the title bar root. It is passed to ImmersionBar so the bar
        // is padded below the status bar.
        submitButton = getBinding().includeTitle.rootLayout;
        titleView = getBinding().includeTitle.titleTv;
        promptRecycler = getBinding().mExampleRv;
        modelNameView = getBinding().modelTv;
        modelIcon = getBinding().modelIv;
        inputContainer = getBinding().layout;
        historyButton = getBinding().includeTitle.rightTv;

        ImmersionBar.with(this).titleBar(submitButton).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true)
                .keyboardMode(16)
                .init();

        from = getIntent().getStringExtra("from");
        title = getIntent().getStringExtra("title");
        promptId = getIntent().getStringExtra("promptId");
        // The code later calls createrInfos.get(0) without a check, so the Intent must carry a
        // non-empty list here.
        createrInfos = (List<CreaterInfo>) getIntent().getSerializableExtra("creaters");
        examples = (List<ExampleBean>) getIntent().getSerializableExtra("examples");

        titleView.setText(title);
        historyButton.setText("历史记录");
        // Registered here so that submitGeneration can launch the confirmation screen. An OK
        // result from it is forwarded to this activity's caller with the same data, and this
        // screen closes.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK, result.getData());
                    finish();
                }
            }
        });
        // Must run after createrInfos and examples are read, because it builds every row and seeds
        // values/conditionsMap from them.
        setupExamples();

        // Read once here. It is used only to pre-select the current model when the dialog is first
        // created.
        modelCode = SPUtils.getModelCode();
        Glide.with(this)
                .load(SPUtils.getModelIcon())
                .error(R.mipmap.icon_default_model)
                .centerCrop()
                .into(modelIcon);
        modelNameView.setText(SPUtils.getModelName());
        bindClickListeners();
    }

    /**
     * Applies an example preset row by row. Each row is found by the string tag "" + promptIndex,
     * which addInputItem and addTableItem set, so each example's promptIndex must match a row that
     * was actually built.
     */
    private void fillExamples(List<ExampleBean> exampleBeans) {
        for (ExampleBean exampleBean : exampleBeans) {
            View child = inputContainer.findViewWithTag("" + exampleBean.promptIndex);
            // 先判断类型
            if (exampleBean.type == 1) {
                TableAdapter adapter = (TableAdapter) ((GridViewForScrollView) child.findViewById(R.id.m_table_gv)).getAdapter();
                // Only the grid highlight changes; the item click listener does not fire. The
                // value is therefore stored directly, and the custom-input box is not opened.
                adapter.selectedPosition = exampleBean.infoIndex;
                adapter.notifyDataSetChanged();
                storeExampleValue(exampleBean.promptIndex, exampleBean.content);
            } else {// 默认是非表格方式， 直接输入
                EditText editText = (EditText) child.findViewById(R.id.m_input_et);
                // setText also triggers the row's TextWatcher, which may store the text as well.
                // storeExampleValue then stores it unconditionally.
                editText.setText(exampleBean.content);
                storeExampleValue(exampleBean.promptIndex, exampleBean.content);
            }
        }
    }

    /**
     * Writes a preset value without going through the views. In keyless mode it sets values at
     * promptIndex. In keyed mode it puts under the key of the first CreaterInfo with a matching
     * promptIndex; if none matches, nothing is stored.
     */
    private void storeExampleValue(int promptIndex, String content) {
        if (createrInfos.get(0).key == null) {
            values.set(promptIndex, content);
            return;
        }
        for (CreaterInfo info : createrInfos) {
            if (info.promptIndex == promptIndex) {
                conditionsMap.put(info.key, content);
                return;
            }
        }
    }

    /**
     * Sets up the example cards, seeds the storage for the chosen mode, and then adds one row per
     * visible entry in list order.
     */
    private void setupExamples() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        promptRecycler.setLayoutManager(manager);
        exampleAdapter = new ExampleAdapter(this);
        exampleAdapter.setItems(examples);
        exampleAdapter.setOnItemsClickListener(new ItemClickListener() {
            @Override
            public void onItemsClick(int position) {
                selectedExample = position + 1;

                fillExamples(examples.get(position).examples);
            }
        });
        promptRecycler.setAdapter(exampleAdapter);

        /*
         * 若“isvaild"字段为空，或者为”2“，则显示
         * 若“isvaild"字段为1，不作显示，仅作存储参数使用
         */
        if (createrInfos.get(0).key != null) {// 区分创作项是否有key标识
            for (CreaterInfo aNInfo : createrInfos) {
                // Entries whose isvaild is empty or "1" get an empty placeholder key. A "2" entry
                // gets a map entry only once its row writes a value.
                if (StringUtil.isEmpty(aNInfo.isvaild) || aNInfo.isvaild.equals("1")) {
                    conditionsMap.put(aNInfo.key, "");
                }
            }
        } else {
            for (int i = 0; i < createrInfos.size(); i++) {
                values.add("");
            }
        }
        for (int i = 0; i < createrInfos.size(); i++) {
            // Only entries with empty isvaild or "2" get a view, so "1" entries stay as hidden
            // stored parameters. The loop index i is passed on so that only the first built row (i
            // == 0) shows its top spacer.
            if (StringUtil.isEmpty(createrInfos.get(i).isvaild) || createrInfos.get(i).isvaild.equals("2")) {
                // 先判断类型
                if (createrInfos.get(i).type == 1) {// 创作项类型为1，采用表格样式
                    addTableItem(i, createrInfos.get(i));
                } else {// 默认是非表格方式， 直接输入
                    addInputItem(i, createrInfos.get(i));
                }
            }
        }
    }

    /**
     * Creates the dialog once and reuses it afterwards. Later calls only re-show it if it is
     * hidden, so setModels and selectModel run only on the first call.
     */
    final void showModelDialog() {
        if (modelDialog == null) {
            modelDialog = new ModelSelectDialog(this);
            modelDialog.setModels(modelInfos);
            modelDialog.setOnItemsClickListener(new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // Selecting a model saves its code, name and icon to preferences and refreshes
                    // the icon and label here. The stored modelCode field is not changed.
                    ModelInfo model = modelInfos.get(position);
                    Glide.with(Create2Activity.this)
                            .load(model.icon)
                            .error(R.mipmap.icon_default_model)
                            .centerCrop()
                            .into(modelIcon);
                    SPUtils.put("MODEL_CODE", model.code);
                    SPUtils.put("MODEL_NAME", model.name);
                    SPUtils.put("MODEL_ICON", model.icon);
                    modelNameView.setText(model.name);
                }
            });
            modelDialog.show();
            // Called after show(), pre-selecting the code read from preferences in initView.
            modelDialog.selectModel(modelCode);
        } else {
            if (!modelDialog.isShowing()) {
                modelDialog.show();
            }
        }
    }

    private String modelCode;

    List<CreaterInfo> createrInfos;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued handler messages so none are handled after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public void bindClickListeners() {
        getBinding().mCreateTv.setOnClickListener(view -> onGenerateClick(view));
        getBinding().includeTitle.rightTv.setOnClickListener(view -> openHistory(view));
        getBinding().modelLl.setOnClickListener(view -> onModelClick(view));
    }

    private void openHistory(View view) {
        Intent intent = new Intent(this, HistoryRecordsActivity.class);
        startActivity(intent);
    }

    /**
     * Packs promptId plus either the keyed map or the quoted positional values into ParamsInfos,
     * records an analytics event, and opens the next screen.
     */
    final void submitGeneration() {
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        paramsInfos.promptId = promptId;
        // 为每个值加上引号，不改动原列表，以便再次生成
        List<String> quotedValues = new ArrayList<>();
        // Example: values ["a", "b"] become ["\"a\"", "\"b\""]. The originals are left unquoted,
        // so a second generation does not double the quotes.
        for (int i = 0; i < values.size(); i++) {
            String val = values.get(i);
            quotedValues.add("\"" + val + "\"");
        }
        if (createrInfos.get(0).key != null) {
            paramsInfos.conditionsMap = conditionsMap;
        } else {
            paramsInfos.conditions = quotedValues;
        }
        UmengUtil.useEvent("", title + ",开始生成"
                + (selectedExample == -1 ? "" : ",示例" + selectedExample));
        // Only this "from" value goes through the confirmation screen via resultLauncher, so its
        // OK result can close this form. Any other source opens ResultShowActivity directly.
        if (from != null && from.equals("营销视频-AI写文案")) {// 营销视频-AI写文案 点击跳转
            Intent intent = new Intent(this, GalleryFilmConfirmationActivity.class);
            intent.putExtra("key", "1038");
            intent.putExtra("key_index", paramsInfos);
            intent.putExtra("key_type", "营销视频-AI写文案");
            resultLauncher.launch(intent);
        } else {
            Intent intent = new Intent(this, ResultShowActivity.class);
            intent.putExtra("key", "1038");
            intent.putExtra("key_index", paramsInfos);
            intent.putExtra("from", from);
            startActivity(intent);
        }
        Utils.toolUsedSuccessfully();
    }

    /**
     * 设置Edittext在连续滑动换页下的冲突
     * Adds an input item view to the input container with the specified properties.
     * This method inflates the layout for the input item, sets up its views,
     * and configures various UI elements such as text, visibility, input type,
     * listeners for text changes and touch events, and input validation.
     *
     * @param i The index of the item, used to show the top space for the first item.
     * @param createrInfo The information about the item to be displayed, including
     *                    its title, hint text, input type requirements, and more.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addInputItem(int i, CreaterInfo createrInfo) {
        // Inflated with a null parent, so the layout's root params are replaced by the container's
        // defaults on addView.
        View inputView = LayoutInflater.from(this).inflate(R.layout.layout_input, null);
        View space = inputView.findViewById(R.id.space);
        TextView nameTv = inputView.findViewById(R.id.m_name_tv);
        ImageView starIv = inputView.findViewById(R.id.m_star_iv);
        EditText inputEt = inputView.findViewById(R.id.m_input_et);
        TextView sizeTv = inputView.findViewById(R.id.m_size_tv);
        // Each created EditText is kept in inputViews; the shown code only adds to this list.
        inputViews.add(inputEt);

        // Only the first row built (loop index 0) shows the top spacer.
        if (i == 0) {
            space.setVisibility(View.VISIBLE);
        } else {
            space.setVisibility(View.GONE);
        }
        nameTv.setText(createrInfo.title);
        // A star marks the field as required. Its key or promptIndex is recorded so
        // onGenerateClick can check it.
        if (createrInfo.isShowStar) {// 是否显示*号
            starIv.setVisibility(View.VISIBLE);
            if (createrInfo.key != null) {
                keys.add(createrInfo.key);
            } else {
                promptIndexes.add(createrInfo.promptIndex);
            }
        } else {
            starIv.setVisibility(View.GONE);
        }
        // 初始化输入框的提示内容
        inputEt.setHint(createrInfo.hintStr);
        // 是否限制字数， 只有设置了限制才设置字数相关限制
        if (createrInfo.isLimitNumber) {
            sizeTv.setVisibility(View.VISIBLE);
            sizeTv.setText("0/" + createrInfo.limit);
            if (createrInfo.limit > 0) {
                InputFilter[] fs = {new InputFilter.LengthFilter(createrInfo.limit)};
                inputEt.setFilters(fs);
            }
        } else {
            sizeTv.setVisibility(View.GONE);
        }
        if (createrInfo.isNumber) {// 设置输入文字必须为限制数字
            inputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                Logger.log("beforeTextChanged === " + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Logger.log("onTextChanged === " + charSequence.toString());
                // 限制数字输入，超过上限时改为上限值
                if (createrInfo.isNumber && createrInfo.limit > 0) {
                    try {
                        int n = Integer.parseInt(charSequence.toString());
                        if (n > createrInfo.limit) {
                            inputEt.setText("" + createrInfo.limit);
                            inputEt.setSelection(inputEt.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // “isvaild"字段为空时才保存输入内容
                if (StringUtil.isEmpty(createrInfo.isvaild)) {
                    if (createrInfo.key != null) {
                        conditionsMap.put(createrInfo.key, inputEt.getText().toString());
                    } else {
                        values.set(createrInfo.promptIndex, inputEt.getText().toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.log("afterTextChanged === " + editable.toString());
                if (createrInfo.isLimitNumber) {
                    // Updates the counter after each change. After typing 12 characters with limit
                    // 50 it shows "12/50".
                    sizeTv.setText(inputEt.getText().length() + "/" + createrInfo.limit);
                }
            }
        });
        // 设置输入框大小
        if (createrInfo.inputHeight != 0 && createrInfo.inputHeight != 100) {
            inputEt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(this, createrInfo.inputHeight)));
        }
        inputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the EditText can still scroll vertically, the parent is told not to
                // intercept touches so the text scrolls instead of the page. This is released on
                // ACTION_UP. Returning false lets the EditText still handle the event itself.
                if (Utils.canVerticalScroll(inputEt)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        inputView.setTag("" + createrInfo.promptIndex);
        inputContainer.addView(inputView);
    }

    /**
     * Builds an option-grid row. The grid's TableAdapter tracks the highlighted option, and an
     * optional custom box appears for the "自定义" option.
     */
    private void addTableItem(int i, CreaterInfo createrInfo) {
        View tableView = LayoutInflater.from(this).inflate(R.layout.layout_table, null);
        View space = tableView.findViewById(R.id.space);
        TextView nameTv = tableView.findViewById(R.id.m_name_tv);
        ImageView starIv = tableView.findViewById(R.id.m_star_iv);
        GridViewForScrollView tableGv = tableView.findViewById(R.id.m_table_gv);
        ConstraintLayout customCl = tableView.findViewById(R.id.custom_cl);
        ChineseNumberEditText inputEt = tableView.findViewById(R.id.m_input_et);
        TextView sizeTv = tableView.findViewById(R.id.m_size_tv);

        if (i == 0) {
            space.setVisibility(View.VISIBLE);
        } else {
            space.setVisibility(View.GONE);
        }

        nameTv.setText(createrInfo.title);
        if (createrInfo.isShowStar) {// 是否显示*号
            starIv.setVisibility(View.VISIBLE);
        } else {
            starIv.setVisibility(View.GONE);
        }
        // 默认取表格的第一个选项
        if (createrInfo.key != null) {
            conditionsMap.put(createrInfo.key, createrInfo.infos[0]);
        } else {
            values.set(createrInfo.promptIndex, createrInfo.infos[0]);
        }

        TableAdapter tableAdapter = new TableAdapter(this);
        // Each TableAdapter is kept in tableAdapters; the shown code only adds to this list.
        tableAdapters.add(tableAdapter);
        tableAdapter.setItems(createrInfo.infos);
        tableGv.setAdapter(tableAdapter);
        tableGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // The grid is redrawn only when the highlighted position actually changes.
                if (tableAdapter.selectedPosition != index) {
                    tableAdapter.selectedPosition = index;
                    tableAdapter.notifyDataSetChanged();
                }
                String info = createrInfo.infos[index];
                // Picking "自定义" opens the custom box. From then on, text typed there is the stored
                // value, and isvaild is not checked.
                if ("自定义".equals(info)) {// 自定义
                    customCl.setVisibility(View.VISIBLE);
                    // The max length is set only for non-numeric custom input; numeric input is
                    // clamped in onTextChanged instead.
                    if (createrInfo.limit > 0 && !createrInfo.isNumber) {
                        inputEt.setMaxLength(createrInfo.limit);
                    }
                    // A new watcher is added to the same field on each click of this option.
                    inputEt.addTextChangedListener(new TextWatcher() {
                        @Override public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                            // 限制数字输入，超过上限时改为上限值
                            if (createrInfo.isNumber && createrInfo.limit > 0) {
                                try {
                                    int n = Integer.parseInt(charSequence.toString());
                                    if (n > createrInfo.limit) {
                                        inputEt.setText("" + createrInfo.limit);
                                        inputEt.setSelection(inputEt.getText().length());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The length counter is shown only for non-numeric custom input.
                            if (!createrInfo.isNumber) {
                                sizeTv.setText(charSequence.length() + "/" + createrInfo.limit);
                            }

                            if (createrInfo.key != null) {
                                conditionsMap.put(createrInfo.key, inputEt.getText().toString());
                            } else {
                                values.set(createrInfo.promptIndex, inputEt.getText().toString());
                            }
                        }

                        @Override public void afterTextChanged(Editable editable) {
                        }
                    });
                } else {
                    // Any other option hides the custom box. The option text is stored only when
                    // isvaild is empty.
                    customCl.setVisibility(View.GONE);
                    // “isvaild"字段为空时才保存所选内容
                    if (StringUtil.isEmpty(createrInfo.isvaild)) {
                        if (createrInfo.key != null) {
                            conditionsMap.put(createrInfo.key, info);
                        } else {
                            values.set(createrInfo.promptIndex, info);
                        }
                    }
                }
            }
        });
        tableView.setTag("" + createrInfo.promptIndex);
        inputContainer.addView(tableView);
    }

    /**
     * Fetches the model list only while it is empty, then shows the dialog. Later clicks reuse the
     * loaded list.
     */
    private void onModelClick(View view) {
        if (modelInfos.isEmpty()) {
            TemplateDataManager.getInstance().loadModelInfos(new ResultCallback<List<ModelInfo>>() {
                @Override
                public void onSuccess(List<ModelInfo> res) {
                    modelInfos.clear();
                    modelInfos.addAll(res);
                    showModelDialog();
                }
            });
        } else {
            showModelDialog();
        }
    }

    /**
     * Runs in order: collect the required values, reject if any is missing, check login, then wait
     * for Utils.userTools to call onFinish before submitting.
     */
    private void onGenerateClick(View view) {
        collectedValues.clear();
        if (createrInfos.get(0).key != null) {// 区分创作项是否有key标识
            for (int i = 0; i < keys.size(); i++) {
                // A required key that was never put in the map gives null, which the check below
                // treats as missing.
                collectedValues.add(conditionsMap.get(keys.get(i)));
            }
        } else {
            for (int i = 0; i < promptIndexes.size(); i++) {
                collectedValues.add(values.get(promptIndexes.get(i)));
            }
        }

        // 判断是否全输入
        for (int i = 0; i < collectedValues.size(); i++) {
            // Values that are only whitespace count as empty. For example, "  " fails and shows
            // the toast, stopping the submit.
            if (collectedValues.get(i) == null || StringUtil.isEmpty(collectedValues.get(i).trim())) {
                ToastUtils.show(this, "请输入你想输入的内容！");
                return;
            }
        }
        // 判断用户是否登录，没有登录跳转到登录
        if (!UserManager.getInstance().isLogin()) {
            Utils.showTip(this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                @Override
                public void onItemsClick(int p) {
                    // Button index 1 of the tip dialog goes to login. Any other index only closes
                    // the dialog.
                    if (p == 1) {// 登录
                        Utils.goLogin(Create2Activity.this);
                    }
                }
            });
        } else {
            Utils.userTools(this, new VideoActionCallback() {
                @Override public void onFinish() {
                    // Submission happens only inside this callback, so whatever Utils.userTools
                    // checks must finish first.
                    submitGeneration();
                }
            });
        }
    }


}
