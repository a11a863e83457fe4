/*
 * Shows an outgoing call while it rings. It binds to the call view model held by CallActivity, so
 * it shares the call state and the numpad model with the other call screens. The numpad starts
 * hidden, and its handle hides it again. Once the observed call state reaches StreamsRunning, the
 * activity navigates to the active-call screen.
 */
package com.garrotra.epos_2021.linphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrotra.databinding.CallOutgoingFragmentBinding
import org.linphone.core.Call

/**
 * A call placed from here that rings at the other end, until it is answered or ended.
 */
class OutgoingCallFragment : Fragment() {
    private lateinit var binding: CallOutgoingFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CallOutgoingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This fragment must be hosted by CallActivity; with any other host, this cast throws.
        val activity = requireActivity() as CallActivity
        val callViewModel = activity.callViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = callViewModel
        binding.numpadModel = callViewModel.numpadModel
        binding.callNumpad.root.visibility = View.GONE
        binding.callNumpad.setHandleClickedListener { binding.callNumpad.root.visibility = View.GONE }
        callViewModel.showNumpadEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                // The event is cleared before the numpad is shown, so a later observer, such as a
                // recreated view, is not handed the stored true and the numpad does not reopen by
                // itself.
                callViewModel.showNumpadEvent.value = false
                binding.callNumpad.root.visibility = View.VISIBLE
            }
        }
        callViewModel.callState.observe(viewLifecycleOwner) { state ->
            if (state == Call.State.StreamsRunning) {
                activity.navigate(OutgoingCallFragmentDirections.actionOutgoingCallFragmentToActiveCallFragment())
            }
        }
    }
}
