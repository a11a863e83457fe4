/*
 * Binds the ringing call from the activity's shared CurrentCallViewModel and moves to the active
 * call screen when the call state reaches StreamsRunning. Other states leave this screen as it is.
 */
package com.garrotra.epos_2021.linphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrotra.databinding.CallIncomingFragmentBinding
import org.linphone.core.Call

/**
 * A call ringing while the call screen is open: who calls, answer or decline.
 */
class IncomingCallFragment : Fragment() {
    private lateinit var binding: CallIncomingFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CallIncomingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as CallActivity
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = activity.callViewModel
        // If callState already holds StreamsRunning when observing starts, LiveData delivers it at
        // once and the screen moves on immediately.
        activity.callViewModel.callState.observe(viewLifecycleOwner) { state ->
            if (state == Call.State.StreamsRunning) {
                activity.navigate(IncomingCallFragmentDirections.actionIncomingCallFragmentToActiveCallFragment())
            }
        }
    }
}
