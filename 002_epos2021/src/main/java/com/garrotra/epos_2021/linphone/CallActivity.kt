package com.garrotra.epos_2021.linphone

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garrotra.R
import com.garrotra.databinding.CallActivityBinding

/**
 * The call screen, opened when a call is answered (extra "IncomingCall"): the current call and,
 * over it, the bar of the other calls.
 */
class CallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CallActivityBinding>(this, R.layout.call_activity)
        binding.lifecycleOwner = this
        binding.callViewModel = ViewModelProvider(this)[CurrentCallViewModel::class.java]
        binding.callsViewModel = ViewModelProvider(this)[CallsViewModel::class.java]
    }
}
