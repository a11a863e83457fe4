package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrotra.epos_2021.MyApp
import org.linphone.core.Call
import org.linphone.core.ConsolidatedPresence
import org.linphone.core.RegistrationState

/**
 * What the phone screens share: the top bar (title, search) and the bottom bar (sections and
 * their badges). There are no chat or meeting sections here.
 */
abstract class AbstractMainViewModel : ViewModel() {
    val title = MutableLiveData<String>()
    val searchBarVisible = MutableLiveData(false)
    val searchFilter = MutableLiveData("")
    /**
     * Both flags start true, so the chat and meeting sections stay hidden.
     */
    val hideConversations = MutableLiveData(true)
    val hideMeetings = MutableLiveData(true)
    val missedCallsCount = MutableLiveData(0)
    val unreadMessages = MutableLiveData(0)

    /**
     * Asks the host to open the section named here ("contacts", "history", "conversations",
     * "meetings") or the drawer menu ("drawer").
     */
    val navigateEvent = MutableLiveData<String>()

    /**
     * The avatar of the top bar: its presence badge shows whether the SIP account is registered.
     */
    val accountAvatar = AbstractAvatarModel()

    init {
        // The core is read on its own thread, so the results are handed over with postValue. They
        // are computed once, when the model is created.
        MyApp.coreContext.postOnCoreThread { core ->
            val registered = core.accountList.any { it.state == RegistrationState.Ok }
            accountAvatar.presenceStatus.postValue(if (registered) ConsolidatedPresence.Online else ConsolidatedPresence.Offline)
            missedCallsCount.postValue(core.callLogs.count { it.status == Call.Status.Missed })
        }
    }

    fun openSearchBar() {
        searchBarVisible.value = true
    }

    fun closeSearchBar() {
        // The filter is cleared first, so a closed search bar leaves no filter applied.
        clearFilter()
        searchBarVisible.value = false
    }

    fun clearFilter() {
        searchFilter.value = ""
    }

    fun openDrawerMenu() {
        // These use setValue, so they must be called on the main thread.
        navigateEvent.value = "drawer"
    }

    fun navigateToContacts() {
        navigateEvent.value = "contacts"
    }

    fun navigateToHistory() {
        navigateEvent.value = "history"
    }

    fun navigateToConversations() {
        navigateEvent.value = "conversations"
    }

    fun navigateToMeetings() {
        navigateEvent.value = "meetings"
    }
}
