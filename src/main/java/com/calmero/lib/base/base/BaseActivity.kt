/*
 * Base activity that ties a page to its view model and to the HookRegistry hooks. onCreate locks
 * portrait, inflates the layout through hookContentView, registers statusObserver on the view
 * model's statusEvent, then calls init and initListener and applies the open transition. The view
 * model is created lazily from the subclass's first type argument and falls back to a plain
 * BaseViewModel. The show methods forward to a delegate built once per instance, and finish and
 * getResources also pass through registry hooks.
 */
package com.calmero.lib.base.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.hooks.HookRegistry
import app.hooks.PageView
import app.status.ActivityStatusDelegate
import java.lang.reflect.ParameterizedType

/**
 * 功能：基础类 Activity
 */
abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity(), PageView {
    /**
     * Built when the activity object is constructed, so a factory replaced later affects only new
     * activities; a null delegate turns every show method into a no-op.
     */
    private val statusDelegate: ActivityStatusDelegate? = HookRegistry.activityDelegateFactory.create()

    val mActivityStatusDelegate : ActivityStatusDelegate?
        get() = statusDelegate

    private val viewModelLazy: Lazy<V> = lazy {
        // Reads the type argument of the direct superclass: class Home : BaseActivity<HomeVm>()
        // yields HomeVm. A subclass of Home that adds no type argument sees a plain class here and
        // gets BaseViewModel.
        if (javaClass.genericSuperclass is ParameterizedType) {
            val params = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            val clazz = if (params.isNotEmpty()) params[0] as Class<V> else null
            if (clazz != null && BaseViewModel::class.java.isAssignableFrom(clazz)) {
                // The provider is scoped to this activity, so the same instance comes back for the
                // same class across configuration changes.
                ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory(this.application)).get(clazz)
            } else {
                ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application))
                    .get(BaseViewModel::class.java) as V
            }
        } else {
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application))
                .get(BaseViewModel::class.java) as V
        }
    }

    val mViewModel: V
        get() = viewModelLazy.value


    /**
     * Built with this activity during field initialization and registered on statusEvent in
     * onCreate.
     */
    protected val statusObserver = ViewStatusObserver(this)

    open fun overridePendingOpen() {
        overridePendingTransition(HookRegistry.openEnterAnim, HookRegistry.openExitAnim)
    }

    open fun overridePendingClose() {
        overridePendingTransition(HookRegistry.closeEnterAnim, HookRegistry.closeExitAnim)
    }

    abstract override fun getLayoutResId(): Int

    /**
     * 锁定竖屏
     */
    open fun lockPortrait() {
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    open fun onVisible() {

    }

    open fun onInvisible() {

    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the registry's close animations replace the default exit
        // transition.
        overridePendingClose()
    }

    override fun getResources(): Resources {
        // Every resources lookup through this activity goes through the registry wrapper.
        return HookRegistry.resourcesWrapper.wrapResources(super.getResources())
    }

    open fun hookContentView(inflater: LayoutInflater, layoutResId: Int): View {
        // Inflates without a parent; setContentView then gives the root view its size.
        return inflater.inflate(layoutResId, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; overriding lockPortrait with an empty body keeps the
        // orientation the manifest declares.
        lockPortrait()
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(this)
        val view = hookContentView(inflater, getLayoutResId())
        setContentView(view)

        // The first read of mViewModel creates the view model here, before init runs.
        mViewModel.statusEvent.observe(this, statusObserver)

        // init and initListener run after setContentView, so both can look up views.
        init(savedInstanceState)
        initListener()
        overridePendingOpen()
    }

    override fun onStart() {
        super.onStart()
        onVisible()
    }

    override fun onStop() {
        super.onStop()
        onInvisible()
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

    open fun initListener() {

    }

    open fun <T : Activity> startAct(cls: Class<T>) {
        startAct(null, cls)
    }

    open fun <T : Activity> startActForResult(cls: Class<T>, requestCode: Int) {
        startActForResult(null, cls, requestCode)
    }

    open fun <T : Activity> startAct(bundle: Bundle?, cls: Class<T>) {
        val intent = Intent(this, cls)
        // Extras are copied only when a bundle is given; the overloads without one pass null.
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    open fun <T : Activity> startActForResult(bundle: Bundle?, cls: Class<T>, requestCode: Int) {
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivityForResult(intent, requestCode)
    }
}
