/*
 * Wraps a custom dialog for editing a shipping address's consignee name and mobile number. Callers
 * set address and confirmListener first; the confirm button checks both inputs in order, writes
 * them into that same AddressInfo object and hands it to the listener, while the close icon only
 * dismisses.
 */
package app.dialog

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import com.calmero.lib.ui.EnhancedItem
import com.calmero.lib.ui.shape.ShapeButton
import android.widget.ImageView
import android.widget.TextView
import app.hint.HintStatus
import app.hint.HintToaster
import app.core.shop.common.widget.CustomDialog
import com.elririx.b2b.R
import com.elririx.b2b.entity.AddressInfo

class AddressEditDialog(val context: Context) {

    val dialog: CustomDialog

    val consigneeInput: EnhancedItem
    val mobileInput: EnhancedItem

    val detailText: TextView

    /**
     * Must be set before confirming; while it is null, a confirm with both fields filled does
     * nothing.
     */
    var address: AddressInfo? = null
    var confirmListener: OnAddressConfirmListener? = null

    init {
        dialog = CustomDialog(CustomDialog.Builder(context, R.layout.dialog_shipping_address))

        consigneeInput = dialog.getView(R.id.ei_input_consignee)
        mobileInput = dialog.getView<EnhancedItem>(R.id.ei_input_address_mobile).also {
            // Limits the mobile field to numeric input.
            it.editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        detailText = dialog.getView(R.id.tv_shipping_address_detail)

        dialog.getView<ImageView>(R.id.iv_close).setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }
        dialog.getView<ShapeButton>(R.id.btn_confirm).setOnClickListener {
            val hintStatus = HintStatus.ERROR
            // Checks run in order and stop at the first empty field, so with both fields empty
            // only the consignee hint shows.
            when {
                TextUtils.isEmpty(consigneeInput.editTextStr) -> {
                    HintToaster.showHintRes(R.string.hint_input_consignee, hintStatus)
                }
                TextUtils.isEmpty(mobileInput.editTextStr) -> {
                    HintToaster.showHintRes(R.string.hint_input_mobile, hintStatus)
                }
                else -> {
                    // The inputs overwrite the existing object's fields in place rather than
                    // building a new one, and the dialog stays open after the listener runs.
                    address?.apply {
                        name = consigneeInput.editTextStr
                        mobile = mobileInput.editTextStr
                    }?.let {
                        confirmListener?.onAddressConfirmed(it)
                    }
                }
            }
        }
    }

    interface OnAddressConfirmListener {
        fun onAddressConfirmed(address: AddressInfo)
    }
}
