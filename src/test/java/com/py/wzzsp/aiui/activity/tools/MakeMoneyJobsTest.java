package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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
    private final AppDriver driver = new AppDriver();
    private Activity main;

    private Activity openFromHotTab(int banner) {
        main = driver.startApp();
        main.findViewById(R.id.m_make_money_ll).performClick();
        AppDriver.fragment(main, HotFragment.class).getView().findViewById(banner).performClick();
        return driver.follow();
    }

    @Test
    public void promoPictureIsSavedToTheGallery() {
        Activity money = openFromHotTab(R.id.ivBanner);
        assertTrue(money instanceof MakeMoneyActivity);
        assertEquals(PermissionActivity.class.getName(),
                driver.opensScreen(() -> money.findViewById(R.id.apply_tv).performClick(), money));
        shadowOf(money.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE); // the user allows it
        money.findViewById(R.id.apply_tv).performClick();
        assertTrue(driver.await(() -> ShadowToast.showedToast("成功保存到相册"), 5000));
        ContentValues saved = null;
        for (ShadowContentResolver.InsertStatement insert : shadowOf(money.getContentResolver()).getInsertStatements()) {
            if (insert.getUri().toString().startsWith(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY).toString())) {
                saved = insert.getContentValues();
            }
        }
        assertEquals("image/png", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }

    @Test
    public void strategiesListThenTakeLoginAndVip() {
        Activity strategies = openFromHotTab(R.id.ivBanner2);
        assertTrue(strategies instanceof MakeMoneyStrategyActivity);
        RecyclerView list = AppDriver.fragment(strategies, MoneyStrategyFragment.class).getBinding().makeMoneyList;
        assertTrue(driver.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        assertEquals("小说推文变现", ((android.widget.TextView) driver.itemView(list, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(LoginActivity.class.getName(), driver.opensScreen(
                () -> driver.itemView(list, 0).findViewById(R.id.go_make_money_tv).performClick(), strategies));
        assertNull(driver.signIn("13800000802"));
        assertEquals(VipCenterActivity.class.getName(), driver.opensScreen(
                () -> driver.itemView(list, 0).findViewById(R.id.err_tv).performClick(), strategies));
        assertTrue(ShadowToast.showedToast("您还不是会员,请开通会员后使用!"));
    }
}
