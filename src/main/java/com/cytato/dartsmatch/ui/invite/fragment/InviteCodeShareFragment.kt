/*
 * Shows the user's invite code as page 1 of InviteFragment's ViewPager2. It does not own a view
 * model: it reads InviteViewModel from the parent fragment, so it only works as a child fragment.
 * initViewModel must therefore run before initView, which hands the model to data binding. A long
 * press on the code text copies Logger.inviteCode, and taps on the QR image go to
 * ShareCodeClickListener.
 */
package com.cytato.dartsmatch.ui.invite.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cytato.dartsmatch.base.fragment.BaseFragment
import com.cytato.dartsmatch.databinding.FragmentCodeShareBinding
import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel
import unnamed.Logger
import unnamed.ShareCodeClickListener
import unnamed.FragmentViewBindingDelegate
import unnamed.copyToClipboard

class InviteCodeShareFragment : BaseFragment() {
    companion object {
        fun newInstance(): InviteCodeShareFragment = InviteCodeShareFragment()
    }

    /**
     * Set in initViewModel. initView reads it, so reading it before initViewModel throws the
     * lateinit exception.
     */
    private lateinit var mViewModel: InviteViewModel

    private val bindingDelegate =
        FragmentViewBindingDelegate(FragmentCodeShareBinding::class.java, this)

    private val binding: FragmentCodeShareBinding by bindingDelegate

    override fun getRootView(): View = binding.root

    override fun initView(bundle: Bundle?) {
        binding.viewModel = mViewModel
        // The reward numbers are LiveData, so the binding follows the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        initExtra()
        initListener()
    }

    override fun initViewModel() {
        val parent = requireParentFragment()
        // The ViewModelProvider is scoped to the parent, not this fragment, so
        // requireParentFragment throws if there is no parent fragment.
        mViewModel = ViewModelProvider(parent).get(InviteViewModel::class.java)
    }

    private fun initListener() {
        binding.textShareCode.setOnLongClickListener {
            val code = Logger.inviteCode
            // When Logger.inviteCode is null nothing is copied. The listener still returns true,
            // so the long press counts as handled either way.
            if (code != null) {
                requireActivity().copyToClipboard(code)
            }
            true
        }

        binding.imageQrCode.setOnClickListener(
            ShareCodeClickListener(
                binding.imageQrCode,this
            )
        )
    }

    private fun initExtra() {

    }

}
