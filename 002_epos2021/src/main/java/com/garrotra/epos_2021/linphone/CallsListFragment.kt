/*
 * Lists the calls in progress from the activity's shared CallsViewModel and lets the user merge
 * them into one conference after confirming. The view model comes from CallActivity, not
 * ViewModelProvider, so this screen reads the same calls LiveData the other call screens use. Each
 * new calls list replaces the RecyclerView adapter. Both the back button and a confirmed merge
 * navigate to the active call screen.
 */
package com.garrotra.epos_2021.linphone

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.CallNavGraphDirections
import com.garrotra.databinding.CallListCellBinding
import com.garrotra.databinding.CallsListFragmentBinding
import com.garrotra.databinding.DialogMergeCallsIntoConferenceBinding
import com.garrotra.epos_2021.linphone.model.CallModel

/**
 * All the calls in progress, and the merge of them into one conference (after a confirmation).
 */
class CallsListFragment : Fragment() {
    private lateinit var binding: CallsListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CallsListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires CallActivity as host; any other activity throws ClassCastException
        // here.
        val activity = requireActivity() as CallActivity
        val viewModel = activity.callsViewModel
        // Binding to the view lifecycle stops the layout's LiveData updates once the view is
        // destroyed, even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.setBackClickListener { activity.navigate(CallNavGraphDirections.actionGlobalActiveCallFragment()) }
        binding.setMergeCallsClickListener { showMergeCallsDialog(activity, viewModel) }
        binding.callsList.layoutManager = LinearLayoutManager(requireContext())
        // A fresh adapter is set on every emission instead of notifying changes, so the whole list
        // is redrawn each time the core's calls change.
        viewModel.calls.observe(viewLifecycleOwner) { calls -> binding.callsList.adapter = CallsAdapter(calls) }
    }

    private fun showMergeCallsDialog(activity: CallActivity, viewModel: CallsViewModel) {
        val dialogBinding = DialogMergeCallsIntoConferenceBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        // Confirm merges, closes the dialog and goes to the active call screen; dismiss only
        // closes the dialog. The merge is only posted to the core thread, so navigation happens
        // before the conference is created.
        dialogBinding.viewModel = ConfirmationDialogModel({
            viewModel.mergeCallsIntoConference()
            dialog.dismiss()
            activity.navigate(CallNavGraphDirections.actionGlobalActiveCallFragment())
        }, { dialog.dismiss() })
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private inner class CallsAdapter(private val calls: List<CallModel>) : RecyclerView.Adapter<CallsAdapter.Holder>() {
        inner class Holder(val binding: CallListCellBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(CallListCellBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Each cell gets the view lifecycle owner so LiveData inside the CallModel updates it.
            // executePendingBindings applies the new model at once, so a recycled holder never
            // shows the previous call for a frame.
            holder.binding.lifecycleOwner = viewLifecycleOwner
            holder.binding.model = calls[position]
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = calls.size
    }
}
