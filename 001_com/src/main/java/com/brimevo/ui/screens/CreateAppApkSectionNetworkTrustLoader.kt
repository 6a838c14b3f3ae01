package com.brimevo.ui.screens

import android.content.Context

import com.brimevo.util.ConfigPresetStorage

/**
 * Loads the network trust settings shown in the APK section's network trust panel.
 */
internal suspend fun loadNetworkTrustForPanel(context: Context) =
    ConfigPresetStorage.loadNetworkTrust(context)
