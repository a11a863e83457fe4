/*
 * Shows the current call through CallActivity's shared view models, using data binding. It has
 * three overlay sheets (dial pad, statistics and media encryption statistics), and at most one is
 * visible at a time. showOnly records the chosen sheet in shownSheet and hides the others. A
 * rebind callback then reapplies that choice after each binding pass. The numpad request is a
 * one-shot flag that is reset to false once it has been handled.
 */
package com.garrotra.epos_2021.linphone

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.OnRebindCallback
import androidx.fragment.app.Fragment
import com.garrotra.databinding.CallActiveFragmentBinding

/**
 * The call in progress: who, for how long, and its actions (mute, speaker, pause, dial pad,
 * statistics and encryption sheets, new call, calls list).
 */
class ActiveCallFragment : Fragment() {
    private lateinit var binding: CallActiveFragmentBinding
    private var shownSheet: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CallActiveFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment must be hosted by CallActivity; otherwise this cast throws.
        val activity = requireActivity() as CallActivity
        val callViewModel = activity.callViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = callViewModel
        binding.callsViewModel = activity.callsViewModel
        binding.numpadModel = callViewModel.numpadModel
        val sheets = listOf(binding.callNumpad.root, binding.callStats.root, binding.callMediaEncryptionStats.root)
        // All sheets start hidden.
        showOnly(sheets, null)
        // the sheets' own bindings show their roots again: keep only the asked one after each
        binding.addOnRebindCallback(object : OnRebindCallback<CallActiveFragmentBinding>() {
            override fun onBound(bound: CallActiveFragmentBinding) = showOnly(sheets, shownSheet)
        })

        binding.setBackClickListener { activity.finish() }
        binding.setNewCallClickListener {
            activity.navigate(ActiveCallFragmentDirections.actionActiveCallFragmentToNewCallFragment())
        }
        binding.setCallsListClickListener { activity.showCallsList() }
        binding.setCallStatisticsClickListener { showOnly(sheets, binding.callStats.root) }
        binding.setCallMediaEncryptionStatisticsClickListener { showOnly(sheets, binding.callMediaEncryptionStats.root) }
        binding.callNumpad.setHandleClickedListener { showOnly(sheets, null) }
        callViewModel.showNumpadEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                // The flag is reset before the sheet is shown so each true value opens the numpad
                // only once.
                callViewModel.showNumpadEvent.value = false
                showOnly(sheets, binding.callNumpad.root)
            }
        }
        callViewModel.dtmfHistory.observe(viewLifecycleOwner) { binding.callNumpad.digitsHistory.setText(it) }
        callViewModel.callDuration.observe(viewLifecycleOwner) { seconds ->
            binding.chronometer.base = SystemClock.elapsedRealtime() - seconds * 1000L
            binding.chronometer.start()
        }
    }

    private fun showOnly(sheets: List<View>, sheet: View?) {
        shownSheet = sheet
        // Passing null hides all three sheets.
        sheets.forEach { it.visibility = if (it == sheet) View.VISIBLE else View.GONE }
    }
}
