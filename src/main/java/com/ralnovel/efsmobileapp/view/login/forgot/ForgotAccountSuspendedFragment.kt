/*
 * Shows the screen that tells the user their account is suspended during the forgot-passcode flow.
 * Opening it logs an analytics event. Its OK button calls end() on the ForgotViewModel it shares
 * with ForgotActivity, which finishes when onEndActivity emits true.
 */
package com.ralnovel.efsmobileapp.view.login.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotAccountSuspendedFragment : BaseFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_forgot_account_suspended, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (requireView().findViewById(R.id.ok_button) as MaterialButton).setOnClickListener {
      viewModel.end()
    }

    // The activity is cast to BaseActivity to reach firebaseAnalytics; when that is null, no event
    // is logged.
    activity?.let {
      (it as BaseActivity).firebaseAnalytics?.logEvent(getString(R.string.fba_login_account_suspended_failed_questions), null)
    }
  }

  /**
   * Both owners are the activity, so this is the same ForgotViewModel instance that ForgotActivity
   * creates, not a copy scoped to this fragment.
   */
  val viewModel: ForgotViewModel by sharedViewModel(owner = {
    ViewModelOwner.from(requireActivity() as ViewModelStoreOwner, requireActivity() as SavedStateRegistryOwner)
  })
}
