/*
 * Lets the user pick a local audio or video file, checks it, and fills an editable text box with
 * the speech text extracted from it, reusing earlier results when possible. The picker is opened
 * from either layout after permission, login and VIP-or-coin checks; the chosen file comes back as
 * an RxBus "refresh" event handled by onRefresh. onRefresh posts message 1000 to the handler,
 * which looks the file path up in the saved history and only calls extractFromFile on a miss. The
 * ServerRecordTrans listener then saves the new result to history and posts message 2000 to show
 * it. The fields linkUrl, historyJson and resultContent carry state between these steps, and the
 * RxBus registration made in initViews is released in onDestroy.
 */
package com.py.wzzsp.aiui.extract;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.utils.ToastUtils;
import com.py.app.BaseApplication;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.aiui.fragment.BaseLoadingFragment;
import com.py.wzzsp.manager.bean.LocalMusic;
import com.py.player.manager.AppConfig;
import com.py.player.manager.AiCoinManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.bean.Mp3Info;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.ServerRecordTrans;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.binding.FragmentExtractCopyVideoBinding;

import com.py.wzzsp.utils.LogUtils.Logger;

import app.callback.ItemClickListener;
import app.callback.StatusListener;

import com.hwangjr.rxbus.annotation.Subscribe;

import com.hwangjr.rxbus.annotation.Tag;

import com.py.wzzsp.rxbus.RxEvent;

import com.hwangjr.rxbus.RxBus;

import com.hwangjr.rxbus.thread.EventThread;

public class LocalCopyExtractFragment extends BaseLoadingFragment<FragmentExtractCopyVideoBinding> {

  /**
   * Passed as the page name with every analytics event this fragment sends.
   */
  private final String pageTitle = "文案提取-本地";
  // 选中的音视频
  private com.py.wzzsp.network.bean.Mp3Info selectedMp3Info;
  // 文件最大限制
  private long maxSizeMb;
  // 文件时长限制
  private long maxDurationMinutes;
  // 提取结果
  String resultContent;
  // 原文
  String copyText;
  // tip
  TextView tipView;
  private boolean isRunning = false;
  private QCloudFileRecognizer recognizer;
  EditText inputEdit;
  LinearLayout emptyLayout;
  LinearLayout resultLayout;
  TextView titleView;
  TextView durationView;
  TextView headerView;
  ServerRecordTrans recordTrans;

  // 音频链接
  String linkUrl;
  // 历史记录
  private String linkDataKey = "audioLinkData";
  /**
   * Holds the history read at the last lookup in handler case 1000; saveHistory appends to this
   * copy, so what it writes is that snapshot plus the new item.
   */
  String historyJson = "[]";
  // 历史记录条数
  private static int historyLimit = 10;

  @Override
  protected void initView() {
    super.initView();
    initViews();
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initViews() {
    // Registering here is what lets onRefresh receive picker results; onDestroy unregisters to
    // match.
    RxBus.get().register(this);

    inputEdit = getBinding().mResultEt;
    emptyLayout = getBinding().mAddLl;
    resultLayout = getBinding().mChoiceLl;
    titleView = getBinding().mNameTv;
    durationView = getBinding().mTimeTv;
    headerView = getBinding().supportTv;
    tipView = getBinding().mTipTv;

    recordTrans =
        new ServerRecordTrans(
            getActivity(),
            new StatusListener() {
              @Override
              public void onStatus(int status, String content) {
                // Status 2 is handled as a finished result and 3 or 4 as errors; any other status
                // only closes the loading dialog below.
                if (status == 2) {
                  // Removes every bracketed span with at least one character inside, so "你好[笑声]世界"
                  // becomes "你好世界", while an empty "[]" is left as it is.
                  if (!TextUtils.isEmpty(content)) {
                    // 去掉方括号及其中的内容
                    content = content.replaceAll("\\[[^\\]]+\\]", "");
                  }
                  // Adds one to a persisted counter of successful extractions, which starts from 0
                  // when nothing is stored yet.
                  SPUtils.put(
                      "RemoveCopyExtraction", (int) SPUtils.get("RemoveCopyExtraction", 0) + 1);
                  // linkUrl was set by handler case 1000, so the result is cached under the path
                  // of the file that was just processed.
                  saveHistory(linkUrl, content);
                  resultContent = content;
                  // The text is not set here; handler case 2000 writes resultContent into the edit
                  // box.
                  handler.sendEmptyMessage(2000);
                  UmengUtil.useEventMapUserUse(
                      "-1", UserManager.EVENT_SENSITIVE_CHECK, content, pageTitle);
                } else if (status == 3 || status == 4) {
                  showError(content);
                  UmengUtil.useEventMapUserUse(
                      "-1", UserManager.EVENT_SENSITIVE_CHECK, content, pageTitle);
                }
                // Runs for every status, so the dialog shown by extractFromFile is closed on
                // success, on error and on any other status.
                dismissLoadingDialog();
              }
            });
    inputEdit.setOnTouchListener((view, event) -> onInputTouch(view, event));

    // Integer division turns config bytes into MB and milliseconds into minutes, for example
    // 52428800 becomes 50 and 300000 becomes 5; fractions are cut off, so 1.5 MB shows as 1.
    maxSizeMb = AppConfig.getInstance().getExtractCopyFileSize() / 1024 / 1024;
    maxDurationMinutes = AppConfig.getInstance().getExtractCopyFileTime() / 60 / 1000;
    tipView.setText(
        "1.本工具均可用于短视频链接/音视频等文件，提取解说旁白\n2.提取文案的音视频大小需小于"
            + maxSizeMb
            + "M,时长需小于"
            + maxDurationMinutes
            + "分钟");
    initListeners();
  }

  private void saveHistory(String link, String content) {
    // The limit comes from config on every save and replaces the static default of 10; a limit of
    // 0 or less makes the loop below empty the array.
    historyLimit = AppConfig.getInstance().getRecognizerNumbers();
    try {
      JSONArray array = new JSONArray(historyJson);

      JSONObject newItem = new JSONObject();
      newItem.put("link", link);
      newItem.put("content", content);

      array.put(newItem);
      // 保留的历史条数限制
      while (array.length() > historyLimit) {
        array.remove(0);
      }

      SPUtils.putLink(linkDataKey, array.toString());
    } catch (Exception e) {
      // If historyJson cannot be parsed, the error is logged and nothing is written.
      e.printStackTrace();
    }
  }

  private void initListeners() {
    getBinding().mClearTxtLl.setOnClickListener(this::clearInput);
    getBinding().mAddLl.setOnClickListener(this::onAddClick);
    getBinding().mChoiceLl.setOnClickListener(this::onSelectClick);
    getBinding().mSureTv.setOnClickListener(this::onCopyClick);
  }

  private void clearInput(View view) {
    inputEdit.setText("");
  }

  /**
   * Built with the looper of the thread that creates the fragment; message 1000 starts a lookup
   * and 2000 shows the result.
   */
  Handler handler =
      new Handler(
          new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
              switch (msg.what) {
                // 先查历史记录，没有再识别
                case 1000:
                  // Kept so the status listener can save the result under this path later.
                  linkUrl = (String) msg.obj;
                  // History is read again on every selection so the lookup sees entries saved
                  // since the last one.
                  historyJson = (String) SPUtils.getLink(linkDataKey, "[]");
                  try {
                    JSONArray array = new JSONArray(historyJson);
                    JSONObject targetObj = null;
                    for (int i = 0; i < array.length(); i++) {
                      JSONObject obj = array.getJSONObject(i);
                      String link = obj.getString("link");
                      // Both sides are trimmed before comparing. An entry without "link" throws
                      // and falls to the catch, which ends this case without extracting.
                      if (linkUrl.trim().equals(link.trim())) {
                        targetObj = obj;
                        break;
                      }
                    }
                    if (null != targetObj && targetObj.has("content")) {
                      // 已找到
                      String content = targetObj.getString("content");
                      resultContent = content;
                      inputEdit.setText(resultContent);
                      // On a cache hit the result is shown directly: no recognition runs and the
                      // success counter is not raised.
                      return false;
                    }
                    // 没找到
                    extractFromFile(linkUrl);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  break;
                case 2000:
                  // 显示识别结果
                  inputEdit.setText(resultContent);
                  break;
              }
              return false;
            }
          });

  private void onSelectClick(View view) {
    openMediaPicker();
  }

  private void onCopyClick(View view) {
    copyText = inputEdit.getText().toString();
    // Only non-empty text is copied; otherwise the user is told the text is invalid.
    if (StringUtil.isEmpty(copyText)) {
      ToastUtils.show(getActivity(), "无效文案");
    } else {
      UmengUtil.useEvent("", "文案提取,本地音视频-复制文案");
      com.py.player.manager.ClipboardHelper.getInstance().copyWithPermissionCheck(requireContext(), copyText);
      ToastUtils.show(getActivity(), "复制文案成功!");
    }
  }

  /**
   * 识别音视频文件中的文案
   *
   * @param path 音视频文件路径
   */
  private void extractFromFile(String path) {
    // 检查文件是否存在
    if (!FileUtil.isExist(path)) {
      showError("文件不存在，或不支持");
      return;
    }

    // The size is in bytes and is compared with the raw config value, while max is only used in
    // the message; with a 50 MB limit, a 60 MB file is rejected with "文件不能超过50M".
    long length = FileUtil.getFileSize(BaseApplication.getInstance(), path);

    long max = AppConfig.getInstance().getExtractCopyFileSize() / 1024 / 1024;
    if (length > AppConfig.getInstance().getExtractCopyFileSize()) {
      ToastUtils.show(getActivity(), "文件不能超过" + max + "M");
      return;
    }

    // 受提取次数限制时不再继续
    if (Utils.limitToRemoveCopyExtraction(this)) {
      return;
    }

    // The ServerRecordTrans listener closes this dialog when a status arrives.
    showLoadingDialog("解析中...");
    recordTrans.startRecordTrans(path, true);
  }

  /**
   * While the text can scroll, the parent is kept from taking the gesture and is released on
   * ACTION_UP. Returning false lets the EditText still handle the touch itself.
   */
  private boolean onInputTouch(View view, MotionEvent motionEvent) {
    boolean scrollable = Utils.canVerticalScroll(inputEdit);
    Logger.i(scrollable);
    if (scrollable) {
      // 通知父容器，本控件内部消费事件
      view.getParent().requestDisallowInterceptTouchEvent(true);
      switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_UP:
          // 移开后释放
          view.getParent().requestDisallowInterceptTouchEvent(false);
          break;
      }
    } else {
      view.getParent().requestDisallowInterceptTouchEvent(false);
    }
    return false;
  }

  private void openMediaPicker() {
    // The checks run in order: storage permission, then login, then VIP or coin balance. A user
    // who is not VIP but has a positive balance can still pick a file.
    boolean hasPer = PermissionUtils.checkPermission(getActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    if (!hasPer) {
      // 无权限
      ArrayList<String> content = new ArrayList<>();
      content.add("存储权限用于获取SD卡中的文件,视频等!");
      ArrayList<String> authoritys = new ArrayList<>();
      authoritys.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
      com.py.wzzsp.utils.Utils.goPermission(getActivity(), content, authoritys);
      return;
    } else if (!UserManager.getInstance().isLogin()) {
      showError("请先登录");
      com.py.wzzsp.utils.Utils.goLogin(requireActivity());
    } else if (!VipManager.getInstance().isVip() && AiCoinManager.getInstance().getBalance() <= 0) {
      // Stops repeated taps within 500 ms from opening the dialog more than once.
      if (!com.py.wzzsp.utils.Utils.isFastDoubleClick(500)) {
        com.py.wzzsp.utils.Utils.showTip(
            getActivity(),
            "使用此功能需要开通VIP会员!",
            "取消",
            "开通",
            new ItemClickListener() {
              @Override
              public void onItemsClick(int index) {
                // Index 1 is the second button, "开通", which opens the VIP center.
                if (index == 1) {
                  startActivity(new Intent(getActivity(), VipCenterActivity.class));
                }
              }
            });
      }
    } else {
      // 选择音视频
      Intent intent = new Intent(getActivity(), AddMediaActivity.class);
      // The picked item comes back through an RxBus event whose trade number is "video", which
      // onRefresh checks for.
      intent.putExtra("type", "video");
      startActivity(intent);
    }
  }

  private void onAddClick(View view) {
    openMediaPicker();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    RxBus.get().unregister(this);
  }

  @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
  public void onRefresh(RxEvent rxEvent) {
    // Events that arrive after the view is gone are ignored, so the views below are never touched
    // then.
    if (isViewDestroyed()) {
      return;
    }
    if (rxEvent.type.equals("update_audio")) {
      Mp3Info info = rxEvent.getMp3Info();
      String tradeNo = rxEvent.getTradeNo();
      // The trade number marks where the event came from; events for other sources are ignored
      // here.
      if (tradeNo.equals("video")) {
        // The duration in milliseconds is compared against the configured limit in milliseconds.
        if (info.getDuration() <= AppConfig.getInstance().getExtractCopyFileTime()) {
          selectedMp3Info = info;
          titleView.setText(info.getTitle());
          durationView.setText("时长：" + LocalMusic.formatTime(selectedMp3Info.getDuration()));
          resultLayout.setVisibility(View.VISIBLE);
          emptyLayout.setVisibility(View.GONE);
          // Duration is sent in whole seconds, for example 65400 ms is sent as "65s".
          UmengUtil.extractEvent("本地短视频-" + selectedMp3Info.getDuration() / 1000 + "s");

          // The file URL goes to handler case 1000 as the key for the history lookup and, on a
          // miss, as the path to extract from.
          Message message = new Message();
          message.what = 1000;
          message.obj = selectedMp3Info.getUrl();
          handler.sendMessage(message);

        } else {
          // The message uses the minute value cut down in initViews, so a 90-second limit would
          // read as 1 minute.
          showError("时长超过" + maxDurationMinutes + "分钟");
        }
      }
    }
  }

  public void openResultPage() {
    Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
    // resultContent is null if nothing has been extracted or loaded from history yet.
    intent.putExtra("content", resultContent);
    startActivity(intent);
  }
}
