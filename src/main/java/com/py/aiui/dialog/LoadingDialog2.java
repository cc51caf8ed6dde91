package com.py.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zyao89.view.zloading.Z_TYPE;

public class LoadingDialog2 {

    private com.zyao89.view.zloading.u5a61u9509u7aa6_2 loadingView;
    private Context context;
    private Dialog dialog;
    private LoadingListener listener;

    /**
     * The context must be an Activity because updateProgress casts it. Clicking the loading view
     * routes to cancel() of this class.
     */
    public LoadingDialog2(Context context, String msg, LoadingListener listener) {
        this.context = context;
        this.listener = listener;
        loadingView = new com.zyao89.view.zloading.u5a61u9509u7aa6_2(context);
        loadingView.鋒旮劋臫癭噤噉供煰(Z_TYPE.CIRCLE_CLOCK)
                .刢獔砒佧鰑婫鯵(Color.parseColor("#3A9FFB"))
                .塱悀郩勵壈暠桕刴沵丞(msg)
                .虀護肥箴悽(16.0F)
                .玃軁快珙啧鑜牆畢(0.5)
                .棺寫嫈钹錛转萨雽劅赁托(false)
                .耴鱕(Color.parseColor("#cc111111"))
                .篙窧栃蓟资(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                    }
                });
        loadingView.孎鉆衚攏藽讶(false);
        loadingView.棺寫嫈钹錛转萨雽劅赁托(false);
        loadingView.焅訖醅嵿篧倜禮(Color.parseColor("#ffffff"));
    }

    /**
     * Waits 1500 ms, then reports 0..100 at 65 ms per step. That is 101 steps, about 6.6 s, so
     * roughly 8.1 s in all. An interrupt ends the loop early.
     */
    private void startProgressThread() {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    for (int i = 0; i <= 100; i++) {
                        Thread.sleep(65);
                        updateProgress(i);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(run).start();
    }

    public void setLoadingText(String msg) {
        loadingView.塱悀郩勵壈暠桕刴沵丞(msg);
    }

    /**
     * Posts to the UI thread so it can be called from the worker thread.
     */
    public void updateProgress(final int progress) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Values below 99 show the percentage text; 99 and above show the fixed finishing
                // text.
                if (progress < 99) {
                    loadingView.塱悀郩勵壈暠桕刴沵丞("处理中" + progress + "%");
                } else {
                    loadingView.塱悀郩勵壈暠桕刴沵丞("即将完成。。。");
                }
            }
        });
    }

    public void onFinished() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete2();
                }
            }
        });
    }

    public void showLoading() {
        loadingView.show();
    }

    public void dismiss() {
        loadingView.昔卉();
    }

    public void cancel() {
        loadingView.棞佹掰檅嬚挋戸澀景鑯琿();
        if (listener != null) {
            listener.onCancel2();
        }
    }

    public interface LoadingListener {
        void onComplete2();

        void onCancel2();
    }
}
