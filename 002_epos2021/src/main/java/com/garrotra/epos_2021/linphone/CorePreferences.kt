package com.garrotra.epos_2021.linphone

import android.content.Context
import java.io.File
import org.linphone.core.Config

/**
 * Where the SIP engine's config files live, and the app settings read from that config.
 */
class CorePreferences(private val context: Context) {
    /**
     * Must be set before printLogsInLogcat is read or the core is built from it.
     */
    lateinit var config: Config

    val configPath: String
        get() = context.filesDir.absolutePath + "/.linphonerc"

    val factoryConfigPath: String
        get() = context.filesDir.absolutePath + "/linphonerc"

    val printLogsInLogcat: Boolean
        get() = config.getBool("app", "debug", true)

    /**
     * Copies the config files the app ships in its assets: the user config only when none exists
     * yet (it keeps the user's changes), the factory config every time.
     */
    fun copyAssetsFromPackage() {
        // Lists the top level of the assets; a null listing becomes empty.
        val assets = context.assets.list("").orEmpty()
        if ("linphonerc_default" in assets && !File(configPath).exists()) {
            copy("linphonerc_default", configPath)
        }
        if ("linphonerc_factory" in assets) {
            copy("linphonerc_factory", factoryConfigPath)
        }
    }

    private fun copy(asset: String, path: String) {
        context.assets.open(asset).use { input ->
            File(path).outputStream().use { output -> input.copyTo(output) }
        }
    }
}
