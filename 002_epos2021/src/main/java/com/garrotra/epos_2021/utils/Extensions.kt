/*
 * Extension helpers for the app: finding an online order section in a list, a dialog that picks a
 * parking option and a name, reading and trimming a parking line kept as the first line of an
 * order comment, order-type text, one-time Linphone core setup, tinting a button once a SIP
 * account is registered, and coloured toast views that slide in from the top. The comment helpers
 * look for the same case-insensitive "parking number:-" marker that the dialog's callback text
 * begins with. The toast builders return hidden, unattached views, and the slide helpers then
 * reveal them.
 */
package com.garrotra.epos_2021.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.color.DynamicColors
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.garrotra.R
import com.garrotra.databinding.ToastBinding
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.linphone.CoreContext
import com.garrotra.epos_2021.linphone.CorePreferences
import com.garrotra.epos_2021.linphone.compatibility.Compatibility
import com.garrotra.epos_2021.models.Order
import com.garrotra.epos_2021.models.OrderSection
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.linphone.core.Config
import org.linphone.core.Factory
import org.linphone.core.LogCollectionState
import org.linphone.core.LogLevel
import org.linphone.core.RegistrationState
import org.linphone.core.tools.Log

/**
 * Returns the index of the first element whose isOnlineOrder is true, or -1 when there is none or
 * the list is empty. For example, flags [false, true, true] give 1. Each element is cast to
 * OrderSection, so any other element type throws ClassCastException.
 */
fun List<*>.filterOnlineOrder(): Int {
    var index = -1

    for (i in 0 until this.size) {
        val order = this[i] as OrderSection
        if (order.isOnlineOrder) {
            index = i
            break
        }
    }

    return index
}

fun Context.showParkingDialog(onParkingSelected: (String, String) -> Unit) {
    val inflater = LayoutInflater.from(this)
    val dialogView = inflater.inflate(R.layout.dialog_parking_selector, null)

    val spinner = dialogView.findViewById<Spinner>(R.id.spinnerParkingOptions)
    val etName: MaterialAutoCompleteTextView = dialogView.findViewById(R.id.etName)
    val btnConfirm = dialogView.findViewById<MaterialButton>(R.id.btnConfirm)
    val chipBack = dialogView.findViewById<Chip>(R.id.chipBack)

    // Null names become empty strings so the spinner shows blank rows. Rows keep the order of
    // parkingModelList.
    val parkingList = MyApp.getInstance().parkingModelList.map { it.parkingName ?: "" }

    val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, parkingList)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinner.adapter = adapter

    // Create dialog without buttons
    val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        .setView(dialogView)
        .show()

    chipBack.setOnClickListener {
        alertDialog.dismiss()
    }

    btnConfirm.setOnClickListener {
        // selectedItem is null when the parking list is empty, and confirm then does nothing.
        val selectedNumber = spinner.selectedItem?.toString() ?: return@setOnClickListener
        // The callback gets the selected label prefixed with "Parking number:- " and the name
        // text, which may be empty. The dialog closes only after the callback returns.
        onParkingSelected("Parking number:- $selectedNumber", etName.text.toString())
        alertDialog.dismiss()
    }
}

/**
 * When the marker appears anywhere in the comment, only the first line is kept, so the marker is
 * expected on line one. Otherwise the whole comment is cleared. For example, "Parking number:-
 * 4\nno onions" becomes "Parking number:- 4".
 */
fun Order.clearComment() {
    if (comment.lowercase().contains("parking number:-")) {
        val lines = comment.split("\n")
        if (lines.isNotEmpty()) {
            comment = lines[0]
        }
    } else {
        comment = ""
    }
}

/**
 * True only when the marker is present and the comment has one line. "Parking number:- 4" gives
 * true, and adding "\nextra" gives false.
 */
fun Order.isOnlyContainParkingNumber(): Boolean {
    return if (comment.lowercase().contains("parking number:-")) {
        comment.lines().size == 1
    } else {
        false
    }
}

/**
 * With the marker present, this drops the first line, so "Parking number:- 4\nno onions" gives "no
 * onions". Without it, the whole comment is returned unchanged.
 */
fun Order.getCommentWithoutNumber(): String {
    return if (comment.lowercase(Locale.getDefault())
            .contains("parking number:-")
    ) comment.lines().drop(1).joinToString("\n") else comment
}

/**
 * Returns the first line, which holds the parking label, when the marker is present. Otherwise it
 * returns an empty string.
 */
fun Order.getCommentOnlyNumber(): String {
    return if (comment.lowercase(Locale.getDefault())
            .contains("parking number:-")
    ) comment.lineSequence().firstOrNull() ?: "" else ""
}

/**
 * Only under theme 5 are ids "1" and "3" mapped to localized strings. Other ids and other themes
 * use the raw order_type. The result always starts with "Order Type: " and ends with a newline.
 */
fun Order.orderTypeText() = with(MyApp.getInstance()) {
    if (isTheme5) ("Order Type: ${
        when (order_type_id) {
            "1" -> getString(R.string.eatin)
            "3" -> getString(R.string.park_eat)
            else -> order_type
        }
    }\n") else ("Order Type: $order_type\n")
}

/**
 * Runs only while coreContext is null, so later calls do nothing. Order matters: the log and cache
 * paths are set on the Factory first. Assets are copied before the config is built from the
 * preference paths. The config is stored before printLogsInLogcat is read and before CoreContext
 * is created and started.
 */
fun MyApp.initLinphone() {
    if (MyApp.coreContext == null) {
        Factory.instance().setLogCollectionPath(filesDir.absolutePath)
        Factory.instance().enableLogCollection(LogCollectionState.Enabled)
        Factory.instance().setCacheDir(cacheDir.absolutePath)

        MyApp.corePreferences = CorePreferences(this)
        MyApp.corePreferences.copyAssetsFromPackage()

        val config: Config = Factory.instance().createConfigWithFactory(
            MyApp.corePreferences.configPath,
            MyApp.corePreferences.factoryConfigPath
        )
        MyApp.corePreferences.config = config

        Factory.instance().setLoggerDomain(getString(R.string.app_name))
        Factory.instance().loggingService.setLogLevel(LogLevel.Message)
        Factory.instance().enableLogcatLogs(MyApp.corePreferences.printLogsInLogcat)
        Log.i(" Report Core preferences initialized")

        Compatibility.setupAppStartupListener(this)

        MyApp.coreContext = CoreContext(this)
        MyApp.coreContext.start()

        DynamicColors.applyToActivitiesIfAvailable(this)
    }
}

/**
 * Runs the check on the core thread and tints the button green on the UI thread if any account is
 * registered. isAdded guards requireActivity, which throws when the fragment is detached. Nothing
 * resets the tint, and a null button is simply skipped.
 */
fun Fragment.checkAccountAddSuccess(btnParkCalls: MaterialButton? = null) {
    if (MyApp.coreContext != null) {
        MyApp.coreContext.postOnCoreThread { core ->
            val result = core.accountList.any { it.state == RegistrationState.Ok }
            if (result) {
                if (this.isAdded) {
                    requireActivity().runOnUiThread {
                        btnParkCalls?.backgroundTintList = ContextCompat.getColorStateList(
                            MyApp.coreContext.context,
                            R.color.chip_green_color
                        )
                    }
                }
            }
        }
    }
}


/**
 * The view is inflated with attachToRoot false, so the caller must add the root to a container. It
 * starts GONE so a slide helper can reveal it. This is the green variant.
 */
fun getGreenToast(
    context: Context,
    parent: ViewGroup,
    message: String,
    icon: Int,
    doNotTint: Boolean = false
): ToastBinding {
    return DataBindingUtil.inflate<ToastBinding>(LayoutInflater.from(context), R.layout.toast, parent, false).apply {
        this.doNotTint = doNotTint
        this.message = message
        this.icon = icon
        this.shadowColor = R.drawable.shape_toast_green_background
        this.textColor = R.color.success_500
        this.root.visibility = View.GONE
    }
}

/**
 * This is the red variant of the same hidden, unattached toast, with white text.
 */
fun getRedToast(
    context: Context,
    parent: ViewGroup,
    message: String,
    icon: Int,
    doNotTint: Boolean = false
): ToastBinding {
    return DataBindingUtil.inflate<ToastBinding>(LayoutInflater.from(context), R.layout.toast, parent, false).apply {
        this.doNotTint = doNotTint
        this.message = message
        this.icon = icon
        this.shadowColor = R.drawable.shape_toast_red_background
        this.textColor = R.color.white
        this.root.visibility = View.GONE
    }
}

/**
 * This is the blue variant of the same hidden, unattached toast.
 */
fun getBlueToast(
    context: Context,
    parent: ViewGroup,
    message: String,
    icon: Int,
    doNotTint: Boolean = false
): ToastBinding {
    return DataBindingUtil.inflate<ToastBinding>(LayoutInflater.from(context), R.layout.toast, parent, false).apply {
        this.doNotTint = doNotTint
        this.message = message
        this.icon = icon
        this.shadowColor = R.drawable.shape_toast_blue_background
        this.textColor = R.color.info_500
        this.root.visibility = View.GONE
    }
}

fun View.slideInToastFromTop(root: ViewGroup, visible: Boolean) {
    val transition: Transition = Slide(Gravity.TOP).apply {
        duration = 600 // Animation duration in milliseconds
        addTarget(this@slideInToastFromTop)
    }
    // The transition must begin before the visibility change so that the change animates. Only
    // this view slides.
    TransitionManager.beginDelayedTransition(root, transition)
    this@slideInToastFromTop.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows the view, then removes it from root after the given number of milliseconds, 4000 by
 * default. The removal itself is not animated.
 */
fun View.slideInToastFromTopForDuration(
    root: ViewGroup,
    lifecycleScope: LifecycleCoroutineScope,
    duration: Long = 4000
) {
    val transition: Transition = Slide(Gravity.TOP).apply {
        this.duration = 600
        addTarget(this@slideInToastFromTopForDuration)
    }
    TransitionManager.beginDelayedTransition(root, transition)
    this@slideInToastFromTopForDuration.visibility = View.VISIBLE
    // Remove the toast from its parent once the duration has elapsed
    lifecycleScope.launch {
        // The wait runs on IO, and the work switches back to Main because views may only be
        // changed on the main thread. If the lifecycle scope is cancelled first, the delay stops
        // and the view stays attached.
        withContext(Dispatchers.IO) {
            delay(duration)
            withContext(Dispatchers.Main) {
                root.removeView(this@slideInToastFromTopForDuration)
            }
        }
    }
}
