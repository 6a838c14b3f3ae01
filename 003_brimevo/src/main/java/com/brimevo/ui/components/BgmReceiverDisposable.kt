/*
 * Unregisters the lyric receiver from the local broadcast manager when the effect is disposed, so
 * no later broadcast reaches it.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class BgmReceiverDisposable(
    private val context: Context,
    private val receiver: BgmLrcReceiver
) : DisposableEffectResult {
    override fun dispose() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
