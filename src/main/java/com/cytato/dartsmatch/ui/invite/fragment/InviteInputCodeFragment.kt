/*
 * Shows an invite-code input field whose state follows the InviteViewModel held by the parent
 * fragment. observeData and onResumeRefresh both read mViewModel, so initViewModel must run before
 * them, or the lateinit read throws. Both paths end the same way: the field is cleared, shown a
 * string as its hint and disabled. Typed text is handed to an InputCodeWatcher built with this
 * fragment.
 */
package com.cytato.dartsmatch.ui.invite.fragment

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.cytato.dartsmatch.base.fragment.BaseFragment
import com.cytato.dartsmatch.databinding.FragmentInputCodeBinding
import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel
import unnamed.FragmentViewBindingDelegate
import unnamed.InputCodeWatcher
import unnamed.Logger

class InviteInputCodeFragment : BaseFragment() {

    private val binding: FragmentInputCodeBinding by FragmentViewBindingDelegate(FragmentInputCodeBinding::class.java, this)

    lateinit var mViewModel: InviteViewModel

    override fun getRootView() = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        bindListeners()
    }

    override fun initViewModel() {
        // Taking the view model from requireParentFragment() means sibling fragments under the
        // same parent, such as InviteLinkShareFragment, get this same instance and its state.
        mViewModel = ViewModelProvider(requireParentFragment())[InviteViewModel::class.java]
    }

    override fun onResumeRefresh() {
        refreshHintFromViewModel()
    }

    override fun observeData() {
        // Any value posted to inviteLiveData, null included, locks the field; unlike updateHint,
        // there is no empty or Logger.isActivated check here.
        mViewModel.inviteLiveData.observe(viewLifecycleOwner) {
            binding.mInputEditTv.setText("")
            binding.mInputEditTv.hint = it
            binding.mInputEditTv.isEnabled = false
        }
        mViewModel.hintLiveData.observe(viewLifecycleOwner) { updateHint(it) }
    }

    private fun updateHint(hint: String?) {
        val binding = this.binding
        // A null or empty hint, or Logger.isActivated being false, leaves the field editable and
        // untouched.
        if (hint.isNullOrEmpty() || !Logger.isActivated) return

        binding.mInputEditTv.isEnabled = false
        binding.mInputEditTv.setText("")
        binding.mInputEditTv.hint = hint
    }

    private fun bindListeners() {
        val binding = this.binding

        // Hide the soft keyboard once the input loses focus
        binding.mInputEditTv.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Only a focus loss reaches here, and the token comes from the view that lost
                // focus; HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        binding.mInputEditTv.addTextChangedListener(InputCodeWatcher(this))
    }

    private fun refreshHintFromViewModel() {
        // The view model seeds the hint with postValue, so value can still be null on an early
        // resume; updateHint then leaves the field as it is.
        updateHint(mViewModel.hintLiveData.value)
    }

    companion object {
        fun newInstance(): InviteInputCodeFragment {
            return InviteInputCodeFragment()
        }
    }
}
