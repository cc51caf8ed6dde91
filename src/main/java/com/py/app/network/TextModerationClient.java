/*
 * Checks a piece of text with the Huawei Cloud moderation v3 SDK on a new background thread and
 * reports a verdict code to a TextChecker on that thread. Each call builds credentials and a
 * ModerationClient aimed at ApiClient.host and sends the text as a "comment" event. The response
 * maps to 0 for a pass, 1 for a rejection with the flagged segments, or 2 when anything throws.
 */
package com.py.app.network;

import com.py.wzzsp.utils.DebugLog;
import android.content.Context;

import com.huaweicloud.sdk.core.auth.BasicCredentials;
import com.huaweicloud.sdk.core.auth.ICredential;
import com.huaweicloud.sdk.moderation.v3.ModerationClient;
import com.huaweicloud.sdk.moderation.v3.model.RunTextModerationRequest;
import com.huaweicloud.sdk.moderation.v3.model.RunTextModerationResponse;
import com.huaweicloud.sdk.moderation.v3.model.TextDetectionDataReq;
import com.huaweicloud.sdk.moderation.v3.model.TextDetectionReq;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.network.rxhttp.ApiClient;

import java.util.ArrayList;
import java.util.List;

import app.callback.TextChecker;

public class TextModerationClient {
    Context mContext = null;
    public TextModerationClient(Context context){
        mContext = context;
    }
    public void moderateText(final String text , final TextChecker textCheckCallback ){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new credential and client are built on every call, so concurrent checks
                    // share nothing.
                    ICredential credentials = new BasicCredentials()
                            .withAk("YOUR_ACCESS_KEY")
                            .withSk("YOUR_SECRET_KEY")
                            .withIamEndpoint(ApiClient.host);
                    ModerationClient client = ModerationClient.newBuilder()
                            .withCredential(credentials)
                            .withEndpoint(ApiClient.host)
                            .build();

                    //1. 创建请求对象
                    RunTextModerationRequest request = new RunTextModerationRequest();
                    TextDetectionReq eventTracker = new TextDetectionReq();
                    TextDetectionDataReq textItem = new TextDetectionDataReq();
                    textItem.setText(text);
                    eventTracker.setData(textItem);
                    eventTracker.setEventType("comment");
                    request.setBody(eventTracker);

                    RunTextModerationResponse response = client.runTextModeration(request);
                    // The suggestion is compared case-sensitively with "pass", and any other value
                    // goes to the rejection branch.
                    if (response.getResult().getSuggestion().equals("pass")) {
                        //内容检测通过
                        textCheckCallback.checkText(0,null, "");
                    } else {
                        //内容检测不通过
                        List<String> stringList = new ArrayList<>();
                        String allText = "";
                        // Collects every segment of every detail, in order, into both the list and
                        // a comma-joined string. If one detail has segments a and b and the next
                        // has c, the list is [a, b, c] and allText is "a,b,c". An empty first
                        // segment leaves allText empty, so the next segment starts it with no
                        // leading comma.
                        for (int i=0;i<response.getResult().getDetails().size();i++){
                            for (int j=0;j<response.getResult().getDetails().get(i).getSegments().size();j++){
                                stringList.add(response.getResult().getDetails().get(i).getSegments().get(j).getSegment());

                                if (StringUtil.isEmpty(allText)) {
                                    allText = response.getResult().getDetails().get(i).getSegments().get(j).getSegment();
                                }else {
                                    allText = allText+","+response.getResult().getDetails().get(i).getSegments().get(j).getSegment();
                                }
                            }
                        }
                        textCheckCallback.checkText(1, stringList, allText);
                    }
                } catch (Exception e) {
                    DebugLog.Logger.log(e.getMessage());
                    // Any exception, including a response without result or details, reports code
                    // 2 with a null list and empty text. A pass uses that same shape.
                    textCheckCallback.checkText(2, null, "");
                }
            }
        }).start();
    }
}
