package com.garrotra.epos_2021.linphone

import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.garrotra.BR
import com.garrotra.R
import org.linphone.core.ConsolidatedPresence

// Binding adapters called by the phone screens' bindings.

fun setRoundCornersRadius(view: RoundCornersTextureView, radius: Float) {
    view.radius = radius
}

/**
 * These margin and size adapters need the view to sit in a ConstraintLayout, or the cast throws.
 * Pixel floats are truncated: 12.7 becomes 12.
 */
fun setConstraintLayoutHeightMax(view: View, max: Float) {
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.matchConstraintMaxHeight = max.toInt()
    // Setting the params back is what makes the view lay out again.
    view.layoutParams = params
}

fun setConstraintLayoutWidthMax(view: View, max: Float) {
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.matchConstraintMaxWidth = max.toInt()
    view.layoutParams = params
}

fun setConstraintLayoutBottomMargin(view: View, margins: Float) {
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.bottomMargin = margins.toInt()
    view.layoutParams = params
}

fun setConstraintLayoutTopMargin(view: View, margins: Float) {
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.topMargin = margins.toInt()
    view.layoutParams = params
}

fun setSourceImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

/**
 * false does not stop an animation already running.
 */
fun startAnimatedDrawable(view: ImageView, start: Boolean) {
    val drawable = view.drawable
    if (start && drawable is Animatable) {
        drawable.start()
    }
}

/**
 * The presence dot of an avatar: hidden when asked or when the presence is unknown.
 */
fun setPresenceIcon(imageView: ImageView, presence: ConsolidatedPresence?, hide: Boolean) {
    // Offline hides the dot just as a null presence does.
    if (hide || presence == null || presence == ConsolidatedPresence.Offline) {
        imageView.visibility = View.GONE
        return
    }
    imageView.visibility = View.VISIBLE
    imageView.setImageResource(
        when (presence) {
            ConsolidatedPresence.Online -> R.drawable.led_online
            ConsolidatedPresence.DoNotDisturb -> R.drawable.led_do_not_disturb
            else -> R.drawable.led_away
        }
    )
}

/**
 * Contacts here have no pictures, so a call avatar is the generic user picture.
 */
fun loadCallAvatarWithCoil(imageView: ImageView, model: AbstractAvatarModel?) {
    // A null model leaves the current image as it is.
    if (model != null) {
        imageView.setImageResource(R.drawable.inset_user_circle)
    }
}

/**
 * Fills the group with one bound layoutId view per entry (the entry as its "model" variable).
 */
fun <T> setEntries(viewGroup: ViewGroup, entries: List<T>?, layoutId: Int) {
    // All children are rebuilt on every call. A null list is treated as empty.
    viewGroup.removeAllViews()
    val inflater = android.view.LayoutInflater.from(viewGroup.context)
    for (entry in entries.orEmpty()) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, false)
        // The layout must declare a variable named model, or the entry is not bound.
        binding.setVariable(BR.model, entry)
        // Taken from the view tree, so it is null when no owner was set on an ancestor.
        binding.lifecycleOwner = viewGroup.findViewTreeLifecycleOwner()
        viewGroup.addView(binding.root)
    }
}

/**
 * As above, with the placeholder layout shown when there is no entry.
 */
fun <T> setEntries(viewGroup: ViewGroup, entries: List<T>?, layoutId: Int, placeholderLayoutId: Int) {
    setEntries(viewGroup, entries, layoutId)
    if (entries.isNullOrEmpty()) {
        // Added after removeAllViews, so the placeholder is the only child.
        android.view.LayoutInflater.from(viewGroup.context).inflate(placeholderLayoutId, viewGroup, true)
    }
}
