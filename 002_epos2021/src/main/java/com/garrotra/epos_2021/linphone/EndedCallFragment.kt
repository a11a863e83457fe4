package com.garrotra.epos_2021.linphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrotra.databinding.CallEndedFragmentBinding

/**
 * Shown for a moment when the last call ended: who, how long, and who ended it.
 */
class EndedCallFragment : Fragment() {
    private lateinit var binding: CallEndedFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CallEndedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // This is the activity's view model, so the screen shows the last call's values, including
        // terminatedByUser.
        binding.viewModel = (requireActivity() as CallActivity).callViewModel
    }
}
