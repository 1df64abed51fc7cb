/*
 * Runs the second step of an application form, where the user attaches one image per required
 * document and then submits everything collected so far. A row click stores its index in
 * selectedPosition and, once camera permission is held, opens SelectPictureActivity.
 * onActivityResult uploads the chosen file through the shared ApplyViewModel, and each value
 * emitted by its stepEvent is written into the row at selectedPosition. A long press on the upload
 * list checks, in row order, that every document for the current licenseType has a value. It then
 * posts the whole ApplyRegisterInfo.
 */
package com.elririx.b2b.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import app.dialog.CustomDialog
import app.listener.PicturePermissionCallback
import app.observer.ApplyCompleteObserver
import app.observer.ApplyTextObserver
import app.api.request.PlainResultType
import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.databinding.base.DataBindingFragment
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.calmero.shop.common.request.RequestViewStatus
import app.http.EasyHttp as RequestClient
import app.util.json.JsonUtils
import app.permission.PermissionConfig
import app.permission.PermissionRequester
import app.core.lib.ui.vlayout.DelegateAdapterManager
import app.listener.ApplyStepTwoClickListener
import com.elririx.b2b.R
import com.elririx.b2b.activity.SelectPictureActivity
import com.elririx.b2b.adapter.UploadAuthenticationRvAdapter
import com.elririx.b2b.adapter.UploadRvAdapter
import com.elririx.b2b.databinding.FragmentApplyStepTwoBinding
import com.elririx.b2b.entity.ApplyRegisterInfo
import com.elririx.b2b.entity.UploadAuthenticationItem
import com.elririx.b2b.vm.ApplyViewModel
import java.io.File
import java.util.LinkedList
import app.ext.AnkoHelper.getString as getResString

/**
 * The ViewModel type parameter is BaseViewModel; the state this screen actually uses lives in the
 * parent-scoped applyViewModel.
 */
class ApplyStepTwoFragment : DataBindingFragment<BaseViewModel, FragmentApplyStepTwoBinding>() {

    /**
     * Index of the row most recently clicked; stepEvent results are written to this row, so it
     * must not change between the click and the returned value.
     */
    private var selectedPosition: Int = 0
    /**
     * 0, 1 or 2, set in init from registerInfo.type; it chooses both the row labels and which rows
     * the long-press check requires. It stays 0 when the type matches none of the cases.
     */
    private var licenseType: Int = 0

    /**
     * Scoped to the parent fragment rather than this one, so the model is shared with whatever
     * else that parent hosts. It is null when there is no parent, and every use below is then
     * skipped.
     */
    private val applyViewModel by lazy {
        parentFragment?.let {
            ViewModelProvider(
                it,
                ViewModelProvider.AndroidViewModelFactory(it.requireActivity().application)
            ).get(ApplyViewModel::class.java)
        }
    }

    /**
     * Register data carried in from the earlier step; the long-press handler fills in its document
     * fields before sending it.
     */
    private val registerInfo by lazy {
        arguments?.getParcelable<ApplyRegisterInfo>("PARAMS_1")
    }

    private val permissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * Shown when a row is clicked without camera permission; its only button is handled by
     * ApplyStepTwoClickListener, which receives this fragment.
     */
    private val permissionDialog by lazy {
        CustomDialog.Params(context).apply {
            title = getResString(R.string.need_permission_text)
            message = getResString(R.string.camera_permission_message_text)
            negativeText = getResString(R.string.ok_text)
            negativeListener = ApplyStepTwoClickListener(this@ApplyStepTwoFragment)
        }.build()
    }

    private val authenticationAdapter = UploadAuthenticationRvAdapter()

    /**
     * Row labels per licenseType, indexed the same way: 0 has six entries, 1 has three and 2 has
     * two. Their order must match the dataList indices read in the long-press handler.
     */
    private val documentNames = arrayOf(
        arrayOf("营业执照", "药品经营许可证", "GSP证", "医疗器械经营许可证", "二类医疗器械备案证", "食品经营许可证"),
        arrayOf("营业执照", "医疗机构执业许可证", "法人授权委托书"),
        arrayOf("营业执照", "其它")
    )

    private val uploadAdapter = UploadRvAdapter()

    override fun getLayoutResId() = R.layout.fragment_apply_step_two

    companion object {
        @JvmStatic
        fun requestCameraPermission(fragment: ApplyStepTwoFragment) {
            PermissionRequester(PermissionConfig().apply {
                context = fragment.context
                // A copy is passed, so the requester never holds the fragment's own array.
                permissions = fragment.permissions.copyOf()
                callback = PicturePermissionCallback(fragment)
            })
        }
    }

    override fun onViewReleased() {
    }

    override fun initListener() {
        authenticationAdapter.onItemClickListener = object :
            BaseDelegateAdapter.OnItemClickListener<UploadAuthenticationItem> {
            override fun onItemClick(view: View?, data: UploadAuthenticationItem, position: Int) {
                // Saved before the permission check, so the row index is already set when the
                // picture result comes back.
                selectedPosition = position
                if (PermissionRequester.hasPermissions(context, permissions)) {
                    // 486 is the request code handed back to onActivityResult
                    startActivityForResult(
                        Intent(context, SelectPictureActivity::class.java),
                        486
                    )
                } else {
                    // No picture screen is opened in this branch; the user has to go through the
                    // dialog and click the row again.
                    permissionDialog.dialog.show()
                }
            }
        }

        // Submission is triggered by a long press on any upload row; the row's data and position
        // are not used.
        uploadAdapter.onItemLongClickListener = object : BaseDelegateAdapter.OnItemLongClickListener<Void> {
            override fun onItemLongClick(view: View?, data: Void?, position: Int) {
                // With a null info every assignment below is skipped, and TextUtils.isEmpty(null)
                // is true, so the first check shows its error and returns.
                val info = registerInfo
                // Each branch copies rows in order and stops at the first empty one with its own
                // hint. For example, type "medical" gives licenseType 1: rows 0 to 2 are read, and
                // if row 1 is empty only the medical establishment error shows and nothing is
                // sent.
                when (licenseType) {
                    0 -> {//医药商业
                        info?.businessLicense = authenticationAdapter.dataList[0].itemUrl
                        if (TextUtils.isEmpty(info?.businessLicense)) {
                            HintToaster.showHintRes(R.string.business_license_empty_text, HintStatus.ERROR)
                            return
                        }
                        info?.drugLicense = authenticationAdapter.dataList[1].itemUrl
                        if (TextUtils.isEmpty(info?.drugLicense)) {
                            HintToaster.showHintRes(R.string.drug_license_empty_text, HintStatus.ERROR)
                            return
                        }
                        info?.gspLicense = authenticationAdapter.dataList[2].itemUrl
                        if (TextUtils.isEmpty(info?.gspLicense)) {
                            HintToaster.showHintRes(R.string.gsp_license_empty_text, HintStatus.ERROR)
                            return
                        }
                        info?.medicalDeviceLicense = authenticationAdapter.dataList[3].itemUrl
                        if (TextUtils.isEmpty(info?.medicalDeviceLicense)) {
                            HintToaster.showHintRes(R.string.medical_device_license_empty_text, HintStatus.ERROR)
                            return
                        }
                        info?.secondMedicalDeviceLicense = authenticationAdapter.dataList[4].itemUrl
                        if (TextUtils.isEmpty(info?.secondMedicalDeviceLicense)) {
                            HintToaster.showHintRes(R.string.second_medical_device_license_empty_text, HintStatus.ERROR)
                            return
                        }
                        info?.foodLicense = authenticationAdapter.dataList[5].itemUrl
                        if (TextUtils.isEmpty(info?.foodLicense)) {
                            HintToaster.showHintRes(R.string.food_license_empty_text, HintStatus.ERROR)
                            return
                        }
                    }
                    1 -> {//医院
                        info?.businessLicense = authenticationAdapter.dataList[0].itemUrl
                        if (TextUtils.isEmpty(info?.businessLicense)) {
                            HintToaster.showHintRes(R.string.business_license_empty_text, HintStatus.ERROR)
                            return
                        }
                        info?.medicalEstablishmentLicence = authenticationAdapter.dataList[1].itemUrl
                        if (TextUtils.isEmpty(info?.medicalEstablishmentLicence)) {
                            HintToaster.showHintRes(R.string.medical_establishment_license_empty_text, HintStatus.ERROR)
                            return
                        }
                        info?.legalAttorney = authenticationAdapter.dataList[2].itemUrl
                        if (TextUtils.isEmpty(info?.legalAttorney)) {
                            HintToaster.showHintRes(R.string.legal_attorney_empty_text, HintStatus.ERROR)
                            return
                        }
                    }
                    2 -> {//其它
                        info?.businessLicense = authenticationAdapter.dataList[0].itemUrl
                        if (TextUtils.isEmpty(info?.businessLicense)) {
                            HintToaster.showHintRes(R.string.business_license_empty_text, HintStatus.ERROR)
                            return
                        }
                        info?.other = authenticationAdapter.dataList[1].itemUrl
                        if (TextUtils.isEmpty(info?.other)) {
                            HintToaster.showHintRes(R.string.other_empty_text, HintStatus.ERROR)
                            return
                        }
                    }
                }
                // Reaching this point means every required field for the type is non-empty; fields
                // from other types keep whatever registerInfo already held.
                if (info != null) {
                    applyViewModel?.also { vm ->
                        RequestClient.postForm("fronted/company/register").apply {
                            addHeader("type", info.type)
                            addHeader("company", info.company)
                            addHeader("areaId", info.areaId)
                            addHeader("areaName", info.areaName)
                            addHeader("address", info.address)
                            addHeader("contact", info.contact)
                            addHeader("mobile", info.mobile)
                            addHeader("code", info.code)
                            addHeader("businessLicense", info.businessLicense)
                            addHeader("drugLicense", info.drugLicense)
                            addHeader("gspLicense", info.gspLicense)
                            addHeader("medicalDeviceLicense", info.medicalDeviceLicense)
                            addHeader("secondMedicalDeviceLicense", info.secondMedicalDeviceLicense)
                            addHeader("foodLicense", info.foodLicense)
                            addHeader("medicalEstablishmentLicence", info.medicalEstablishmentLicence)
                            addHeader("legalAttorney", info.legalAttorney)
                            addHeader("other", info.other)
                            addHeader("cardFront", info.cardFront)
                            addHeader("cardVerso", info.cardVerso)
                        }.observeAs(PlainResultType())
                            .compose(JsonUtils.ioMainTransformer())
                            .compose(RequestViewStatus.setLiveEvent(vm.statusEvent))
                            .subscribeWith(ApplyCompleteObserver(vm))
                            .apply(vm::addDisposable)
                    }
                }
            }
        }

        // Pairs with onActivityResult: the value emitted here is stored as the itemUrl of the row
        // chosen by the last click, and only that row is redrawn.
        applyViewModel?.stepEvent?.observe(this, Observer {
            authenticationAdapter.dataList[selectedPosition].itemUrl = it
            authenticationAdapter.notifyItemChanged(selectedPosition)
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // The order sets the on-screen layout: document rows first, then the upload list.
        LinkedList<BaseDelegateAdapter<*>>().apply {
            add(authenticationAdapter)
            add(uploadAdapter)
        }.let {
            // After the manager is built, the layout manager, delegate adapter and recycled pool
            // are created and attached to the RecyclerView here, and the adapter list is set last.
            DelegateAdapterManager(context, mViewDataBinding.recyclerView, false, null, it, null).apply {
                val manager = VirtualLayoutManager(context)
                layoutManager = manager
                layoutViewFactory?.let { factory -> manager.setLayoutViewFactory(factory) }
                recyclerView.layoutManager = manager
                val adapter = DelegateAdapter(manager, hasConsistItemType)
                delegateAdapter = adapter
                val pool = RecyclerView.RecycledViewPool()
                recycledViewPool = pool
                recyclerView.setRecycledViewPool(pool)
                // Configured before the RecyclerView gets its adapter, so the pool is ready before
                // any view is created.
                configureRecycledPool(pool, adapters)
                recyclerView.adapter = adapter
                adapter.setAdapters(adapters)
            }
        }
        // No rows are set when registerInfo is null or the type is unmatched, yet licenseType
        // stays 0 and the long press will still read rows 0 to 5.
        registerInfo?.also {
            when (it.type) {
                "drugstore", "wholesale" -> {
                    licenseType = 0
                    // "drugstore" and "wholesale" share the six-document list.
                    authenticationAdapter.setItemUrls(documentNames[0])
                }
                "medical" -> {
                    licenseType = 1
                    authenticationAdapter.setItemUrls(documentNames[1])
                }
                "other" -> {
                    licenseType = 2
                    authenticationAdapter.setItemUrls(documentNames[2])
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picture picked after the 486 launch comes back through this callback as a file path.
        SelectPictureActivity.handleResult(requestCode, resultCode, data, object :
            SelectPictureActivity.OnPathResultListener {
            override fun onPathSelected(pathName: String) {
                // The upload's status goes to vm.statusEvent, and its result is handled by
                // ApplyTextObserver with the same model. The disposable is registered with the
                // model, so it is not tied to this fragment's view.
                applyViewModel?.also { vm ->
                    vm.applyRepository.uploadFile(File(pathName))
                        .compose(JsonUtils.ioMainTransformer())
                        .compose(RequestViewStatus.setLiveEvent(vm.statusEvent))
                        .subscribeWith(ApplyTextObserver(vm))
                        .apply(vm::addDisposable)
                }
            }
        })
    }

}
