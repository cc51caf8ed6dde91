/*
 * Two tests reach the make-money screens through the banners of HotFragment, each opened by
 * openFromHotTab on a freshly started app with nobody signed in. The first shows the save button
 * detouring to PermissionActivity until storage access is granted, then finds a PNG inserted into
 * the media store's images. The second walks the one strategy row through its gates in order:
 * login, then VIP, then the QR dialog, whose save also needs storage access. Both end by asking
 * AppDriver how many colours the saved picture holds.
 */
package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import com.py.aiui.fragment.HotFragment;
import com.py.aiui.fragment.MoneyStrategyFragment;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.mine.LoginActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.activity.permission.PermissionActivity;

/** The "make money" tab's two screens: the promo picture saved to the gallery, and the strategies (1188). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MakeMoneyJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Set by openFromHotTab to the main screen it started.
     */
    private Activity main;

    /**
     * Starts the app, switches to the make-money tab and clicks the banner with this id inside
     * HotFragment's view; returns the screen follow() finds next.
     */
    private Activity openFromHotTab(int banner) {
        main = driver.startApp();
        main.findViewById(R.id.m_make_money_ll).performClick();
        AppDriver.fragment(main, HotFragment.class).getView().findViewById(banner).performClick();
        return driver.follow();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void promoPictureIsSavedToTheGallery() {
        Activity money = openFromHotTab(R.id.ivBanner);
        assertTrue(money instanceof MakeMoneyActivity);
        // opensScreen runs the click and names the screen it opened from money; with no storage
        // permission yet, saving leads to PermissionActivity instead.
        assertEquals(PermissionActivity.class.getName(),
                driver.opensScreen(() -> money.findViewById(R.id.apply_tv).performClick(), money));
        // Granted only after the first tap, so that tap takes the permission path.
        shadowOf(money.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE); // the user allows it
        money.findViewById(R.id.apply_tv).performClick();
        assertTrue(driver.await(() -> ShadowToast.showedToast("成功保存到相册"), 5000));
        ContentValues saved = null;
        // Of all inserts, the last one under the primary external volume's images URI is kept; if
        // none matches, saved stays null and the MIME check below throws.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(money.getContentResolver()).getInsertStatements()) {
            if (insert.getUri().toString().startsWith(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY).toString())) {
                saved = insert.getContentValues();
            }
        }
        assertEquals("image/png", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(AppDriver.savedPictureColours() > 256); // the QR code the settings name
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void strategiesListThenTakeLoginAndVipAndSaveTheQrCode() {
        Activity strategies = openFromHotTab(R.id.ivBanner2);
        assertTrue(strategies instanceof MakeMoneyStrategyActivity);
        RecyclerView list = AppDriver.fragment(strategies, MoneyStrategyFragment.class).getBinding().makeMoneyList;
        // Waits until the list has an adapter holding exactly one strategy.
        assertTrue(driver.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        assertEquals("小说推文变现", ((android.widget.TextView) driver.itemView(list, 0).findViewById(R.id.tv_name)).getText().toString());
        // Nobody is signed in yet, so the row's go button opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), driver.opensScreen(
                () -> driver.touch(driver.itemView(list, 0).findViewById(R.id.go_make_money_tv)), strategies));
        assertNull(driver.signIn("13800000802"));
        // Signed in but not a member: the row's err_tv opens VipCenterActivity and a not-a-member
        // toast is shown.
        assertEquals(VipCenterActivity.class.getName(), driver.opensScreen(
                () -> driver.itemView(list, 0).findViewById(R.id.err_tv).performClick(), strategies));
        assertTrue(ShadowToast.showedToast("您还不是会员,请开通会员后使用!"));
        // With VIP bought, the same button now shows the QR dialog, taken as the latest dialog
        // right after the touch.
        assertTrue(driver.buyVip());
        driver.touch(driver.itemView(list, 0).findViewById(R.id.go_make_money_tv));
        Dialog qr = ShadowDialog.getLatestDialog();
        ImageView code = qr.findViewById(R.id.qr_code_iv);
        // The QR image loads asynchronously; saving waits up to 5 s for it.
        assertTrue(driver.await(() -> code.getDrawable() != null, 5000));
        // Granted before saving, so this save does not detour to PermissionActivity.
        shadowOf(strategies.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        driver.touch(qr.findViewById(R.id.tv_apply));
        assertTrue(driver.await(() -> ShadowToast.showedToast("成功保存到相册"), 5000));
        assertTrue(AppDriver.savedPictureColours() > 256);
    }
}
