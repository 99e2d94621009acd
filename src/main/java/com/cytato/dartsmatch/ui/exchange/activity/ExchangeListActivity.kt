/*
 * Shows gift cards in a two-column grid and, when one is tapped, opens the screen that handles its
 * exchange. viewModel is a lateinit set in initPreData, so initListeners and loadData need
 * initPreData to have run first or they throw. loadData shows a spinner and asks the view model
 * for the list. The spinner is hidden when either listLiveData or liveData emits, and a non-null
 * list bean also fills the adapter with a layout animation. A tap plays a sound, then after a
 * short delay starts either the WeChat or the default exchange activity and passes it the card.
 */
package com.cytato.dartsmatch.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.base.bean.exchange.ExchangeCardBean
import com.cytato.dartsmatch.base.bean.exchange.GiftCard
import com.cytato.dartsmatch.databinding.ActivityExchangeListBinding
import com.cytato.dartsmatch.ui.exchange.adapter.ExchangeCardsAdapter
import com.cytato.dartsmatch.ui.exchange.viewmodel.ExchangeListViewModel
import com.cytato.dartsmatch.widget.decoration.RecyclerViewSpacesItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.DimenUtils
import unnamed.ExchangeFinishListener
import unnamed.ExchangeListFilterClickListener
import unnamed.ExchangeListSearchClickListener
import unnamed.SoundManager
import unnamed.ViewBindingProperty
import unnamed.hideLoading
import unnamed.hideSystemBars
import unnamed.showLoading

class ExchangeListActivity : CustomActivity() {

    val binding: ActivityExchangeListBinding by ViewBindingProperty(ActivityExchangeListBinding::class.java, this)
    lateinit var viewModel: ExchangeListViewModel
    /**
     * One adapter instance serves both the RecyclerView and onItemClick, so click positions index
     * the same data that is on screen.
     */
    val adapter: ExchangeCardsAdapter by lazy { ExchangeCardsAdapter() }

    /**
     * loadData comes last, so the request starts only after the grid, its adapter and the buttons
     * are in place.
     */
    override fun initData(savedInstance: Bundle?) {
        initView()
        initRecyclerView()
        bindClickListeners()
        loadData()
    }

    override fun initImmersionBar() {
        hideSystemBars()
    }

    override fun initPreData() {
        viewModel = getViewModel(ExchangeListViewModel::class.java)
    }

    override fun initListeners() {
        // Both observers clear the spinner, so the loading state ends whichever stream answers.
        viewModel.listLiveData.observe(this) {
            showExchangeCards(it)
        }
        viewModel.liveData.observe(this) {
            hideOnLoading(it)
        }
    }

    fun initView() {
        // A null countdownStart leaves the padding unchanged; otherwise its value becomes the top
        // padding of the root view.
        App.instance.countdownStart?.let {
            binding.root.setPadding(0, it, 0, 0)
        }
    }

    fun initRecyclerView() {
        val rv = binding.itemList
        rv.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
        // The guard stops a second spacing decoration from being stacked if initRecyclerView runs
        // again on the same RecyclerView, which would double every gap.
        if (rv.itemDecorationCount == 0) {
            DimenUtils.apply {
                val top = getDimensionPixelSize(R.dimen.dp_115)
                val bottom = getDimensionPixelSize(R.dimen.dp_39)
                rv.addItemDecoration(RecyclerViewSpacesItemDecoration(top, bottom, top, bottom))
            }
        }
        adapter.setOnItemClickListener(::onItemClick)
    }

    fun loadData() {
        binding.root.showLoading()
        viewModel.loadList()
    }

    fun bindClickListeners() {
        binding.backIcon.setOnClickListener(ExchangeFinishListener(binding.backIcon, this))
        binding.filterIcon.setOnClickListener(ExchangeListFilterClickListener(binding.filterIcon, this))
        binding.searchIcon.setOnClickListener(ExchangeListSearchClickListener(binding.searchIcon, this))
    }

    /**
     * The adapter parameter is ignored in favour of this.adapter. The cast assumes every row is a
     * GiftCard. cardId 1 routes to the WeChat screen and any other id to the default screen, and
     * the route is fixed before the delay.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        SoundManager.instance.playSound()
        val item = this.adapter.data[position] as GiftCard
        val isWeChat = item.cardId == 1

        // The target screen starts 100 ms after the click sound, on the main thread.
        Handler(mainLooper).postDelayed({
            if (isWeChat) openWeChatExchange(item) else openDefaultExchange(item)
        }, 100L)
    }

    fun openWeChatExchange(item: GiftCard) {
        val intent = Intent(this, ExchangeWeChatActivity::class.java)
        intent.putExtra("PARAM_CARD", item)
        startActivity(intent)
    }

    fun openDefaultExchange(item: GiftCard) {
        val intent = Intent(this, ExchangeDefaultActivity::class.java)
        intent.putExtra("PARAM_CARD", item)
        startActivity(intent)
    }

    /**
     * A null bean only removes the spinner and leaves the current cards in place.
     */
    fun showExchangeCards(listBean: ExchangeCardBean?) {
        binding.root.hideLoading()

        listBean?.let {
            // The animation is attached before setList and scheduled after it, so the new cards
            // animate in as they are laid out.
            val animation = AnimationUtils.loadLayoutAnimation(this, R.anim.exchange_cards_layout_animation)
            binding.itemList.layoutAnimation = animation
            adapter.setList(it.giftCards)
            binding.itemList.scheduleLayoutAnimation()
        }
    }

    fun hideOnLoading(@Suppress("UNUSED_PARAMETER") noData: Any) {
        binding.root.hideLoading()
    }
}
