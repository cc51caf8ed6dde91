/*
 * Signs in, opens the customer-service screen from the Mine tab and checks the QR code the server
 * makes for the user. A non-empty preference shows that the code has arrived. Saving must add
 * exactly one img_*.png file whose picture has many colours, and sharing must show one toast
 * without adding a file. Native graphics mode lets the drawn bitmap hold real pixels for that
 * colour count.
 */
package com.py.wzzsp.aiui.activity.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.rxhttp.ApiClient;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.SPUtils;

/** Mine → 联系客服: the WeChat QR code the server makes for the user, saved or shared; the online service page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    private static int savedImages() {
        // listFiles returns null when the image folder does not exist yet, which counts as 0 saved
        // images.
        File[] saved = new File(CommonConfig.getImagePath()).listFiles((dir, name) -> name.startsWith("img_") && name.endsWith(".png"));
        return saved == null ? 0 : saved.length;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeIsSavedToTheAlbumAndSharedAndTheOnlineServiceOpens() throws IOException {
        // The user allowed storage access before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        driver.startApp();
        assertNull(driver.signIn("13900001151"));
        driver.tap(R.id.m_mine_ll);
        Activity contact = driver.tap("联系客服");
        assertTrue(contact instanceof ContactCustomerServiceActivity);
        // The code the server made for this user (W 1191) is kept until it expires.
        assertTrue(driver.await(() -> !"".equals(SPUtils.get("CreateQyQrCode" + UserManager.getInstance().EVENT_SENSITIVE_CHECK, "")), 5000));
        // The count is taken first so the checks hold no matter how many images earlier runs left
        // behind.
        int images = savedImages();
        driver.tap(R.id.save_tv);
        assertTrue(driver.await(() -> "成功保存到相册".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(images + 1, savedImages());
        assertTrue(AppDriver.savedPictureColours() > 256); // the QR code, not only its frame
        // Sharing is seen only as one more toast; the unchanged count below shows that it saved no
        // second file.
        int toasts = ShadowToast.shownToastCount();
        driver.tap(R.id.wx_tv);
        assertTrue(driver.await(() -> ShadowToast.shownToastCount() == toasts + 1, 5000));
        assertEquals(images + 1, savedImages());
        Activity service = driver.tap("在线客服");
        // The online service is a web page on the app's host, opened with type=0.
        assertEquals(ApiClient.host + "/pages/service.html?type=0", shadowOf((WebView) service.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals("在线客服", AppDriver.pageTitle(service));
    }
}
