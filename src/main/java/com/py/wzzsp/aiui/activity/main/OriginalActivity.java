/*
 * Screen for rewriting text: the user types or restores a passage, picks one of three rewrite
 * modes in a horizontal list, sets an intensity on a seek bar, can add advanced conditions, and
 * then opens a result screen. initView binds the views, builds the mode list, starts three "1197"
 * requests that fill the article-type, reader and style lists later handed to
 * AdvancedSetupActivity, and wires the click handlers. Both submit buttons check the trimmed text
 * and call checkLoginAndRequest with type 2 or 3, which leads to goToResult or goToSecondResult. A
 * Handler shows the sensitive-content prompts. An RxBus "refresh" event reloads saved draft text,
 * and onDestroy clears the handler and unregisters from RxBus.
 */
package com.py.wzzsp.aiui.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.py.app.R;
import com.py.wzzsp.network.ApiClient;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.UserManager;
import com.py.wzzsp.aiui.activity.BaseVBAILoadActivity;
import com.py.wzzsp.aiui.activity.CropActivity;
import com.py.wzzsp.aiui.activity.HistoryRecordsActivity;
import com.py.wzzsp.aiui.activity.ResultShowActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.OriginalExtraFunctionAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.TextAdapter;
import com.py.wzzsp.aiui.extract.ExtractCopyActivity;
import com.py.wzzsp.network.bean.ArticleTypeBean;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.OriginalExtraInfo;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.SensitivityCheckUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.ChineseNumberEditText;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import app.callback.FailableCallback;
import app.callback.ItemClickListener;
import app.callback.StatusCodes;
import app.callback.TextChecker;
import app.callback.VideoActionCallback;

import app.ui.binding.ActivityOriginalBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.py.wzzsp.utils.LogUtils.Logger;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * @Description: 伪原创
 */
public class OriginalActivity extends BaseVBAILoadActivity<ActivityOriginalBinding> {

    /**
     * Request code that onActivityResult uses to recognise the result coming back from
     * AdvancedSetupActivity.
     */
    private static final int REQUEST_ADVANCED = 99;
    /**
     * Minimum trimmed length in characters; shorter non-empty input shows a confirmation dialog
     * instead of going straight to the request.
     */
    private static final int MIN_LENGTH = 50;
    private static final int DEFAULT_FLAG = 1;
    /**
     * Horizontal list of the conditions returned by advanced setup; it is shown only while
     * conditionList is non-empty or until the delete icon clears it.
     */
    RecyclerView conditionsList;
    AppCompatSeekBar intensitySeekBar;
    /**
     * 段落字数
     */
    TextView lengthText;
    /**
     * Mirrors the seek bar progress; goToResult and goToSecondResult parse this text back with
     * Integer.parseInt, so it must only ever hold a plain integer.
     */
    TextView intensityText;
    ImageView conditionsIcon;
    /**
     * Created lazily on the first non-empty advanced-setup result and bound to conditionList
     * itself, so later results only need notifyDataSetChanged.
     */
    TextAdapter conditionAdapter;
    /**
     * 上一次选中的位置
     */
    private int lastSelectedPosition = 1;
    /**
     * 选择的改写功能类型
     */
    private int selectedIndex = 1;
    /**
     * 当前选择的示例的id
     */
    int exampleIndex = -1;

    /**
     * 阅读人群
     */
    public static final String READER_KEY = "reader";
    /**
     * 改写/文章类型
     */
    public static final String ARTICLE_TYPE_KEY = "articleType";
    /**
     * 文风
     */
    public static final String STYLE_KEY = "styLe";

    /**
     * Filled asynchronously by loadReaders; clear-then-add runs only on success, so the
     * advanced-setup screen gets an empty list if it opens before the response arrives.
     */
    private ArrayList<String> readerList = new ArrayList<>();
    /**
     * Filled by loadStyles, which sends the literal "style" as its request content, while
     * STYLE_KEY is used only as the intent extra key.
     */
    private ArrayList<String> styleList = new ArrayList<>();
    /**
     * Typed list of article types; it is passed as a Parcelable list extra to the advanced-setup
     * screen.
     */
    private ArrayList<ArticleTypeBean> articleTypeList = new ArrayList<>();

    //进入文件选择
    ArrayList<Media> selectedMedia;
    /**
     * Path of the first media item picked under request code 66, forwarded to CropActivity.
     */
    String imagePath;
    /**
     * Trimmed input captured by the submit checks; goToResult and goToSecondResult read it later,
     * after the login and quota callbacks have run.
     */
    String contentText;
    TextView titleText;
    LinearLayout clearLayout;
    String draftText;
    ChineseNumberEditText  contentEdit;
    TextView historyLabel;
    RecyclerView extraList;
    /**
     * Holds the three rewrite-mode items; selectedIndex and lastSelectedPosition index into it.
     */
    OriginalExtraFunctionAdapter extraAdapter;

    //高级设置
    ArrayList<String> conditionList = new ArrayList<>();

    /**
     * Built with only a callback, so it uses the looper of the thread that creates the activity.
     * The "what" codes are: 2000 sensitive word found, 2500 show the tip text in obj, 3000 quote
     * offending text, 4000 run a sensitivity check, 5000 check-failed toast. Returning false lets
     * Handler's own handleMessage run as well.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    // Once the activity is finishing, messages are ignored so no dialog is shown
                    // on a closing window.
                    if (isFinishing()) {
                        return false;
                    }
                    switch (msg.what) {
                        case 2000:
                            dismissDialog();
                            Utils.showTip(OriginalActivity.this, "检测到敏感词，请重新输入!",
                                    "取消", "知道了", null);
                            break;
                        case 2500://弹窗提醒
                            String value2 = (String) msg.obj;
                            Utils.showTip(OriginalActivity.this, value2,
                                    "取消", "知道了", null);
                            dismissDialog();
                            break;
                        case 3000://文本敏感提示
                            String senText = (String) msg.obj;
                            // Long text is shortened to its first and last six characters. For
                            // example, a 20-character string shows characters 0–5, "...", then
                            // characters 14–19. Text of 15 characters or fewer is quoted whole.
                            if (senText.length() > 15) {
                                String startStr = senText.substring(0, 6);
                                String endStr = senText.substring(senText.length() - 6, senText.length());
                                Utils.showTip(OriginalActivity.this, "'" + startStr + "..." + endStr + "'以上内容含有违规，请修改后重试!",
                                        "取消", "知道了", null);
                            } else {
                                Utils.showTip(OriginalActivity.this, "'" + senText + "'以上内容含有违规，请修改后重试!",
                                        "取消", "知道了", null);
                            }
                            break;
                        case 4000://检测文本敏感
                            String content = (String) msg.obj;
                            // arg1 carries the caller's index through the asynchronous check, so
                            // the reply message can report which piece of text it belongs to.
                            final int index = msg.arg1;
                            //检测文本敏感
                            SensitivityCheckUtils.sensitivityCheck(OriginalActivity.this, content, new TextChecker() {
                                @Override
                                public void checkText(int status, List<String> keyWord, String finalResult) {
                                    // Status 1 or 2 from the checker blanks the text. Any other
                                    // status passes the original content through unchanged.
                                    String resultText = content;
                                    if (status == 1 || status == 2) {
                                        resultText = "";
                                    }
                                    // A fresh Message is needed because the incoming one is
                                    // recycled after handleMessage returns. The result goes back
                                    // through messageHandler with what 1000, so the follow-up runs
                                    // on the handler's thread.
                                    Message msg = new Message();
                                    msg.what = 1000;
                                    msg.obj = resultText;
                                    msg.arg1 = index;
                                    messageHandler.sendMessage(msg);
                                }
                            });
                            break;
                        case 5000:
                            ToastUtils.show(OriginalActivity.this, "检测失败,请重试或者联系客服");
                            break;

                    }


                    return false;
                }
            }
    );
    /**
     * 强度调节
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // i is the current progress, within the bar's 0..max range, so the text always parses
            // back as an integer.
            intensityText.setText(String.valueOf(i));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Reloads text saved under the "crop_txt" preference into the editor. It is called when an
     * RxBus refresh of type "camera_sysc" arrives.
     */
    private void restoreDraft() {
        if (contentEdit == null) {
            return;
        }

        String str = "";
        String story = (String) SPUtils.get("crop_txt", "");
        // An empty saved value leaves the current text as it is instead of wiping it.
        if (StringUtil.isNotEmpty(story)) {
            str = story;
            contentEdit.setText(str);
        }
        int index = contentEdit.getText().toString().length();//获取长度
        if (index < 0) {
            index = 0;
        }
        // The cursor is placed after the last character, whether the text was replaced or not.
        contentEdit.setSelection(index);//将光标移至文字末尾
    }

    /**
     * Handler for the AI rewrite button; it leads to request type 2, which ends in goToResult.
     */
    private void onRewriteClick(View view) {
        contentText = contentEdit.getText().toString();
        contentText = contentText.trim();
        if (StringUtil.isEmpty(contentText)) {
            ToastUtils.show(OriginalActivity.this, "请输入文案!");
            return;
        } else if (contentText.length() < MIN_LENGTH) {
            // In the dialog, position 1 opens CreateActivity and closes this screen. Any other
            // position continues with the short text as a type 2 request.
            Utils.showTip(OriginalActivity.this, "文案过少,改写效果可能不佳,请确认是改写还是创作文案!",
                    "改写文案", "创作文案", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int pos) {
                            if (pos ==1){
                                startActivity(new Intent(OriginalActivity.this, CreateActivity.class));
                                OriginalActivity.this.finish();
                            }else {
                                checkLoginAndRequest(2);
                            }
                        }
                    });
            return;
        }
        //判断是否登录，登录后进入check
        checkLoginAndRequest(2);
    }

    /**
     * Handler behind the advanced rewrite button; it uses the same checks as onRewriteClick but
     * request type 3, which ends in goToSecondResult. The isSecondProduce argument is not read.
     */
    private void checkAndSubmit(boolean isSecondProduce) {
        contentText = contentEdit.getText().toString();
        contentText = contentText.trim();
        if (StringUtil.isEmpty(contentText)) {
            ToastUtils.show(OriginalActivity.this, "请输入文案!");
            return;
        } else if (contentText.length() < MIN_LENGTH) {
            Utils.showTip(OriginalActivity.this, "文案过少,改写效果可能不佳,请确认是改写还是创作文案!",
                    "改写文案", "创作文案", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int pos) {
                            if (pos ==1){
                                startActivity(new Intent(OriginalActivity.this, CreateActivity.class));
                                OriginalActivity.this.finish();
                            }else {
                                checkLoginAndRequest(3);
                            }
                        }
                    });
            return;
        }
        //判断是否登录，登录后进入check
        checkLoginAndRequest(3);
    }

    /**
     * Builds the request for the AI rewrite and opens ResultShowActivity with key "1020". It must
     * run after contentText is set by a submit check, because it reads that field instead of the
     * editor.
     */
    void goToResult() {
        //获取到选择的功能是哪个
        OriginalExtraInfo currentInfo = extraAdapter.getItem(selectedIndex);

        ParamsInfos info = new ParamsInfos();
        info.content = contentText;
        // Assigns the same list object that advanced setup and the clear icon change, not a
        // snapshot of it.
        info.conditions = conditionList;
        String type = String.valueOf(currentInfo.getChangeType());
        info.changeType = type;
        info.isSecProduce = false;
        info.intensity = Integer.parseInt(intensityText.getText().toString());

        if (conditionList.isEmpty()) {
            // The analytics label is "伪原创,AI伪原创," plus the mode text, then ",高级设置" with the list's
            // toString when conditions exist, then ",示例N" only when exampleIndex is not -1.
            UmengUtil.useEvent("", "伪原创,AI伪原创," + currentInfo.getExtraText() + (exampleIndex == -1 ? "" : ",示例" + exampleIndex));
        } else {
            UmengUtil.useEvent("", "伪原创,AI伪原创," + currentInfo.getExtraText() + ",高级设置" + conditionList.toString() + (exampleIndex == -1 ? "" : ",示例" + exampleIndex));
        }


        Intent intent = new Intent(this, ResultShowActivity.class);
        intent.putExtra("key", "1020");
        intent.putExtra("key_index", info);
        intent.putExtra("from", "伪原创");
        startActivity(intent);

        // Closes the loading dialog left open by the checks once the result screen has been
        // started.
        dismissDialog();
    }

    private void onSubmitClick(View view) {
        checkAndSubmit(false);
    }

    /**
     * Sends request "1197" with body {"content":"reader"} and replaces readerList with the data
     * list from the response. Only the success callback is overridden.
     */
    private void loadReaders() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("content", READER_KEY);
        ApiClient.requestWrapped(this, "1197", GsonUtils.beanToJson(map), new FailableCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = GsonUtils.buildGson();
                BaseNetBean<List<String>> baseData = gson.fromJson(result,
                        new TypeToken<BaseNetBean<List<String>>>() {
                        }.getType());
                readerList.clear();
                readerList.addAll(baseData.getData());
            }
        });
    }

    /**
     * Same as goToResult but for the advanced rewrite. It uses key "1019", the label "高级伪原创" and
     * the isSecProduce value passed in, which checkLoginAndRequest always gives as false.
     */
    void goToSecondResult(boolean isSecondProduce) {
        OriginalExtraInfo currentInfo = extraAdapter.getItem(selectedIndex);

        ParamsInfos info = new ParamsInfos();
        info.content = contentText;
        info.conditions = conditionList;
        String type = String.valueOf(currentInfo.getChangeType());
        info.changeType = type;
        info.isSecProduce = isSecondProduce;
        info.intensity = Integer.parseInt(intensityText.getText().toString());

        if (conditionList.isEmpty()) {
            UmengUtil.useEvent("", "伪原创,高级伪原创," + currentInfo.getExtraText() + (exampleIndex == -1 ? "" : ",示例" + exampleIndex));
        } else {
            UmengUtil.useEvent("", "伪原创,高级伪原创," + currentInfo.getExtraText() + ",高级设置" + conditionList.toString() + (exampleIndex == -1 ? "" : ",示例" + exampleIndex));
        }

        Intent intent = new Intent(this, ResultShowActivity.class);
        intent.putExtra("key", "1019");
        intent.putExtra("key_index", info);
        intent.putExtra("from", "伪原创");
        startActivity(intent);

        dismissDialog();
    }

    /**
     * Clears the conditions from the shared list and hides their row, so the next request is sent
     * with an empty conditions list.
     */
    private void onConditionsClearClick(View view) {
        conditionsList.setVisibility(View.GONE);
        conditionsIcon.setVisibility(View.GONE);
        conditionList.clear();
    }

    private void loadStyles() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("content", "style");
        ApiClient.requestWrapped(this, "1197", GsonUtils.beanToJson(map), new FailableCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = GsonUtils.buildGson();
                BaseNetBean<List<String>> baseData = gson.fromJson(result,
                        new TypeToken<BaseNetBean<List<String>>>() {
                        }.getType());
                styleList.clear();
                styleList.addAll(baseData.getData());
            }
        });
    }

    /**
     * Only position 1, the "清空" button, clears the text. It also restores the multi-line hint and
     * resets exampleIndex to -1 so analytics stop reporting an example.
     */
    private void onClearClick(View view) {
        Utils.showTip(OriginalActivity.this, "是否要清空文本？", "取消", "清空", new ItemClickListener() {
            @Override
            public void onItemsClick(int pos) {
                if (pos ==1){
                    contentEdit.setText("");
                    contentEdit.setHint("点击输入或长按粘贴需要改写的文案\n\n\n\n\n\n\n\n\n\n\n\n");
                    exampleIndex = -1;
                }
            }
        });
    }

    /**
     * Bound to the photo-fetch row; it opens DialogHelper's image selection dialog.
     */
    private void onIntensityClick(View view) {
        DialogHelper.showSelectImageDialog(OriginalActivity.this);
    }

    private void onHistoryClick(View view) {
        Intent intent = new Intent(OriginalActivity.this, HistoryRecordsActivity.class);
        startActivity(intent);
    }

    /**
     * 设置选中的额外功能
     */
    private void selectExtra(int position) {
        // Tapping the mode that is already selected returns early. Without this, the code below
        // would set the same item to selected and then unselected, leaving no mode highlighted.
        if (position == lastSelectedPosition) {
            return;
        }
        // Example: the previous position is 1 and the user taps 0. Item 0 becomes selected, item 1
        // is cleared, both rows are redrawn, and lastSelectedPosition becomes 0.
        selectedIndex = position;
        OriginalExtraInfo currentInfo = extraAdapter.getItem(position);
        OriginalExtraInfo beforeInfo = extraAdapter.getItem(lastSelectedPosition);

        currentInfo.setSelect(true);
        beforeInfo.setSelect(false);

        extraAdapter.notifyItemChanged(position);
        extraAdapter.notifyItemChanged(lastSelectedPosition);

        // Updated only after the notifications, because the old value is still needed to find and
        // redraw the previously selected row.
        lastSelectedPosition = position;
    }

    /**
     * 点击了额外功能
     */
    OnItemClickListener extraItemListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            selectExtra(position);
        }
    };

    /**
     * 高级设置
     */
    private void onAdvancedClick(View view) {
        // Sends the three fetched lists and the current mode index. The result is expected to
        // carry a "key" string list of conditions and a "key_index" mode index.
        Intent intent = new Intent(this, AdvancedSetupActivity.class);
        intent.putParcelableArrayListExtra(ARTICLE_TYPE_KEY, articleTypeList);
        intent.putStringArrayListExtra(READER_KEY, readerList);
        intent.putStringArrayListExtra(STYLE_KEY, styleList);
        intent.putExtra("key_index", selectedIndex);
        startActivityForResult(intent, REQUEST_ADVANCED);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 66 returns picked media as "select_result". Only the first item's path is
        // used, and it is handed to CropActivity.
        if (requestCode == 66 && data != null) {
            selectedMedia = data.getParcelableArrayListExtra("select_result");
            if (selectedMedia.size() > 0) {
                imagePath = selectedMedia.get(0).path;
                Intent intent = new Intent();
                intent.setClass(this, CropActivity.class);
                intent.putExtra("imagePath", imagePath);
                startActivity(intent);
            }
        } else if (requestCode == REQUEST_ADVANCED && resultCode == RESULT_OK && data != null) {
            // Replaces the conditions in place, so the adapter and any ParamsInfos built later see
            // the new contents.
            conditionList.clear();
            conditionList.addAll(data.getStringArrayListExtra("key"));
            // Applies the mode chosen on the advanced screen, falling back to the current one.
            // selectExtra does nothing if the index is unchanged.
            selectExtra(data.getIntExtra("key_index", selectedIndex));
            if (conditionList != null && !conditionList.isEmpty()) {
                conditionsList.setVisibility(View.VISIBLE);
                conditionsIcon.setVisibility(View.VISIBLE);
                // The adapter and its horizontal layout manager are created only once; later
                // results just refresh the existing adapter.
                if (conditionAdapter == null) {
                    conditionAdapter = new TextAdapter(this, R.layout.item_text2);
                    conditionAdapter.setData(conditionList);
                    conditionsList.setAdapter(conditionAdapter);
                    LinearLayoutManager layoutManager =
                            new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    conditionsList.setLayoutManager(layoutManager);
                } else {
                    conditionAdapter.notifyDataSetChanged();
                }
            } else {
                conditionsList.setVisibility(View.GONE);
                conditionsIcon.setVisibility(View.GONE);
                if (conditionAdapter != null) {
                    conditionAdapter.notifyDataSetChanged();
                }
            }

            Logger.debug(GsonUtils.beanToJson(conditionList));
        } else if (requestCode == 66 && data == null) {
            showToast("视频文件出错，请重新选择文件！");
        }
    }

    @Override
    protected void onDestroy() {
        // Pending handler messages are removed so no queued prompt or check result runs against
        // the destroyed activity. The unregister call matches the RxBus registration made in
        // initView.
        super.onDestroy();
        //移除所有信息
        messageHandler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
    }

    /**
     * Receives RxBus events tagged "refresh" on the main thread; only the type "camera_sysc"
     * triggers a draft reload.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("refresh")
            }
    )
    public void onRefresh(RxEvent refresh) {
        if (refresh.type.equals("camera_sysc")) {
            restoreDraft();
        }
    }

    /**
     * 未登录时跳转登录，已登录则检查后进入结果页
     */
    void checkLoginAndRequest(final int requestType) {
        // Users who are not logged in are sent to login and the request stops there, so they must
        // tap submit again afterwards.
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(OriginalActivity.this);
            return;
        }

        // Utils.writeRequestHelp decides whether the request type may proceed. On success,
        // Utils.userTools runs, and its onFinish sends type 2 to goToResult and every other type
        // to goToSecondResult(false).
        Utils.writeRequestHelp(requestType, new StatusCodes() {
            @Override
            public void onSuccess(int type) {
                Utils.userTools(OriginalActivity.this, new VideoActionCallback() {
                    @Override
                    public void onFinish() {
                        if (requestType == 2) {
                            goToResult();
                        } else {
                            goToSecondResult(false);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int type) {
                // Failure type 3 shows the daily trial message. Type 5 shows the trial message and
                // opens the VIP center. Other failure types do nothing visible.
                if (type == 3) {
                    showToastRes(R.string.today_trial_procedure);
                } else if (type == 5) {
                    showToastRes(R.string.trial_procedure);
                    //去会员中心
                    startActivity(new Intent(OriginalActivity.this, VipCenterActivity.class));
                }
            }
        });
    }

    /**
     * Runs the setup in order: bind the views, configure the editor and mode list, sync the
     * intensity text, start the three data loads, then attach the click handlers.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        clearLayout = getBinding().includeTitle.rootLayout;
        contentEdit = getBinding().mInputEt;

        titleText = getBinding().includeTitle.titleTv;
        historyLabel = getBinding().includeTitle.rightTv;
        extraList = getBinding().originalExtraFunction;

        conditionsList = getBinding().originalExtraFunction2;
        conditionsIcon = getBinding().originalExtraDel;
        lengthText = getBinding().mSizeTv;
        intensitySeekBar = getBinding().rewriteIntensitySeekBar;
        intensityText = getBinding().showRewriteIntensity;

        setupImmersionBar(clearLayout, true, true);

        titleText.setText("文案AI改写");
        historyLabel.setText("历史记录");

        contentEdit.setHint("点击输入或长按粘贴需要改写的文案\n\n\n\n\n\n\n\n\n\n\n\n");

        // The counter shows the editor's reported length against a fixed 5000, for example
        // "120/5000".
        contentEdit.setOnEditListener(new ChineseNumberEditText.TextLengthListener() {
            @Override
            public void onTextLengthChanged(int length) {
                lengthText.setText(length + "/" + 5000);
            }
        });

        // 在子项EditText上设置OnTouchListener
        contentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.m_input_et) {
                    // While the editor can scroll vertically, the parent is told not to intercept
                    // touches so the text scrolls instead of the page. Interception is allowed
                    // again on ACTION_UP, and returning false lets the editor still handle the
                    // event.
                    if (Utils.canVerticalScroll(contentEdit)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                }
                return false;
            }
        });

        // Registration must come before any "refresh" event can be delivered; onDestroy undoes it.
        RxBus.get().register(this);

        extraList.setLayoutManager(new LinearLayoutManager(OriginalActivity.this, LinearLayoutManager.HORIZONTAL, false));
        extraList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 14dp gap to the right of every mode item and no other margins.
                outRect.set(0, 0, Utils.dip2px(OriginalActivity.this, 14), 0);
            }
        });

        List<OriginalExtraInfo> extras = new ArrayList<>();
        extras.add(new OriginalExtraInfo("润色", R.mipmap.ic_original_extra_1, 1));
        // Only the second item starts selected, which matches the initial value 1 of selectedIndex
        // and lastSelectedPosition.
        extras.add(new OriginalExtraInfo("改写", R.mipmap.ic_original_extra_2, 2, true));
        extras.add(new OriginalExtraInfo("创意", R.mipmap.ic_original_extra_3, 3));
        extraAdapter = new OriginalExtraFunctionAdapter();
        extraAdapter.setOnItemClickListener(extraItemListener);
        extraAdapter.setNewData(extras);
        extraList.setAdapter(extraAdapter);

        intensitySeekBar.setOnSeekBarChangeListener(seekBarListener);
        //设置进度
        intensityText.setText(String.valueOf(intensitySeekBar.getProgress()));

        loadArticleTypes();
        loadReaders();
        loadStyles();
        bindClickListeners();
    }

    /**
     * 加载类型
     */
    private void loadArticleTypes() {
        // Same "1197" request as loadReaders but with content "articleType", parsed into
        // ArticleTypeBean items for the advanced-setup screen.
        Map<String, String> map = new HashMap<String, String>();
        map.put("content", ARTICLE_TYPE_KEY);
        ApiClient.requestWrapped(this, "1197", GsonUtils.beanToJson(map), new FailableCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = GsonUtils.buildGson();
                BaseNetBean<List<ArticleTypeBean>> baseData = gson.fromJson(result,
                        new TypeToken<BaseNetBean<List<ArticleTypeBean>>>() {
                        }.getType());
                articleTypeList.clear();
                articleTypeList.addAll(baseData.getData());
            }
        });
    }

    /**
     * Wires each bound view to its private handler. The delete icon, originalExtraDel, is the same
     * view as conditionsIcon and clears the conditions.
     */
    public void bindClickListeners() {
        OriginalActivity activity = this;
        getBinding().copyExtractionLl.setOnClickListener(v -> activity.onExtractClick(v));

        getBinding().includeTitle.rightTv.setOnClickListener(v -> activity.onHistoryClick(v));
        getBinding().mDeleteLl.setOnClickListener(v -> activity.onClearClick(v));

        getBinding().mAiOriginalTv.setOnClickListener(v -> activity.onRewriteClick(v));

        getBinding().mHignOriginalTv.setOnClickListener(v -> activity.onSubmitClick(v));

        getBinding().photoFetchLl.setOnClickListener(v -> activity.onIntensityClick(v));

        getBinding().advancedSetupTv.setOnClickListener(v -> activity.onAdvancedClick(v));

        getBinding().originalExtraDel.setOnClickListener(v -> activity.onConditionsClearClick(v));
    }

    /**
     * Opens ExtractCopyActivity from the copy-extraction row; nothing is passed and no result is
     * expected.
     */
    private void onExtractClick(View view) {
        startActivity(new Intent(this, ExtractCopyActivity.class));
    }
}
