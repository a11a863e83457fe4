/*
 * Shows the conversations list from its own ConversationsListViewModel and swaps itself for
 * HistoryListFragment, in the same container, when the view model's navigate event asks for
 * "history". The top bar's avatar is set by hand from the account avatar.
 */
package com.garrotra.epos_2021.linphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrotra.databinding.ChatListFragmentBinding

/**
 * The conversations list; the bottom bar leads back to the call history.
 */
class ChatListFragment : Fragment() {
    private lateinit var binding: ChatListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChatListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this)[ConversationsListViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.topBar.avatar.model = viewModel.accountAvatar
        viewModel.navigateEvent.observe(viewLifecycleOwner) { section ->
            if (section == "history") {
                // The container id is read from this view's parent, so the replacement lands where
                // this fragment sits; that parent must have an id. Sections other than "history"
                // are ignored.
                parentFragmentManager.beginTransaction().replace((view.parent as View).id, HistoryListFragment()).commit()
            }
        }
    }
}
