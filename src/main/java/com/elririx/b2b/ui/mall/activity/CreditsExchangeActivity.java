/*
 * Shows the user's credit balance and a list of gifts that can be exchanged for credits. Injection
 * in registerEventBus supplies giftAdapter, and the toolbar is added into the base class's toolbar
 * frame. onRetry asks the presenter for data, which comes back through showCredits. An exchange
 * checks the cost locally, keeps it in pendingCredits and asks the presenter to exchange.
 * onExchangeSuccess then subtracts that cost from the shown balance and opens the success screen.
 */
package com.elririx.b2b.ui.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

import com.example.m_core.utils.DensityUtils;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.ToolbarLayout;
import com.example.m_ui.decoration.SpaceItemDecoration;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.CreditGiftAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.MallComponent;
import com.elririx.b2b.di.module.MallModule;
import com.elririx.b2b.entity.CreditGift;
import com.elririx.b2b.entity.CreditsExchangeData;
import com.elririx.b2b.mvp.contract.CreditsExchangeContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.CreditsExchangePresenter;
import com.elririx.b2b.widget.DrawableTextView;

import java.util.List;

public class CreditsExchangeActivity extends PyActivity<CreditsExchangePresenter>
        implements CreditsExchangeContract.View {
    @BindView(R.id.credits_exchange_tv)
    DrawableTextView mCreditsExchangeTv;
    @BindView(R.id.credits_exchange_rv)
    RecyclerView mCreditsExchangeRv;

    private ToolbarLayout toolbarLayout;
    @Inject
    CreditGiftAdapter giftAdapter;
    /**
     * totalCredits is the balance last shown, and pendingCredits holds the cost of the exchange in
     * flight until onExchangeSuccess subtracts it.
     */
    private int totalCredits, pendingCredits;
    private List<CreditGift> gifts;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs giftAdapter from the injection in registerEventBus. It also needs toolBarLayout,
        // which exists only because useStateView returns true.
        initToolbar();
        initRecyclerView();
        // Requests data before listeners are attached, and onExchange reads gifts, which only
        // showCredits sets.
        onRetry();
        initListeners2();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mCreditsExchangeRv.setLayoutManager(layoutManager);
        mCreditsExchangeRv.addItemDecoration(
                new SpaceItemDecoration(0, DensityUtils.dp2px(0.5f)));
        mCreditsExchangeRv.setAdapter(giftAdapter);
    }

    @Override
    public void onRetry() {
        presenter.loadCreditsData();
    }

    @Override
    public void registerEventBus() {
        // Overrides the base hook to build the mall component with this activity passed to the
        // module and fill the @Inject fields. It runs from PyActivity.initViews.
        MallComponent.builder()
                .mallModule(new MallModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    private void initToolbar() {
        toolbarLayout = new ToolbarLayout(this);
        toolbarLayout.setLeftImgDrawable(R.drawable.ic_black_left_arrow);
        toolbarLayout.setTitleText(getString(R.string.credits_exchange));
        toolbarLayout.setTitleTextColor(ResourceUtils.getColor(R.color.black_2f2f2f));
        toolbarLayout.setRightTvText(getString(R.string.exchange_record));
        toolbarLayout.getRightTv().setTextSize(12.5f);
        toolbarLayout.getRightTv()
                .setCompoundDrawables(ResourceUtils.getDrawable(R.drawable.ic_record),
                        null,
                        null,
                        null);
        toolbarLayout.getRightTv().setCompoundDrawablePadding(DensityUtils.dp2px(2.0f));
        toolbarLayout.getRightTv().setGravity(Gravity.CENTER);
        toolbarLayout.setRightTvTextColor(ResourceUtils.getColor(R.color.black_2f2f2f));
        toolbarLayout.setBackgroundColor(Color.WHITE);

        // toolBarLayout is the frame from PyActivity's state wrapper, and hasDivider returning
        // true is what keeps it visible.
        toolBarLayout.addView(toolbarLayout);
    }

    private void initListeners2() {
        toolbarLayout.setOnClickListener(new ToolbarLayout.ToolbarClickListener() {
            @Override
            public void onLeftClick(View view) {
                close();
            }

            @Override
            public void onRightClick(View view) {
                navigateTo(null, ExchangeRecordActivity.class);
            }
        });

        giftAdapter.setOnGiftListener(new CreditGiftAdapter.OnGiftListener() {
            @Override
            public void onExchange(int position) {
                CreditGift gift = gifts.get(position);
                // Example: 3 of a gift worth 200 costs 600. With a balance of 1000 the exchange is
                // sent, and with 500 a lack-of-credits toast is shown instead.
                int cost = (gift.number * gift.integrate);
                if (cost <= totalCredits) {
                    // Held until success, because the balance is reduced only once the presenter
                    // reports the exchange went through.
                    pendingCredits = cost;
                    presenter.exchangeGift(gift.id, gift.number);
                } else {
                    showToast(getString(R.string.lack_of_credits));
                }
            }

            @Override
            public void onNumberChanged(int position, int number) {
                // Stores the chosen quantity on the gift itself, which is where onExchange reads
                // number from.
                gifts.get(position).number = number;
            }
        });
    }

    @Override
    public void showCredits(CreditsExchangeData data) {
        totalCredits = data.total;
        gifts = data.gifts;
        mCreditsExchangeTv.setText(buildCreditsText(totalCredits));
        giftAdapter.setData(gifts);
    }

    @Override
    public void onExchangeSuccess() {
        // Example: a balance of 1000 and pending 600 leave 400 on screen, and the balance is not
        // reloaded from the presenter here.
        totalCredits  = totalCredits - pendingCredits;
        mCreditsExchangeTv.setText(buildCreditsText(totalCredits));
        navigateTo(null, ExchangeSuccessActivity.class);
    }

    private SpannableString buildCreditsText(int credits) {
        String creditsStr = ResourceUtils.getString(R.string.credits) + " " + credits;
        // The color span starts right after the label, so it covers the space and the digits. For
        // a label of length 2 and 400 credits the text has 6 characters, and characters 2 to 5 are
        // colored.
        int startIndex = ResourceUtils.getString(R.string.credits).length();
        SpannableString spannableString = new SpannableString(creditsStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.red_fd0f4a));
        spannableString.setSpan(colorSpan, startIndex, creditsStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credits_exchange;
    }

    @Override
    public boolean useStateView() {
        // Turning on the state wrapper makes the base class create toolBarLayout and stateView,
        // and the error page's retry then calls onRetry to reload.
        return true;
    }

    @Override
    public boolean hasDivider() {
        return true;
    }
}
