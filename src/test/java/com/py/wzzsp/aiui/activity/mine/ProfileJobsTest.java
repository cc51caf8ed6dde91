/*
 * Drives the Mine tab's profile jobs end to end under Robolectric. Each test starts the app
 * through the AppDriver rule, signs in its own phone number so accounts never share state on the
 * backend, and opens the Mine tab. It then works the screens by clicking views and taking the
 * activity each click starts from driver.follow(). Checks rest on toasts, on what the profile
 * screen shows when it is reopened, on UserManager's sign-in state and on Backend's records. The
 * field main is set by signedInOnMine and is read by openProfile and the assertions, so
 * signedInOnMine must run first in every test.
 */
package com.py.wzzsp.aiui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.player.manager.UserManager;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.SPUtils;

/** The profile jobs of the Mine tab: edit the profile, bind a phone, set the avatar, log out, delete the account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ProfileJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private Activity main;

    /**
     * Sign-in is treated as successful only when signIn returns null. The 1500 ms idle after
     * switching to the Mine tab gives it time to settle before any test reads its views.
     */
    private Activity signedInOnMine(String phone) {
        main = driver.startApp();
        assertNull(driver.signIn(phone));
        main.findViewById(R.id.m_mine_ll).performClick();
        driver.idle(1500);
        return main;
    }

    /**
     * Needs main to be set already. The opened activity's toString is the failure message, so a
     * wrong screen is named in the report.
     */
    private Activity openProfile() {
        driver.touch(main.findViewById(R.id.m_userinfo_ll));
        Activity profile = driver.follow();
        assertTrue(profile.toString(), profile instanceof UserInfoActivity);
        return profile;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editTheProfile() {
        signedInOnMine("13800000921");
        Activity profile = openProfile();
        // A fresh account is expected to show 用户 followed by the last four digits of its number:
        // 13800000921 gives 用户0921.
        assertEquals("用户0921", text(profile, R.id.m_username_et));
        assertEquals("13800000921", text(profile, R.id.m_phone_et));
        ((EditText) profile.findViewById(R.id.m_username_et)).setText("小王");
        profile.findViewById(R.id.m_save_tv).performClick();
        // Saving closes the profile screen once it completes, so the test awaits isFinishing for
        // up to 10 s instead of sleeping for a fixed time.
        assertTrue(driver.await(profile::isFinishing, 10000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Reopening the profile from main proves the new name was stored, not just typed into the
        // field.
        assertEquals("小王", text(openProfile(), R.id.m_username_et));
    }

    @Test
    public void bindAnotherPhone() {
        signedInOnMine("13800000922");
        openProfile().findViewById(R.id.m_phone_et).performClick();
        Activity bind = driver.follow();
        assertTrue(bind.toString(), bind instanceof BindMobileActivity);
        String phone = "13800000923";
        ((EditText) bind.findViewById(R.id.m_phone_et)).setText(phone);
        // Spaces the code request from the taps before it, so it is not sent while earlier work is
        // still running.
        driver.pause();
        bind.findViewById(R.id.m_code_tv).performClick();
        assertTrue(driver.await(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()), 10000));
        ((EditText) bind.findViewById(R.id.m_code_et)).setText("000000".equals(Backend.lastSmsCode(phone)) ? "111111" : "000000");
        bind.findViewById(R.id.m_bind_tv).performClick();
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.m_code_et)).setText(Backend.lastSmsCode(phone));
        bind.findViewById(R.id.m_bind_tv).performClick();
        assertTrue(driver.await(bind::isFinishing, 10000));
        driver.waitFor(1500);
        // The profile is read afresh after the bind screen has closed, so the new number must come
        // from the stored account.
        assertEquals(phone, text(openProfile(), R.id.m_phone_et));
    }

    @Test
    public void bindRefusesTheCodeOfAnotherNumber() {
        signedInOnMine("13800000927");
        openProfile().findViewById(R.id.m_phone_et).performClick();
        Activity bind = driver.follow();
        // The code is requested for asked, then the number field is switched to other before
        // binding. A code must only bind the number it was sent to, so this attempt is refused.
        String asked = "13800000928", other = "13800000929";
        ((EditText) bind.findViewById(R.id.m_phone_et)).setText(asked);
        driver.pause();
        bind.findViewById(R.id.m_code_tv).performClick();
        assertTrue(driver.await(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()), 10000));
        ((EditText) bind.findViewById(R.id.m_phone_et)).setText(other);
        ((EditText) bind.findViewById(R.id.m_code_et)).setText(Backend.lastSmsCode(asked));
        bind.findViewById(R.id.m_bind_tv).performClick();
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        driver.waitFor(1500);
        // After the refusal the bind screen stays open. backTo(main) leaves it so the profile can
        // show the original number is unchanged.
        assertFalse(bind.isFinishing());
        driver.backTo(main);
        assertEquals("13800000927", text(openProfile(), R.id.m_phone_et));
    }

    @Test
    public void setTheAvatar() throws Exception {
        signedInOnMine("13800000924");
        // Writes a 64×64 single-colour PNG named me.png into the public Pictures folder, so the
        // picker has a picture to offer.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Storage access is granted before the avatar screen starts, since the picture is read
        // from shared storage.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Activity head = driver.start(new Intent(main, UploadHeadActivity.class));
        head.findViewById(R.id.iv).performClick();
        Activity picker = driver.follow();
        // AppDriver.find returns a view of the given class under the picker's decor view. The
        // first list row is chosen, then the picker's button confirms it.
        ListView list = AppDriver.find(picker.getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, 0, 0);
        AppDriver.find(picker.getWindow().getDecorView(), Button.class).performClick();
        driver.follow();
        head.findViewById(R.id.tv_apply).performClick();
        // Applying uploads the picture, so this wait allows 15 s, longer than the others in this
        // file.
        assertTrue(driver.await(head::isFinishing, 15000));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The avatar address saved under KEY_USER_IMAGE must lie under the backend's /files/up/
        // path, which shows the upload reached the server.
        String url = (String) SPUtils.get(SPUtils.KEY_USER_IMAGE, "");
        assertTrue(url, url.startsWith(Backend.url() + "/files/up/"));
    }

    @Test
    public void logOut() {
        signedInOnMine("13800000925");
        // On the profile screen, m_right_tv is the log-out action.
        openProfile().findViewById(R.id.m_right_tv).performClick();
        driver.waitFor(1500);
        assertFalse(UserManager.getInstance().isLogin());
        // Once signed out, the Mine tab shows 请登录 as the name and hides the user-info line.
        assertEquals("请登录", text(main, R.id.m_name_tv));
        assertFalse(main.findViewById(R.id.m_userinfo_tv).isShown());
    }

    @Test
    public void deleteTheAccount() throws Exception {
        signedInOnMine("13800000926");
        // The value is captured before deletion. After signing up again with the same number it
        // must differ, which shows a new account was made rather than the deleted one returned.
        String id = UserManager.EVENT_SENSITIVE_CHECK;
        // A file placed under CommonConfig's root path must be gone after deletion, so deleting
        // the account also clears the app's files.
        File kept = new File(CommonConfig.getRootPath(), "kept.txt");
        kept.getParentFile().mkdirs();
        assertTrue(kept.createNewFile());
        RecyclerView menu = main.findViewById(R.id.rv);
        // findViewByPosition returns null for rows that are not laid out; the h780dp screen set in
        // @Config keeps row 3, the settings entry, on screen.
        menu.getLayoutManager().findViewByPosition(3).performClick();
        Activity settings = driver.follow();
        assertTrue(settings.toString(), settings instanceof SetActivity);
        settings.findViewById(R.id.m_unregister_ll).performClick();
        Activity unregister = driver.follow();
        assertTrue(unregister.toString(), unregister instanceof UnregisterActivity);
        unregister.findViewById(R.id.confirm).performClick();
        // Confirming on UnregisterActivity shows a dialog, and its positive button starts the
        // deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertTrue(driver.await(unregister::isFinishing, 10000));
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
        driver.waitFor(1500);
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(kept.exists());
        assertEquals("请登录", text(main, R.id.m_name_tv));
        assertNull(driver.signIn("13800000926"));
        assertNotEquals(id, UserManager.EVENT_SENSITIVE_CHECK);
    }
}
