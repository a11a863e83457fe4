package com.garrotra.epos_2021.linphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrotra.databinding.StartCallFragmentBinding

/**
 * The start-call screen: a number typed in the search field or on the dial pad is called with the
 * dial pad's call button; the call screen then shows the outgoing call.
 */
class NewCallFragment : Fragment() {
    private lateinit var binding: StartCallFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StartCallFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this)[StartCallViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.setBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // This only hides the pad; showing it again goes through the view model's toggle.
        binding.setHideNumpadClickListener { viewModel.isNumpadVisible.value = false }
        // startCall does nothing when the field is empty or blank.
        binding.numpadLayout.call.setOnClickListener { viewModel.startCall() }
        binding.numpadLayout.backspace.setOnClickListener {
            // This drops the last character; an empty field stays empty.
            viewModel.searchFilter.value = viewModel.searchFilter.value.orEmpty().dropLast(1)
        }
    }
}
