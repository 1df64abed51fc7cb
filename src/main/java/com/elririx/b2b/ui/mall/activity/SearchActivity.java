/*
 * Search screen that suggests products while the user types, lists hot keywords and keeps a saved
 * keyword history. Typing triggers a delayed presenter.fuzzySearch, whose results fill the
 * suggestion list, and tapping a suggestion opens that product. Enter, the search button and hot
 * keywords go through searchKeyword, which saves the keyword to the history held by AccountManager
 * and opens ProductListActivity in keyword mode; history tags open that list without touching the
 * history. The history section is rebuilt from AccountManager on every resume, and onDestroy drops
 * delayed searches still queued on mHandler.
 */
package com.elririx.b2b.ui.mall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.utils.KeyboardUtils;
import com.example.m_ui.flexbox.listener.OnSelectListener;
import com.example.m_ui.flexbox.widget.TagFlowLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.account.AccountManager;
import com.elririx.b2b.adapter.FuzzySearchAdapter;
import com.elririx.b2b.adapter.KeywordTagAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerSearchComponent;
import com.elririx.b2b.di.module.SearchModule;
import com.elririx.b2b.entity.FuzzySearchItem;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.contract.SearchContract;
import com.elririx.b2b.mvp.presenter.SearchPresenter;
import com.elririx.b2b.widget.ClearEditText;

import java.util.List;

public class SearchActivity extends PyActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.search_edit)
    ClearEditText mSearchEdit;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.search_lv)
    ListView mSearchLv;
    @BindView(R.id.hot_search_tv)
    TextView mHotSearchTv;
    @BindView(R.id.hot_search_tfl)
    TagFlowLayout mHotSearchTfl;
    @BindView(R.id.mark_view)
    View mMarkView;
    @BindView(R.id.delete_img)
    ImageView mDeleteImg;
    @BindView(R.id.history_ll)
    LinearLayout mHistoryLl;
    @BindView(R.id.history_tfl)
    TagFlowLayout mHistoryTfl;

    /**
     * Trimmed text of the box, updated on every key and text change and read by queued
     * fuzzy-search runnables when they fire.
     */
    private String mKeyword;
    /**
     * Set only from a non-empty result, so after an empty one it still holds the previous
     * suggestions.
     */
    private List<FuzzySearchItem> mFuzzyItems;
    private FuzzySearchAdapter mSearchAdapter;
    /**
     * Created in initData and used only to delay fuzzy searches; onDestroy clears its queue.
     */
    private Handler mHandler;
    private KeywordTagAdapter mHistoryAdapter;
    private KeywordTagAdapter mHotSearchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHandler = new Handler();
        mSearchAdapter = new FuzzySearchAdapter(this);
        mSearchLv.setAdapter(mSearchAdapter);

        initListeners();
        // Hot keywords are requested once per creation, unlike the history, which onResume reloads
        // each time.
        presenter.getHotSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshHistory();
    }

    private void initListeners() {
        mSearchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Read on every key event before the Enter test, so mKeyword follows the box for
                // other keys too.
                mKeyword = mSearchEdit.getText().toString().trim();
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // 回车事件
                    if (!TextUtils.isEmpty(mKeyword)) {
                        searchKeyword(mKeyword);
                        KeyboardUtils.hideSoftInput(getApplicationContext(),
                                mSearchEdit);
                    }
                    // Any Enter event is consumed, including the key release and an empty box, so
                    // the edit text does not handle Enter itself.
                    return true;
                }
                return false;
            }
        });
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mKeyword = mSearchEdit.getText().toString().trim();
                // Clearing the box hides the suggestion list at once.
                if (TextUtils.isEmpty(mKeyword)) {
                    if (mSearchLv.getVisibility() == View.VISIBLE) {
                        mSearchLv.setVisibility(View.GONE);
                    }
                } else {
                    // Fuzzy search runs shortly after typing, with the latest keyword
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.fuzzySearch(mKeyword);
                        }
                    }, 800);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSearchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes the list from the last non-empty result, which is what the adapter is
                // showing.
                ProductActivity.launch(SearchActivity.this, mFuzzyItems.get(position).id);
            }
        });
    }

    @Override
    public void registerEventBus() {
        // Injects this activity's fields from a SearchComponent built with this activity passed to
        // SearchModule.
        DaggerSearchComponent.builder()
                .searchModule(new SearchModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @OnClick({R.id.back_img, R.id.search_tv, R.id.delete_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.search_tv:
                // The text is passed even when empty; searchKeyword then skips saving it but still
                // opens the list.
                searchKeyword(mSearchEdit.getText().toString().trim());
                break;
            case R.id.delete_img:
                // Removes the stored history under this key, then refreshHistory redraws from
                // whatever AccountManager now returns.
                AccountManager.remove("HISTORY_SEARCH");
                refreshHistory();
                break;
        }
    }

    @Override
    public void showHotSearch(List<String> hotSearches) {
        // A new adapter for each result; a tapped tag goes through searchKeyword, so hot keywords
        // also enter the history.
        mHotSearchAdapter = new KeywordTagAdapter(this, hotSearches, null);
        mHotSearchAdapter.setOnSelectListener(new OnSelectListener<String>() {
            @Override
            public void onSelected(List<String> data) {
                // Only the first selected item is searched.
                searchKeyword(data.get(0));
            }
        });
        mHotSearchTfl.setAdapter(mHotSearchAdapter);
    }

    @Override
    public void showSearchResults(List<FuzzySearchItem> items) {
        if (items.size() == 0) {
            if (mSearchLv.getVisibility() == View.VISIBLE) {
                mSearchLv.setVisibility(View.GONE);
            }
        } else {
            if (mSearchLv.getVisibility() == View.GONE) {
                mSearchLv.setVisibility(View.VISIBLE);
            }
            mFuzzyItems = items;
            mSearchAdapter.setData(mFuzzyItems);
            mSearchAdapter.notifyDataSetChanged();
        }
    }

    public void refreshHistory() {
        if (AccountManager.getSearchHistory().size() != 0) {
            // The mark view, header row and tags are shown or hidden together, depending on
            // whether any history is stored.
            mMarkView.setVisibility(View.VISIBLE);
            mHistoryLl.setVisibility(View.VISIBLE);
            mHistoryTfl.setVisibility(View.VISIBLE);

            mHistoryAdapter = new KeywordTagAdapter(this, AccountManager.getSearchHistory(), null);
            mHistoryAdapter.setOnSelectListener(new OnSelectListener<String>() {
                @Override
                public void onSelected(List<String> data) {
                    // History taps open results directly and skip searchKeyword, so the history
                    // list stays as it is.
                    ProductListActivity.startByKeyword(SearchActivity.this, data.get(0));
                }
            });
            mHistoryTfl.setAdapter(mHistoryAdapter);
        } else {
            mMarkView.setVisibility(View.GONE);
            mHistoryLl.setVisibility(View.GONE);
            mHistoryTfl.setVisibility(View.GONE);
        }
    }

    private void searchKeyword(String keyword) {
        List<String> keywords = AccountManager.getSearchHistory();
        // Adds only new, non-empty keywords but saves and navigates either way; with history [tea,
        // rice], searching "rice" saves [tea, rice] unchanged and opens results for rice.
        if (!keywords.contains(keyword) && !TextUtils.isEmpty(keyword)) {
            keywords.add(keyword);
        }
        AccountManager.saveSearchHistory(keywords);
        ProductListActivity.startByKeyword(SearchActivity.this, keyword);
    }

    @Override
    protected void onDestroy() {
        // Drops queued fuzzy searches so none reaches the presenter after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
