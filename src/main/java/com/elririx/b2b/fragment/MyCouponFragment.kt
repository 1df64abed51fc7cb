/*
 * Shows a list of coupons passed in the arguments. The inflated layout is wrapped in a
 * StatusManager that switches between content, empty and error views. mStatusManager is set in
 * inflateView, so it must run before init or any of the show* overrides. The list is built only
 * when "DATA" holds at least one coupon; otherwise the empty view is shown.
 */
package com.elririx.b2b.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.handlers.SelectionState
import app.status.StatusManager
import app.util.DensityUtils
import com.calmero.lib.base.base.BaseFragment
import com.calmero.lib.ui.decoration.DividerDecoration
import com.elririx.b2b.R
import com.elririx.b2b.adapter.MyCouponRvAdapter
import com.elririx.b2b.entity.CouponInfo
import com.elririx.b2b.vm.CouponViewModel

/**
 * 我的优惠券Fragment
 */
class MyCouponFragment : BaseFragment<CouponViewModel>() {

	private val couponsArg: ArrayList<CouponInfo>? by lazy {
		// This is null when there are no arguments or no "DATA" entry.
		arguments?.getParcelableArrayList("DATA")
	}
	private val statusArg: String? by lazy {
		// The value defaults to "un_use" when the key is missing, but it is null when there are no
		// arguments at all.
		arguments?.getString("STATUS", "un_use")
	}
	/**
	 * The view is looked up again on every access, so this is null before the view is created and
	 * after it is destroyed.
	 */
	private val recyclerView: RecyclerView?
		get() = view?.findViewById(R.id.recycler_view)

	private var adapter: MyCouponRvAdapter? = null

	private lateinit var mStatusManager: StatusManager

	override fun getLayoutResId(): Int {
		return R.layout.fragment_my_coupon
	}

	override fun inflateView(inflater: LayoutInflater, layoutId: Int): View {
		val view = super.inflateView(inflater, layoutId)
		val state = SelectionState()
		state.emptyEnabled = true
		state.emptyImageRes = R.drawable.default_img2
		state.emptyTextRes = R.string.loading
		mStatusManager = StatusManager.StatusManagerBuilder(
			context,
			view
		)
			.apply { config = state }
			.apply { defaultRetry = Runnable {
				//点击加载回调
			} }.build()
		// The StatusManager's view, not the inflated layout, is returned as this fragment's view.
		return mStatusManager.view
	}

	override fun init(savedInstanceState: Bundle?) {
		couponsArg?.let {
			if (it.isNotEmpty()) {
				// A null status falls back to "un_use" as the adapter mode.
				adapter = MyCouponRvAdapter(statusArg ?: "un_use")
				adapter?.run {
					items = it
					notifyDataSetChanged()
				}

				recyclerView?.layoutManager = LinearLayoutManager(context)
				recyclerView?.adapter = adapter
				// The second argument is 28dp converted to pixels.
				recyclerView?.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(28f)))
				// Returning here skips the empty state, which is reached only for a missing or
				// empty list.
				return
			}
		}

		showEmpty()
	}

	override fun showEmpty() {
		super.showEmpty()
		mStatusManager.showEmpty()
	}

	override fun showFail() {
		super.showFail()
		mStatusManager.showError()
	}

	override fun showSuccess() {
		super.showSuccess()
		mStatusManager.showContent()
	}

	override fun onViewReleased() {

	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
