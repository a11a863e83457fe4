/*
 * Shows the call history from its own HistoryListViewModel in a RecyclerView and replaces the
 * adapter each time the view model posts a new list. The start call button opens CallActivity with
 * the "NewCall" extra. The top bar's extra action opens a popup whose delete-all entry closes the
 * popup and asks for confirmation before the view model clears the logs. A "conversations"
 * navigate event swaps this fragment for ChatListFragment in the same container.
 */
package com.garrotra.epos_2021.linphone

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.databinding.DialogRemoveAllCallLogsBinding
import com.garrotra.databinding.HistoryListCellBinding
import com.garrotra.databinding.HistoryListFragmentBinding
import com.garrotra.databinding.HistoryListPopupMenuBinding

/**
 * The call history, newest first, with a new call button and, in the top bar's menu, delete all.
 */
class HistoryListFragment : Fragment() {
    private lateinit var binding: HistoryListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HistoryListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so a new view model, with a new load, is made each time the
        // fragment is created after a swap from the chat list.
        val viewModel = ViewModelProvider(this)[HistoryListViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.topBar.avatar.model = viewModel.accountAvatar
        binding.setStartCallClickListener {
            startActivity(Intent(requireContext(), CallActivity::class.java).putExtra("NewCall", true))
        }
        binding.setMenuClickListener { showPopupMenu(viewModel) }
        viewModel.navigateEvent.observe(viewLifecycleOwner) { section ->
            if (section == "conversations") {
                // As in ChatListFragment, the parent view's id is the container, and any other
                // section is ignored.
                parentFragmentManager.beginTransaction().replace((view.parent as View).id, ChatListFragment()).commit()
            }
        }
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        viewModel.callLogs.observe(viewLifecycleOwner) { logs -> binding.historyList.adapter = HistoryAdapter(logs) }
    }

    private fun showPopupMenu(viewModel: HistoryListViewModel) {
        val popupBinding = HistoryListPopupMenuBinding.inflate(layoutInflater)
        // The last argument makes the popup focusable, so a touch outside or the back key closes
        // it.
        val popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupBinding.setDeleteAllHistoryClickListener {
            popup.dismiss()
            showRemoveAllCallLogsDialog(viewModel)
        }
        // The popup drops down under the top bar's extra action view.
        popup.showAsDropDown(binding.topBar.extraAction)
    }

    private fun showRemoveAllCallLogsDialog(viewModel: HistoryListViewModel) {
        val dialogBinding = DialogRemoveAllCallLogsBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        // Confirm clears the logs and closes the dialog; removeAllCallLogs reloads the list
        // itself, and the callLogs observer then replaces the adapter. Dismiss only closes the
        // dialog.
        dialogBinding.viewModel = ConfirmationDialogModel({
            viewModel.removeAllCallLogs()
            dialog.dismiss()
        }, { dialog.dismiss() })
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private inner class HistoryAdapter(private val logs: List<CallLogModel>) : RecyclerView.Adapter<HistoryAdapter.Holder>() {
        inner class Holder(val binding: HistoryListCellBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(HistoryListCellBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // As in the calls list, the cell observes with the view lifecycle, and
            // executePendingBindings keeps a recycled holder from briefly showing its old log.
            holder.binding.lifecycleOwner = viewLifecycleOwner
            holder.binding.model = logs[position]
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = logs.size
    }
}
