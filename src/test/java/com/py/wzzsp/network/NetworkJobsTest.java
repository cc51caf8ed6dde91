package com.py.wzzsp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.py.aiui.fragment.HomeFragment;
import com.py.aiui.fragment.MineFragment;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.app.network.ChatRequestManager;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.mine.LoginActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.network.bean.ParamsInfos;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import okhttp3.sse.EventSource;

/** The request families through the app's interceptors against the backend stand-in, and ApiClient's gates and error paths. */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /** What a callback was told: "ok:<body>", "fail:<text>", "fail<code>:<text>". */
    static final class Outcome implements ApiCallbacks.Callback {
        final List<String> got = new ArrayList<>();

        @Override
        public void onSuccess(String result) {
            got.add("ok:" + result);
        }

        @Override
        public void onFailed(String code, List<String> result) {
            got.add("fail" + code + ":" + result);
        }

        @Override
        public void onFailed(String code, String result) {
            got.add("fail" + code + ":" + result);
        }

        @Override
        public void onFailed(String result) {
            got.add("fail:" + result);
        }
    }

    private Outcome await(Outcome o, int answers) {
        driver.await(() -> o.got.size() >= answers, 10000);
        return o;
    }

    @Test
    public void wFamilyFillsTheHomeAndMineTabs() throws Exception {
        MainActivity main = (MainActivity) driver.startApp();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(driver.await(() -> home.getBinding().viewPager.getAdapter() != null
                && home.getBinding().homeHotColumn.getAdapter() != null, 10000));
        assertEquals(2, home.getBinding().viewPager.getAdapter().getCount()); // W 1209: the data file's home tabs
        assertEquals(2, home.getBinding().homeHotColumn.getAdapter().getItemCount()); // W 1192

        assertNull(driver.signIn("13800000601"));
        main.getBinding().mineLl.performClick();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().get(4);
        assertTrue(driver.await(() -> "0张".equals(mine.getBinding().imageFrequencyTv.getText().toString()), 10000)); // W 1180
    }

    @Test
    public void tFamilyRoundTrip() throws Exception {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13800000602"));
        Outcome o = new Outcome();
        ApiClient.requestCmdWithLogin(main, "1034", "{\"text\":\"第一句。第二句。\"}", 0, o);
        await(o, 1);
        assertTrue(o.got.toString(), o.got.get(0).startsWith("ok:"));
        JSONObject answer = new JSONObject(o.got.get(0).substring(3));
        assertEquals(200, answer.getInt("code"));
        assertEquals("第一句。第二句。", answer.getJSONArray("data").getJSONObject(0).getString("screenWords"));
    }

    @Test
    public void cFamilyStreamsTheAnswer() {
        driver.startApp();
        assertNull(driver.signIn("13800000603"));
        assertTrue(driver.buyVip()); // a member's writing: the server gives no one free answers
        StringBuilder text = new StringBuilder();
        boolean[] closed = {false};
        ParamsInfos params = new ParamsInfos();
        params.content = "今天天气很好。";
        ChatRequestManager.getInstance().sendPseudoBd(params, new app.callback.QuestionCallback() {
            @Override
            public void onStream(EventSource source, String question, String id, String result) {
                try {
                    text.append(new JSONObject(result).getString("data"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onCancel() {
                closed[0] = true;
            }
        });
        assertTrue(driver.await(() -> closed[0], 10000));
        assertFalse(text.toString().isEmpty());
    }

    @Test
    public void tlFamilyRoundTrip() throws Exception {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13800000606"));
        Map<String, Object> params = new HashMap<>();
        params.put("url", Backend.url() + "/article/a1");
        Outcome o = new Outcome();
        ApiClient.requestTools(main, "1100", params, o);
        await(o, 1);
        assertTrue(o.got.toString(), o.got.get(0).startsWith("ok:"));
        assertFalse(new JSONObject(o.got.get(0).substring(3)).getJSONObject("data").getString("content").isEmpty());
    }

    @Test
    public void tCommandsNeedALoginExceptTheWhitelistAndVideoOnesVipOrDuration() {
        MainActivity main = (MainActivity) driver.startApp();
        Outcome open = new Outcome();
        ApiClient.requestCmdWithLogin(main, "1077", "", 0, open);
        assertTrue(await(open, 1).got.get(0).startsWith("ok:"));

        Outcome closed = new Outcome();
        ApiClient.requestCmdWithLogin(main, "1031", "{\"currentPage\":1}", 0, closed);
        assertEquals(List.of("fail:"), closed.got);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        assertNull(driver.signIn("13800000604"));
        main.getBinding().mineLl.performClick(); // the video minutes left come with Mine's quota (W 1180)
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().get(4);
        assertTrue(driver.await(() -> "0张".equals(mine.getBinding().imageFrequencyTv.getText().toString()), 10000));
        Outcome video = new Outcome();
        ApiClient.requestCmdWithLogin(main, "1036", "{\"text\":\"一句话。\"}", 0, video);
        assertEquals(List.of("fail:请开通会员"), video.got);
        Intent vip = nextStarted();
        assertEquals(VipCenterActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(0, vip.getIntExtra("key", -1));
    }

    @Test
    public void errorPaths() throws Exception {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13800000605"));
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        Outcome offline = new Outcome();
        ApiClient.requestCmdWithLogin(main, "1034", "{\"text\":\"离线。\"}", 0, offline);
        assertEquals(List.of("fail500:没有网络,请联网", "fail:没有网络,请联网"), offline.got);
        shadowOf(cm).setDefaultNetworkActive(true);

        Outcome empty = await(request(main, "1035", "{\"type\":1}"), 1); // 400 with the server's text
        assertEquals(List.of("fail:文案不能为空"), empty.got);
        Outcome unknown = await(request(main, "1999", "{}"), 2); // 405 reported, then the code check
        assertEquals(List.of("fail:未知命令1999", "fail:未知命令1999"), unknown.got);

        Outcome flagged = await(request(main, "1034", "{\"text\":\"赌博。\"}"), 2);
        assertEquals("fail200:[赌博]", flagged.got.get(0));
        Outcome again = request(main, "1034", "{\"text\":\"赌博。\"}");
        assertEquals(List.of("fail:"), again.got);
        assertEquals("请调整文案后重试", ShadowToast.getTextOfLatestToast());

        await(request(main, "1034", "{\"text\":\"毒品。\"}"), 2);
        await(request(main, "1034", "{\"text\":\"诈骗。\"}"), 2); // the third flagged text bans the user
        Outcome banned = await(request(main, "1034", "{\"text\":\"正常。\"}"), 1);
        assertEquals("fail:", banned.got.get(0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // 406: the ban notice
    }

    /** A T request as the app sends it, after the fast-click window of the one before. */
    private Outcome request(Activity activity, String cmd, String json) throws InterruptedException {
        Thread.sleep(850);
        Outcome o = new Outcome();
        ApiClient.requestCmdWithLogin(activity, cmd, json, 0, o);
        return o;
    }

    private Intent nextStarted() {
        Intent next = shadowOf(driver.top().getApplication()).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().contains("Login")
                && !next.getComponent().getClassName().contains("VipCenter")) {
            next = shadowOf(driver.top().getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
