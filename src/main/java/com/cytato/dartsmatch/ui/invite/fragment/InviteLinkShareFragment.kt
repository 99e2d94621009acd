/*
 * Shows the link-share page, whose layout reads its values through data binding from the
 * InviteViewModel held by the parent fragment. initViewModel must run before initView, since
 * initView hands mViewModel to the binding and reading the lateinit field earlier throws.
 */
package com.cytato.dartsmatch.ui.invite.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cytato.dartsmatch.base.fragment.BaseFragment
import com.cytato.dartsmatch.databinding.FragmentLinkShareBinding
import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel
import unnamed.FragmentViewBindingDelegate

class InviteLinkShareFragment : BaseFragment() {

    private val binding: FragmentLinkShareBinding by FragmentViewBindingDelegate(FragmentLinkShareBinding::class.java, this)

    private lateinit var mViewModel: InviteViewModel

    override fun getRootView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        val binding = this.binding

        // The layout gets the shared instance, so values posted by the view model's init block
        // show up with no further code here.
        binding.viewModel = mViewModel
        // The reward numbers are LiveData, so the binding follows the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(requireParentFragment())[InviteViewModel::class.java]
    }

    companion object {
        fun newInstance(): InviteLinkShareFragment {
            return InviteLinkShareFragment()
        }
    }
}
