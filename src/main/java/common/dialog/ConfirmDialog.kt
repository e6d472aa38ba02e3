package common.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.jalvadex.jzjkmnb.databinding.DialogTipBinding

/**
 * A confirm dialog on the dialog_tip layout: optional title, a message, a cancel and a confirm
 * button. [cancelable] lets Back and outside taps close it; [showCancel] shows the cancel button.
 */
class ConfirmDialog(
    activity: Activity,
    title: String,
    content: String,
    cancelText: String,
    confirmText: String,
    cancelable: Boolean,
    showCancel: Boolean,
    private val listener: ConfirmDialogListener?
) : Dialog(activity) {

    interface ConfirmDialogListener {
        fun onConfirm()

        fun onCancel()
    }

    init {
        val binding = DialogTipBinding.inflate(LayoutInflater.from(activity), null, false)
        setContentView(binding.root)
        setCancelable(cancelable)
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.tvContent.text = content
        binding.btnCancel.text = cancelText
        binding.btnCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
        binding.btnConfirm.text = confirmText
        binding.btnCancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }
}
