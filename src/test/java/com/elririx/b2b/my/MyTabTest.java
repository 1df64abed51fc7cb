/*
 * Walks the main jobs of the my tab as the logged-in buyer01: the avatar, the address, favourites,
 * coupons, messages, feedback, the settings articles and the hotline. Each test begins with
 * myTab(), which sets the inherited controller field main. Several tests declare a local main that
 * shadows that field, so lifecycle calls go through this.main. Results are checked both on screen
 * and in the stub server's server.db.
 */
package com.elririx.b2b.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.EnhancedItem;
import com.elririx.b2b.R;
import com.elririx.b2b.activity.ChangePasswordActivity;
import com.elririx.b2b.activity.CloseAccountActivity;
import com.elririx.b2b.activity.CouponCenterActivity;
import com.elririx.b2b.activity.FeedbackActivity;
import com.elririx.b2b.activity.GoodsDetailActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.MyAddressActivity;
import com.elririx.b2b.activity.MyCollectionActivity;
import com.elririx.b2b.activity.MyCouponActivity;
import com.elririx.b2b.activity.MyMessageActivity;
import com.elririx.b2b.activity.SettingActivity;
import com.elririx.b2b.activity.UserInfoActivity;
import com.elririx.b2b.activity.WebActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

/** The jobs of the my tab's pages, as a logged-in member reaches them from the main screen. */
public class MyTabTest extends MyTestBase {

    @Test
    public void changeTheAvatarAndSeeIt() throws Exception {
        MainActivity main = myTab();
        // The image view with this id is the one the test expects to change once the avatar is
        // saved.
        ImageView avatar = main.findViewById(R.id.messageBtn);
        // The default avatar's bitmap is the baseline the displayed image must stop matching.
        Bitmap placeholder = ((BitmapDrawable) main.getDrawable(R.drawable.avatar_default)).getBitmap();
        main.findViewById(R.id.profileLayout).performClick();
        UserInfoActivity info = startNext(UserInfoActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(info, "头像");
        pickPicture(info);
        waitUntil("the avatar saved", () -> "保存成功".equals(toast()));
        // The member record stores a URL to the uploaded file, which is read back from the stub
        // server.
        try (InputStream in = new URL(row("members", 1).get("avatar").getAsString()).openStream()) {
            BufferedImage served = ImageIO.read(in);
            // The width equals the 400-pixel picture that pickPicture writes, so the stored file
            // is that picture.
            assertEquals(400, served.getWidth());
        }
        // Pausing and resuming makes the tab load the member again and show the new avatar.
        this.main.pause().resume();
        waitUntil("the new avatar on the my tab", () -> {
            Drawable shown = avatar.getDrawable();
            // sameAs compares the pixels, so any displayed bitmap other than the placeholder
            // counts as the new avatar.
            return shown instanceof BitmapDrawable && !((BitmapDrawable) shown).getBitmap().sameAs(placeholder);
        });
    }

    @Test
    public void editTheAddress() {
        click(myTab(), "收货地址");
        MyAddressActivity address = startNext(MyAddressActivity.class);
        waitUntil("the address", () -> showsText(address, "王店长"));
        address.findViewById(R.id.shape_text_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EnhancedItem) dialog.findViewById(R.id.ei_input_consignee)).editText.setText("张采购");
        ((EnhancedItem) dialog.findViewById(R.id.ei_input_address_mobile)).editText.setText("13912345678");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The new contact must be shown and the dialog closed; either alone would not prove the
        // save finished.
        waitUntil("the new contact", () -> showsText(address, "张采购") && !dialog.isShowing());
        assertEquals("张采购", row("addresses", 1).get("name").getAsString());
        assertEquals("13912345678", row("addresses", 1).get("mobile").getAsString());
    }

    @Test
    public void removeAndClearFavourites() {
        click(myTab(), "我的收藏");
        MyCollectionActivity favourites = startNext(MyCollectionActivity.class);
        waitUntil("the favourites", () -> showsText(favourites, "维生素C片") && showsText(favourites, "电子体温计"));
        // Tapping the cart button on a favourite opens that goods' detail screen.
        click(favourites, "加入购物车");
        startNext(GoodsDetailActivity.class);
        // Only the first 删除 match is clicked, which removes 维生素C片.
        click(favourites, "删除");
        waitUntil("one removed", () -> !showsText(favourites, "维生素C片"));
        // One of the two seeded favourites remains.
        assertEquals(1, server.db.getAsJsonArray("favorites").size());
        click(favourites, "清空");
        // The confirming button in the dialog carries the same 清空 label.
        click(dialogView(), "清空");
        waitUntil("all cleared", () -> showsText(favourites, "暂无收藏"));
        assertEquals(0, server.db.getAsJsonArray("favorites").size());
    }

    @Test
    public void receiveACouponAndFindItUnused() {
        MainActivity main = myTab();
        CouponCenterActivity centre = couponCentre();
        assertFalse(showsText(centre, "秋季满200减30"));
        // Climbs to the row's direct child of the RecyclerView, so the 领取 click lands on this
        // coupon's row and not another one.
        View row = findText(centre.getWindow().getDecorView(), "满100减10");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row, "领取");
        // Receiving the coupon adds the third memberCoupons record.
        waitUntil("received", () -> server.db.getAsJsonArray("memberCoupons").size() == 3 && "领取成功".equals(toast()));
        click(centre, "满100减10");
        // A second tap on the same coupon is refused.
        waitUntil("taken once", () -> "您已领取过该优惠券".equals(toast()));
        tab(3);
        waitUntil("the my tab", () -> showsText(main, "我的优惠券"));
        click(main, "我的优惠券");
        // The intent the click started is passed to buildActivity, so MyCouponActivity receives
        // the same extras.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MyCouponActivity> mine = Robolectric.buildActivity(MyCouponActivity.class, open).setup();
        // The tab titles carry counts, one each for unused, used and expired coupons.
        waitUntil("my coupons", () -> showsText(mine.get(), "未使用(1)") && showsText(mine.get(), "全场满100元可用")
                && showsText(mine.get(), "已使用(1)") && showsText(mine.get(), "已过期(1)"));
        // the coupon is used meanwhile; back on the screen, the tabs count again and still list their coupons
        server.db.getAsJsonArray("memberCoupons").get(2).getAsJsonObject().addProperty("isUsed", true);
        // This is the full lifecycle of leaving and returning to the screen, which makes the tabs
        // reload.
        mine.pause().stop().restart().start().resume();
        // Index 2 is the coupon just received, so marking it used moves the counts to 0 unused and
        // 2 used.
        waitUntil("my coupons again", () -> showsText(mine.get(), "未使用(0)") && showsText(mine.get(), "已使用(2)")
                && showsText(mine.get(), "感冒灵、布洛芬可用"));
        // The pager keeps its three tabs after the reload.
        assertEquals(3, mine.get().getViewPager().getAdapter().getCount());
    }

    @Test
    public void readDeleteAndClearMessages() {
        MainActivity main = myTab();
        // Tab 0 is the home tab, where the unread badge sits.
        tab(0);
        TextView badge = main.findViewById(R.id.tv_message_num);
        // The badge is loaded on resume, hence the pause and resume.
        this.main.pause().resume();
        waitUntil("the unread badge", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("2"));
        main.findViewById(R.id.fl_message).performClick();
        MyMessageActivity messages = startNext(MyMessageActivity.class);
        waitUntil("the messages", () -> showsText(messages, "订单已发货") && showsText(messages, "资质即将到期"));
        // Opening the message list marks both messages read on the server.
        waitUntil("all read", () -> row("messages", 1).get("isRead").getAsBoolean() && row("messages", 2).get("isRead").getAsBoolean());
        this.main.pause().resume();
        waitUntil("no badge", () -> badge.getVisibility() != View.VISIBLE);
        click(messages, "删除");
        waitUntil("one deleted", () -> !showsText(messages, "资质即将到期"));
        // The first 删除 removed message 2, so message 1 still exists.
        assertNotNull(row("messages", 1));
        click(messages, "清空");
        click(dialogView(), "确定");
        waitUntil("all cleared", () -> showsText(messages, "暂无消息"));
        assertEquals(0, server.db.getAsJsonArray("messages").size());
    }

    @Test
    public void sendFeedbackWithAnImage() throws Exception {
        // The view with this id leads to SettingActivity.
        myTab().findViewById(R.id.orders).performClick();
        click(startNext(SettingActivity.class), "意见反馈");
        FeedbackActivity feedback = startNext(FeedbackActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView images = feedback.findViewById(R.id.rv_feedback);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickPicture(feedback);
        // tv_cur_num shows the image count, which reaches 1 once the upload finishes.
        waitUntil("the image uploaded", () -> showsText(feedback.findViewById(R.id.tv_cur_num), "1"));
        ((TextView) feedback.findViewById(R.id.et_feedback)).setText("希望增加夜间配送");
        feedback.findViewById(R.id.btn_commit_feedback).performClick();
        // The screen finishes only after the server accepts the feedback.
        waitUntil("the feedback sent", feedback::isFinishing);
        JsonObject sent = row("feedbacks", 1);
        assertEquals("希望增加夜间配送", sent.get("content").getAsString());
        // The images field holds the URL the stub server gave the uploaded file.
        assertTrue(sent.get("images").getAsString().startsWith(server.baseUrl() + "files/upload/"));
    }

    @Test
    public void openArticlesFromSettings() {
        myTab().findViewById(R.id.orders).performClick();
        SettingActivity settings = startNext(SettingActivity.class);
        // Each pair is a settings entry and the article id its page must load.
        String[][] articles = {{"帮助中心", "16"}, {"用户协议", "33"}, {"隐私政策", "32"}, {"关于我们", "18"}};
        for (String[] article : articles) {
            click(settings, article[0]);
            WebActivity web = startNext(WebActivity.class);
            // The entry's title is the assertion message, so a failure names the article that went
            // wrong.
            assertEquals(article[0], "http://m.pharmacy.example/pages/article?id=" + article[1], shadowOf(web.getWebViewUtil().getWebView()).getLastLoadedUrl());
        }
        // The same settings screen stays open underneath, so the other entries can be tapped in
        // turn.
        click(settings, "修改密码");
        startNext(ChangePasswordActivity.class);
        click(settings, "注销账号");
        startNext(CloseAccountActivity.class);
    }

    @Test
    public void seeTheHotline() {
        click(myTab(), "客服热线");
        // The dialog appears later, and the null check keeps dialogView from dereferencing a
        // missing dialog.
        waitUntil("the hotline", () -> ShadowDialog.getLatestDialog() != null && showsText(dialogView(), "400-800-1234"));
    }
}
