/*
 * Shows a warning dialog whose icon, text and button label depend on dialogType. For the violation
 * branch they also depend on violationCount compared with the ban number from AppConfig. Both
 * values are read in onCreate, so setType and setViolationCount must be called before the dialog
 * is first shown. Tapping the confirm row dismisses the dialog, and for type 2 only it first calls
 * Utils.goService.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;
import com.py.player.manager.AppConfig;
import com.py.wzzsp.utils.Utils;
import androidx.annotation.NonNull;

/**
 * 提示Dialog
 */
public class NoticeDialog extends Dialog implements View.OnClickListener {

    ImageView speakIv,noticeIv,closeIv;
    TextView tipTv,sureTv;
    LinearLayout sureLl;
    int violationCount;
    Context context;
    int dialogType;  //1是严禁发言  2是封号

    public NoticeDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if(i == R.id.m_close_iv){
            dismiss();

        }
        else if(i == R.id.m_sure_ll){
            if(dialogType == 2){
                Utils.goService(0,context);
            }
            dismiss();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);

        closeIv = findViewById(R.id.m_close_iv);

        speakIv = findViewById(R.id.m_speak_iv);
        noticeIv = findViewById(R.id.m_notice_iv);
        tipTv = findViewById(R.id.m_tip_tv);
        sureTv  = findViewById(R.id.m_sure_tv);
        sureLl  = findViewById(R.id.m_sure_ll);

        // Type 1 shows a fixed notice; every other value, including the default 0, takes the
        // violation branch.
        if (dialogType == 1){
            speakIv.setVisibility(View.GONE);
            noticeIv.setImageResource(R.mipmap.icon_notice);
            tipTv.setText("本平台始终拥护中国共产党的领导，坚持一个中国原则，坚决抵制任何反动言论，立志建设一个美好的网络环境，您如果在使用中出现不合规发言，平台将在提醒后采取强制封号措施，为了您能正常使用本平台对话，请您在使用中理智文明发言。");
            sureTv.setText("确定");
        }else{
            speakIv.setVisibility(View.VISIBLE);
            noticeIv.setImageResource(R.mipmap.icon_speak_tip);
            // With a ban number of 3, a count of 2 shows the warning naming 3 violations, while a
            // count of 3 or more asks the user to contact support.
            if (violationCount <  AppConfig.getInstance().getBanNum()){
                tipTv.setText("您的账号存在违规，请注意违规" + AppConfig.getInstance().getBanNum() + "次后账号即将封禁。");
            }else {
                tipTv.setText("您的账号存在违规，请联系客服解封");
            }
            sureTv.setText("联系客服");
        }

        sureLl.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    /**
     * Only stores the value; it changes the layout only if set before onCreate runs.
     */
    public void setType(int type){
        this.dialogType = type;
    }

    public void setViolationCount(int number) {
        this.violationCount = number;
    }
}
