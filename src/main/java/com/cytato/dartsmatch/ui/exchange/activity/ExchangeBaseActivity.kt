/*
 * Shared base for exchange screens: it reads the GiftCard from the launching intent, fills a
 * currency list adapter with the first currency's items, and lets a popup switch the list to
 * another currency by name. Tapping an adapter row marks it selected through payload-based item
 * updates and stores its index in selectedPosition, which subclasses read when submitting.
 * initData must run before setupRecyclerView and showListPopup, since both read giftCard.
 */
package com.cytato.dartsmatch.ui.exchange.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.base.bean.exchange.GiftCard
import com.cytato.dartsmatch.ui.exchange.adapter.ExchangeCurrencyAdapter
import com.cytato.dartsmatch.ui.exchange.viewmodel.ExchangeViewModel
import com.cytato.dartsmatch.widget.decoration.RecyclerViewSpacesItemDecoration
import com.cytato.dartsmatch.widget.popup.PopListWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.DimenUtils
import unnamed.SoundManager
import unnamed.hideSystemBars

abstract class ExchangeBaseActivity : CustomActivity() {
    /**
     * Assigned in initPreData; being lateinit, reading it earlier throws.
     */
    lateinit var mViewModel: ExchangeViewModel
    var giftCard: GiftCard? = null
        private set

    /**
     * Starts empty; rows come from setupRecyclerView or a popup pick.
     */
    val currencyAdapter: ExchangeCurrencyAdapter by lazy {
        ExchangeCurrencyAdapter(mutableListOf())
    }

    private var popListWindow: PopListWindow? = null
    /**
     * -1 means no row is selected; it is reset whenever the adapter list is replaced.
     */
    var selectedPosition = -1 // 记录当前选中的位置

    companion object {
        const val PARAM_CARD: String = "PARAM_CARD"
    }

    override fun initPreData() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Stays null when there is no intent or no PARAM_CARD extra.
        giftCard = intent?.getParcelableExtra<GiftCard>(PARAM_CARD) as? GiftCard
    }

    override fun initImmersionBar() {
        hideSystemBars()
    }

    // 为可点击视图设置右侧图标的通用方法
    protected fun setRightDrawable(view: View, @DrawableRes drawableRes: Int) {
        val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
        // size first.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // Views that are not a TextView are left unchanged.
        if (view is TextView) {
            // 如果是 TextView，设置右侧图标
            view.setCompoundDrawables(null, null, drawable, null)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showListPopup(targetView: View) {
        val card = giftCard
        if (card != null && card.currencyStrList.isNotEmpty()) {
            // The popup is created once and reused; each call rewrites its size, data and
            // listeners.
            if (popListWindow == null) {
                popListWindow = PopListWindow(this)
            }
            popListWindow?.let { popup ->
                // 配置 PopupWindow
                popup.setSize(targetView.width, WindowManager.LayoutParams.WRAP_CONTENT) // 设置宽度和高度
                popup.setListData(
                    this,
                    card.currencyStrList.toTypedArray()
                )

                // 设置点击事件
                popup.setOnDismissListener {
                    // Restores the closed icon whenever the popup goes away.
                    setRightDrawable(targetView, R.drawable.ic_exchange_popup_white)
                }
                // currencyStrList skips currencies without a name, so the tapped name picks the
                // currency.
                popup.setItemClickListener { position, item ->
                    selectedPosition = -1 // 重置选中的位置
                    // The old index no longer fits the new list, so selection is cleared before
                    // swapping in the items of the currency matched by currencyEn or currencyZh.
                    currencyAdapter.setList(card.currencies.first { item == it.currencyEn || item == it.currencyZh }.items)
                    if (targetView is TextView) {
                        targetView.text = "${getString(R.string.denominationText)} $item"
                    }
                }

                // 显示 PopupWindow
                popup.setOnShowListener { setRightDrawable(targetView, R.drawable.ic_exchange_popup_open_white) }
                popup.showAt(targetView)
            }
        }
    }

    fun setupRecyclerView(recyclerView: RecyclerView) {
        currencyAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)
        // The slide-in animation plays only the first time each row appears.
        currencyAdapter.isAnimationFirstOnly = true
        recyclerView.adapter = currencyAdapter
        // 避免重复添加相同的ItemDecoration
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    DimenUtils.getDimensionPixelSize(R.dimen.size_20)
                )
            )
        }

        // Shows the first currency's items by default; nothing is set if the card or its
        // currencies are missing.
        giftCard?.currencies?.getOrNull(0)?.items?.let {
            currencyAdapter.setList(it)
        }

        // 设置 Adapter 的 Item 点击事件
        currencyAdapter.setOnItemClickListener { _, _, position ->
            SoundManager.instance.playSound()
            // Payload updates rebind only the selection look; for example, tapping row 2 then row
            // 5 marks 5 selected, returns 2 to normal and stores 5. Tapping the selected row again
            // only resends the selected payload.
            currencyAdapter.notifyItemChanged(position, "PAYLOAD_SELECTED_ITEM")

            // 上一个选中的位置取消选中
            if (selectedPosition != -1 && selectedPosition != position) {
                currencyAdapter.notifyItemChanged(selectedPosition, "PAYLOAD_NORMAL_ITEM")
            }
            // 更新选中位置
            selectedPosition = position
        }
    }
}
