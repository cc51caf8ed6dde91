package com.py.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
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
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Backend;
import com.dmcbig.mediapicker.PickerActivity;
import com.py.app.network.ChatRequestManager;
import com.py.app.network.OrderSubmitter;
import com.py.app.network.SmsCodeSender;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.orhanobut.hawk.Hawk;
import com.py.player.manager.AppConfig;
import com.py.player.manager.BanManager;
import com.py.player.manager.LoginManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VideoGenerator;
import com.py.player.manager.VipManager;
import com.py.wzzsp.aiui.activity.personal.PersonalInfoCache;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.StreamEditText;

/**
 * Runs the app under Robolectric the way the system would: opens the activities the app starts,
 * delivers their results, and lets the main looper run for the time a user would wait.
 */
public final class AppDriver implements TestRule {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** Activities started for a result, not finished yet: {activity, caller, intent}. */
    private final List<Object[]> forResult = new ArrayList<>();
    /** What the app started in other apps (shares, system settings, the browser), oldest first. */
    public final List<Intent> sentOut = new ArrayList<>();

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
        // As in a new install: the sign-in, stream, ban and personal-info managers an earlier test
        // of this JVM made hold that test's app (its looper, context and clients), and Hawk's store
        // that app's preferences, which Robolectric has reset since.
        try {
            Class<?>[] types = {LoginManager.class, ChatRequestManager.class, BanManager.class, PersonalInfoCache.class, Hawk.class};
            for (Class<?> type : types) {
                java.lang.reflect.Field instance = type.getDeclaredField(type == Hawk.class ? "builder" : "instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Nor the server's settings an earlier test loaded: AppConfig keeps them in a static.
        org.robolectric.util.ReflectionHelpers.setStaticField(AppConfig.class, "instance", new AppConfig());
        // Nor the screens an earlier test left subscribed to RxBus's static bus: its works list would hand
        // that test's unfinished work to this test's generator (and database) on a refresh.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.hwangjr.rxbus.RxBus.class, "sBus", null);
        // A new process has no user signed in: the app keeps its user in a static, which outlives a test.
        UserManager.getInstance().clearUserInfo();
        // Nor a work in hand: VideoGenerator keeps the work it is making in a static too.
        VideoGenerator.getInstance().submitWorkInfo(null);
        // Nor a recent tap: the double-tap clocks are statics too (a result screen opened in the last
        // test would close this test's first one, ResultShowActivity's 5 s guard).
        try {
            Field clock = Utils.class.getDeclaredField("lastClickTime2");
            clock.setAccessible(true);
            clock.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Utils.lastClickTime = 0;
    }

    /**
     * Signs in as a user would by SMS: the app asks the stand-in for a code (W 1057) and logs in with
     * that phone through its own LoginManager. Returns null on success, else the app's message. Like a user
     * typing the number first, it taps "send" only after the app's fast-click window (Utils.isFastDoubleClick,
     * 800 ms of real time) of whatever ran before, which drops the tap without an answer.
     */
    public String signIn(String phone) {
        AtomicReference<String> outcome = new AtomicReference<>();
        // The time a user takes to type the number: the app drops a request that follows another
        // within 800 ms (Utils.isFastDoubleClick), such as those sent while it starts.
        await(() -> false, 1000);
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
            return String.valueOf(outcome.get());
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
        if (!await(() -> outcome.get() != null, 10000)) {
            return "login: no answer";
        }
        idle(500);
        return "".equals(outcome.get()) ? null : String.valueOf(outcome.get());
    }

    /**
     * Lets wall-clock time pass as a user's pause would: the app's fast-click guards
     * (Utils.isFastDoubleClick, 800 ms) drop a tap or request within that time of the last one, and
     * waitFor only advances the looper's clock.
     */
    public void pause() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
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
        pause(); // the app drops a request repeated within 800 ms, such as the membership check of the sign-in
        VipManager.getInstance().refreshVipInfo("");
        return await(() -> VipManager.getInstance().isVip(), 10000);
    }

    /** The works Room holds (table WorkInfo), read as the works tab reads them. */
    public List<DBWorkInfo> works() {
        AtomicReference<List<DBWorkInfo>> rows = new AtomicReference<>();
        LiveData<List<DBWorkInfo>> all = DBManager.getWorkInfoDao().queryAll();
        Observer<List<DBWorkInfo>> observer = rows::set;
        all.observeForever(observer);
        await(() -> rows.get() != null, 5000);
        all.removeObserver(observer);
        return rows.get();
    }

    /** Waits until the streamed result in this view of the screen has finished typing out, and returns it. */
    public String streamed(Activity screen, int id) {
        StreamEditText text = screen.findViewById(id);
        await(() -> text.length() > 0 && !text.isSending() && !text.isTyping(), 60000);
        return text.getText().toString();
    }

    /** On the media picker, ticks these rows of its file list, taps done, and returns the screen that follows. */
    public Activity pick(Activity picker, int... rows) {
        if (!(picker instanceof PickerActivity)) {
            throw new AssertionError("not the media picker: " + picker);
        }
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.ListView list = (android.widget.ListView) root.getChildAt(2);
        for (int row : rows) {
            list.performItemClick(list.getChildAt(row), row, row);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        return follow();
    }

    /**
     * On a maker, opens the music screen and chooses its first track: a tap downloads the track, one once it
     * is downloaded (past the fast-click window) chooses it and goes back. Returns the music screen.
     */
    public Activity chooseFirstMusic(Activity maker) throws InterruptedException {
        maker.findViewById(R.id.audio_ll).performClick();
        Activity music = follow();
        if (!tracksShow(music)) {
            throw new AssertionError("no track list on " + music);
        }
        android.widget.ListView tracks = music.findViewById(R.id.anchors_list);
        for (int tap = 0; tap < 8 && top() != maker; tap++) {
            Thread.sleep(1100);
            tracks.performItemClick(tracks.getAdapter().getView(0, null, tracks), 0, 0);
            await(() -> follow() == maker, 3000);
        }
        return music;
    }

    /** Waits until the music screen's track list shows tracks. */
    public boolean tracksShow(Activity music) {
        return await(() -> {
            android.widget.ListView tracks = music.findViewById(R.id.anchors_list);
            return tracks != null && tracks.getAdapter() != null && tracks.getAdapter().getCount() > 0;
        }, 10000);
    }

    /** The texts of the toasts shown so far, oldest first. */
    public List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (android.widget.Toast toast : shadowOf(app).getShownToasts()) {
            texts.add(org.robolectric.util.ReflectionHelpers.getField(shadowOf(toast), "text"));
        }
        return texts;
    }

    /**
     * Runs the main looper until the condition holds (background work such as network calls goes on
     * meanwhile in real time, and the looper's clock keeps pace). Returns whether it held before the timeout.
     */
    public boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        long last = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            long now = System.currentTimeMillis();
            idle(Math.max(20, now - last));
            last = now;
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
        open(intent);
        return follow();
    }

    private Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the looper run a moment, hands the result of each finished activity that was started for
     * one back to its caller, then opens each activity the app has started meanwhile; what it
     * started in other apps goes to sentOut.
     */
    public Activity follow() {
        idle(100);
        deliverResults();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Activity caller = top();
            int requestCode = shadowOf(opened.get(0).get()).getNextStartedActivityForResult().requestCode;
            if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                sentOut.add(next);
                continue;
            }
            Activity started = open(next);
            if (requestCode >= 0 && caller != null) {
                forResult.add(new Object[] {started, caller, next});
            }
            idle(100);
            deliverResults();
        }
        return top();
    }

    private void deliverResults() {
        for (Iterator<Object[]> it = forResult.iterator(); it.hasNext(); ) {
            Object[] started = it.next();
            Activity done = (Activity) started[0];
            if (done.isFinishing()) {
                it.remove();
                shadowOf((Activity) started[1]).receiveResult((Intent) started[2], shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
            }
        }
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

    /** Recreates the activity as the system does after a rotation, and returns the new one. */
    public Activity recreate(Activity activity) {
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get() == activity) {
                return controller.recreate().get();
            }
        }
        throw new AssertionError(activity + " was not opened here");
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

    /** As a test's @Rule: the test ends as the end of the process would (close()). */
    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    close();
                }
            }
        };
    }

    /**
     * Ends the test as the end of the process would: every window still shown (activities, dialogs) goes,
     * so an answer that comes late from a request's own thread lays out no view in the next test.
     */
    public void close() {
        for (View window : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
    }

    /** The activity's fragment of this type (also one nested in another), or null. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    /** Taps the list's item at this position as a user would, once it has scrolled into view. */
    public void tapItem(RecyclerView list, int position) {
        itemView(list, position).performClick();
    }

    /**
     * The view of the list's item at this position, scrolled into view (null if the list no longer
     * holds that position). A list that the placeholder layout gives no room is laid out at a phone
     * screen's size first.
     */
    public View itemView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        for (int i = 0; holder == null && i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + 1920);
            list.scrollToPosition(position);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    /** Taps the view showing exactly this text under root (or its nearest clickable parent). */
    public void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(100);
    }

    /**
     * Touches the view as a finger would: its scroll parents bring it into view, then a down and an up go
     * to its window's root at the view's centre on the screen, where whatever shows there takes them.
     * Fails when the view shows nowhere on the screen or has no size.
     */
    public void touch(View view) {
        if (view == null) {
            throw new AssertionError("no view to touch");
        }
        // The screen draws its frames, as a device does and Robolectric does not, so a scroll under way
        // (a pager's page sliding in) moves and ends as the screen shows it.
        View root = view.getRootView();
        Canvas screen = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        root.draw(screen);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(100);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            throw new AssertionError(view + " does not show on the screen (" + view.getWidth() + "x" + view.getHeight()
                    + " at " + at[0] + "," + at[1] + ", shown " + shown + ")");
        }
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, down + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        for (int frame = 0; frame < 6; frame++) {
            idle(100);
            root.draw(screen);
        }
    }

    /**
     * Drags a finger across the view, down (dy &gt; 0: pull to refresh) or up (dy &lt; 0: pull to load
     * more), and lifts it.
     */
    public void drag(View view, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 0 : -dy;
        float[] steps = {y, y + dy / 2, y + dy, y + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < steps.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + i * 50L, actions[i], x, steps[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(100);
    }

    /** The view showing exactly this text under root, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type under root (depth first), e.g. a screen's only list, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps what shows the text, as a user would: in the dialog on top if one shows over the top
     * activity, else on that activity; the tap goes to the nearest clickable view around the text, or to the list
     * item that holds it. Returns the activity on top afterwards. Fails when nothing shows the text.
     */
    public Activity tap(String text) {
        View view = find(shown(), text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return follow();
            }
            view = parent;
        }
        view.performClick();
        return follow();
    }

    /** Taps the view with that id on the activity on top; returns the activity on top afterwards. */
    public Activity tap(int id) {
        View view = top().findViewById(id);
        if (view == null || !view.isShown()) {
            throw new AssertionError("no view shows with id " + id);
        }
        view.performClick();
        return follow();
    }

    /** Whether the dialog on top (if one shows over the top activity), else that activity, shows the text. */
    public boolean shows(String text) {
        return find(shown(), text) != null;
    }

    private View shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return dialog != null && dialog.isShowing() && owner == top() ? dialog.getWindow().getDecorView()
                : top().getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity the app has asked for and that is not open yet, or null. */
    public Intent nextStarted() {
        return shadowOf(app).peekNextStartedActivity();
    }

    /**
     * Taps as the runnable says and returns the screen the app asked for (null if none), after
     * opening it and going back to the activity given.
     */
    public String opensScreen(Runnable tap, Activity back) {
        tap.run();
        Intent next = nextStarted();
        follow();
        backTo(back);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Goes back to this activity as back presses would: the ones above finish and are destroyed,
     * and it resumes (so what follows the top activity, such as DialogX, sees it again).
     */
    public Activity backTo(Activity activity) {
        while (top() != null && top() != activity) {
            finish(top());
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(opened)) {
            Activity shown = controller.get();
            if (shown.isFinishing() && !shown.isDestroyed()) {
                controller.pause().stop().destroy();
            } else if (shown == activity) {
                controller.pause().resume();
            }
        }
        idle(100);
        return activity;
    }

    public void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The title of the page the activity's WebView (webView1) loaded last, as the server answers it; throws if it does not. */
    public static String pageTitle(Activity activity) throws IOException {
        String url = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        return page.replaceAll("(?s).*<title>(.*?)</title>.*", "$1");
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

    /**
     * The distinct colours of the newest picture the app saved to its album folder (CommonConfig.getImagePath()),
     * as @GraphicsMode(NATIVE) draws it: a QR code or a photo shows hundreds, plain placeholders and words a few.
     */
    public static int savedPictureColours() {
        File[] saved = new File(com.py.wzzsp.utils.CommonConfig.getImagePath()).listFiles((dir, name) -> name.startsWith("img_"));
        File newest = saved[0];
        for (File file : saved) {
            newest = file.getName().compareTo(newest.getName()) > 0 ? file : newest; // img_<time>.png
        }
        Bitmap picture = android.graphics.BitmapFactory.decodeFile(newest.getPath());
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return (int) java.util.Arrays.stream(pixels).distinct().count();
    }

    /** Runs this machine's ffmpeg (quiet, overwriting) with the arguments, e.g. to put a test clip on the device. */
    public static void ffmpeg(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        command.addAll(List.of(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException(out);
        }
    }

    /** The picture of a video at the given second, as ffmpeg decodes it (RGB). */
    public static java.awt.image.BufferedImage frame(File video, double seconds) throws IOException, InterruptedException {
        File png = File.createTempFile("frame", ".png");
        ffmpeg("-ss", String.valueOf(seconds), "-i", video.getPath(), "-frames:v", "1", png.getPath());
        return javax.imageio.ImageIO.read(png);
    }

    /**
     * The {@link #dark} pixels (black bars, subtitle outlines) in the columns at the left and right edges
     * of the video's pictures at these seconds.
     */
    public static int darkAtSides(File video, double... seconds) throws IOException, InterruptedException {
        int dark = 0;
        for (double s : seconds) {
            java.awt.image.BufferedImage picture = frame(video, s);
            for (int y = 0; y < picture.getHeight(); y++) {
                for (int x : new int[]{1, picture.getWidth() - 2}) {
                    dark += dark(picture.getRGB(x, y)) ? 1 : 0;
                }
            }
        }
        return dark;
    }

    /** Whether a pixel (RGB) is darker than any picture the stand-in draws: every channel under 64. */
    public static boolean dark(int rgb) {
        return Math.max(rgb >> 16 & 0xff, Math.max(rgb >> 8 & 0xff, rgb & 0xff)) < 64;
    }

    /**
     * What ffprobe reads in a media file: its format, length in whole seconds and streams (type,
     * and size for pictures), e.g. "mov,mp4,m4a,3gp,3g2,mj2 2s video:64x64,audio"; "unreadable" if none.
     */
    public static String describe(File file) throws IOException, InterruptedException {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "format=format_name,duration:stream=codec_type,width,height", "-of", "compact=nk=1", file.getPath()).start();
        String[] lines = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim().split("\n");
        if (p.waitFor() != 0) {
            return "unreadable";
        }
        List<String> streams = new ArrayList<>();
        String format = "";
        for (String line : lines) {
            String[] f = line.split("\\|");
            if (f[0].equals("stream")) {
                streams.add(f[1] + (f.length > 3 && !f[2].isEmpty() ? ":" + f[2] + "x" + f[3] : ""));
            } else if (f[0].equals("format")) {
                format = f[1] + " " + Math.round(Double.parseDouble(f[2])) + "s ";
            }
        }
        return format + String.join(",", streams);
    }
}
