/*
 * Covers after-sale for an item of a completed order. apply() opens the order detail through
 * OrderDetailTest.openOrder, presses 申请售后 and returns the form, and both tests start there. One
 * test shows that an application without a reason never reaches the server. The other submits with
 * a photo, then follows the stored record in server.db through the list, the detail and its
 * cancellation.
 */
package com.elririx.b2b.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.AfterSaleDetailActivity;
import com.elririx.b2b.activity.AfterSaleListActivity;
import com.elririx.b2b.activity.ApplyAfterSaleFinishActivity;
import com.elririx.b2b.activity.ApplyAfterSaleServiceActivity;
import com.elririx.b2b.activity.OrderDetailActivity;
import com.elririx.b2b.activity.SelectPictureActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** After-sale of a done order's item: apply (reason required, a photo), the list, the detail and cancelling. */
public class AfterSaleTest extends ShopTestBase {

    /** The after-sale form of 感冒灵颗粒 in the done order ...0004. */
    static ApplyAfterSaleServiceActivity apply() {
        // Uses the fourth serial in MyOrdersTest.SN.
        OrderDetailActivity detail = OrderDetailTest.openOrder(MyOrdersTest.SN[3]);
        assertTrue(showsText(detail, "申请售后"));
        click(detail.getWindow().getDecorView(), "申请售后");
        ApplyAfterSaleServiceActivity form = startNext(ApplyAfterSaleServiceActivity.class);
        // The form offers a quantity of 2, the value the stored application is later expected to
        // carry.
        assertTrue(showsText(form, "可申请售后的数量为2"));
        return form;
    }

    @Test
    public void anApplicationWithoutAReasonIsRefused() {
        ApplyAfterSaleServiceActivity form = apply();
        // Submitting with the reason left empty is refused on the client.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写售后原因", toast());
        // Checks the whole call log as text, so any call naming returns/apply would fail the test.
        assertFalse(server.calls.toString().contains("returns/apply"));
    }

    @Test
    public void anApplicationWithAPhotoIsStoredListedAndCancelled() throws Exception {
        ApplyAfterSaleServiceActivity form = apply();
        // With the camera granted, tapping the first picture slot starts the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((RecyclerView) form.findViewById(R.id.rv_picture)).getChildAt(0).performClick();
        // The form starts the picker for a result, which is why the result is read from its own
        // shadow.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(SelectPictureActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("photo", ".png");
        // A temporary copy of the stub placeholder gives the picker result a file path to hand
        // back.
        Files.copy(new File("stubs/server/data/placeholder.png").toPath(), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Answers as SelectPictureActivity would, passing the path in the PARAMS_1 extra.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("PARAMS_1", photo.getPath()));
        waitUntil("the uploaded photo", () -> form.getPicPaths().size() == 2);
        ((EditText) form.findViewById(R.id.et_input_reason)).setText("外包装破损");
        form.findViewById(R.id.tv_commit).performClick();
        // The form finishes only once the server has stored the application.
        waitUntil("the finish screen", form::isFinishing);
        startNext(ApplyAfterSaleFinishActivity.class);
        JsonObject stored = server.db.getAsJsonArray("returns").get(0).getAsJsonObject();
        assertEquals("外包装破损", stored.get("reason").getAsString());
        assertEquals(401, stored.get("orderItemId").getAsInt());
        // The full available quantity of 2 was applied for.
        assertEquals(2, stored.get("quantity").getAsInt());
        assertEquals(form.getPicPaths().get(1), stored.get("images").getAsString());

        AfterSaleListActivity list = Robolectric.buildActivity(AfterSaleListActivity.class).setup().get();
        waitUntil("the application listed", () -> showsText(list, "待审核") && showsText(list, "感冒灵颗粒"));
        // The rows are the RecyclerView found inside the refresh layout.
        RecyclerView rows = find(list.findViewById(R.id.rrl_list), RecyclerView.class);
        rows.getChildAt(0).performClick();
        AfterSaleDetailActivity detail = startNext(AfterSaleDetailActivity.class);
        waitUntil("the application", () -> showsText(detail, "外包装破损"));
        detail.findViewById(R.id.tv_cancel_after_sale_service).performClick();
        // In this dialog btn_negative confirms the cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        waitUntil("the cancelled application", () -> showsText(detail, "已取消"));
        // The status is read again from the stored record after the cancel.
        assertEquals(40, stored.get("status").getAsInt());
        // A cancelled application no longer offers the cancel button.
        assertFalse(detail.findViewById(R.id.tv_cancel_after_sale_service).isShown());
        // Cancelling sets returnQuantity on the order's first item back to 0.
        assertEquals(0, OrderDetailTest.order(4).getAsJsonArray("items").get(0).getAsJsonObject().get("returnQuantity").getAsInt());
    }
}
