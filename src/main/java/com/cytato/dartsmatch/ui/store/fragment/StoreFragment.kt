/*
 * Store screen with two daily reward buttons, ticket and gold, each with a today/limit counter,
 * above a two-column list of exchange products, all driven by MainViewModel LiveData. Reward lists
 * from refreshLiveData decide which reward buttons appear and store counts and limits in fields. A
 * reward tap calls fetchData with the type (1 ticket, 2 gold) and today's count, and dataLiveData
 * or stateLiveData then hides that type's loading view. A product tap shows the lottie loading
 * view and calls loadPage, and alertLiveData or closeLiveData hides it again. mViewModel is
 * lateinit, so initViewModel must run before observeData, lazyLoadData and onResume.
 */
package com.cytato.dartsmatch.ui.store.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.store.StoreExchangeItem
import com.cytato.dartsmatch.base.bean.store.StoreExchangeProduct
import com.cytato.dartsmatch.base.bean.store.StoreReward
import com.cytato.dartsmatch.base.fragment.BaseFragment
import com.cytato.dartsmatch.databinding.FragmentStoreBinding
import com.cytato.dartsmatch.ui.common.dialog.SuccessDialog
import com.cytato.dartsmatch.ui.main.viewmodel.MainViewModel
import com.cytato.dartsmatch.ui.store.adapter.StoreExchangeAdapter
import unnamed.AdHolder
import com.cytato.dartsmatch.util.AssetStore
import unnamed.FragmentViewBindingDelegate
import com.cytato.dartsmatch.util.SingleClick
import unnamed.hide
import unnamed.show
import unnamed.DisplayUtils
import com.cytato.dartsmatch.widget.decoration.RecyclerViewSpacesItemDecoration

class StoreFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentStoreBinding::class.java, this)
    private lateinit var mViewModel: MainViewModel
    /**
     * applyTicketReward and applyGoldReward fill these, and dataLiveData updates the today counts.
     * Today counts go to fetchData, and limits feed the "today/limit" label text.
     */
    private var ticketTodayNum = 0
    private var ticketDailyLimit = 0
    private var goldTodayNum = 0
    private var goldDailyLimit = 0

    private val adapter: StoreExchangeAdapter by lazy { StoreExchangeAdapter() }

    companion object {
        fun newInstance() = StoreFragment()
    }

    override fun getRootView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        with(binding.mRecyclerView) {
            // The spacing is added only when none exists, so running setup again on the same
            // RecyclerView does not stack 5dp gaps.
            if (itemDecorationCount == 0) {
                addItemDecoration(RecyclerViewSpacesItemDecoration(DisplayUtils.dpToPx(5f)))
            }
            adapter = this@StoreFragment.adapter
        }

        // Each row holds two product slots, left and right, and each slot has a text view and an
        // image view.
        adapter.addChildClickViewIds(
            R.id.shopTextViewLeft,
            R.id.shopImageViewLeft,
            R.id.shopTextViewRight,
            R.id.shopImageViewRight
        )

        // i is the row index. A slot can be null, because an odd product count leaves the last
        // right slot empty, and then let ignores the tap.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.shopImageViewLeft, R.id.shopTextViewLeft -> {
                    adapter.data[i].leftInfo?.let {
                        binding.mLottieLoadingView.show()
                        mViewModel.loadPage(it.productId)
                    }
                }

                R.id.shopImageViewRight, R.id.shopTextViewRight -> {
                    adapter.data[i].rightInfo?.let {
                        binding.mLottieLoadingView.show()
                        mViewModel.loadPage(it.productId)
                    }
                }

                else -> {}
            }
        }
    }

    private fun setupClickListeners() {
        binding.mRewardTicketIv.apply {
            // A tap asks for reward type 1 with the current ticket count. The loading view is
            // shown at start and hidden on done or close, and both buttons are re-enabled.
            setOnClickListener(object : SingleClick(1000, {
                mViewModel.fetchData(1, ticketTodayNum)
            }) {
                override fun onLoadingStart() {
                    binding.mTicketLoadingView.show()
                }

                override fun onLoadingDone() {
                    binding.mTicketLoadingView.hide()
                    setButtonsEnabled(true)
                }

                override fun onClose() {
                    binding.mTicketLoadingView.hide()
                    setButtonsEnabled(true)
                }
            })
        }

        binding.mGoldRewardIv.apply {
            // Gold works the same way with reward type 2 and its own loading view.
            setOnClickListener(object : SingleClick(1000, {
                mViewModel.fetchData(2, goldTodayNum)
            }) {
                override fun onLoadingStart() {
                    binding.mGoldLoadingView.show()
                }

                override fun onLoadingDone() {
                    binding.mGoldLoadingView.hide()
                    setButtonsEnabled(true)
                }

                override fun onClose() {
                    binding.mGoldLoadingView.hide()
                    setButtonsEnabled(true)
                }
            })
        }
    }

    override fun initViewModel() {
        mViewModel = getViewModel(MainViewModel::class.java)
    }

    override fun lazyLoadData() {
        loadInitialData()
    }

    /**
     * Draws whatever the LiveData already holds, so data fetched earlier appears without a new
     * emission. Null values hide the matching section.
     */
    private fun loadInitialData() {
        renderRewards(mViewModel.refreshLiveData.value)
        renderExchangeItems(mViewModel.messageLiveData.value)
    }

    override fun observeData() {
        with(mViewModel) {
            // LiveData delivers its latest value to a new active observer, so this may redraw the
            // list loadInitialData already showed.
            refreshLiveData.observe(viewLifecycleOwner) {
                renderRewards(it)
            }

            // Result of a reward claim. Asset totals update for any type, while rewardType picks
            // which counter and label change. The label reuses the stored limit: todayNum 3 with
            // limit 5 shows "3/5".
            dataLiveData.observe(viewLifecycleOwner) {
                setButtonsEnabled(true)
                AssetStore.updateTicket(it.ticketNum)
                AssetStore.updateGold(it.goldNum)
                when (it.rewardType) {
                    1 -> {
                        binding.mTicketLoadingView.hide()
                        ticketTodayNum = it.todayNum
                        binding.mRewardTicketNum.text = "${it.todayNum}/${ticketDailyLimit}"
                        // Falls back to AdHolder's current activity when mActivity is null. If
                        // that is not a FragmentActivity, no dialog is shown.
                        val activity = mActivity ?: AdHolder.getInstance().currentActivity as? FragmentActivity
                        activity?.let { act ->
                            SuccessDialog.create(1, it.rewardNum)
                                .show(act.supportFragmentManager, "success")
                        }
                    }

                    2 -> {
                        binding.mGoldLoadingView.hide()
                        goldTodayNum = it.todayNum
                        binding.mRewardGoldNum.text = "${it.todayNum}/${goldDailyLimit}"
                        val activity = mActivity ?: AdHolder.getInstance().currentActivity as? FragmentActivity
                        activity?.let { act ->
                            SuccessDialog.create(2, it.rewardNum)
                                .show(act.supportFragmentManager, "success")
                        }
                    }
                }
            }

            // The value is a reward type with no result. It only hides that type's loading view
            // and re-enables the buttons.
            stateLiveData.observe(viewLifecycleOwner) {
                setButtonsEnabled(true)
                when (it) {
                    1 -> binding.mTicketLoadingView.hide()
                    2 -> binding.mGoldLoadingView.hide()
                }
            }

            messageLiveData.observe(viewLifecycleOwner) {
                renderExchangeItems(it)
            }

            // Each asset count that is present is converted with toInt and stored. The success
            // dialog appears only when ticketNum is present, uses that value as its amount, and is
            // hosted on childFragmentManager, unlike the reward dialogs.
            alertLiveData.observe(viewLifecycleOwner) {
                if (binding.mLottieLoadingView.isVisible) {
                    binding.mLottieLoadingView.hide()
                }
                it.assetsVO?.goldNum?.let { AssetStore.updateGold(it.toInt()) }
                it.assetsVO?.ticketNum?.let { AssetStore.updateTicket(it.toInt()) }
                it.assetsVO?.trophyNum?.let { AssetStore.updateTrophy(it.toInt()) }
                it.assetsVO?.ticketNum?.let {
                    SuccessDialog.create(1, it.toInt(), true)
                        .show(childFragmentManager, "success")
                }
            }

            // Only dismisses the product loading view.
            closeLiveData.observe(viewLifecycleOwner) {
                if (binding.mLottieLoadingView.isVisible) {
                    binding.mLottieLoadingView.hide()
                }
            }
        }
    }

    /**
     * Pairs products into two-slot rows, so five products A to E give rows (A,B), (C,D) and
     * (E,null). A null or empty list hides the RecyclerView and leaves the adapter's earlier rows
     * in place.
     */
    private fun renderExchangeItems(messages: List<StoreExchangeProduct>?) {
        if (!messages.isNullOrEmpty()) {
            val productList = messages.toMutableList()
            val resultList = mutableListOf<StoreExchangeItem>()
            // Group the products two per row
            while (productList.isNotEmpty()) {
                val pageProducts = productList.take(2)
                if (pageProducts.isEmpty()) {
                    break
                }
                resultList.add(
                    StoreExchangeItem(
                        pageProducts.getOrNull(0),
                        pageProducts.getOrNull(1)
                    )
                )
                // removeAll drops every element equal to either product, not only the first two,
                // so equal products later in the list are removed with them.
                productList.removeAll(pageProducts)
            }
            binding.mRecyclerView.show()
            adapter.setList(resultList)
        } else {
            binding.mRecyclerView.hide()
        }
    }

    /**
     * A null or empty list hides the whole reward area.
     */
    private fun renderRewards(rewards: List<StoreReward>?) {
        if (rewards.isNullOrEmpty()) {
            binding.mRootCl.hide()
        } else {
            // Both buttons are shown even if the list lacks one type, and that type then keeps its
            // earlier counts. Types other than 1 and 2 are skipped.
            if (rewards.size >= 2) {
                showTicketReward(true)
                showGoldReward(true)
                rewards.forEach {
                    when (it.rewardType) {
                        1 -> applyTicketReward(it)
                        2 -> applyGoldReward(it)
                    }
                }
            } else {
                // With one entry, only its type's button is shown. An unknown type leaves
                // visibility unchanged, but the reward area is still shown.
                val reward = rewards.first()
                when (reward.rewardType) {
                    1 -> {
                        showGoldReward(false)
                        showTicketReward(true)
                        applyTicketReward(reward)
                    }

                    2 -> {
                        showTicketReward(false)
                        showGoldReward(true)
                        applyGoldReward(reward)
                    }

                    else -> {}
                }
            }
            binding.mRootCl.show()
        }
    }

    /**
     * todayNum 2 with dailyLimit 5 stores both values and writes "2/5".
     */
    private fun applyTicketReward(reward: StoreReward) {
        ticketTodayNum = reward.todayNum
        ticketDailyLimit = reward.dailyLimit
        binding.mRewardTicketNum.text = "${reward.todayNum}/${reward.dailyLimit}"
    }

    private fun applyGoldReward(reward: StoreReward) {
        goldTodayNum = reward.todayNum
        goldDailyLimit = reward.dailyLimit
        binding.mRewardGoldNum.text = "${reward.todayNum}/${reward.dailyLimit}"
    }

    /**
     * GONE removes the icon, arrow and count from the layout, so the other reward can take their
     * space.
     */
    private fun showTicketReward(show: Boolean) {
        binding.mRewardTicketIv.visibility = if (show) View.VISIBLE else View.GONE
        binding.mRewardTicketGoIv.visibility = if (show) View.VISIBLE else View.GONE
        binding.mRewardTicketNum.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showGoldReward(show: Boolean) {
        binding.mGoldRewardIv.visibility = if (show) View.VISIBLE else View.GONE
        binding.mGoldRewardGoIv.visibility = if (show) View.VISIBLE else View.GONE
        binding.mRewardGoldNum.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Both reward buttons always share the same enabled state.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        binding.mGoldRewardIv.isEnabled = enabled
        binding.mRewardTicketIv.isEnabled = enabled
    }

    /**
     * Rewards are fetched on resume only while none have loaded. Once refreshLiveData holds a
     * non-empty list, resuming does not refresh.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.refreshLiveData.value.isNullOrEmpty()) {
            mViewModel.refresh()
        }
    }

}
