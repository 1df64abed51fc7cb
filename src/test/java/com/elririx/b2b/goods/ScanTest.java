/*
 * Exercises the home screen's scan icon. Goods barcodes open the goods detail, unknown codes keep
 * the scanner open with the server's message, and codes with the web-login prefix move a webLogins
 * row in server.db through its statuses. openScanner grants the camera, launches the app through
 * GoodsDetailTest.launch and waits for the scanner's camera helper. scan then feeds a code
 * straight to the remote view's onScanned callback, as if the camera had read it. Tests that
 * confirm a web login sign in with loginAs before scanning.
 */
package com.elririx.b2b.goods;

import static com.elririx.b2b.goods.GoodsDetailTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.FrontLoginActivity;
import com.elririx.b2b.activity.GoodsDetailActivity;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.ScanActivity;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The scan icon of the home top bar: goods barcodes and the login codes of the web shop. */
public class ScanTest extends ShopTestBase {

    /** From the launcher to the home tab, then the scan icon (camera allowed). */
    private static ScanActivity openScanner() {
        // Granting the camera first keeps the icon from showing the permission dialog, so the
        // scanner starts directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = GoodsDetailTest.launch();
        main.findViewById(R.id.iv_scan).performClick();
        ScanActivity scan = next(ScanActivity.class);
        // mScanCodeUtils is read inside try because the read may throw before the camera view is
        // ready; a throw counts as not ready yet.
        waitUntil("the camera view", () -> {
            try {
                return scan.mScanCodeUtils != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        return scan;
    }

    private static void scan(ScanActivity scanner, String code) {
        // Bypasses the camera: the code goes, wrapped in an HmsScan, to the callback a real scan
        // would reach.
        scanner.mScanCodeUtils.remoteView.onScanned(new HmsScan(code));
    }

    @Before
    public void loggedOut() {
        new GoodsDetailTest().loggedOut();
    }

    /**
     * Row index 0 is the code ending in 0001 that the login tests scan.
     */
    private static JsonObject webLogin(int index) {
        return server.db.getAsJsonArray("webLogins").get(index).getAsJsonObject();
    }

    @Test
    public void barcodeOpensItsGoods() {
        ScanActivity scanner = openScanner();
        // A known barcode opens its detail, and the scanner finishes.
        scan(scanner, "6901234500035");
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitUntil("the goods data", () -> showsText(detail, "布洛芬缓释胶囊0.3g*20粒"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void unknownBarcodeShowsTheServerMessage() {
        ScanActivity scanner = openScanner();
        // An unknown code keeps the scanner open so another code can be scanned.
        scan(scanner, "123");
        waitUntil("the message", () -> toast().contains("未找到条码为123的商品"));
        assertTrue(!scanner.isFinishing());
    }

    @Test
    public void withoutTheCameraTheScanIconAsksForIt() {
        // Without the camera, the icon shows a dialog whose negative button 去授权 asks for the
        // permission and whose positive button 关闭 closes it.
        MainActivity main = GoodsDetailTest.launch();
        main.findViewById(R.id.iv_scan).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("关闭", ((TextView) ask.findViewById(R.id.btn_positive)).getText().toString());
        TextView allow = ask.findViewById(R.id.btn_negative);
        assertEquals("去授权", allow.getText().toString());
        allow.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Robolectric does not answer the request itself, so the grant and the result callback are
        // delivered by hand, after which the scanner starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        next(ScanActivity.class);
    }

    @Test
    public void loginCodeIsConfirmedByTheMemberWhoScannedIt() {
        loginAs("buyer01", "Buyer#2026");
        ScanActivity scanner = openScanner();
        // The scan marks the row scanned and opens the confirmation screen; only the confirm tap
        // sets it confirmed with the member's id.
        scan(scanner, "JYQRCODELOGIN:5f3a9c1e-web-0001");
        FrontLoginActivity confirm = next(FrontLoginActivity.class);
        assertEquals("scanned", webLogin(0).get("status").getAsString());
        confirm.findViewById(R.id.btn_confirm_login).performClick();
        waitUntil("the login confirmed", confirm::isFinishing);
        assertEquals("confirmed", webLogin(0).get("status").getAsString());
        assertEquals(1, webLogin(0).get("memberId").getAsInt());
        assertTrue(toast().contains("登录成功"));
    }

    @Test
    public void anotherMemberCannotConfirmTheCode() {
        loginAs("buyer01", "Buyer#2026");
        scan(openScanner(), "JYQRCODELOGIN:5f3a9c1e-web-0001");
        FrontLoginActivity confirm = next(FrontLoginActivity.class);
        // Switches accounts after the scan, so a different member confirms, is refused, and the
        // status stays scanned.
        new GoodsDetailTest().loggedOut();
        loginAs("buyer02", "Branch#2026");
        confirm.findViewById(R.id.btn_confirm_login).performClick();
        waitUntil("the refusal", () -> toast().contains("二维码已失效"));
        assertEquals("scanned", webLogin(0).get("status").getAsString());
    }

    @Test
    public void usedLoginCodeIsRefused() {
        loginAs("buyer01", "Buyer#2026");
        ScanActivity scanner = openScanner();
        // The code ending in 0002 counts as used, so the scan is refused and the scanner stays
        // open.
        scan(scanner, "JYQRCODELOGIN:5f3a9c1e-web-0002");
        waitUntil("the message", () -> toast().contains("二维码已失效"));
        assertTrue(!scanner.isFinishing());
    }

    @Test
    public void loginCodeWhenLoggedOutAsksToLogIn() {
        ScanActivity scanner = openScanner();
        // Logged out, the code opens the login screen and leaves the row waiting.
        scan(scanner, "JYQRCODELOGIN:5f3a9c1e-web-0001");
        scan(scanner, "JYQRCODELOGIN:5f3a9c1e-web-0001"); // the camera still sees the code
        next(LoginActivity.class);
        // No second login screen may start for the repeated scan of the same code.
        assertNull("one login screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("waiting", webLogin(0).get("status").getAsString());
    }
}
