/*
 * Shows the signed-in user's shipping contact details and lets them edit the name and mobile
 * number. `init` builds the top bar by hand from a `TopBarBuilder.Params` and starts a GET for the
 * address. `initListener` wires three things: the dialog's confirm callback, which posts the
 * edited contact, a click on `shapeTextView` that opens that dialog pre-filled, and two view-model
 * live data streams. The `AddressInfo` stream stores and binds the loaded address. The `Void`
 * stream closes the dialog. The click does nothing until the first `AddressInfo` value has
 * arrived, because it needs `address`.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.databinding.ActivityMyAddressBinding
import com.elririx.b2b.entity.AddressInfo
import com.elririx.b2b.vm.AddressViewModel
import app.dialog.AddressEditDialog
import app.observer.AddressInfoObserver
import app.observer.AddressSaveObserver
import app.api.request.AddressResultType
import app.api.request.PlainResultType2
import app.util.StatusBarUtils
import app.http.EasyHttp
import app.util.json.JsonUtils
import app.topbar.TopBarBuilder
import app.ext.AnkoHelper as Extensions

class MyAddressActivity : DataBindingActivity<AddressViewModel, ActivityMyAddressBinding>() {
    /**
     * Holds the last loaded address; it stays null until the `AddressInfo` live data first emits,
     * and while null the edit click is ignored.
     */
    private var address: AddressInfo? = null

    /**
     * The dialog is created on first access and then shared by the click handler that fills it,
     * the confirm listener and the `Void` observer that dismisses it.
     */
    private val alterShippingAddressDialog: AddressEditDialog by lazy { AddressEditDialog(this@MyAddressActivity) }

    override fun init(bundle: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        val topBarBuilder = TopBarBuilder.Params(this)
                .addRightTextRes(R.string.settings)
                .addBackButton(R.drawable.ic_return_back)
        // Only the background drawable is set, so the other background fields keep their unset
        // markers and are skipped by the checks below.
        topBarBuilder.backgroundRes = R.drawable.ic_title_header
        // Create the top bar view, apply the builder's settings and add it to the parent
        if (topBarBuilder.bar == null) {
            topBarBuilder.bar = TopBarView(topBarBuilder.context)
        }
        if (topBarBuilder.bar is TopBarBuilder.Params) {
            topBarBuilder.bar = TopBarView(topBarBuilder.context)
        }
        val topBarView = topBarBuilder.bar
        topBarView.setTitleRes(topBarBuilder.titleRes)
        topBarView.setTitleColor(topBarBuilder.titleColor)
        // Zero means no colour was set, so the view keeps its default; -1 below means the same for
        // colour resource and background.
        if (topBarBuilder.backgroundColor != 0) {
            topBarView.setBarBackgroundColor(topBarBuilder.backgroundColor)
        }
        if (topBarBuilder.backgroundColorRes != -1) {
            topBarView.setBackgroundColorRes(topBarBuilder.backgroundColorRes)
        }
        if (topBarBuilder.backgroundRes != -1) {
            topBarView.setBackgroundRes(topBarBuilder.backgroundRes)
        }
        if (topBarBuilder.background != null) {
            topBarView.setBarBackground(topBarBuilder.background)
        }
        for (view in topBarBuilder.leftViews) {
            topBarView.addLeftView(view)
        }
        for (view in topBarBuilder.rightViews) {
            topBarView.addRightView(view)
        }
        for (view in topBarBuilder.centerViews) {
            topBarView.addCenterView(view)
        }
        // The bar is inserted at the builder's `insertIndex` in its container, full width and
        // wrapped to its own height.
        if (topBarView is View) {
            topBarView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            topBarBuilder.container.addView(topBarView, topBarBuilder.insertIndex)
        }

        // Inside `apply`, `this` is the view model, so the observer and `addDisposable` both
        // receive the view model rather than the activity.
        mViewModel.apply {
            // The chain moves the request onto the IO and main schedulers, then reports its
            // progress through the view model's `statusEvent`.
            val observable = EasyHttp.get("fronted/address/info")
                    .observeAs(AddressResultType())
                    .compose(JsonUtils.ioMainTransformer())
                    .compose(RequestViewStatus.setLiveEvent(statusEvent))
            val observer = AddressInfoObserver(this)
            observable.subscribe(observer)
            addDisposable(observer)
        }
    }

    override fun initListener() {
        // Runs when the user confirms the dialog, and sends the edited contact to the server.
        alterShippingAddressDialog.confirmListener = object : AddressEditDialog.OnAddressConfirmListener {
            override fun onAddressConfirmed(addressInfo: AddressInfo) {
                mViewModel.apply {
                    val request = EasyHttp.post("fronted/address/updateContactInfo")
                    // The id, mobile and name are sent as request headers, not as a body.
                    request.addHeader("id", addressInfo.id)
                    request.addHeader("mobile", addressInfo.mobile)
                    request.addHeader("name", addressInfo.name)
                    val observable = request.observeAs(PlainResultType2())
                            .compose(JsonUtils.ioMainTransformer())
                            .compose(RequestViewStatus.setLiveEvent(statusEvent))
                    // The observer is handed the submitted `addressInfo` along with the view
                    // model.
                    val observer = AddressSaveObserver(this, addressInfo)
                    observable.subscribe(observer)
                    addDisposable(observer)
                }
            }
        }
        Extensions.setOnClick(mViewDataBinding.shapeTextView, View.OnClickListener {
            // A local copy of the mutable field lets the null check hold for the rest of the
            // block.
            val info = address
            if (info != null) {
                val addressDialog = alterShippingAddressDialog
                addressDialog.address = info
                val name = info.name
                // Empty values leave the input untouched, so text from an earlier opening can
                // remain.
                if (!TextUtils.isEmpty(name)) {
                    addressDialog.consigneeInput.editText.setText(name)
                }
                // This is read back from `addressDialog.address`, which was just set to `info`, so
                // it equals `info.mobile`.
                val telephone = addressDialog.address?.mobile
                if (!TextUtils.isEmpty(telephone)) {
                    addressDialog.mobileInput.editText.setText(telephone)
                }
                // The area name and street address are joined with no separator; for example, area
                // "A" and address "B" show as "AB".
                addressDialog.detailText.text = "${addressDialog.address?.areaName}${info.address}"
                addressDialog.dialog.show()
            }
        })

        // Each new result replaces the stored address used by the click handler and is pushed into
        // the layout binding.
        mViewModel.getLiveData(AddressInfo::class.java).observe(this, Observer { data ->
            address = data.result
            mViewDataBinding.setAddressInfo(data.result)
        })

        // A `Void` emission closes the edit dialog, but only if it is still showing.
        mViewModel.getLiveData(Void::class.java).observe(this, Observer {
            if (alterShippingAddressDialog.dialog.isShowing) {
                alterShippingAddressDialog.dialog.dismiss()
            }
        })
    }

    override fun getLayoutResId() = R.layout.activity_my_address
}
