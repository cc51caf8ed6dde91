/*
 * Builds a fill-in form from field descriptions passed in the intent and opens a result screen
 * with the answers. initView reads the title, promptId and field list, then adds one row per
 * field: a text input, an inline grid of choices, or a row that opens a choice dialog. Every
 * widget listener writes its answer into the shared conditions list at the field's promptIndex.
 * The generate button checks that every answer is filled, that the user is logged in and that the
 * request check in Utils passes, and only then does submit package the answers. A Handler turns
 * messages with codes 1000, 2500 and 3000 into a result screen or tip dialogs.
 */
package com.py.wzzsp.aiui.activity;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.utils.ToastUtils;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.adapter.TableAdapter;
import com.py.aiui.dialog.CommonDialog;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.CreaterInfo;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.ChineseNumberEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.annotation.NonNull;

import app.callback.ItemClickListener;
import app.callback.StatusCodes;
import app.callback.VideoActionCallback;

import app.ui.binding.ActivityCreaterBinding2;

import host.BackClickListener;

public class CreaterActivity extends BaseVBAILoadActivity<ActivityCreaterBinding2> {
    LinearLayout titleBar;
    TextView titleTv;
    TextView historyTv;
    String title2;
    String promptId;
    /**
     * Field descriptions read from the "creaters" intent extra; initView calls size() on the list,
     * so the extra must be present.
     */
    List<CreaterInfo> createrInfos;
    LinearLayout valueContainer;
    LinearLayout tableContainer;
    /**
     * Last non-empty text received through a code 1000 message; it is also forwarded to
     * ResultShowActivity as the "result" extra.
     */
    String result;
    /**
     * One answer per field, addressed by CreaterInfo.promptIndex rather than by list position.
     * initView fills it with nulls to the field count, so every promptIndex must be below that
     * count.
     */
    List<String> conditions = new ArrayList<>();

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Drops messages that arrive while the activity is closing, so no dialog is shown on a
            // finishing window.
            if (isFinishing()) {
                return false;
            }
            if (msg.what == 1000) {
                String msg1 = (String) msg.obj;
                // An empty text for code 1000 is treated as rejected content and shown as a tip;
                // otherwise the text opens the result screen.
                if (StringUtil.isEmpty(msg1)) {
                    Utils.showTip(CreaterActivity.this, "创作内容违规，请重试!", "取消", "知道了", null);
                } else {
                    result = msg1;
                    Intent intent = new Intent();
                    intent.setClass(CreaterActivity.this, ResultShowActivity.class);
                    intent.putExtra("result", result);
                    startActivity(intent);
                }
            } else if (msg.what == 2500) {
                String msg1 = (String) msg.obj;
                Utils.showTip(CreaterActivity.this, msg1, "取消", "知道了", null);
            } else if (msg.what == 3000) {
                String msg1 = (String) msg.obj;
                // Long flagged text is shortened to its first 6 and last 6 characters. For a
                // 20-character string this shows characters 0 to 5, "..." and characters 14 to 19.
                // Strings of up to 15 characters are quoted whole.
                if (msg1.length() > 15) {
                    Utils.showTip(CreaterActivity.this, "'" + msg1.substring(0, 6) + "..." + msg1.substring(msg1.length() - 6, msg1.length()) + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                } else {
                    Utils.showTip(CreaterActivity.this, "'" + msg1 + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                }
            }
            return false;
        }
    });

    @Override
    protected void initView() {
        titleBar = getBinding().includeTitle.rootLayout;
        titleTv = getBinding().includeTitle.titleTv;
        historyTv = getBinding().includeTitle.rightTv;
        valueContainer = getBinding().buildSetupLl;
        tableContainer = getBinding().contentLayout;
        ImmersionBar.with(this)
                .titleBar(titleBar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .titleBarMarginTop(16)
                .init();
        title2 = getIntent().getStringExtra("title");
        promptId = getIntent().getStringExtra("promptId");
        createrInfos = (List<CreaterInfo>) getIntent().getSerializableExtra("creaters");
        titleTv.setText(title2);
        historyTv.setText("历史记录");
        // Arrays.asList over a new String array gives size() nulls, so each set(promptIndex, …)
        // later has a slot to write to. Fields never given a value keep null until the user acts.
        conditions.addAll(Arrays.asList(new String[createrInfos.size()]));
        // Counts the choice fields (type 1). The count decides the layout for all of them
        // together, so choice fields are never split between the two styles.
        int tableMore2 = 0;
        for (CreaterInfo info : createrInfos) {
            if (info.type == 1) {
                tableMore2++;
            }
        }
        // With two or more choice fields, each one is shown as a row that opens a dialog
        for (int i = 0; i < createrInfos.size(); i++) {
            if (createrInfos.get(i).type == 1) {
                if (tableMore2 >= 2) {
                    addValueItem(i, createrInfos.get(i));
                } else {
                    addTableItem(i, createrInfos.get(i));
                }
            } else {
                addInputItem(i, createrInfos.get(i));
            }
        }
        bindClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so no queued message reaches
        // handleMessage after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    public void bindClicks() {
        getBinding().includeTitle.rightTv.setOnClickListener(this::openHistory);
        getBinding().createTv.setOnClickListener(this::onGenerateClick);
    }

    /**
     * Adds a choice field as an inline grid in tableContainer. Only one choice field reaches this
     * path, and it hides the dialog-row container.
     */
    private void addTableItem(int position, CreaterInfo createrInfo) {
        valueContainer.setVisibility(View.GONE);
        View valueview = LayoutInflater.from(this).inflate(R.layout.layout_table, null);
        View spaceView = valueview.findViewById(R.id.space);
        TextView m_name_tv = valueview.findViewById(R.id.m_name_tv);
        ImageView m_star_iv = valueview.findViewById(R.id.m_star_iv);
        GridViewForScrollView m_table_gv = valueview.findViewById(R.id.m_table_gv);
        ConstraintLayout m_custom_cl = valueview.findViewById(R.id.custom_cl);
        ChineseNumberEditText m_input_et = valueview.findViewById(R.id.m_input_et);
        TextView m_size_tv = valueview.findViewById(R.id.m_size_tv);
        if (position == 0) {
            spaceView.setVisibility(View.VISIBLE);
        } else {
            spaceView.setVisibility(View.GONE);
        }
        m_name_tv.setText(createrInfo.title);
        if (createrInfo.isShowStar) {
            m_star_iv.setVisibility(View.VISIBLE);
        } else {
            m_star_iv.setVisibility(View.GONE);
        }
        // Preselects the first option as the answer, so infos must hold at least one entry. The
        // field counts as filled even if the user never touches it.
        conditions.set(createrInfo.promptIndex, createrInfo.infos[0]);
        TableAdapter adapter2 = new TableAdapter(this);
        adapter2.setItems(createrInfo.infos);
        m_table_gv.setAdapter(adapter2);
        m_table_gv.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Redraws the grid only when the selection actually moves, so tapping the selected
                // cell again does no extra work.
                if (adapter2.selectedPosition != position) {
                    adapter2.selectedPosition = position;
                    adapter2.notifyDataSetChanged();
                }
                String item = createrInfo.infos[position];
                // Picking the custom option only reveals the text box. The answer keeps its
                // previous value until the text length changes, and from then on it follows the
                // typed text on each change.
                if ("自定义".equals(item)) {
                    m_custom_cl.setVisibility(View.VISIBLE);
                    m_input_et.setOnEditListener(new ChineseNumberEditText.TextLengthListener() {
                        @Override
                        public void onTextLengthChanged(int count) {
                            m_size_tv.setText(count + "/" + createrInfo.limit);
                            conditions.set(createrInfo.promptIndex, m_input_et.getText().toString());
                        }
                    });
                } else {
                    // Any other option replaces the answer at once and hides the custom box.
                    m_custom_cl.setVisibility(View.GONE);
                    conditions.set(createrInfo.promptIndex, item);
                }
            }
        });
        tableContainer.addView(valueview);
    }

    /**
     * Adds a choice field as a compact row in valueContainer whose value opens showTableDialog;
     * used when there are two or more choice fields.
     */
    private void addValueItem(int position, CreaterInfo createrInfo) {
        valueContainer.setVisibility(View.VISIBLE);
        View valueview = LayoutInflater.from(this).inflate(R.layout.layout_table2, null);
        View spaceView = valueview.findViewById(R.id.space);
        TextView m_name_tv = valueview.findViewById(R.id.m_name_tv);
        ImageView m_star_iv = valueview.findViewById(R.id.m_star_iv);
        TextView value_tv = valueview.findViewById(R.id.value_tv);
        if (position == 0) {
            spaceView.setVisibility(View.VISIBLE);
        } else {
            spaceView.setVisibility(View.GONE);
        }
        m_name_tv.setText(createrInfo.title);
        if (createrInfo.isShowStar) {
            m_star_iv.setVisibility(View.VISIBLE);
        } else {
            m_star_iv.setVisibility(View.GONE);
        }
        // Same preselection as addTableItem: the first option becomes the answer and the row shows
        // it.
        conditions.set(createrInfo.promptIndex, createrInfo.infos[0]);
        value_tv.setText(conditions.get(createrInfo.promptIndex));
        value_tv.setOnClickListener(v -> onValueClick(value_tv, createrInfo, v));
        valueContainer.addView(valueview);
    }

    private void onValueClick(TextView value_tv, CreaterInfo createrInfo, View v) {
        showTableDialog(value_tv, createrInfo);
    }

    /**
     * Adds a free-text or numeric input to tableContainer and keeps its answer in sync with every
     * edit.
     */
    private void addInputItem(int position, CreaterInfo createrInfo) {
        View inputview = LayoutInflater.from(this).inflate(R.layout.layout_input, null);
        View inputspaceView = inputview.findViewById(R.id.space);
        TextView input_name_tv = inputview.findViewById(R.id.m_name_tv);
        ImageView input_star_iv = inputview.findViewById(R.id.m_star_iv);
        EditText m_input_et = inputview.findViewById(R.id.m_input_et);
        TextView input_size_tv = inputview.findViewById(R.id.m_size_tv);
        if (position == 0) {
            inputspaceView.setVisibility(View.VISIBLE);
        } else {
            inputspaceView.setVisibility(View.GONE);
        }
        input_name_tv.setText(createrInfo.title);
        if (createrInfo.isShowStar) {
            input_star_iv.setVisibility(View.VISIBLE);
        } else {
            input_star_iv.setVisibility(View.GONE);
        }
        m_input_et.setHint(createrInfo.hintStr);
        // With isLimitNumber the counter is shown, and when limit is positive a LengthFilter also
        // caps how many characters can be typed.
        if (createrInfo.isLimitNumber) {
            input_size_tv.setVisibility(View.VISIBLE);
            input_size_tv.setText("0/" + createrInfo.limit);
            if (createrInfo.limit > 0) {
                m_input_et.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(createrInfo.limit)
                });
            }
        } else {
            input_size_tv.setVisibility(View.GONE);
        }
        m_input_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For numeric fields with a positive limit, the limit also caps the value. With
                // limit 100, typing "150" resets the text to "100" and moves the cursor to the
                // end. That setText runs this callback again, where 100 is not above the limit, so
                // it stops. Empty or non-numeric text fails parseInt and is only logged.
                if (createrInfo.isNumber) {
                    if (createrInfo.limit > 0) {
                        try {
                            int value = Integer.parseInt(s.toString());
                            if (value > createrInfo.limit) {
                                m_input_et.setText("" + createrInfo.limit);
                                m_input_et.setSelection(m_input_et.getText().length());
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                if (createrInfo.isLimitNumber) {
                    input_size_tv.setText(s.length() + "/" + createrInfo.limit);
                }
                // Reads the widget's current text rather than s, so after a clamp the stored
                // answer is the clamped value.
                conditions.set(createrInfo.promptIndex, m_input_et.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (createrInfo.isNumber) {
            m_input_et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // inputHeight is given in dp and converted to pixels for the minimum height.
        m_input_et.setMinHeight(Utils.dip2px(this, createrInfo.inputHeight));
        m_input_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the text box itself can scroll, the parent is asked not to steal the touch,
                // so the drag scrolls the text instead of the page. The request is released on
                // ACTION_UP. Returning false leaves normal EditText touch handling in place.
                if (Utils.canVerticalScroll(m_input_et)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        tableContainer.addView(inputview);
    }


    private void openHistory(View view) {
        Intent intent = new Intent(this, HistoryRecordsActivity.class);
        startActivity(intent);
    }

    /**
     * Wraps each answer in double quotes, so ["a", "b"] becomes ["\"a\"", "\"b\""]. It sends them
     * with the promptId and an empty content to ResultShowActivity under the fixed "key" value and
     * the "key_index" extra.
     */
    final void submit() {
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.promptId = promptId;
        List<String> quotedConditions = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            String condition = conditions.get(i);
            quotedConditions.add("\"" + condition + "\"");
        }
        paramsInfos.content = "";
        paramsInfos.conditions = quotedConditions;
        Intent intent = new Intent(this, ResultShowActivity.class);
        intent.putExtra("key", "1038");
        intent.putExtra("key_index", paramsInfos);
        startActivity(intent);
    }

    /**
     * Runs three checks in order: every answer is non-empty, the user is logged in, then the
     * request check. Each check stops at the first problem, so submit runs only after all of them
     * pass.
     */
    private void onGenerateClick(View view) {
        for (int i = 0; i < conditions.size(); i++) {
            if (StringUtil.isEmpty(conditions.get(i))) {
                ToastUtils.show(this, "请输入你想输入的内容！");
                return;
            }
        }
        if (!UserManager.getInstance().isLogin()) {
            // Button index 1 is the "登录" choice, the only one that opens login.
            Utils.showTip(this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                @Override
                public void onItemsClick(int index) {
                    if (index == 1) {
                        Utils.goLogin(CreaterActivity.this);
                    }
                }
            });
            return;
        }
        Utils.writeRequestHelp(1, new StatusCodes() {
            @Override
            public void onFailure(int type) {
                // Failure types 3 and 5 each show their own message, and type 5 also opens
                // VipCenterActivity. Any other failure type does nothing visible.
                if (type == 3) {
                    ToastUtils.show(CreaterActivity.this, R.string.today_trial_procedure);
                } else if (type == 5) {
                    ToastUtils.show(CreaterActivity.this, R.string.trial_procedure);
                    startActivity(new Intent(CreaterActivity.this, VipCenterActivity.class));
                }
            }

            @Override
            public void onSuccess(int type) {
                // submit runs only from the onFinish callback of Utils.userTools, not directly on
                // success.
                Utils.userTools(CreaterActivity.this, new VideoActionCallback() {
                    @Override
                    public void onFinish() {
                        submit();
                    }
                });
            }
        });

    }


    /**
     * Opens a dialog with the option grid for a dialog-row field. A plain option is written to
     * conditions as soon as it is tapped, so closing with the close icon keeps it. Custom text is
     * stored only by the OK button through confirmTable.
     */
    private void showTableDialog(TextView value_tv, CreaterInfo createrInfo) {
        CommonDialog.Builder builder = new CommonDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_table);
        TextView m_name_tv = (TextView) builder.findViewById(R.id.m_name_tv);
        GridViewForScrollView m_table_gv = (GridViewForScrollView) builder.findViewById(R.id.m_table_gv);
        ConstraintLayout m_custom_cl = (ConstraintLayout) builder.findViewById(R.id.custom_cl);
        ChineseNumberEditText m_input_et = (ChineseNumberEditText) builder.findViewById(R.id.m_input_et);
        TextView m_size_tv = (TextView) builder.findViewById(R.id.m_size_tv);
        builder.setWidth(80)
                .setBackClickListener(BackClickListener.onBackClick)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addClickListener(R.id.close_iv, (builder1, widget) -> dismissDialog(builder1, widget))
                .addClickListener(R.id.ok_tv, (builder1, widget) -> confirmTable(createrInfo, m_input_et, value_tv, builder1, widget,
                        "自定义".equals(createrInfo.infos[((TableAdapter) m_table_gv.getAdapter()).selectedPosition])));
        m_name_tv.setText(createrInfo.title);
        // Finds the current answer among the options to preselect it. A custom answer not in infos
        // gives -1, and the adapter keeps its own default selection.
        int current = Arrays.asList(createrInfo.infos).indexOf(conditions.get(createrInfo.promptIndex));
        TableAdapter adapter2 = new TableAdapter(this);
        adapter2.setType(1);
        if (current >= 0) {
            adapter2.selectedPosition = current;
        }
        adapter2.setItems(createrInfo.infos);
        m_table_gv.setAdapter(adapter2);
        m_table_gv.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if (adapter2.selectedPosition != position) {
                    adapter2.selectedPosition = position;
                    adapter2.notifyDataSetChanged();
                }
                String item = createrInfo.infos[position];
                if ("自定义".equals(item)) {
                    m_custom_cl.setVisibility(View.VISIBLE);
                    // Inside the dialog, typing only updates the character counter; the text is
                    // copied into conditions by confirmTable when OK is pressed.
                    m_input_et.setOnEditListener(new ChineseNumberEditText.TextLengthListener() {
                        @Override
                        public void onTextLengthChanged(int count) {
                            m_size_tv.setText(count + "/" + createrInfo.limit);
                        }
                    });
                } else {
                    m_custom_cl.setVisibility(View.GONE);
                    conditions.set(createrInfo.promptIndex, item);
                }
                // Keeps the row's label in step with the stored answer after each tap. After a
                // custom tap it still shows the previous answer.
                value_tv.setText(conditions.get(createrInfo.promptIndex));
            }
        });
        builder.show();
    }

    /**
     * Close-icon handler; it dismisses without touching conditions, so only plain options tapped
     * earlier persist.
     */
    private static void dismissDialog(CommonDialog builder, View widget) {
        if (builder != null) {
            builder.dismiss();
        }
    }

    /**
     * Stores the typed text as the answer only when the custom option is selected. It then
     * refreshes the row label from conditions and closes the dialog.
     */
    private void confirmTable(CreaterInfo createrInfo, ChineseNumberEditText m_input_et, TextView value_tv, CommonDialog builder, View widget, boolean custom) {
        if (custom) {
            conditions.set(createrInfo.promptIndex, m_input_et.getText().toString());
        }
        value_tv.setText(conditions.get(createrInfo.promptIndex));
        if (builder != null) {
            builder.dismiss();
        }
    }
}
