package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MutableLiveData

/**
 * The chat conversations section. The SIP engine here carries calls only, so the list is empty.
 */
class ConversationsListViewModel : AbstractMainViewModel() {
    /**
     * Starts empty, and nothing in this class fills it.
     */
    val conversations = MutableLiveData(ArrayList<ConversationModel>())
    val fetchInProgress = MutableLiveData(false)
    val isFilterEmpty = MutableLiveData(true)

    init {
        // The section title, set once when the view model is made.
        title.value = "Conversations"
    }
}
