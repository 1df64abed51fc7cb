/*
 * Collects the first step of an application: account type, company, city, address, contact, mobile
 * and verification code, and publishes them as a success result on a view model scoped to the
 * parent fragment. init builds the company-type picker and the code countdown, and initListener
 * wires the click handlers and the LiveData observers. Tapping the type or city item starts a GET
 * request, and the matching picker opens when the view model's list LiveData for that type emits.
 * The company-type dialog's view tree is built here once, then shown again. registerInfo is the
 * shared state: the picker listener fills it, and setNextClick copies the text fields into it.
 */
package com.elririx.b2b.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.request.CityListResultType
import app.api.request.CompanyTypeResultType
import app.hint.HintStatus
import app.hint.HintToaster
import app.http.EasyHttp as HttpHelper
import app.listener.ApplySendCodeClickListener
import app.listener.ApplyTimerCallback
import app.listener.CityPickListener
import app.observer.CityListObserver
import app.observer.CompanyTypeObserver
import app.core.shop.common.utils.SessionTimeout
import app.ext.AnkoHelper
import app.util.DensityUtils
import app.util.json.JsonUtils
import cn.qqtheme.framework.picker.SinglePicker
import cn.qqtheme.framework.widget.WheelView
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.databinding.base.DataBindingFragment
import com.calmero.shop.common.dialog.city.CityInfo
import com.calmero.shop.common.dialog.city.CityPickerDialog
import com.calmero.shop.common.dialog.city.CityPickerHelper
import com.calmero.shop.common.request.RequestViewStatus
import com.calmero.shop.common.utils.CountDownTimerDelegate
import com.elririx.b2b.R
import com.elririx.b2b.databinding.FragmentApplyStepOneBinding
import com.elririx.b2b.entity.ApplyRegisterInfo
import com.elririx.b2b.entity.CompanyType
import com.elririx.b2b.vm.ApplyViewModel

/**
 * Desc:APP申请第一步
 */
class ApplyStepOneFragment : DataBindingFragment<BaseViewModel, FragmentApplyStepOneBinding>() {

    /** 与父Fragment共享的ViewModel */
    val applyViewModel by lazy {
        // Null when the fragment has no parent fragment; every use goes through ?. or ?.let, so
        // clicks, observers and the final publish then do nothing.
        parentFragment?.let {
            ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory(it.requireActivity().application))
                .get(ApplyViewModel::class.java)
        }
    }
    /**
     * Created on the first city list emission and reused for later ones; onDestroyView sets it
     * back to null.
     */
    private var cityPickerDialog: CityPickerDialog? = null
    /**
     * Stays null when applyViewModel is null, because initCompanyTypePicker builds it inside
     * applyViewModel?.let.
     */
    private var companyTypePicker: SinglePicker<CompanyType>? = null

    /** APP申请信息 */
    val registerInfo = ApplyRegisterInfo()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_apply_step_one
    }


    override fun init(savedInstanceState: Bundle?) {
        initCompanyTypePicker()
        initEnhancedItem()
        countDownTimer()
    }

    override fun initListener() {
        // initConfigPicker only attaches a pick listener if companyTypePicker already exists, so
        // it depends on init having built the picker first.
        initConfigPicker()
        initCityPicker()
        // Each tap sends a fresh request for the company types, unlike the city item, which can
        // reuse a cached list.
        AnkoHelper.setOnClick(mViewDataBinding.stepItem1) {
            applyViewModel?.let { model ->
                val observer = CompanyTypeObserver(model)
                HttpHelper.get("common/company/types")
                    .observeAs(CompanyTypeResultType())
                    .compose(JsonUtils.ioMainTransformer())
                    .compose(RequestViewStatus.setLiveEvent(model.statusEvent))
                    .subscribe(observer)
                // Registering the observer with the model ties the subscription's disposal to the
                // model, not to this fragment.
                model.addDisposable(observer)
            }
        }
        AnkoHelper.setOnClick(mViewDataBinding.stepItem2) {
            applyViewModel?.let { model ->
                if (model.cityList != null) {
                    // With a cached list, no request is made: setting the value directly fires the
                    // CityInfo observer in initCityPicker, which shows the dialog.
                    model.getListLiveData(CityInfo::class.java).value = LiveDataResult.success(model.cityList)
                } else {
                    val observer = CityListObserver(model)
                    HttpHelper.get("common/area/tree")
                        .observeAs(CityListResultType())
                        .compose(JsonUtils.ioMainTransformer())
                        .compose(RequestViewStatus.setLiveEvent(model.statusEvent))
                        .subscribe(observer)
                    model.addDisposable(observer)
                }
            }
        }
        AnkoHelper.setOnClick(mViewDataBinding.nextButton) {
            setNextClick()
        }
    }

    /**
     * 获取下一步
     */
    private fun setNextClick() {
        // Checks run in form order and stop at the first empty field, showing only that error.
        // Fields that pass are written to registerInfo as they go. For example, with a company
        // filled in but no city chosen, company is stored and the city error is shown.
        when {
            TextUtils.isEmpty(registerInfo.type) -> {
                HintToaster.showHintRes(R.string.apply_char_account_type_empty, HintStatus.ERROR)
                return
            }
            TextUtils.isEmpty(mViewDataBinding.stepItem3.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_company_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.company = mViewDataBinding.stepItem3.getEditTextStr()
        }
        when {
            TextUtils.isEmpty(registerInfo.areaId) -> {
                HintToaster.showHintRes(R.string.apply_char_city_empty, HintStatus.ERROR)
                return
            }
            TextUtils.isEmpty(mViewDataBinding.stepItem4.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_address_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.address = mViewDataBinding.stepItem4.getEditTextStr()
        }
        when {
            TextUtils.isEmpty(mViewDataBinding.stepItem5.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_users_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.contact = mViewDataBinding.stepItem5.getEditTextStr()
        }
        when {
            TextUtils.isEmpty(mViewDataBinding.stepItem6.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_phone_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.mobile = mViewDataBinding.stepItem6.getEditTextStr()
        }
        when {
            TextUtils.isEmpty(mViewDataBinding.stepItem7.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_verify_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.code = mViewDataBinding.stepItem7.getEditTextStr()
        }
        // Reached only when all seven checks pass; the value is the mutable registerInfo object
        // itself.
        applyViewModel?.getLiveData(ApplyRegisterInfo::class.java)?.value = LiveDataResult.success(registerInfo)

    }

    /**
     * 初始化企业类型选择器
     */
    private fun initCompanyTypePicker() {
        companyTypePicker = applyViewModel?.let {
            // Starts with an empty list; items arrive through the CompanyType LiveData in
            // initConfigPicker, and showCompanyTypePicker throws if they are still empty on the
            // first show.
            val picker = SinglePicker<CompanyType>(activity, ArrayList<CompanyType>())
            // 高度为屏幕的40%
            picker.setSize(0, (AnkoHelper.getScreenHeight() * 0.4).toInt())
            picker.topLineColor = AnkoHelper.getColor(R.color.text_dark)
            val dividerColor = AnkoHelper.getColor(R.color.divider_color)
            // The divider config is created when missing so the next lines can set its visibility
            // and colour.
            if (picker.dividerConfig == null) {
                picker.dividerConfig = WheelView.DividerConfig()
            }
            val dividerConfig = picker.dividerConfig
            dividerConfig.visible = true
            dividerConfig.color = dividerColor
            val submitColor = AnkoHelper.getColor(R.color.text_dark)
            val submitView = picker.submitButton
            // Before the first build picker.submitButton is null, so the colour is stored in
            // picker.submitTextColor, which the build reads when it creates the submit view.
            if (submitView != null) {
                submitView.setTextColor(submitColor)
            } else {
                picker.submitTextColor = submitColor
            }
            val cancelColor = AnkoHelper.getColor(R.color.text_dark)
            // Same as the submit button: picker.cancelTextColor is read when the cancel view is
            // first created.
            val cancelView = picker.cancelButton
            if (cancelView != null) {
                cancelView.setTextColor(cancelColor)
            } else {
                picker.cancelTextColor = cancelColor
            }
            // pressedTextColor is later paired with the cancel and submit colours in the
            // ColorStateLists built in showCompanyTypePicker.
            picker.pressedTextColor = AnkoHelper.getColor(R.color.main_color)
            val focusColor = AnkoHelper.getColor(R.color.main_color)
            val normalColor = AnkoHelper.getColor(R.color.divider_color)
            picker.textColorFocus = focusColor
            picker.textColorNormal = normalColor
            // ?. skips the animation when the dialog has no window yet.
            picker.dialog.window?.setWindowAnimations(R.style.StyleAnimBottomIntOut)
            picker
        }
    }

    /**
     * 初始化验证码倒计时
     */
    private fun countDownTimer() {
        // The delegate receives the fragment lifecycle, so the countdown is bound to it rather
        // than running unowned.
        val countDownTimer = CountDownTimerDelegate(lifecycle)
        val target = mViewDataBinding.stepItem7.rightTv.apply {
            setBackgroundResource(R.drawable.verify_code_bg)
            // Only the left padding is changed to 30dp; the existing right padding is kept.
            setPadding(DensityUtils.dpToPx(30f), 0, paddingRight, 0)
        }
        countDownTimer.targetView = target
        countDownTimer.listener = ApplyTimerCallback(this@ApplyStepOneFragment)
        // 若上次的验证码倒计时（120秒）尚未结束，则继续倒计时
        val record = SessionTimeout.SessionTimeoutHolder.INSTANCE
        var resume = true
        if (record.counting) {
            // Elapsed wall-clock time since the last recorded send; lastActiveTime and counting
            // live on a shared holder, so they outlive this fragment.
            val elapsed = System.currentTimeMillis() - record.lastActiveTime
            if (elapsed < 120000L) {
                // The remainder is cut down to whole seconds: elapsed 45,300 ms gives 74,700 /
                // 1000 = 74, so the timer resumes at 74,000 ms.
                record.timeoutMillis = ((120000L - elapsed) / 1000L).toInt() * 1000
            } else {
                // An expired record is cleared here so a later screen does not try to resume it.
                record.counting = false
                resume = false
            }
        } else {
            resume = false
        }
        // True only when a countdown was recorded and fewer than 120,000 ms have passed.
        if (resume) {
            countDownTimer.startCountDown(SessionTimeout.SessionTimeoutHolder.INSTANCE.timeoutMillis)
        }
        // The send-code listener gets the same delegate, so a new send and a resumed countdown
        // drive the same view.
        AnkoHelper.setOnClick(target, ApplySendCodeClickListener(this@ApplyStepOneFragment, countDownTimer))
    }

    /**
     * 初始化EnhancedItem属性
     */
    private fun initEnhancedItem() {
        // Mobile number and verification code both get a number-only input type.
        mViewDataBinding.stepItem6.editText.inputType = InputType.TYPE_CLASS_NUMBER
        mViewDataBinding.stepItem7.editText.inputType = InputType.TYPE_CLASS_NUMBER
    }


    /**
     * 初始化城市列表
     */
    private fun initCityPicker() {
        // Each emission shows the dialog, but the data reaches CityPickerHelper only when the
        // dialog is first created; later emissions reopen the existing dialog.
        applyViewModel?.getListLiveData(CityInfo::class.java)?.observe(this, Observer { listResult ->
            if (cityPickerDialog == null) {
                CityPickerHelper.getInstance().setData(listResult.result)
                cityPickerDialog = CityPickerDialog(activity).apply {
                    setOnCityPickListener(CityPickListener(this@ApplyStepOneFragment))
                }
            }
            cityPickerDialog?.show()
        })

    }

    /**
     * 初始化已配置显示
     */
    private fun initConfigPicker() {
        // name is what gets stored for validation and publishing, while label is only displayed.
        // An empty label leaves the old text, but the colour still switches to dark.
        companyTypePicker?.onItemPickListener = object : SinglePicker.OnItemPickListener<CompanyType> {
            override fun onItemPicked(index: Int, item: CompanyType) {
                registerInfo.type = item.name
                val label = item.label
                if (!TextUtils.isEmpty(label)) {
                    mViewDataBinding.stepItem1.centerTv.text = label
                }
                mViewDataBinding.stepItem1.centerTv.setTextColor(AnkoHelper.getColor(R.color.text_dark))
            }
        }
        // Each emission replaces the picker's items and then shows it, so every successful request
        // opens the picker.
        applyViewModel?.getListLiveData(CompanyType::class.java)
            ?.observe(this, Observer { listResult ->
                companyTypePicker?.setItems(listResult.result)
                companyTypePicker?.let { showCompanyTypePicker(it) }
            })
    }

    /**
     * 显示企业类型选择器，首次显示时创建其视图
     */
    private fun showCompanyTypePicker(picker: SinglePicker<CompanyType>) {
        // picker.isPrepared is set only at the end of a full build. After that, the views built
        // earlier are reused and the dialog is just shown again.
        if (picker.isPrepared) {
            picker.dialog.show()
            return
        }
        // The root replaces the picker's content on each full build. It stacks the top bar, an
        // optional divider and the wheel area vertically.
        val rootLayout = LinearLayout(picker.activity)
        rootLayout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootLayout.setBackgroundColor(picker.backgroundColor)
        rootLayout.setOrientation(LinearLayout.VERTICAL)
        rootLayout.setGravity(Gravity.CENTER)
        rootLayout.setPadding(0, 0, 0, 0)
        rootLayout.clipToPadding = false

        // 顶部栏：取消、标题、确定
        val topLayout = RelativeLayout(picker.activity)
        topLayout.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(picker.topHeight.toFloat())
        )
        topLayout.setBackgroundColor(picker.topBackgroundColor)
        topLayout.setGravity(Gravity.CENTER_VERTICAL)

        // Every build replaces the cancel view, so colours are taken from picker.cancelTextColor
        // rather than from an earlier view.
        picker.cancelButton = TextView(picker.activity)
        picker.cancelButton.visibility = if (picker.cancelVisible) View.VISIBLE else View.GONE
        val cancelParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        picker.cancelButton.layoutParams = cancelParams
        picker.cancelButton.setBackgroundColor(0)
        picker.cancelButton.setGravity(Gravity.CENTER)
        val padding = DensityUtils.dpToPx(picker.topPadding.toFloat())
        picker.cancelButton.setPadding(padding, 0, padding, 0)
        if (!TextUtils.isEmpty(picker.cancelText)) {
            picker.cancelButton.text = picker.cancelText
        }
        // The first state set matches pressed, and the empty set matches every other state, so the
        // order of the two arrays decides which colour wins.
        picker.cancelButton.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(picker.pressedTextColor, picker.cancelTextColor)))
        val cancelTextSize = picker.cancelTextSize
        // A size of 0 leaves the TextView's default size.
        if (cancelTextSize != 0) {
            picker.cancelButton.setTextSize(cancelTextSize.toFloat())
        }
        // Cancel only dismisses the dialog; it does not touch registerInfo.
        picker.cancelButton.setOnClickListener { picker.dialog.dismiss() }
        topLayout.addView(picker.cancelButton)

        // An existing title view is reused, so its text, colour and size are set only the first
        // time it is built.
        if (picker.titleView == null) {
            val titleView = TextView(picker.activity)
            val titleParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            titleParams.leftMargin = DensityUtils.dpToPx(picker.topPadding.toFloat())
            titleParams.rightMargin = titleParams.leftMargin
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            titleView.layoutParams = titleParams
            titleView.setGravity(Gravity.CENTER)
            if (!TextUtils.isEmpty(picker.titleText)) {
                titleView.text = picker.titleText
            }
            titleView.setTextColor(picker.titleTextColor)
            val titleTextSize = picker.titleTextSize
            if (titleTextSize != 0) {
                titleView.setTextSize(titleTextSize.toFloat())
            }
            picker.titleView = titleView
        }
        topLayout.addView(picker.titleView)

        // Built like the cancel view but aligned right, and rebuilt on every full build.
        picker.submitButton = TextView(picker.activity)
        val submitParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        submitParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        picker.submitButton.layoutParams = submitParams
        picker.submitButton.setBackgroundColor(0)
        picker.submitButton.setGravity(Gravity.CENTER)
        picker.submitButton.setPadding(padding, 0, padding, 0)
        if (!TextUtils.isEmpty(picker.submitText)) {
            picker.submitButton.text = picker.submitText
        }
        picker.submitButton.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(picker.pressedTextColor, picker.submitTextColor)))
        val submitTextSize = picker.submitTextSize
        if (submitTextSize != 0) {
            picker.submitButton.setTextSize(submitTextSize.toFloat())
        }
        // Submit is handed to picker.onSubmit, which reports the selection through the pick
        // listener set in initConfigPicker.
        picker.submitButton.setOnClickListener { picker.onSubmit() }
        topLayout.addView(picker.submitButton)
        rootLayout.addView(topLayout)

        // The divider line is added only when picker.topLineVisible is set.
        if (picker.topLineVisible) {
            val lineView = View(picker.activity)
            // The line height is already in pixels, whereas topHeight and topPadding are converted
            // from dp.
            lineView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, picker.topLineHeightPixels)
            lineView.setBackgroundColor(picker.topLineColor)
            rootLayout.addView(lineView)
        }

        // 滚轮区域
        if (picker.centerView == null) {
            // The wheel is built only when picker.items holds at least one item. An empty list throws
            // here, on the first show.
            if (picker.items.size == 0) {
                throw IllegalArgumentException("Items can't be empty")
            }
            val wheelLayout = LinearLayout(picker.activity)
            wheelLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            wheelLayout.setOrientation(LinearLayout.HORIZONTAL)
            wheelLayout.setGravity(Gravity.CENTER)
            val wheelView = WheelView(picker.activity)
            wheelView.setLineSpaceMultiplier(picker.lineSpaceMultiplier)
            wheelView.setTextPadding(picker.textPadding)
            wheelView.setTextSize(picker.textSize)
            wheelView.setTypeface(picker.typeface)
            val normalColor = picker.textColorNormal
            val focusColor = picker.textColorFocus
            wheelView.textColorNormal = normalColor
            wheelView.textColorFocus = focusColor
            wheelView.paintOuterText.color = normalColor
            wheelView.paintCenterText.color = focusColor
            wheelView.setDividerConfig(picker.dividerConfig)
            wheelView.setOffset(picker.offset)
            wheelView.setCycleDisable(picker.cycleDisable)
            wheelView.setUseWeight(picker.useWeight)
            wheelView.setTextSizeAutoFit(picker.textSizeAutoFit)
            picker.wheelListView = wheelView
            wheelLayout.addView(wheelView)
            // Without a label, the wheel takes the full screen width; with one, it wraps its
            // content and the label sits to its right.
            if (TextUtils.isEmpty(picker.label)) {
                picker.wheelListView.layoutParams = LinearLayout.LayoutParams(picker.screenWidthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                picker.wheelListView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val labelView = TextView(picker.activity)
                labelView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                labelView.setTextColor(picker.labelTextColor)
                labelView.setTextSize(picker.textSize)
                labelView.text = picker.label
                wheelLayout.addView(labelView)
            }
            val pickerWheel = picker.wheelListView
            pickerWheel.setItems(picker.itemStrings)
            pickerWheel.setSelectedIndex(picker.selectedItemIndex)
            // Keeps picker.selectedItemIndex in step with the wheel, so the selection reflects the
            // current scroll position.
            picker.wheelListView.setOnItemSelectListener { index -> picker.selectedItemIndex = index }
            // Any itemWidth other than -99 is taken as a dp width and overrides the wheel's layout
            // width.
            if (picker.itemWidth != -99) {
                val wheelParams = picker.wheelListView.layoutParams
                wheelParams.width = DensityUtils.dpToPx(picker.itemWidth.toFloat())
                picker.wheelListView.layoutParams = wheelParams
            }
            picker.centerView = wheelLayout
        }
        // Non-positive padding settings are treated as no padding.
        val horizontalPadding = if (picker.contentLeftAndRightPadding > 0) DensityUtils.dpToPx(picker.contentLeftAndRightPadding.toFloat()) else 0
        val verticalPadding = if (picker.contentTopAndBottomPadding > 0) DensityUtils.dpToPx(picker.contentTopAndBottomPadding.toFloat()) else 0
        picker.centerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        (picker.centerView.parent as ViewGroup?)?.removeView(picker.centerView)
        // A height of 0 with weight 1 lets the wheel area fill whatever space the top bar and
        // divider leave.
        rootLayout.addView(picker.centerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f))
        picker.contentLayout.removeAllViews()
        picker.contentLayout.addView(rootLayout)
        // Set only after the tree is attached, so an exception earlier in the build leaves the
        // next show to rebuild.
        picker.isPrepared = true
        picker.dialog.show()
    }

    /**
     * Nothing is released here; dialog cleanup happens in onDestroyView.
     */
    override fun onViewReleased() {

    }

    override fun onDestroyView() {
        // Both dialogs are dismissed so they do not stay on screen after the view is gone. Only
        // the city dialog reference is dropped, so a new view builds a new city dialog but keeps
        // the same company-type picker.
        cityPickerDialog?.mBottomSheet?.dismiss()
        cityPickerDialog = null
        companyTypePicker?.dialog?.dismiss()
        super.onDestroyView()
    }


}
