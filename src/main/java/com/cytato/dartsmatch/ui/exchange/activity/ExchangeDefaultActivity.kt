/*
 * Default exchange screen for a gift card: it shows the card name, remarks, first denomination and
 * current balance, and asks for an account plus, for cardId 3 and 9, a second code. submitExchange
 * checks the inputs and the selected denomination, then a confirm dialog sends submitOrder through
 * the shared view model while a loading effect shows. initListeners observes the results, hiding
 * the loading effect, updating the balance and opening the exchange record dialog on success.
 */
package com.cytato.dartsmatch.ui.exchange.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.databinding.ActivityExchangeDefaultBinding
import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeConfirmDialog
import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeRecordDialog
import unnamed.BackClickListener
import unnamed.ContentUtils
import unnamed.DebouncedClickListener
import unnamed.GoldInfoClickListener
import unnamed.GoldManager
import unnamed.Logger
import unnamed.SubtitleClickListener
import unnamed.ViewBindingProperty
import unnamed.hideLoading
import unnamed.hideSystemBars
import unnamed.show
import unnamed.showLoading

/**
 * Inherits card loading, the currency popup and row selection from ExchangeBaseActivity and adds
 * the input form and submission.
 */
class ExchangeDefaultActivity : ExchangeBaseActivity() {
    // 使用委托初始化 ViewBinding
    private val binding by ViewBindingProperty(ActivityExchangeDefaultBinding::class.java, this)

    override fun initImmersionBar() {
        hideSystemBars()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // super must come first: it loads giftCard, which initView and setupRecyclerView read.
        super.initData(savedInstanceState)
        // 初始化视图
        initView()
        // 使用基类的封装方法来设置 RecyclerView
        setupRecyclerView(binding.mRecyclerView)
        bindClickListeners()
    }

    override fun initListeners() {
        // Any emission, whatever its content, just clears the loading effect.
        mViewModel.liveData.observe(this) {
            // 隐藏loading效果
            binding.root.hideLoading()
        }
        // 提交兑换的监听
        mViewModel.submitResultLiveData.observe(this) {
            binding.root.hideLoading()
            // 在这里处理刷新逻辑
            if (it.data != null) {
                val msg = it.message ?: getString(R.string.exchange_commit_successfully)
                ContentUtils.applyContentStyle(msg)
                // 更新当前的余额
                GoldManager.instance.update(it.data?.gold)
                // The balance shown is read back from Logger.instance.gold; a negative value is
                // shown as --.
                val gold = Logger.instance.gold
                // 设置新的余额数值
                if (gold >= 0) binding.goldInfoInclude.goldNumText.setNumText(gold)
                else binding.goldInfoInclude.goldNumText.text = "--"
                // 提交成功加载兑换记录
                val dialog1 = supportFragmentManager.findFragmentByTag("exchangeRecord")
                // Opens the record dialog only if one under the same tag is not already added, so
                // repeated successes do not stack copies.
                if (!(dialog1 != null && dialog1.isAdded)) {
                    ExchangeRecordDialog.newInstance().show(supportFragmentManager, "exchangeRecord")
                }
            } else {
                // Any result without data shows the same generic error text.
                val errMsg = getString(R.string.exchange_error)
                ContentUtils.applyContentStyle(errMsg)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        window.decorView.background = ContextCompat.getDrawable(this, R.drawable.ic_common_bg)
        // 设置布局的偏移量
        App.getInstance().countdownStart?.let {
            // When countdownStart is set, its value becomes the top padding of the root view.
            binding.root.setPadding(
                0, it.toInt(), 0, 0
            )
        }
        // 设置礼品卡名称
        binding.confirmText.text = giftCard?.name
        binding.confirmText.isSelected = true

        // 设置余额数值
        val gold = Logger.instance.gold
        // Same rule as after a submit: a negative balance shows --.
        if (gold >= 0) binding.goldInfoInclude.goldNumText.setNumText(gold)
        else binding.goldInfoInclude.goldNumText.text = "--"
        binding.goldInfoInclude.goldNumText.isSelected = true
        // 设置底部标题
        binding.titleText.text = giftCard?.remarks
        // 设置面额
        binding.subtitleText.text =
            "${getString(R.string.denominationText)} ${giftCard?.currencyStrList?.getOrNull(0) ?: "null"}"

        // 设置账号标签
        giftCard?.let { card ->
            when (card.cardId) {
                // Card 3 and card 9 relabel the account field and reveal the extra name field for
                // a second code; every other card keeps only the account field.
                3 -> {
                    binding.quantityLabel.text = getString(R.string.cardNumberText)
                    binding.mNameTv.text = getString(R.string.securityCodeText)
                    // 显示姓名标签
                    binding.mNameTv.show()
                    // 显示姓名输入框
                    binding.mNameEt.show()
                }

                9 -> {
                    binding.quantityLabel.text = getString(R.string.exchangeGiftCardNumberText)
                    binding.mNameTv.text = getString(R.string.exchangeGiftCardPasswordText)
                    // 显示姓名标签
                    binding.mNameTv.show()
                    // 显示姓名输入框
                    binding.mNameEt.show()
                }

                else -> {
                    binding.quantityLabel.text = getString(R.string.recoveryAccountText)
                }
            }
        }
    }

    /**
     * 提交按钮点击事件
     */
    fun submitExchange() {
        // Without a card there is nothing to submit.
        val card = giftCard ?: return
        if (card.cardId == 3 || card.cardId == 9) {
            // 获取输入的账号
            val quantity = binding.quantityInput.text.toString().trim()

            // 获取输入的姓名
            val amount = binding.mNameEt.text.toString().trim()

            // Checks run in order: account, second code, then denomination; the first failure
            // shows its message and nothing is submitted.
            if (quantity.isEmpty()) {
                val errMsg = getString(R.string.exchange_please_input_account)
                ContentUtils.applyContentStyle(errMsg)
            } else if (amount.isEmpty()) {
                val errMsg = getString(R.string.exchange_please_input_name)
                ContentUtils.applyContentStyle(errMsg)
            } else if (selectedPosition == -1) {
                val errMsg = getString(2131820685)
                ContentUtils.applyContentStyle(errMsg)
            } else {
                // 获取金币数量
                val goldValue = currencyAdapter.data[selectedPosition].goldValue ?: ""
                // 获取商品Id
                val itemId = currencyAdapter.data[selectedPosition].itemId ?: ""

                // A missing goldValue or itemId becomes an empty string; the second code goes in
                // as data1.
                showConfirmDialog(quantity, goldValue, itemId, amount)
            }
        } else {
            // 获取用户输入的账号
            val data = binding.quantityInput.text.toString().trim()
            // Other cards skip the second-code check.
            if (data.isEmpty()) {
                val errMsg = getString(R.string.exchange_please_input_account)
                ContentUtils.applyContentStyle(errMsg)
            } else if (selectedPosition == -1) {
                val errMsg = getString(2131820685)
                ContentUtils.applyContentStyle(errMsg)
            } else {
                // 获取金币数量
                val goldValue = currencyAdapter.data[selectedPosition].goldValue ?: ""
                // 获取商品Id
                val itemId = currencyAdapter.data[selectedPosition].itemId ?: ""

                // data1 stays null for these cards.
                showConfirmDialog(data, goldValue, itemId)
            }
        }
    }

    // 封装显示确认对话框的逻辑
    private fun showConfirmDialog(data: String, goldValue: String, itemId: String, data1: String? = null) {
        // 显示兑换确认对话框
        val confirmDialog = ExchangeConfirmDialog.newInstance(data, data1, goldValue)
        // 设置监听
        confirmDialog.setOnConfirmListener {
            // 关闭对话框
            confirmDialog.dismiss()
            // 给出加载loading效果
            binding.root.showLoading()
            // 调用提交订单的逻辑
            mViewModel.submitOrder(itemId, data1, data, null)
        }
        // Confirming dismisses the dialog, shows the loading effect and calls submitOrder with
        // itemId, data1 and data; the submitResultLiveData observer in initListeners hides the
        // loading effect again.
        confirmDialog.show(supportFragmentManager, "confirm")
    }

    // 初始化点击监听器
    private fun bindClickListeners() {
        // 兑换列表注册监听
        binding.subtitleText.setOnClickListener(SubtitleClickListener(binding.subtitleText, this))
        // 退出Activity
        binding.backIcon.setOnClickListener(BackClickListener(binding.backIcon, this))
        // 使用防抖动提交兑换
        binding.infoIcon.setOnClickListener(DebouncedClickListener(binding.infoIcon, 1000L, this))
        // 注册余额监听
        binding.goldInfoInclude.root.setOnClickListener(GoldInfoClickListener(binding.goldInfoInclude.root, this))
    }
}
