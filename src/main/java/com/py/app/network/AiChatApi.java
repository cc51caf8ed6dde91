package com.py.app.network;

import android.annotation.SuppressLint;

import com.py.app.DeviceInfoCollector;
import com.py.wzzsp.network.rxhttp.HttpHelper;

import java.util.Map;

import app.callback.FailableCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.RxHttp;

/**
 * Text-to-image for the AI art screen (1083). The raw answer goes to onSuccess, code, message and
 * flagged words included, because the screen judges them itself; only a transport error fails.
 */
public class AiChatApi {

    @SuppressLint("CheckResult")
    public void requestArtText(Map<String, Object> paramMap, final FailableCallback callback) {
        RxHttp.postJson("/tuiwen/tts/api/c=1083&v=3.0&t=" + DeviceInfoCollector.getInstance().getServerTime() + "&a=wzzsp")
                .setDomainToApiIfAbsent()
                .add("cmd", HttpHelper.getPseudoCommandName("1083"))
                .add("param", paramMap)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, error -> callback.onFailed("数据获取失败"));
    }
}
