package com.jalvevio.dancikuai.blockword

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test starts the app as a new process would: the databases that an earlier test opened (the
 * instances that AppDatabase and VocabularyDatabase keep) are let go, so a test opens its own files.
 * Robolectric finds it through META-INF/services.
 */
class FreshProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val loader = Thread.currentThread().contextClassLoader
        listOf("AppDatabase", "VocabularyDatabase").forEach {
            Class.forName("com.jalvevio.dancikuai.blockword.database.db.$it", true, loader)
                .getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        }
    }
}
