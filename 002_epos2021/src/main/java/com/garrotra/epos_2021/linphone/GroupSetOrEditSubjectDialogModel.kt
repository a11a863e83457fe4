package com.garrotra.epos_2021.linphone

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * The dialog asking the subject of a group call or conversation; an empty subject can't be
 * confirmed.
 */
class GroupSetOrEditSubjectDialogModel(
    initialSubject: String,
    val isGroupConversation: Boolean,
    private val onConfirm: (String) -> Unit,
    private val onDismiss: () -> Unit
) {
    /**
     * An empty initial subject means a new subject is being set; any other value means an edit.
     */
    val isEdit = initialSubject.isNotEmpty()

    val subject = MutableLiveData(initialSubject)

    val emptySubject = MediatorLiveData<Boolean>()

    init {
        // Blank counts as empty here, matching confirm(), which trims before its check.
        emptySubject.addSource(subject) { emptySubject.value = it.isNullOrBlank() }
    }

    fun confirm() {
        // Null or whitespace-only text is ignored, so onConfirm never receives an empty subject.
        val text = subject.value.orEmpty().trim()
        if (text.isNotEmpty()) {
            onConfirm.invoke(text)
        }
    }

    fun dismiss() {
        onDismiss.invoke()
    }
}
