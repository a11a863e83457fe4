/*
 * Holds the start-call screen's state as LiveData for data binding. Dial-pad digits are appended
 * to searchFilter. startCall trims that text and, if it is not empty, passes it to the core's
 * invite on the core thread. A mediator derives the group-call button state and the selection
 * count label from selection.
 */
package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.linphone.model.NumpadModel

/**
 * The start-call screen: a search field that the dial pad also types into, and a multiple
 * selection mode for group calls.
 */
class StartCallViewModel : ViewModel() {
    val searchFilter = MutableLiveData("")
    val isNumpadVisible = MutableLiveData(false)
    val searchInProgress = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val operationInProgress = MutableLiveData(false)
    val multipleSelectionMode = MutableLiveData(false)
    val hideGroupCallButton = MutableLiveData(false)
    val selection = MutableLiveData(ArrayList<SelectedAddressModel>())
    val selectionCount = MutableLiveData<String>()
    val startGroupCallButtonEnabled = MediatorLiveData<Boolean>()

    /**
     * Letters are shown, and no voicemail callback is given, so voicemail is reported as
     * unavailable. Pressing 5 and then 0 on an empty filter gives "50"; a long press on 0 appends
     * "+".
     */
    val numpadModel = NumpadModel(true, { digit -> searchFilter.value = searchFilter.value.orEmpty() + digit })

    init {
        startGroupCallButtonEnabled.addSource(selection) { list ->
            startGroupCallButtonEnabled.value = list.isNotEmpty()
            selectionCount.value = "${list.size} selected"
        }
    }

    /**
     * Calls the number or address typed in the search field.
     */
    fun startCall() {
        val address = searchFilter.value.orEmpty().trim()
        if (address.isNotEmpty()) {
            MyApp.coreContext.postOnCoreThread { core -> core.invite(address) }
        }
    }

    fun clearFilter() {
        searchFilter.value = ""
    }

    fun switchBetweenKeyboardAndNumpad() {
        // A null value counts as hidden, so the first switch from null shows the numpad.
        isNumpadVisible.value = isNumpadVisible.value != true
    }

    fun switchToMultipleSelectionMode() {
        // A new empty list makes the mediator disable the group-call button and set the label to
        // "0 selected".
        selection.value = ArrayList()
        multipleSelectionMode.value = true
    }
}
