package com.garrotra.epos_2021.linphone

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.garrotra.CallNavGraphDirections
import com.garrotra.R
import com.garrotra.databinding.CallActivityBinding
import org.linphone.core.Call

/**
 * The call screen, opened when a call is answered (extra "IncomingCall") or to place a call (extra
 * "NewCall"): the screen of the current call in call_nav_container and, over it, the bar of the
 * other calls. The screens follow the call graph: its destinations and actions are below.
 */
class CallActivity : AppCompatActivity() {
    lateinit var callViewModel: CurrentCallViewModel
    lateinit var callsViewModel: CallsViewModel

    /**
     * Every destination an action leads to must have an entry here, or navigate throws on the !!.
     */
    private val destinations = mapOf(
        R.id.incomingCallFragment to IncomingCallFragment::class.java,
        R.id.outgoingCallFragment to OutgoingCallFragment::class.java,
        R.id.activeCallFragment to ActiveCallFragment::class.java,
        R.id.newCallFragment to NewCallFragment::class.java
    )
    /**
     * Maps action ids to the destination they lead to. An id that is not here is taken as a
     * destination id itself.
     */
    private val actions = mapOf(
        R.id.action_global_incomingCallFragment to R.id.incomingCallFragment,
        R.id.action_global_outgoingCallFragment to R.id.outgoingCallFragment,
        R.id.action_global_activeCallFragment to R.id.activeCallFragment,
        R.id.action_incomingCallFragment_to_activeCallFragment to R.id.activeCallFragment,
        R.id.action_outgoingCallFragment_to_activeCallFragment to R.id.activeCallFragment,
        R.id.action_activeCallFragment_to_newCallFragment to R.id.newCallFragment
    )
    /**
     * 0 means a screen outside the graph (calls list, call ended) is shown, or nothing yet.
     */
    private var destination = 0
    /**
     * The view model posts the state on every update, such as a mute toggle. Repeats are dropped
     * so a screen is not shown again and the ended-screen timer does not start twice.
     */
    private var lastState: Call.State? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CallActivityBinding>(this, R.layout.call_activity)
        binding.lifecycleOwner = this
        callViewModel = ViewModelProvider(this)[CurrentCallViewModel::class.java]
        callsViewModel = ViewModelProvider(this)[CallsViewModel::class.java]
        binding.callViewModel = callViewModel
        binding.callsViewModel = callsViewModel

        callViewModel.callState.observe(this) { state ->
            if (state != lastState) {
                lastState = state
                onCallStateChanged(state)
            }
        }
        callsViewModel.goToCallsListEvent.observe(this) { if (it == true) showCallsList() }

        // The first screen comes from the "NewCall" extra only: the new-call screen, or else the
        // active call.
        navigate(if (intent.getBooleanExtra("NewCall", false)) R.id.newCallFragment else R.id.activeCallFragment)
    }

    private fun onCallStateChanged(state: Call.State) {
        when (state) {
            Call.State.IncomingReceived -> navigate(CallNavGraphDirections.actionGlobalIncomingCallFragment())
            Call.State.OutgoingInit, Call.State.OutgoingProgress, Call.State.OutgoingRinging ->
                navigate(CallNavGraphDirections.actionGlobalOutgoingCallFragment())
            Call.State.End, Call.State.Released, Call.State.Error -> {
                // The call on screen ended and no other is left: the ended screen, then back.
                show(EndedCallFragment())
                // After 2 s, finish only if no graph screen was shown meanwhile and no newer state
                // came. A new call arriving in that time keeps the activity open.
                Handler(Looper.getMainLooper()).postDelayed({ if (destination == 0 && lastState == state) finish() }, 2000)
            }
            Call.State.StreamsRunning, Call.State.Paused, Call.State.PausedByRemote -> {
                // The incoming and outgoing screens move on by themselves.
                if (destination == 0) navigate(CallNavGraphDirections.actionGlobalActiveCallFragment())
            }
            else -> {}
        }
    }

    fun navigate(directions: NavDirections) {
        navigate(directions.actionId)
    }

    /**
     * Shows the destination that the action (or destination) id leads to.
     */
    fun navigate(id: Int) {
        val target = actions[id] ?: id
        // Same destination: nothing is replaced, so the shown fragment and its state survive.
        if (target != destination) {
            destination = target
            // A fresh instance through the no-argument constructor each time a new destination is
            // shown.
            replace(destinations[target]!!.getDeclaredConstructor().newInstance())
        }
    }

    fun showCallsList() {
        show(CallsListFragment())
    }

    /**
     * Shows a screen that is outside the call graph (calls list, call ended).
     */
    private fun show(fragment: Fragment) {
        // Reset to 0 so any later navigate, even to the screen last shown, replaces this one.
        destination = 0
        replace(fragment)
    }

    private fun replace(fragment: Fragment) {
        // commit() is asynchronous: the fragment is swapped on a later main-loop pass.
        supportFragmentManager.beginTransaction().replace(R.id.call_nav_container, fragment).commit()
    }
}
