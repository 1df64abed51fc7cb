/*
 * Base fragment that binds a page to its view model and status delegate in the same way as the
 * activity base. onCreateView inflates getLayoutResId through inflateView, and onActivityCreated
 * registers statusObserver on statusEvent, then calls init and initListener. firstResume makes
 * onFirstResume run once for each created view, on the first resume while not hidden;
 * onDestroyView resets it. onVisible runs on every resume while the fragment is not hidden.
 */
package com.calmero.lib.base.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.hooks.HookRegistry
import app.hooks.PageView
import app.status.FragmentStatusDelegate
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<V : BaseViewModel> : Fragment(), PageView {



    /**
     * True once onFirstResume has run for the current view; reset to false in onDestroyView.
     */
    var firstResume=false;

    val viewModel : V
        get() = viewModelLazy.value

    /**
     * Built at construction from the registry factory; null makes the show methods no-ops.
     */
    val statusDelegate: FragmentStatusDelegate? = HookRegistry.fragmentDelegateFactory.create()

    private val viewModelLazy: Lazy<V> = lazy {
        // Same type-argument lookup as the activity base. The provider is scoped to this fragment,
        // not to its activity, and requireActivity throws if viewModel is first read before the
        // fragment is attached.
        if (javaClass.genericSuperclass is ParameterizedType) {
            val params = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            val clazz = if (params.isNotEmpty()) params[0] as Class<V> else null
            if (clazz != null && BaseViewModel::class.java.isAssignableFrom(clazz)) {
                ViewModelProvider(
                    this,
                    ViewModelProvider.AndroidViewModelFactory
                    (requireActivity().application)
                ).get(clazz)
            } else {
                ViewModelProvider(
                    this,
                    ViewModelProvider.AndroidViewModelFactory(
                        requireActivity().application
                    )
                ).get(BaseViewModel::class.java) as V
            }
        } else {
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(BaseViewModel::class.java) as V
        }
    }

    open fun inflateView(inflater: LayoutInflater, layoutResId: Int): View {
        // Inflates without a parent; the container passed to onCreateView is not used.
        return inflater.inflate(layoutResId, null)
    }

    open fun <T : Activity> startAct(cls: Class<T>) {
        startActivity(Intent(activity, cls))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first read of viewModel creates it here; the fragment is attached by now, so
        // requireActivity succeeds.
        viewModel.statusEvent.observe(this, statusObserver)
        init(savedInstanceState)
        initListener()
    }

    /**
     * Used only in onActivityCreated, after every field has been initialized.
     */
    protected val statusObserver = ViewStatusObserver(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateView(inflater, getLayoutResId())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        firstResume=false;
        onViewReleased()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(firstResume){
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: if the first resume is shown, onFirstResume runs and then onVisible. If the
        // fragment is hidden at its first resume, both are skipped, and onFirstResume waits for a
        // later resume while it is shown.
        if (!firstResume && !isHidden) {
            onFirstResume()
            firstResume=true;
        }
        if(!isHidden){
            onVisible()
        }
    }

    override fun showLoading() {
        statusDelegate?.onLoading(this)
    }

    override fun showEmpty() {
        statusDelegate?.onEmpty(this)
    }

    override fun showFail() {
        statusDelegate?.onFail(this)
    }

    override fun showSuccess() {
        statusDelegate?.onSuccess(this)
    }

    open fun onFirstResume() {

    }

    open fun onVisible() {

    }

    open fun initListener() {

    }

    open fun onViewReleased() {

    }
}
