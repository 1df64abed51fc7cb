package com.elririx.b2b.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.CouponCenterActivity;
import com.elririx.b2b.activity.GoodsDetailActivity;
import com.elririx.b2b.activity.GoodsListActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.PackageDetailActivity;
import com.elririx.b2b.activity.PackageListActivity;
import com.elririx.b2b.activity.ProcurementGoodsListActivity;
import com.elririx.b2b.activity.SpecialOfferActivity;
import com.elririx.b2b.activity.SpecialOfferGoodsListActivity;
import com.elririx.b2b.activity.SubjectGoodsListActivity;
import com.elririx.b2b.activity.WebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

/** Banners and ads go through JumpRouter to the screen their type names, which opens with its content. */
public class HomeJumpTest extends ShopTestBase {

    private static JsonObject link(int type, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("image", "files/ad" + type + ".png");
        o.addProperty("type", type);
        o.addProperty("content", content);
        return o;
    }

    /** The home with one slideshow picture and one position of three ads; the ad cells in their order. */
    private List<View> home(JsonObject slide, JsonObject... ads) {
        JsonObject portal = server.db.getAsJsonObject("portal");
        JsonArray slides = new JsonArray();
        slides.add(slide);
        portal.add("slideshows", slides);
        JsonObject position = portal.getAsJsonArray("positions").get(0).getAsJsonObject();
        JsonArray adList = new JsonArray();
        for (JsonObject ad : ads) adList.add(ad);
        position.add("ads", adList);
        loginAs("buyer02", "Branch#2026");
        MainActivity main = HomeTest.home();
        RecyclerView list = HomeTest.list(main);
        View slideImage = ((ViewGroup) main.findViewById(R.id.rv_home_slideshow_banner)).getChildAt(0);
        assertTrue(scrollToText(list, "感冒季热销"));
        list.scrollBy(0, list.getHeight() / 2);
        waitUntil("the ads", () -> list.findViewById(R.id.mIvAd) != null);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.mIvAd) != null) cells.add(list.getChildAt(i));
        }
        cells.sort(Comparator.comparingInt(list::getChildAdapterPosition));
        List<View> images = new ArrayList<>();
        images.add(slideImage);
        for (View cell : cells) images.add(cell.findViewById(R.id.mIvAd));
        return images;
    }

    private static <T extends Activity> T open(View image, Class<T> screen, String content) {
        image.performClick();
        T target = startNext(screen);
        waitUntil(screen.getSimpleName() + " with " + content, () -> showsText(target, content));
        return target;
    }

    @Test
    public void goodsCategoryPackageAndPackageList() {
        List<View> images = home(link(1, "101"), link(2, "11"), link(3, "1"), link(4, ""));
        images.get(0).performClick();
        assertEquals(101, startNext(GoodsDetailActivity.class).getIntent().getIntExtra("GOODS_ID", -1));
        waitUntil("the goods detail call", () -> server.calls.contains("fronted/goods/detail {goodsId=101}"));
        assertFalse("category 11 only", showsText(open(images.get(1), GoodsListActivity.class, "感冒灵颗粒"), "电子血压计"));
        open(images.get(2), PackageDetailActivity.class, "感冒家庭装");
        open(images.get(3), PackageListActivity.class, "居家健康监测套装");
    }

    @Test
    public void specialOfferArticleBrandAndKeyword() {
        List<View> images = home(link(9, "维生素"), link(5, "2"), link(6, "7"), link(8, "3"));
        open(images.get(0), GoodsListActivity.class, "维生素C片");
        assertFalse(showsText(open(images.get(1), SpecialOfferGoodsListActivity.class, "电子血压计"), "感冒灵颗粒"));
        images.get(2).performClick();
        assertEquals("http://m.pharmacy.example/pages/article?id=7", startNext(WebActivity.class).getIntent().getStringExtra("URL"));
        assertFalse("brand 3 only", showsText(open(images.get(3), GoodsListActivity.class, "电子体温计"), "感冒灵颗粒"));
    }

    @Test
    public void offersCouponsTopicAndProcurement() {
        List<View> images = home(link(10, ""), link(11, ""), link(13, "2"), link(14, ""));
        open(images.get(0), SpecialOfferActivity.class, "冬季感冒特惠");
        open(images.get(1), CouponCenterActivity.class, "满100减10");
        SubjectGoodsListActivity topic = open(images.get(2), SubjectGoodsListActivity.class, "家用器械专题");
        waitUntil("the topic's goods", () -> showsText(topic, "电子血压计"));
        assertFalse(showsText(topic, "感冒灵颗粒"));
        open(images.get(3), ProcurementGoodsListActivity.class, "阿莫西林胶囊");
    }
}
