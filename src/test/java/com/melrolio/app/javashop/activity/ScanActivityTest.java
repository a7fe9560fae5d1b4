/*
 * Covers scanning a goods code. scanner opens the scan screen from home, grants the camera
 * permission that the home screen asked for, delivers the grant by hand, and returns the started
 * ScanActivity. The tests feed it decoded results built by code instead of using a camera. A code
 * with the javashop scheme and a known numeric id leads to a confirm dialog and then the goods
 * page. Other schemes, non-numeric ids and unknown ids give toasts instead.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melrolio.app.javashop.AppTestBase;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** SCAN-1: scan a goods code to open the goods; the camera hands its result to ScanActivity's handler. */
public class ScanActivityTest extends AppTestBase {

    private static ScanActivity scanner() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.home_act_scan).performClick();
        // The tap only requests the camera permission; ScanActivity starts after the result
        // arrives.
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer permission requests by itself, so the granted result is
        // passed in directly with request code 1.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        return follow(home);
    }

    private static Result code(String text) {
        // The bytes and result points are left null; the tests vary only the text.
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    @Test
    public void aScannedGoodsCodeOpensTheGoods() throws Exception {
        ScanActivity scan = scanner();
        scan.handleResult(code("javashop://9"));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog found = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("找到商品【智能手机 X1】是否查看详细?", shadowOf(found).getMessage().toString());
        found.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GoodsActivity goods = follow(scan);
        assertEquals("智能手机 X1|", texts(goods.findViewById(R.id.name_tv)));
    }

    @Test
    public void otherCodesAndUnknownGoodsAreToldApart() throws Exception {
        ScanActivity scan = scanner();
        // An http code and a javashop code with a non-numeric id both toast at once, with no wait
        // for a reply.
        scan.handleResult(code("http://example.com/9"));
        assertEquals("没有检测到时光至美标识码！", ShadowToast.getTextOfLatestToast());
        scan.handleResult(code("javashop://abc"));
        assertEquals("没有检测到时光至美标识码！", ShadowToast.getTextOfLatestToast());
        scan.handleResult(code("javashop://99"));
        // A numeric but unknown id needs the server's answer, so that toast is awaited, and no
        // dialog may appear.
        waitFor(() -> "没有找到该商品！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
