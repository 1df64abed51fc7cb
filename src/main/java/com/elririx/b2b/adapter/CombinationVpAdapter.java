/*
 * Shows each combination item as one pager page: instantiateItem inflates the page, fills a
 * horizontal list with the combination's goods, sets the price label and wires the detail link. It
 * then adds the page to the container and returns that same view as its key. Because the key is
 * the view, isViewFromObject compares by identity and destroyItem removes it directly. The page
 * count follows combinationItems, which callers fill; the pager only notices changes to it after
 * notifyDataSetChanged.
 */
package com.elririx.b2b.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.session.LoginManager;

import app.ext.AnkoHelper;

import com.elririx.b2b.R;
import com.elririx.b2b.activity.PackageDetailActivity;
import com.elririx.b2b.entity.GoodsCombinationItem;

import java.util.ArrayList;
import java.util.List;

public class CombinationVpAdapter extends PagerAdapter {

    /**
     * Backs every page by index; an empty list gives zero pages.
     */
    public List<GoodsCombinationItem> combinationItems = new ArrayList<>();

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return combinationItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final GoodsCombinationItem item = combinationItems.get(position);
        // With a null parent, the layout_ attributes on the layout's root are ignored.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_combination_vp, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        TextView amountText = view.findViewById(R.id.tv_amount);
        TextView detailText = view.findViewById(R.id.tv_detail);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ProductCombinationRvAdapter adapter = new ProductCombinationRvAdapter();
        adapter.items = item.getGoodsCombinationItemResults();
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        //判断是否登录
        if (LoginManager.isLoggedIn) {
            String amount = AnkoHelper.getString(R.string.base_rmb_letter_symbol) + item.getAmountStr();
            // first character (currency symbol) drawn at 14dp
            SpannableString amountSpan = new SpannableString(amount);
            // A span end of 1 needs the text to be at least one character long, otherwise setSpan
            // throws.
            amountSpan.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountText.setText(amountSpan);
        }else
            amountText.setText(AnkoHelper.getString(R.string.unregistered_no_price_check));
        detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageDetailActivity.Companion.start(view.getContext(),item.getId());
            }
        });
        // Attaching here is part of the pager contract; destroyItem later removes this same view.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
