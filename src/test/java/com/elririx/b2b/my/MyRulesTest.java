/*
 * Checks the validation rules behind the my tab's pages. Each test first calls myTab(), which logs
 * buyer01 in and opens the tab, then reaches each page by clicking text and taking the next
 * started activity with startNext. Client refusals are proven by a toast plus zero server calls
 * counted by calls(). Server-side results are read from server.db through row(). Pictures are
 * supplied by pickPicture, which answers the picker the way the system would.
 */
package com.elririx.b2b.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.EnhancedItem;
import com.calmero.lib.ui.refresh.RefreshRecyclerLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.activity.FeedbackActivity;
import com.elririx.b2b.activity.MyAddressActivity;
import com.elririx.b2b.activity.MyCollectionActivity;
import com.elririx.b2b.activity.SelectPictureActivity;
import com.elririx.b2b.activity.SettingActivity;
import com.elririx.b2b.activity.UserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The rules the my-tab jobs rest on: required fields, limits, the camera permission, pages. */
public class MyRulesTest extends MyTestBase {

    @Test
    public void theAddressNeedsANameAndAMobileTheServerTakes() {
        click(myTab(), "收货地址");
        MyAddressActivity address = startNext(MyAddressActivity.class);
        waitUntil("the address", () -> showsText(address, "王店长"));
        // This button opens the contact dialog, which the test fetches as the latest shown dialog.
        address.findViewById(R.id.shape_text_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = ((EnhancedItem) dialog.findViewById(R.id.ei_input_consignee)).editText;
        TextView mobile = ((EnhancedItem) dialog.findViewById(R.id.ei_input_address_mobile)).editText;
        // The name is checked before the mobile, so the first refusal concerns the name alone.
        name.setText("");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入收货人姓名", toast());
        name.setText("王店长");
        mobile.setText("");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入手机号码", toast());
        // Both refusals stayed on the client: no call whose text starts with the path and a space
        // was made.
        assertEquals(0, calls("fronted/address/updateContactInfo"));
        // Seven digits get past the client's empty check, so the server's reply produces this
        // refusal.
        mobile.setText("1380000");
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the refusal", () -> "请输入正确的手机号".equals(toast()));
        // After a refusal the dialog stays open and the stored mobile keeps its seeded value.
        assertTrue(dialog.isShowing());
        assertEquals("13800000001", row("addresses", 1).get("mobile").getAsString());
    }

    @Test
    public void feedbackNeedsTextOfAtMost200TakesAtMostSixImagesAndDeletesTheTappedOnes() throws Exception {
        myTab().findViewById(R.id.orders).performClick();
        click(startNext(SettingActivity.class), "意见反馈");
        FeedbackActivity feedback = startNext(FeedbackActivity.class);
        // An empty text is refused before any length check.
        feedback.findViewById(R.id.btn_commit_feedback).performClick();
        assertEquals("请输入反馈内容", toast());
        ((TextView) feedback.findViewById(R.id.et_feedback)).setText(new String(new char[201]).replace('\0', '慢'));
        Thread.sleep(600); // the button takes one click per 500 ms
        feedback.findViewById(R.id.btn_commit_feedback).performClick();
        // The text has 201 characters, one over the 200 limit.
        assertEquals("反馈内容不能超过200字", toast());
        assertEquals(0, calls("fronted/feedback/save"));
        // With the camera granted, tapping the add slot goes straight to the picker instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView images = feedback.findViewById(R.id.rv_feedback);
        for (int i = 1; i <= 6; i++) {
            // Position 0 opens the picker on every pass, so the add slot stays at position 0 as
            // images are added.
            images.findViewHolderForAdapterPosition(0).itemView.performClick();
            pickPicture(feedback);
            // A separate final copy of i lets the lambda use it.
            String count = String.valueOf(i);
            waitUntil("image " + i, () -> showsText(feedback.findViewById(R.id.tv_cur_num), count));
        }
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("最多上传6张图片", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the rows below a deleted image move up; their delete buttons take the image they show
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.feedback_rv_img_delete).performClick();
        // With five images plus the add slot at position 0, the images occupy positions 1 to 5.
        waitUntil("five images", () -> showsText(feedback.findViewById(R.id.tv_cur_num), "5"));
        // Position 5 now holds an image that shifted up, so this delete only works if the button
        // is bound to the image the row shows.
        images.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.feedback_rv_img_delete).performClick();
        waitUntil("four images", () -> showsText(feedback.findViewById(R.id.tv_cur_num), "4"));
    }

    @Test
    public void theAvatarAsksForTheCameraFirst() {
        myTab().findViewById(R.id.profileLayout).performClick();
        UserInfoActivity info = startNext(UserInfoActivity.class);
        click(info, "头像");
        // Pressing 去授权 in the rationale dialog is what issues the runtime request.
        click(dialogView(), "去授权");
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Robolectric records a permission request as a started activity carrying this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The result is delivered by hand after the grant, so the activity's later permission
        // check agrees with it.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        startNext(SelectPictureActivity.class);
    }

    @Test
    public void favouritesComeTwentyAPage() {
        // Logging in first resets the member's state; the extra favourites are then added before
        // the list loads.
        myTab();
        // Ids 3 to 22 add 20 rows to the two seeded ones, 22 in all: a full first page of 20 and a
        // second page of 2.
        for (int id = 3; id <= 22; id++) {
            JsonObject f = new JsonObject();
            f.addProperty("id", id);
            f.addProperty("memberId", 1);
            f.addProperty("goodsId", 101);
            f.addProperty("createDate", "2026-12-03 10:00:00");
            server.db.getAsJsonArray("favorites").add(f);
        }
        click(main.get(), "我的收藏");
        MyCollectionActivity favourites = startNext(MyCollectionActivity.class);
        RefreshRecyclerLayout list = favourites.findViewById(R.id.rrl_list);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        // Asks the list for the next page, the same as scrolling to its end.
        list.autoLoadMore();
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 22);
    }
}
