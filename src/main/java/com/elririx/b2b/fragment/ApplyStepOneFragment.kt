package com.elririx.b2b.fragment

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
import app.util.DensityUtils
import app.util.json.JsonUtils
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
import l.a.a.a.b
import l.a.a.c.a

/**
 * Desc:APP申请第一步
 */
class ApplyStepOneFragment : DataBindingFragment<BaseViewModel, FragmentApplyStepOneBinding>() {

    /** 与父Fragment共享的ViewModel */
    private val applyViewModel by lazy {
        // Scoped to the parent fragment so every step of the application shares one
        // ApplyViewModel. Without a parent fragment this is null, and every use below goes through
        // ?., so clicks and observers silently do nothing.
        parentFragment?.let {
            ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory(it.requireActivity().application))
                .get(ApplyViewModel::class.java)
        }
    }
    private var cityPickerDialog: CityPickerDialog? = null
    private var companyTypePicker: b<CompanyType>? = null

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
        // companyTypePicker is assigned only in init. If it is still null here, the selection
        // callback is never attached.
        initConfigPicker()
        initCityPicker()
        a.J0(mViewDataBinding.eiChooseEnterpriseType) {
            applyViewModel?.let { model ->
                val observer = CompanyTypeObserver(model)
                HttpHelper.get("common/company/types")
                    .observeAs(CompanyTypeResultType())
                    .compose(JsonUtils.ioMainTransformer())
                    .compose(RequestViewStatus.setLiveEvent(model.statusEvent))
                    .subscribe(observer)
                model.addDisposable(observer)
            }
        }
        a.J0(mViewDataBinding.eiChooseArea) {
            applyViewModel?.let { model ->
                if (model.cityList != null) {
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
        a.J0(mViewDataBinding.btnNextStep) {
            setNextClick()
        }
    }

    /**
     * 获取下一步
     */
    private fun setNextClick() {
        // Fields are checked in screen order: type, company, area, address, contact, phone, code.
        // The first empty one shows its hint and stops. Fields that passed are already written
        // into registerInfo, so a later failure leaves them updated. TextUtils.isEmpty treats null
        // and "" alike.
        when {
            // Type and area come from the pickers, not from text fields, so they are read from
            // registerInfo.
            TextUtils.isEmpty(registerInfo.type) -> {
                HintToaster.showHintRes(R.string.apply_char_account_type_empty, HintStatus.ERROR)
                return
            }
            TextUtils.isEmpty(mViewDataBinding.eiInputEnterpriseName.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_company_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.company = mViewDataBinding.eiInputEnterpriseName.getEditTextStr()
        }
        when {
            TextUtils.isEmpty(registerInfo.areaId) -> {
                HintToaster.showHintRes(R.string.apply_char_city_empty, HintStatus.ERROR)
                return
            }
            TextUtils.isEmpty(mViewDataBinding.eiInputAddress.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_address_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.address = mViewDataBinding.eiInputAddress.getEditTextStr()
        }
        when {
            TextUtils.isEmpty(mViewDataBinding.eiInputContact.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_users_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.contact = mViewDataBinding.eiInputContact.getEditTextStr()
        }
        when {
            TextUtils.isEmpty(mViewDataBinding.eiInputPhoneNumber.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_phone_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.mobile = mViewDataBinding.eiInputPhoneNumber.getEditTextStr()
        }
        when {
            TextUtils.isEmpty(mViewDataBinding.eiInputAuthCode.getEditTextStr()) -> {
                HintToaster.showHintRes(R.string.apply_char_verify_empty, HintStatus.ERROR)
                return
            }
            else -> registerInfo.code = mViewDataBinding.eiInputAuthCode.getEditTextStr()
        }
        // Posts the same registerInfo instance each time. Observers see whatever values it holds
        // when they read it.
        applyViewModel?.getLiveData(ApplyRegisterInfo::class.java)?.value = LiveDataResult.success(registerInfo)

    }

    /**
     * 初始化企业类型选择器
     */
    private fun initCompanyTypePicker() {
        // The picker is created only when a view model exists. Otherwise companyTypePicker stays
        // null and the type list is never shown.
        companyTypePicker = applyViewModel?.let {
            val picker = b<CompanyType>(activity, ArrayList<CompanyType>())
            // 高度为屏幕的40%
            picker.b(0, (a.j0() * 0.4).toInt())
            picker.g = a.d0(2131034163)
            val dividerColor = a.d0(2131034169)
            // Creates the divider config if none exists, so the fields set below have an object to
            // land on.
            if (picker.O == null) {
                picker.O = WheelView.a()
            }
            val dividerConfig = picker.O
            dividerConfig.a = true
            dividerConfig.c = dividerColor
            val submitColor = a.d0(2131034163)
            val submitView = picker.A
            // Before the first build picker.A is null, so the colour is stored in picker.s, which
            // the build reads when it creates the submit view.
            if (submitView != null) {
                submitView.setTextColor(submitColor)
            } else {
                picker.s = submitColor
            }
            val cancelColor = a.d0(2131034163)
            // Same as the submit button: picker.r is read when the cancel view is first created.
            val cancelView = picker.z
            if (cancelView != null) {
                cancelView.setTextColor(cancelColor)
            } else {
                picker.r = cancelColor
            }
            picker.u = a.d0(2131034192)
            val focusColor = a.d0(2131034192)
            val normalColor = a.d0(2131034169)
            picker.I = focusColor
            picker.H = normalColor
            picker.c.window?.setWindowAnimations(2131689783)
            picker
        }
    }

    /**
     * 初始化验证码倒计时
     */
    private fun countDownTimer() {
        val countDownTimer = CountDownTimerDelegate(lifecycle)
        val target = mViewDataBinding.eiInputAuthCode.rightTv.apply {
            setBackgroundResource(R.drawable.verify_code_bg)
            // Only the left padding is set, to 30 dp; the existing right padding is kept.
            setPadding(DensityUtils.dpToPx(30f), 0, paddingRight, 0)
        }
        countDownTimer.targetView = target
        countDownTimer.listener = ApplyTimerCallback(this@ApplyStepOneFragment)
        // 若上次的验证码倒计时（120秒）尚未结束，则继续倒计时
        val record = SessionTimeout.SessionTimeoutHolder.INSTANCE
        // The countdown resumes only when a record is counting and less than 120 s have passed. In
        // every other case the button starts idle.
        var resume = true
        if (record.paused) {
            val elapsed = System.currentTimeMillis() - record.lastActiveTime
            if (elapsed < 120000L) {
                // Rounds down to whole seconds. For example, 45,300 ms elapsed gives (120000 -
                // 45300) / 1000 = 74, so 74,000 ms remain.
                record.timeoutMillis = ((120000L - elapsed) / 1000L).toInt() * 1000
            } else {
                // Clears the expired record so later screens do not try to resume it.
                record.paused = false
                resume = false
            }
        } else {
            resume = false
        }
        if (resume) {
            countDownTimer.startCountDown(SessionTimeout.SessionTimeoutHolder.INSTANCE.timeoutMillis)
        }
        a.J0(target, ApplySendCodeClickListener(this@ApplyStepOneFragment, countDownTimer))
    }

    /**
     * 初始化EnhancedItem属性
     */
    private fun initEnhancedItem() {
        // Numeric keyboard for the phone number and the verification code.
        mViewDataBinding.eiInputPhoneNumber.editText.inputType = InputType.TYPE_CLASS_NUMBER
        mViewDataBinding.eiInputAuthCode.editText.inputType = InputType.TYPE_CLASS_NUMBER
    }


    /**
     * 初始化城市列表
     */
    private fun initCityPicker() {
        // Fires on every emission of the city list, including the cached re-post on each area
        // click. The helper data and the dialog are set up only on the first emission; later
        // emissions just show the same dialog again.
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
        companyTypePicker?.T = object : b.a<CompanyType> {
            override fun a(index: Int, item: CompanyType) {
                // The name is what gets submitted. The label is only displayed, and is skipped
                // when empty, but the text colour changes either way.
                registerInfo.type = item.name
                val label = item.label
                if (!TextUtils.isEmpty(label)) {
                    mViewDataBinding.eiChooseEnterpriseType.centerTv.text = label
                }
                mViewDataBinding.eiChooseEnterpriseType.centerTv.setTextColor(a.d0(2131034163))
            }
        }
        // Each emission replaces the picker's items and shows it. Every type click requests the
        // list again, so the picker always shows the latest response.
        applyViewModel?.getListLiveData(CompanyType::class.java)
            ?.observe(this, Observer { listResult ->
                companyTypePicker?.c(listResult.result)
                companyTypePicker?.let { showCompanyTypePicker(it) }
            })
    }

    /**
     * 显示企业类型选择器，首次显示时创建其视图
     */
    private fun showCompanyTypePicker(picker: b<CompanyType>) {
        // picker.e is set only at the end of a full build. After that, the views built earlier are
        // reused and the dialog is just shown again.
        if (picker.e) {
            picker.c.show()
            return
        }
        val rootLayout = LinearLayout(picker.a)
        rootLayout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootLayout.setBackgroundColor(picker.y)
        rootLayout.setOrientation(LinearLayout.VERTICAL)
        rootLayout.setGravity(Gravity.CENTER)
        rootLayout.setPadding(0, 0, 0, 0)
        rootLayout.clipToPadding = false

        // 顶部栏：取消、标题、确定
        val topLayout = RelativeLayout(picker.a)
        topLayout.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, a.N0(picker.a, picker.j)
        )
        topLayout.setBackgroundColor(picker.i)
        topLayout.setGravity(Gravity.CENTER_VERTICAL)

        // Every build replaces the cancel view, so colours are taken from picker.r rather than
        // from an earlier view.
        picker.z = TextView(picker.a)
        picker.z.visibility = if (picker.n) View.VISIBLE else View.GONE
        val cancelParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        picker.z.layoutParams = cancelParams
        picker.z.setBackgroundColor(0)
        picker.z.setGravity(Gravity.CENTER)
        val padding = a.N0(picker.a, picker.k)
        picker.z.setPadding(padding, 0, padding, 0)
        if (!TextUtils.isEmpty(picker.o)) {
            picker.z.text = picker.o
        }
        picker.z.setTextColor(a.M0(picker.r, picker.u))
        val cancelTextSize = picker.v
        if (cancelTextSize != 0) {
            picker.z.setTextSize(cancelTextSize.toFloat())
        }
        picker.z.setOnClickListener(l.a.a.b.b(picker))
        topLayout.addView(picker.z)

        // A title view that is already set is reused instead of creating a new one.
        if (picker.B == null) {
            val titleView = TextView(picker.a)
            val titleParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            titleParams.leftMargin = a.N0(picker.a, picker.k)
            titleParams.rightMargin = titleParams.leftMargin
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            titleView.layoutParams = titleParams
            titleView.setGravity(Gravity.CENTER)
            if (!TextUtils.isEmpty(picker.q)) {
                titleView.text = picker.q
            }
            titleView.setTextColor(picker.t)
            val titleTextSize = picker.x
            if (titleTextSize != 0) {
                titleView.setTextSize(titleTextSize.toFloat())
            }
            picker.B = titleView
        }
        topLayout.addView(picker.B)

        picker.A = TextView(picker.a)
        val submitParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        submitParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        picker.A.layoutParams = submitParams
        picker.A.setBackgroundColor(0)
        picker.A.setGravity(Gravity.CENTER)
        picker.A.setPadding(padding, 0, padding, 0)
        if (!TextUtils.isEmpty(picker.p)) {
            picker.A.text = picker.p
        }
        picker.A.setTextColor(a.M0(picker.s, picker.u))
        val submitTextSize = picker.w
        if (submitTextSize != 0) {
            picker.A.setTextSize(submitTextSize.toFloat())
        }
        picker.A.setOnClickListener(l.a.a.b.c(picker))
        topLayout.addView(picker.A)
        rootLayout.addView(topLayout)

        // The divider line is added only when picker.f is set.
        if (picker.f) {
            val lineView = View(picker.a)
            lineView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, picker.h)
            lineView.setBackgroundColor(picker.g)
            rootLayout.addView(lineView)
        }

        // 滚轮区域
        if (picker.C == null) {
            // The wheel is built only when picker.P holds at least one item. An empty list throws
            // here, on the first show.
            if (picker.P.size == 0) {
                throw IllegalArgumentException("Items can't be empty")
            }
            val wheelLayout = LinearLayout(picker.a)
            wheelLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            wheelLayout.setOrientation(LinearLayout.HORIZONTAL)
            wheelLayout.setGravity(Gravity.CENTER)
            val wheelView = WheelView(picker.a)
            wheelView.setLineSpaceMultiplier(picker.D)
            wheelView.setTextPadding(picker.E)
            wheelView.setTextSize(picker.F)
            wheelView.setTypeface(picker.G)
            val normalColor = picker.H
            val focusColor = picker.I
            wheelView.s = normalColor
            wheelView.t = focusColor
            wheelView.g.color = normalColor
            wheelView.h.color = focusColor
            wheelView.setDividerConfig(picker.O)
            wheelView.setOffset(picker.K)
            wheelView.setCycleDisable(picker.L)
            wheelView.setUseWeight(picker.M)
            wheelView.setTextSizeAutoFit(picker.N)
            picker.R = wheelView
            wheelLayout.addView(wheelView)
            if (TextUtils.isEmpty(picker.V)) {
                picker.R.layoutParams = LinearLayout.LayoutParams(picker.b, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                picker.R.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val labelView = TextView(picker.a)
                labelView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                labelView.setTextColor(picker.J)
                labelView.setTextSize(picker.F)
                labelView.text = picker.V
                wheelLayout.addView(labelView)
            }
            val pickerWheel = picker.R
            pickerWheel.setItems(picker.Q)
            pickerWheel.setSelectedIndex(picker.U)
            picker.R.setOnItemSelectListener(l.a.a.a.a(picker))
            // -99 is treated as unset. Any other value overrides the wheel width chosen above.
            if (picker.W != -99) {
                val wheelParams = picker.R.layoutParams
                wheelParams.width = a.N0(picker.a, picker.W)
                picker.R.layoutParams = wheelParams
            }
            picker.C = wheelLayout
        }
        // Non-positive paddings become 0 instead of being converted.
        val horizontalPadding = if (picker.l > 0) a.N0(picker.a, picker.l) else 0
        val verticalPadding = if (picker.m > 0) a.N0(picker.a, picker.m) else 0
        picker.C.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        (picker.C.parent as ViewGroup?)?.removeView(picker.C)
        // Zero height with weight 1 lets the wheel area fill the space left under the top bar.
        rootLayout.addView(picker.C, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f))
        // Clears the container so it holds only the freshly built root.
        picker.d.removeAllViews()
        picker.d.addView(rootLayout)
        picker.e = true
        picker.c.show()
    }

    override fun onViewReleased() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
