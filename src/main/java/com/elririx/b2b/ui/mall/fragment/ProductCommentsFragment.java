/*
 * Shows a product's comments as four tabs, each backed by a CommentListFragment, with a tab
 * indicator kept in step with a ViewPager. initViews first fills the titles with zero counts, then
 * builds the indicator on that title list and fills the pager. When an event carrying the comment
 * counts arrives, onCommentsNumbers rewrites the same list with the real counts and hands it to
 * the indicator adapter.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.m_core.adapter.CommentsFragmentPagerAdapter;
import com.example.m_core.entity.EventMessage;
import com.example.m_core.utils.ResourceUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.CommentsPagerAdapter;
import com.elririx.b2b.entity.Comments;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ProductCommentsFragment extends BaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.comment_vp)
    ViewPager mCommentVp;

    private CommonNavigator commonNavigator;
    /**
     * commentsAdapter receives this same list object in setupIndicator. After each fill the list
     * holds four entries, in the order all, good, medium, bad.
     */
    private List<String> tabTitles = new ArrayList<>();
    private CommentsPagerAdapter commentsAdapter;

    @Override
    public void initViews() {
        // Zero counts give the tabs titles before any event arrives; the titles must exist before
        // setupIndicator creates the adapter from the list.
        addTabTitles(0, 0, 0, 0);
        setupIndicator();
        setupViewPager();
    }

    private void addTabTitles(int all, int good, int medium, int bad) {
        tabTitles.add(ResourceUtils.getString(R.string.all_comments, PriceFormatter.format(all)));
        tabTitles.add(ResourceUtils.getString(R.string.good_comments, PriceFormatter.format(good)));
        tabTitles.add(ResourceUtils.getString(R.string.medium_comments, PriceFormatter.format(medium)));
        tabTitles.add(ResourceUtils.getString(R.string.bad_comments, PriceFormatter.format(bad)));
    }

    public void setupIndicator() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commentsAdapter = new CommentsPagerAdapter(tabTitles, mCommentVp);
        commonNavigator.setAdapter(commentsAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mCommentVp);
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Pager page i holds CommentListFragment.newInstance(i + 1), matching tab i, so the title
        // order in addTabTitles must follow these arguments.
        fragments.add(CommentListFragment.newInstance(1));
        fragments.add(CommentListFragment.newInstance(2));
        fragments.add(CommentListFragment.newInstance(3));
        fragments.add(CommentListFragment.newInstance(4));
        CommentsFragmentPagerAdapter commentsFragmentPagerAdapter = new CommentsFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mCommentVp.setAdapter(commentsFragmentPagerAdapter);
    }

    @Override
    public void onCommentsNumbers(EventMessage message) {
        // Only this key is handled. The key must be non-null, and the data must be a
        // Comments.CommentsNum, or the cast below throws.
        if (message.key.equals("PRODUCT_COMMENTS_NUMBERS")) {
            Comments.CommentsNum commentsNum = (Comments.CommentsNum) message.data;
            tabTitles.clear();
            // count1 to count4 become the all, good, medium and bad titles. commentsAdapter must
            // already exist, so this relies on initViews having run.
            addTabTitles(commentsNum.count1, commentsNum.count2, commentsNum.count3, commentsNum.count4);
            commentsAdapter.setTitles(tabTitles);
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_product_comments;
    }

}
