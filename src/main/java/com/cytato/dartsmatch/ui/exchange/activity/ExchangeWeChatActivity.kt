/*
 * Runs a WeChat gift-card exchange: the user enters an account, uploads a QR code image, picks a
 * currency item and confirms an order. giftCard, selectedPosition, currencyAdapter and mViewModel
 * are inherited from ExchangeBaseActivity. pickQrCode sends the cropped image to
 * mViewModel.upload, and the result comes back through progressLiveData or statusLiveData. A
 * successful upload stores the server path in qrCodeUrl. submit checks the inputs and opens a
 * confirm dialog, and only on confirm is mViewModel.submitOrder called. onCommitResult then
 * refreshes the gold display and opens the record dialog.
 */
package com.cytato.dartsmatch.ui.exchange.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.bean.exchange.ExchangeBean
import com.cytato.dartsmatch.base.bean.upload.UploadFilesBean
import com.cytato.dartsmatch.base.result.ApiResult
import com.cytato.dartsmatch.databinding.ActivityExchangeWechatBinding
import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeConfirmDialog
import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeRecordDialog
import unnamed.GoldManager
import unnamed.Logger
import unnamed.PictureHelper
import unnamed.ViewBindingProperty
import unnamed.WeChatCurrencyClickListener
import unnamed.WeChatClickListener
import unnamed.WeChatFrameClickListener
import unnamed.ExchangeWeChatHomeClickListener
import unnamed.WeChatImageClickListener
import unnamed.ExchangeWeChatClickListener
import unnamed.ContentUtils.applyContentStyle
import unnamed.hideLoading
import unnamed.hideSystemBars
import unnamed.loadUrlImage
import unnamed.showLoading

class ExchangeWeChatActivity : ExchangeBaseActivity() {

    val binding: ActivityExchangeWechatBinding by ViewBindingProperty(ActivityExchangeWechatBinding::class.java, this)

    /**
     * Set to true when an upload starts and reset by both the success and the error callbacks.
     */
    var qrCodeUploading: Boolean = false
    /**
     * Holds the uploaded QR code path. An empty value means no usable upload, and submit refuses
     * to continue while it is empty.
     */
    var qrCodeUrl: String = ""

    override fun initData(savedInstance: Bundle?) {
        super.initData(savedInstance)
        initView()
        setupRecyclerView(binding.mRecyclerView)
        bindClickListeners()
    }

    override fun initImmersionBar() {
        hideSystemBars()
    }

    /**
     * Stream mapping: liveData clears the page spinner, progressLiveData carries an upload result,
     * statusLiveData an upload failure and submitResultLiveData the order outcome.
     */
    override fun initListeners() {
        mViewModel.run {
            liveData.observe(this@ExchangeWeChatActivity, ::hideOnLoading)
            progressLiveData.observe(this@ExchangeWeChatActivity, ::onQrCodeUploaded)
            statusLiveData.observe(this@ExchangeWeChatActivity, ::onUploadError)
            submitResultLiveData.observe(this@ExchangeWeChatActivity, ::onCommitResult)
        }
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        window.decorView.background = ContextCompat.getDrawable(this, R.drawable.bg_init)
        App.instance.countdownStart?.let {
            binding.root.setPadding(0, it, 0, 0)
        }

        binding.textView4.text = giftCard?.name
        binding.textView2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.textView3.text = giftCard?.remarks

        // Uses the card's first currency string. If the card, the list or the first entry is
        // missing, the literal text "null" is appended instead.
        val unit = giftCard?.currencyStrList?.getOrNull(0) ?: "null"
        binding.textView1.text = getString(R.string.text_currency_unit) + " $unit"

        // A negative gold value is shown as "--" rather than a number; onCommitResult repeats the
        // same rule after an exchange.
        val gold = Logger.instance.gold
        if (gold >= 0) {
            binding.goldInfo.goldNumText.setNumText(gold)
        } else {
            binding.goldInfo.goldNumText.setText("--")
        }
        binding.goldInfo.goldNumText.isSelected = true
    }

    fun bindClickListeners() {
        binding.frameLayout1.setOnClickListener(WeChatFrameClickListener(binding.frameLayout1, this))
        binding.textView2.setOnClickListener(ExchangeWeChatClickListener(binding.textView2, this))
        binding.imageView1.setOnClickListener(WeChatImageClickListener(binding.imageView1, this))
        binding.textView1.setOnClickListener(WeChatCurrencyClickListener(binding.textView1, this))
        binding.imageView2.setOnClickListener(WeChatClickListener(binding.imageView2, 1000L, this))
        binding.goldInfo.root.setOnClickListener(ExchangeWeChatHomeClickListener(binding.goldInfo.root, this))
    }

    /**
     * Success is judged only by non-null data, and the server message is used when present. The
     * gold total goes to GoldManager and is then read back from Logger.instance.gold for display.
     * The record dialog opens only if no fragment tagged "exchangeRecord" is already added; the
     * return leaves the method early. Null data shows a generic error and ignores the message.
     */
    fun onCommitResult(result: ApiResult<ExchangeBean>) {
        binding.root.hideLoading()

        result.data?.also {
            val msg = result.message ?: getString(R.string.exchange_commit_successfully)
            applyContentStyle(msg)
            GoldManager.instance.update(it.gold)
            val gold = Logger.instance.gold
            if (gold >= 0) {
                binding.goldInfo.goldNumText.setNumText(gold)
            } else {
                binding.goldInfo.goldNumText.setText("--")
            }
            supportFragmentManager.findFragmentByTag("exchangeRecord")?.let { fragment ->
                if (fragment.isAdded) {
                    return
                }
            }
            ExchangeRecordDialog.newInstance().show(supportFragmentManager, "exchangeRecord")
        } ?: run {
            applyContentStyle(getString(R.string.exchange_error))
        }
    }

    /**
     * The checks run in order: account, then QR code, then currency. The first one that fails
     * shows its hint and stops. A selectedPosition of -1 means no currency item is chosen.
     */
    fun submit() {
        val account = binding.inputEditText.text.toString().trim()
        when {
            account.isEmpty() -> {
                applyContentStyle(getString(R.string.exchange_input_wechat_account))
                return
            }
            qrCodeUrl.isEmpty() -> {
                applyContentStyle(getString(R.string.exchange_upload_wechat_qrcode))
                return
            }
            selectedPosition == -1 -> {
                applyContentStyle(getString(R.string.exchange_choose_currency_to_exchange))
                return
            }
            else -> {
                val item = currencyAdapter.data[selectedPosition]
                // A null goldValue or itemId is sent as an empty string.
                val amount = item.goldValue ?: ""
                val currencyId = item.itemId ?: ""
                showConfirmDialog(account, amount, qrCodeUrl, currencyId)
            }
        }
    }

    /**
     * Only the first picked image is used. Its cropped local file is previewed at once, and
     * qrCodeUrl is cleared, so submit stays blocked until this new upload succeeds. An empty
     * result changes nothing.
     */
    fun pickQrCode() {
        PictureHelper.openCropGallery(this, 1, 1, true) {
            if (it.isNotEmpty()) {
                binding.mWeChatQRCodeIv.loadUrlImage(it[0].cutPath)
                binding.mWeChatQRCodeLoadingFl.showLoading()
                qrCodeUploading = true
                qrCodeUrl = ""
                mViewModel.upload(it[0].cutPath)
            }
        }
    }

    fun hideOnLoading(@Suppress("UNUSED_PARAMETER") data: Any) {
        binding.root.hideLoading()
    }

    fun onQrCodeUploaded(result: UploadFilesBean) {
        qrCodeUploading = false
        binding.mWeChatQRCodeLoadingFl.hideLoading()
        // An empty path list counts as failure, and qrCodeUrl stays empty.
        val s = result.paths.getOrNull(0)
        if (s == null) {
            applyContentStyle(getString(R.string.exchange_upload_qrcode_failed))
        } else {
            // The first returned path becomes the URL sent with the order.
            qrCodeUrl = s
            applyContentStyle(getString(R.string.exchange_upload_qrcode_successfully))
        }
    }

    /**
     * A failure only clears the spinner; qrCodeUrl stays empty.
     */
    fun onUploadError(@Suppress("UNUSED_PARAMETER") data: Any) {
        qrCodeUploading = false
        binding.mWeChatQRCodeLoadingFl.hideLoading()
    }

    fun showConfirmDialog(
        account: String,
        price: String,
        qrCode: String,
        id: String
    ) {
        // The dialog gets the account and the price, with null as the middle argument. Nothing is
        // submitted until the user confirms. The order result then arrives through
        // submitResultLiveData in onCommitResult, which hides the spinner shown here.
        val dialog = ExchangeConfirmDialog.newInstance(account, null, price)
        dialog.setOnConfirmListener {
            dialog.dismiss()
            binding.root.showLoading()
            mViewModel.submitOrder(id, null, account, qrCode)
        }
        dialog.show(supportFragmentManager, "confirm")
    }
}
