/*
 * Shows the consent screen: the app name, links to the privacy policy and user agreement, and a
 * list of requested permissions with reasons. Each highlighted link opens HelpActivity with the
 * matching title and URL. Confirming posts "agree_xieyi" on the "refresh" tag, while cancelling or
 * pressing back posts "refuse_xieyi". The screen then finishes, leaving SplashActivity to act on
 * the answer.
 */
package com.py.wzzsp.aiui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.mine.HelpActivity;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.Utils;

import app.ui.binding.ActivityStatementBinding;

public class StatementActivity extends BaseVBActivity<ActivityStatementBinding> implements View.OnClickListener {

    TextView nameView,xieyiView,cancelView,sureView,contentView;

    @Override
    protected void initView() {
        nameView = findViewById(R.id.m_name_tv);
        xieyiView = findViewById(R.id.m_xieyi_tv);
        cancelView = findViewById(R.id.m_cancle_tv);
        sureView = findViewById(R.id.m_sure_tv);
        contentView = findViewById(R.id.m_content_tv);
        nameView.setText("感谢您使用" + getString(R.string.app_name));
        String xieyiContent = new String("您可通过阅读完整的《隐私政策》及《用户协议》了解详情。");
        SpannableStringBuilder builder = new SpannableStringBuilder(xieyiContent);
        // 9..15 covers 《隐私政策》, 16..22 covers 《用户协议》
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        // Span ends are exclusive and the offsets are tied to the literal text, so any change to
        // its wording means these numbers must be recomputed.
        builder.setSpan(privacySpan, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(redSpan, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A separate colour span is needed for each range, because setting the same span object
        // again on a builder moves it rather than adding a second range.
        ForegroundColorSpan redSpans = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        builder.setSpan(userAgreementSpan, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(redSpans, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans in this text receive taps.
        xieyiView.setMovementMethod(LinkMovementMethod.getInstance());
        xieyiView.setText(builder);

        String mcontentStr = new String("     1.存储-用于缓存发音人、作品、示例等数据，获取本地音频相关信息用于添加作品背景音乐。\n" +
                "    2.设备信息-用于获取IP地址、Wi-Fi、MAC地址、国际移动设备识别码(IMEI)、国际移动用户识别码(IMSI)、唯一设备识别码（Android ID/IDFA/OPENUDID/GUID/ICCID）、设备序列号（MEID）、产品序列号（SN码）、SIM卡信息等设备识别符以判断用户身份、用于帮助app统计线上崩溃和机型信息。\n" +
                "    3.相机-用于作品导出到电脑/U盘，及拍照朗读等功能。\n" +
                "    4.获取手机软件安装列表-使用第三方登录或进行作品分享，支付时，需识别是否安装相应软件，以调起该软件进行登录授权、分享、支付。\n" +
                "    5.其它权限请查看隐私政策详情。");

        SpannableStringBuilder mbuilder = new SpannableStringBuilder(mcontentStr);
        // highlights "隐私政策" near the end of the text
        ForegroundColorSpan redSp = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        // The last seven characters are 隐私政策详情。, so length-7 to length-3 covers exactly the four
        // characters before 详情。.
        mbuilder.setSpan(privacySpan, mcontentStr.length() - 7, mcontentStr.length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mbuilder.setSpan(redSp, mcontentStr.length() - 7, mcontentStr.length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(mbuilder);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
        // Back counts as a refusal, so SplashActivity records it and shows its own statement
        // dialog instead of the user simply leaving consent undecided.
        RxBus.get().post("refresh",new RxEvent("refuse_xieyi"));
        finish();
    }
    /**
     * The same span object is attached to both builders, so every privacy link on this screen
     * opens the same page.
     */
    ClickableSpan privacySpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            HelpActivity.launchWithTitle(StatementActivity.this,  getString(R.string.app_name) + "隐私政策",Utils.getPricacyUrl());
        }
    };

    ClickableSpan userAgreementSpan= new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            HelpActivity.launchWithTitle(StatementActivity.this,  "用户服务条款",Utils.getUserStatementUrl());
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the confirm and cancel views are registered with this listener; any other id is
        // ignored.
        if (id == R.id.m_sure_tv) {
            RxBus.get().post("refresh",new RxEvent("agree_xieyi"));
            finish();
        } else if (id == R.id.m_cancle_tv) {
            RxBus.get().post("refresh",new RxEvent("refuse_xieyi"));
            finish();
        }
    }
}
