package com.py.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Backend;
import com.py.app.network.OrderSubmitter;
import com.py.app.network.SmsCodeSender;
import com.py.player.manager.LoginManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.ApiCallbacks;

/**
 * Runs the app under Robolectric the way the system would: opens the activities the app starts,
 * delivers their results, and lets the main looper run for the time a user would wait.
 */
public final class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Starts the backend stand-in (once per test sandbox, on a free port) before the app reads its setting,
     * puts the device online as a phone on Wi-Fi is (its active network has internet access) and starts
     * with no user signed in.
     */
    public AppDriver() {
        if (Backend.url() == null) {
            Backend.start(0);
        }
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // A new process has no user signed in: the app keeps its user in a static, which outlives a test.
        UserManager.getInstance().clearUserInfo();
    }

    /**
     * Signs in as a user would by SMS: the app asks the stand-in for a code (W 1057) and logs in with
     * that phone through its own LoginManager. Returns null on success, else the app's message. Like a user
     * typing the number first, it taps "send" only after the app's fast-click window (Utils.isFastDoubleClick,
     * 800 ms of real time) of whatever ran before, which drops the tap without an answer.
     */
    public String signIn(String phone) {
        AtomicReference<String> outcome = new AtomicReference<>();
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        new SmsCodeSender(app).sendSmsCode(new ApiCallbacks.Callback() {
            @Override
            public void onSuccess(String code) {
                outcome.set("");
            }

            @Override
            public void onFailed(String info) {
                outcome.set("sms: " + info);
            }
        }, phone);
        if (!await(() -> outcome.get() != null, 10000)) {
            return "sms: no answer";
        }
        if (!"".equals(outcome.get())) {
            return outcome.get();
        }
        outcome.set(null);
        LoginManager.getInstance(app).loginWithPhone(phone, new LoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
                outcome.set("");
            }

            @Override
            public void onFailed(String errorMsg) {
                outcome.set(errorMsg == null ? "failed" : errorMsg);
            }
        });
        await(() -> outcome.get() != null, 10000);
        idle(500);
        return "".equals(outcome.get()) ? null : outcome.get();
    }

    /**
     * Buys a month of VIP as a signed-in user would: the app orders it (W 1175), the test pays that
     * order through the stand-in, and the app asks again for its membership. Returns whether it is VIP now.
     */
    public boolean buyVip() {
        AtomicReference<String> order = new AtomicReference<>();
        new OrderSubmitter(app).submitOrder(new OrderSubmitter.OrderCallback() {
            @Override
            public void onSuccess(String productInfo) {
                order.set(Backend.lastOrderId());
            }

            @Override
            public void onFailed(String resp) {
                order.set("");
            }
        }, 29.9, 39.9, "1", "vip_month", "vip_month", "0", "", "1");
        await(() -> order.get() != null, 10000);
        Backend.markPaid(order.get());
        VipManager.getInstance().refreshVipInfo("");
        return await(() -> VipManager.getInstance().isVip(), 10000);
    }

    /**
     * Runs the main looper until the condition holds (background work such as network calls goes on
     * meanwhile in real time, and the looper's clock keeps pace). Returns whether it held before the timeout.
     */
    public boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle(20);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Creates the app's service as the system would when a client binds it, so bindService hands
     * the service's own binder to the client (Robolectric alone hands over null). Returns the service.
     */
    public <S extends Service> S serve(Class<S> type) {
        S service = Robolectric.buildService(type).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(new Intent(app, type)));
        return service;
    }

    /** Starts the manifest's launcher activity and follows the activities it opens. */
    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /**
     * Starts the app as a first-time user does: the launcher activity, "agree" on the consent screen,
     * then the wait until MainActivity shows. Returns the activity on top.
     */
    public Activity startApp() {
        launch();
        Activity shown = waitFor(500);
        View agree = shown.findViewById(R.id.m_sure_tv);
        if (agree != null) {
            agree.performClick();
        }
        return waitFor(2000);
    }

    /** Starts the activity the intent names (as the system would) and follows what it opens. */
    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            return follow();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the looper run a moment, then opens each activity the app has started meanwhile. */
    public Activity follow() {
        idle(100);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
        return top();
    }

    /** Waits as a user would: the main looper runs for that long, then new activities open. */
    public Activity waitFor(long millis) {
        idle(millis);
        return follow();
    }

    /**
     * Waits until the app has opened an activity of this type (requests before it go on in real
     * time), following what it opens meanwhile. Returns the activity on top.
     */
    public Activity awaitTop(Class<? extends Activity> type, long timeoutMillis) {
        await(() -> type.isInstance(follow()), timeoutMillis);
        return top();
    }

    /** Finishes the activity as its back press would, and returns to the one below. */
    public Activity finish(Activity activity) {
        activity.finish();
        return follow();
    }

    /** The activity on top: the newest one that is not finishing. */
    public Activity top() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity activity = opened.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Taps the list's item at this position as a user would. */
    public void tapItem(RecyclerView list, int position) {
        item(list, position).performClick();
    }

    /**
     * The view of the list's item at this position, once scrolled into view (null if the list no
     * longer holds that position). A list the placeholder layout gives no room is first laid out at
     * the size of a phone screen.
     */
    public View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            int width = list.getWidth() > 0 ? list.getWidth() : 1080;
            int height = list.getHeight() > 0 ? list.getHeight() : 1920;
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    public void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Draws the activity's window as it shows into a PNG file. */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Robolectric reads no media: with {@code @Config(shadows = {AppDriver.MediaPlayerFiles.class,
     * AppDriver.MediaRetrieverFiles.class})} MediaPlayer and MediaMetadataRetriever learn a local
     * file's length (ms) and picture size from this machine's ffprobe, as the device would read them.
     */
    @Implements(MediaPlayer.class)
    public static class MediaPlayerFiles extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void setDataSource(String path) throws IOException {
            addMediaInfo(DataSource.toDataSource(path), new MediaInfo(Integer.parseInt(probe(path, 9, "0")), 0));
            super.setDataSource(path);
        }
    }

    @Implements(MediaMetadataRetriever.class)
    public static class MediaRetrieverFiles extends ShadowMediaMetadataRetriever {
        private String path;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            this.path = path;
        }

        @Implementation
        @Override
        protected String extractMetadata(int key) {
            return probe(path, key, null);
        }
    }

    /** One MediaMetadataRetriever key (duration 9, width 18, height 19, rotation 24) of a file, by ffprobe. */
    public static String probe(String path, int key, String missing) {
        String entry = key == 9 ? "format=duration" : key == 18 ? "stream=width" : key == 19 ? "stream=height" : key == 24 ? "stream_tags=rotate" : null;
        if (path == null || entry == null || !new File(path).isFile()) {
            return missing;
        }
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entry,
                    "-of", "default=nw=1:nk=1", path).start();
            String out;
            try (InputStream in = p.getInputStream()) {
                out = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim().split("\\s+")[0];
            }
            p.waitFor();
            if (out.isEmpty() || out.equals("N/A")) {
                return missing;
            }
            return key == 9 ? String.valueOf(Math.round(Double.parseDouble(out) * 1000)) : out;
        } catch (IOException | InterruptedException | NumberFormatException e) {
            return missing;
        }
    }
}
