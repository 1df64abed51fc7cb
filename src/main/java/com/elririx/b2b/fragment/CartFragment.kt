/*
 * Shows the shopping cart in a pull-to-refresh vlayout list and keeps it in step with the cart
 * view model. onVisible asks the view model to load the cart, and the list LiveData observer diffs
 * the new list against a saved copy of the adapter items before refreshing the bottom bar.
 * Quantity edits, removals and bulk deletes are sent through the view model, whose observers
 * handle the results. Submitting checked items goes through the order view model, whose result
 * opens the order screen. init must run before the show* methods, because they use the lateinit
 * top bar and status manager.
 */
package com.elririx.b2b.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.request.PlainResultType13
import app.handlers.SelectionState
import app.hint.HintStatus
import app.hint.HintToaster
import app.http.EasyHttp as AppHttp
import app.http.rx.RxSchedulers as Transformers
import app.listener.CartEditModeListener
import app.listener.CartRefreshTask
import app.observer.CartClearCheckedObserver
import app.observer.CartRefreshObserver
import app.observer.CartRemoveObserver
import app.status.StatusManager
import app.util.StatusBarUtils
import app.ui.nav.FavoriteTopBar
import app.core.lib.ui.vlayout.DelegateAdapterManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.calmero.lib.base.base.BaseFragment
import com.calmero.lib.ui.refresh.RefreshRecyclerLayout
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.calmero.shop.common.base.AppRefreshHeader
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.activity.SubmitOrderActivity
import com.elririx.b2b.adapter.CartRvAdapter
import com.elririx.b2b.entity.CartGoods
import com.elririx.b2b.entity.SubmitOrderInfo
import com.elririx.b2b.utils.CartItemDiffCallback
import com.elririx.b2b.vm.CartViewModel
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.vm.OrderViewModel
import com.elririx.b2b.widget.CartBottomNavigationBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.LinkedList

class CartFragment : BaseFragment<CartViewModel>() {
    private lateinit var topBar: FavoriteTopBar
    private lateinit var statusManager: StatusManager
    /**
     * Scoped to this fragment through this@CartFragment, and null while no activity is attached.
     */
    private val orderViewModel: OrderViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this@CartFragment, ViewModelProvider.AndroidViewModelFactory(application))[OrderViewModel::class.java]
        }
    }
    /**
     * Inside activity?.run, this is the activity, so this view model is shared at activity scope,
     * unlike orderViewModel.
     */
    private val goodsViewModel: GoodsViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[GoodsViewModel::class.java]
        }
    }

    val cartAdapter: CartRvAdapter = CartRvAdapter()

    /**
     * Read once from the "BACK" argument and false when there are no arguments; it decides whether
     * the top bar icon is shown.
     */
    private val backArg: Boolean by lazy {
        arguments?.getBoolean("BACK", false) ?: false
    }

    /**
     * Reused for every list update; its old and new lists are reassigned just before each diff.
     */
    private val diffCallback = CartItemDiffCallback()

    override fun showEmpty() {
        super.showEmpty()
        topBar.setTextVisible(false)
        statusManager.showEmpty()
    }

    /**
     * Like showSuccess, this ends the pull-to-refresh animation before switching the status view.
     */
    override fun showFail() {
        super.showFail()
        requireView().findViewById<RefreshRecyclerLayout>(R.id.rrl_cart).finishRefresh()
        topBar.setTextVisible(false)
        statusManager.showError()
    }

    override fun showSuccess() {
        super.showSuccess()
        requireView().findViewById<RefreshRecyclerLayout>(R.id.rrl_cart).finishRefresh()
        topBar.setTextVisible(true)
        statusManager.showContent()
    }

    override fun getLayoutResId(): Int {
        return R.layout.frag_cart
    }

    /**
     * Sets up the lateinit topBar and statusManager that showEmpty, showFail and showSuccess
     * depend on, and routes order status events to statusObserver.
     */
    override fun init(bundle: Bundle?) {
        orderViewModel?.statusEvent?.observe(this, statusObserver)
        topBar = FavoriteTopBar(requireContext(), requireView().findViewById<LinearLayout>(R.id.ll_cart))
        topBar.iconView.visibility = when (backArg) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        topBar.listener = CartEditModeListener(this)
        // Wraps the content area so it can switch between content, error and an empty state with
        // the cart image and text; retry runs CartRefreshTask for this fragment.
        val statusManagerBuilder = StatusManager.StatusManagerBuilder(context, requireView().findViewById<LinearLayout>(R.id.ll_cart_content))
        val selectionState = SelectionState()
        selectionState.emptyEnabled = true
        selectionState.emptyImageRes = R.drawable.ic_empty_cart
        selectionState.emptyTextRes = R.string.no_item_remind
        statusManagerBuilder.config = selectionState
        statusManagerBuilder.defaultRetry = CartRefreshTask(this)
        statusManager = statusManagerBuilder.build()
        // The custom refresh header is installed only while a context is available.
        context?.run {
            val header = AppRefreshHeader(this)
            (requireView().findViewById<View>(R.id.rrl_cart) as SmartRefreshLayout).setRefreshHeader(header)
        }
        val refreshRecyclerLayout = requireView().findViewById<RefreshRecyclerLayout>(R.id.rrl_cart)
        val recyclerView = refreshRecyclerLayout.recyclerView
        // With no item animator, DiffUtil dispatches and payload refreshes are applied without
        // item animations.
        recyclerView.itemAnimator = null

        // Host the cart adapter in a vlayout delegate adapter
        val adapters = LinkedList<DelegateAdapter.Adapter<*>>()
        val listContext = context
        val listRecyclerView = requireView().findViewById<RefreshRecyclerLayout>(R.id.rrl_cart).recyclerView
        adapters.add(cartAdapter)
        // The delegate manager holds a single child adapter, the cart adapter.
        val delegateAdapterManager = DelegateAdapterManager(listContext, listRecyclerView, false, null, adapters, null)
        val layoutManager = VirtualLayoutManager(delegateAdapterManager.context)
        delegateAdapterManager.layoutManager = layoutManager
        delegateAdapterManager.layoutViewFactory?.let { layoutManager.setLayoutViewFactory(it) }
        delegateAdapterManager.recyclerView.layoutManager = delegateAdapterManager.layoutManager
        // The DelegateAdapter is built from the layout manager set just above, so that assignment
        // must come first.
        delegateAdapterManager.delegateAdapter = DelegateAdapter(delegateAdapterManager.layoutManager, delegateAdapterManager.hasConsistItemType)
        val recycledViewPool = RecyclerView.RecycledViewPool()
        delegateAdapterManager.recycledViewPool = recycledViewPool
        delegateAdapterManager.recyclerView.setRecycledViewPool(recycledViewPool)
        // The recycled pool is configured for the child adapters before the delegate adapter is
        // attached and given those adapters.
        delegateAdapterManager.configureRecycledPool(delegateAdapterManager.recycledViewPool, delegateAdapterManager.adapters)
        delegateAdapterManager.recyclerView.adapter = delegateAdapterManager.delegateAdapter
        delegateAdapterManager.delegateAdapter.setAdapters(delegateAdapterManager.adapters)
    }

    override fun initListener() {
        // Pull-to-refresh reuses onVisible, so a refresh reloads the whole cart.
        requireView().findViewById<RefreshRecyclerLayout>(R.id.rrl_cart).setOnRequestDataListener { _, _ -> onVisible() }
        // Out-of-range positions are ignored, checked against both the adapter items and
        // vm.cartGoods. An unchanged quantity is also ignored: with quantity 3 at position 2, (2,
        // 3) sends nothing and (2, 4) posts an update. The request status feeds vm.statusEvent,
        // and CartRefreshObserver handles the result.
        cartAdapter.setQuantityListener(CartRvAdapter.QuantityListener { position, quantity ->
            if (position < 0 || position >= cartAdapter.items.size) return@QuantityListener
            if (cartAdapter.items[position].quantity == quantity) return@QuantityListener
            val vm = viewModel
            if (position < 0 || position >= vm.cartGoods.size) return@QuantityListener
            val cartGoods = vm.cartGoods[position]
            val cartId = cartGoods.cartItemId.toString()
            AppHttp.postForm("fronted/cart/update")
                .addHeader("cartItemId", cartId)
                .addHeader("quantity", quantity)
                .addHeader("type", "update")
                .observeAs(PlainResultType13())
                .compose(Transformers.ioMainTransformer())
                .compose(RequestViewStatus.setLiveEvent(vm.statusEvent))
                .subscribeWith(CartRefreshObserver(vm))
                .run { vm.addDisposable(this) }
        })
        cartAdapter.onItemLongClickListener = object : BaseDelegateAdapter.OnItemLongClickListener<CartGoods> {
            override fun onItemLongClick(view: View, item: CartGoods, position: Int) {
                if (position < 0 || position >= cartAdapter.items.size) return
                // A long press on either checkbox copies the check state into the adapter list and
                // lets the bottom bar recompute from it.
                if (view.id == R.id.cb_check_group || view.id == R.id.cb_check_one) {
                    cartAdapter.items[position].isChecked = item.isChecked
                    requireView().findViewById<CartBottomNavigationBar>(R.id.bottom_bar).setData(cartAdapter.items)
                }
                if (view.id == R.id.tv_remove) {
                    val vm = viewModel
                    // The id is taken from vm.cartGoods at the adapter position, so the two lists
                    // are expected to share ordering.
                    val cartItemId = vm.cartGoods[position].cartItemId.toString()
                    vm.deleteCartItem(cartItemId)
                        .subscribeWith(CartRemoveObserver(vm, position))
                        .run { vm.addDisposable(this) }
                }
            }
        }
        requireView().findViewById<CartBottomNavigationBar>(R.id.bottom_bar).setBottomClickListener(object : CartBottomNavigationBar.BottomClickListener {
            override fun onDelete() {
                val vm = viewModel
                // An empty joined id string means nothing is checked, so a hint is shown and no
                // request is sent.
                val idList = vm.joinCheckedIds(cartAdapter.items)
                if (TextUtils.isEmpty(idList)) {
                    HintToaster.showHintRes(R.string.please_choose_item, HintStatus.ERROR)
                    return
                }
                viewModel.deleteCartItem(idList)
                    .subscribeWith(CartClearCheckedObserver(viewModel))
                    .run { viewModel.addDisposable(this) }
            }

            override fun onSubmit() {
                // Returns silently when no activity was attached to build the order view model.
                val orderVm = orderViewModel ?: return
                val vm = viewModel
                val idList = vm.joinCheckedIds(cartAdapter.items)
                if (TextUtils.isEmpty(idList)) {
                    HintToaster.showHintRes(R.string.please_choose_item, HintStatus.ERROR)
                    return
                }
                // The result arrives through the SubmitOrderInfo observer registered at the end of
                // initListener.
                orderVm.submitOrder(
                    idList,
                    type = "cart",
                )
            }

            override fun onRefresh() {
                // Rebinds every row with payload 0, so the adapter can do a partial bind instead
                // of a full one.
                cartAdapter.notifyItemRangeChanged(0, cartAdapter.itemCount, 0)
            }
        })

        // Each emission also reloads the cart count through goodsViewModel.
        viewModel.getListLiveData(CartGoods::class.java).observe(this, Observer {
            goodsViewModel?.loadCartCount()
            val data = it.result as List<CartGoods>
            val adapter = cartAdapter
            // Both lists are created on first use so that copyList never receives null.
            if (adapter.backupItems == null) {
                adapter.backupItems = ArrayList()
            }
            if (adapter.items == null) {
                adapter.items = ArrayList()
            }
            // Keep a copy of the current items so DiffUtil can compare them with the new list
            adapter.copyList(adapter.backupItems, adapter.items)
            // items is overwritten on the next line, so the saved backup is what the diff treats
            // as the old list. For example, old [A, B, C] and new [A, C] give a single removal at
            // position 1.
            val oldData = adapter.backupItems
            adapter.copyList(adapter.items, data)
            diffCallback.oldList = oldData
            diffCallback.newList = data
            // The true argument enables move detection, so reordered items are dispatched as
            // moves.
            DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(adapter)
            requireView().findViewById<CartBottomNavigationBar>(R.id.bottom_bar).setData(cartAdapter.items)
            // Only the empty case switches status here; a non-empty list leaves the current status
            // view as it is.
            if (data.isEmpty()) {
                showEmpty()
            }
        })

        orderViewModel?.getLiveData(SubmitOrderInfo::class.java)?.observe(this, Observer {
            // Skips navigation if the fragment is detached, which also keeps the later context!!
            // from failing.
            if (context == null) return@Observer
            val submitOrderInfo = it.result as SubmitOrderInfo
            SubmitOrderActivity.start(context!!, submitOrderInfo)
        })
    }

    /**
     * Reapplies the status bar dark mode and starts a cart load, whose result reaches the list
     * observer in initListener.
     */
    override fun onVisible() {
        StatusBarUtils.detectAndSetDarkMode(activity)
        viewModel.loadCart()
    }
}
