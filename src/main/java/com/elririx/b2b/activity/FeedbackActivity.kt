/*
 * Collects feedback text and up to six images, then sends them to the server. Entry 0 of
 * imagePaths is an empty placeholder that acts as the "add" cell of a four-column grid. A tap on
 * it checks the image limit and the camera permission, then opens SelectPictureActivity.
 * onActivityResult passes each chosen path to the view model's uploadImage. A String arriving on
 * the view model's LiveData is added to imagePaths, and refresh must follow every change to that
 * list so the grid and the counter stay in step. Submitting sends the content and the joined
 * images to "fronted/feedback/save", and a Void value on the LiveData closes the page.
 */
package com.elririx.b2b.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.FeedbackPermissionClickListener
import app.callbacks.FeedbackPermissionCallback
import app.dialog.CustomDialog
import app.observer.FeedbackObserver
import app.api.request.PlainResultType as FeedbackSaveType
import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.DiffCallback
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.FeedbackRvAdapter
import com.elririx.b2b.vm.FeedbackViewModel
import java.io.File
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.http.EasyHttp
import app.util.json.JsonUtils
import app.permission.PermissionConfig
import app.permission.PermissionRequester
import app.topbar.TopBarBuilder
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ext.onClick as click
import app.ext.AnkoHelper.getString as getResString

class FeedbackActivity : BaseActivity<FeedbackViewModel>() {
    /**
     * These getters call findViewById again on every access and keep no cached reference.
     */
    private val tv_cur_num: TextView get() = findViewById(R.id.tv_cur_num)
    private val rv_feedback: RecyclerView get() = findViewById(R.id.rv_feedback)
    private val btn_commit_feedback: Button get() = findViewById(R.id.btn_commit_feedback)
    private val et_feedback: EditText get() = findViewById(R.id.et_feedback)

    private val adapter = FeedbackRvAdapter()
    /**
     * Entry 0 is always the "" placeholder added in init, and the image paths come after it.
     */
    private val imagePaths = ArrayList<String>()

    private val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
    /**
     * The dialog is built lazily, on the first tap made without camera permission;
     * FeedbackPermissionClickListener handles its negative button.
     */
    private val permissionDialog: CustomDialog by lazy {
        CustomDialog.Params(this@FeedbackActivity).apply {
            title = getResString(R.string.dialog_title_request_permission)
            message = getResString(R.string.text_camera_permission_denied)
            negativeText = getResString(R.string.button_negative_text)
            negativeListener = FeedbackPermissionClickListener(this@FeedbackActivity)
        }.build()
    }

    override fun getLayoutResId(): Int = R.layout.activity_feedback

    /**
     * Asks for the camera permission only; the outcome goes to FeedbackPermissionCallback.
     */
    fun requestPermission() {
        val options = PermissionConfig()
        options.activity = this
        // The requester gets a copy of the array, so it cannot change the class field.
        options.permissions = permissions.copyOf()
        options.callback = FeedbackPermissionCallback(this)
        // Creating the requester starts the permission request
        PermissionRequester(options)
    }

    fun refresh() {
        // Items are diffed by plain string equality, and areItemsTheSame uses the same test, so
        // two equal paths count as the same item.
        adapter.updateData(imagePaths, object : DiffCallback<String>() {
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                return areContentsTheSame(oldPosition, newPosition)
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                return oldList[oldPosition] == newList[newPosition]
            }
        })
        // The counter leaves out the placeholder: the placeholder plus three images gives 4 - 1 =
        // 3.
        tv_cur_num.text = (imagePaths.size - 1).toString()
    }

    override fun init(savedInstanceState: Bundle?) {
        // The placeholder has to be added before the first refresh so that the add cell is at
        // position 0.
        imagePaths.add("")
        rv_feedback.run {
            layoutManager = GridLayoutManager(this@FeedbackActivity, 4)
            adapter = this@FeedbackActivity.adapter
            addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(20f)))
        }
        // The first refresh shows only the add cell and sets the counter to 0.
        refresh()
        StatusBarUtils.setTranslucentStatus(this)
        TopBarBuilder.Params(this).apply {
            addRightTextRes(R.string.text_feedback_records)
            addBackButton(R.drawable.bar_back)
            backgroundRes = R.drawable.shape_bar_bg
            if (bar == null) {
                bar = TopBarView(context)
            }
            if (bar is TopBarBuilder.Params) {
                bar = TopBarView(context)
            }
            bar?.setTitleRes(titleRes)
            bar?.setTitleColor(titleColor)
            if (backgroundColor != 0) {
                bar?.setBarBackgroundColor(backgroundColor)
            }
            if (backgroundColorRes != -1) {
                bar?.setBackgroundColorRes(backgroundColorRes)
            }
            if (backgroundRes != -1) {
                bar?.setBackgroundRes(backgroundRes)
            }
            val drawable = background
            if (drawable != null) {
                bar?.setBarBackground(drawable)
            }
            for (view in leftViews) {
                bar?.addLeftView(view)
            }
            for (view in rightViews) {
                bar?.addRightView(view)
            }
            for (view in centerViews) {
                bar?.addCenterView(view)
            }
            // Only a view-based bar is placed into the page layout
            if (bar is View) {
                val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val barView = bar as View
                barView.layoutParams = layoutParams
                container.addView(barView, insertIndex)
            }
        }
    }

    override fun initListener() {
        adapter.onItemClickListener = object : BaseRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(view: View?, item: String?, position: Int) {
                // Only the add cell at position 0 reacts to a tap; taps on image cells do nothing.
                position.takeIf { it == 0 }?.run {
                    // A size of 7 means the placeholder plus six images, so a seventh image is
                    // refused with an error toast.
                    if (imagePaths.size >= 7) {
                        HintToaster.showHintRes(R.string.text_img_exceed_upper_limit, HintStatus.ERROR)
                        return
                    }

                    // With the camera permission already granted, the picker opens directly;
                    // otherwise the explanation dialog is shown and no picker opens.
                    if (PermissionRequester.hasPermissions(this@FeedbackActivity, permissions)) {
                        SelectPictureActivity.start(this@FeedbackActivity)
                    } else {
                        permissionDialog.dialog.show()
                    }
                }
            }
        }
        // A long press removes the pressed entry from imagePaths, and refresh then updates the
        // grid and the counter.
        adapter.onItemLongClickListener = BaseRvAdapter.OnItemLongClickListener { _, _, position ->
            imagePaths.removeAt(position)
            refresh()
        }

        btn_commit_feedback.click {
            val content = et_feedback.text.toString()
            // The text must be non-empty and at most 200 characters long: 200 characters are
            // accepted and 201 are refused with a toast.
            if (TextUtils.isEmpty(content)) {
                HintToaster.showHintRes(R.string.feedback_content_empty, HintStatus.ERROR)
            } else if (content.length > 200) {
                HintToaster.showHintRes(R.string.feedback_content_too_long, HintStatus.ERROR)
            } else {
                // The view model joins the paths into one string for the "images" parameter.
                val images = mViewModel.joinImages(imagePaths)
                val request = EasyHttp.post("fronted/feedback/save")
                request.params("content", content)
                request.params("images", images)
                // Request status goes to the view model's statusEvent, and FeedbackObserver
                // receives the outcome together with the view model.
                mViewModel.addDisposable(request.observeAs(FeedbackSaveType())
                        .compose(JsonUtils.ioMainTransformer())
                        .compose(RequestViewStatus.setLiveEvent(mViewModel.statusEvent))
                        .subscribeWith(FeedbackObserver(mViewModel)))
            }
        }

        // Each String result is added after the existing entries, so the placeholder stays at
        // index 0.
        mViewModel.getLiveData(String::class.java).observe(this, Observer {
            imagePaths.add(it.result)
            refresh()
        })
        // A Void value on the view model's LiveData closes the feedback page.
        mViewModel.getLiveData(Void::class.java).observe(this, Observer { finish() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SelectPictureActivity.handleResult reads the result, and each path it reports is
        // uploaded as a File through the view model.
        SelectPictureActivity.handleResult(requestCode, resultCode, data, object : SelectPictureActivity.OnPathResultListener {
            override fun onPathSelected(path: String) {
                mViewModel.uploadImage(File(path))
            }
        })
    }
}
