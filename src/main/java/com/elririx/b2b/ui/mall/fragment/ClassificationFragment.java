/*
 * Shows a two-pane category browser: the left list holds first-level categories and the right list
 * shows the second-level entries of the selected one. The presenter loads the categories and hands
 * them back through showCategories, which selects the first entry; tapping another entry moves the
 * selection, and tapping a third-level entry opens the product list for its id. A toolbar inflated
 * into the container opens the scan, search and message screens, and the two adapters come from
 * Dagger injection.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.elririx.b2b.R;
import com.elririx.b2b.adapter.CategoryAdapter;
import com.elririx.b2b.adapter.SubcategoryAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerClassificationComponent;
import com.elririx.b2b.di.module.ClassificationModule;
import com.elririx.b2b.entity.FirstCategory;
import com.elririx.b2b.entity.ThirdCategory;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.mvp.contract.ClassificationContract;
import com.elririx.b2b.mvp.presenter.ClassificationPresenter;
import com.elririx.b2b.ui.mall.activity.MessageActivity;
import com.elririx.b2b.ui.mall.activity.ProductListActivity;
import com.elririx.b2b.ui.mall.activity.ScanActivity;
import com.elririx.b2b.ui.mall.activity.SearchActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 「分类」fragment
 */

public class ClassificationFragment extends BaseFragment<ClassificationPresenter> implements View.OnClickListener, ClassificationContract.ClassificationView {

    @BindView(R.id.category_lv)
    ListView mCategoryLv;
    @BindView(R.id.subcategory_lv)
    ListView mSubcategoryLv;

    /**
     * Set by showCategories; until then selectCategory does nothing.
     */
    private List<FirstCategory> firstCategories;
    private int initialIndex = 0;
    /**
     * Index whose isSelected flag is set; also used to ignore taps on the current entry.
     */
    private int selectedIndex = 0;

    /**
     * Supplied by the Dagger component built in injectComponent; initView sets them on the two
     * lists.
     */
    @Inject
    CategoryAdapter categoryAdapter;
    @Inject
    SubcategoryAdapter subcategoryAdapter;

    public static ClassificationFragment newInstance() {
        return new ClassificationFragment();
    }

    @Override
    public void injectComponent() {
        DaggerClassificationComponent.builder()
                .appComponent(PyApplication.getAppComponent())
                .classificationModule(new ClassificationModule(getContext(), this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        // 工具栏直接addView添加控件
        View toolbar = LayoutInflater.from(getContext()).inflate(R.layout.item_tool_bar_classification, null, false);
        toolbar.findViewById(R.id.scan_td).setOnClickListener(this);
        toolbar.findViewById(R.id.search_tv).setOnClickListener(this);
        toolbar.findViewById(R.id.message_tb).setOnClickListener(this);
        // Added to toolbarContainer; the three ids wired above match the cases in onClick.
        toolbarContainer.addView(toolbar);
        // 绑定数据源，事件监听
        mCategoryLv.setAdapter(categoryAdapter);
        mSubcategoryLv.setAdapter(subcategoryAdapter);
        bindListeners();
    }

    private void bindListeners() {
        // adapter 监听，跳转
        mCategoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != selectedIndex) {
                    // position不等于当前选中项才做处理
                    selectCategory(position);
                }

            }
        });

        subcategoryAdapter.setListener(new SubcategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(ThirdCategory category) {
                // Only the third-level category's id is passed on.
                ProductListActivity.startByCategory(getActivity(), category.id);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    @Override
    public void loadData() {
        presenter.loadCategories();
    }

    @Override
    public void showCategories(List<FirstCategory> firstCategories) {
        // Each load selects initialIndex again, so a reload resets the selection to the first
        // entry.
        this.firstCategories = firstCategories;
        // 首次默认选中的item
        selectCategory(initialIndex);
    }

    private void selectCategory(int position) {
        // Positions outside the loaded list are ignored.
        if (firstCategories != null && position < firstCategories.size()) {
            // 改变选中状态
            if (selectedIndex < firstCategories.size()) {
                firstCategories.get(selectedIndex).isSelected = false;
            }

            FirstCategory firstCategory = firstCategories.get(position);
            firstCategory.isSelected = true;
            // Example: with entry 2 selected and entry 5 tapped, entry 2 is cleared, entry 5 is
            // flagged, the right list gets entry 5's second categories and both lists redraw.
            categoryAdapter.setData(firstCategories);

            subcategoryAdapter.setData(firstCategory.secondCategories);
            categoryAdapter.notifyDataSetChanged();
            subcategoryAdapter.notifyDataSetChanged();

            // Updated last because the clearing step above needs the previous index.
            selectedIndex = position;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the three toolbar views register this listener.
        switch (v.getId()) {
            case R.id.scan_td:
                // 扫一扫
                launchActivity(null, ScanActivity.class);
                break;
            case R.id.message_tb:
                // 消息
                launchActivity(null, MessageActivity.class);
                break;
            case R.id.search_tv:
                // 搜索
                launchActivity(null, SearchActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification;
    }

    @Override
    public boolean useCustomToolbar() {
        return true;
    }

    @Override
    public boolean useStateView() {
        return true;
    }
}
