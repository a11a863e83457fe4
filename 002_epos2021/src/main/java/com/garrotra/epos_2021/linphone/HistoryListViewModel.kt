/*
 * Builds CallLogModels from the core's call logs on the core thread, keeps those whose name or
 * address contains the search filter, and posts the result to callLogs. Each change of the
 * inherited searchFilter reloads through an observer added in init and removed in onCleared.
 */
package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garrotra.epos_2021.MyApp

/**
 * The call history from the core, newest first, narrowed by the search filter.
 */
class HistoryListViewModel : AbstractMainViewModel() {
    val callLogs = MutableLiveData<ArrayList<CallLogModel>>()
    val fetchInProgress = MutableLiveData(true)
    val isFilterEmpty = MutableLiveData(true)

    private val filterObserver = Observer<String> { load() }

    init {
        title.value = "Calls"
        // observeForever is not tied to a lifecycle, so the removal in onCleared is what lets this
        // view model be freed.
        searchFilter.observeForever(filterObserver)
    }

    override fun onCleared() {
        searchFilter.removeObserver(filterObserver)
    }

    /**
     * Empties the call history.
     */
    fun removeAllCallLogs() {
        MyApp.coreContext.postOnCoreThread { core ->
            core.clearCallLogs()
            missedCallsCount.postValue(0)
        }
        // Both tasks go through the same core-thread handler in order, so the load runs after
        // clearCallLogs and reads the emptied history.
        load()
    }

    private fun load() {
        // The filter is read on the caller's thread before posting, so the core-thread task uses
        // the value from the moment of the call.
        val filter = searchFilter.value.orEmpty()
        isFilterEmpty.value = filter.isEmpty()
        MyApp.coreContext.postOnCoreThread { core ->
            val list = ArrayList<CallLogModel>()
            for (callLog in core.callLogs) {
                val model = CallLogModel(callLog)
                // The match ignores case, so "ann" keeps "Anna". An empty filter is contained in
                // every string, so it keeps all logs.
                if (model.displayName.contains(filter, true) || model.address.contains(filter, true)) {
                    list.add(model)
                }
            }
            callLogs.postValue(list)
            fetchInProgress.postValue(false)
        }
    }
}
