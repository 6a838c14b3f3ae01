/*
 * Turns GeckoView media session events into one boolean listener: play reports true, and pause or
 * stop reports false. Only one listener is held, so setting another replaces it and null stops
 * reporting.
 */
package com.brimevo.core.engine

import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.MediaSession

/** GeckoView 会话的媒体播放状态：开始播放时告诉监听 true，暂停或停止时 false。 */
class GeckoMediaSessionAdapter : MediaSession.Delegate {
    private var listener: ((Boolean) -> Unit)? = null

    fun setPlaybackActiveListener(next: ((Boolean) -> Unit)?) {
        listener = next
    }

    override fun onPlay(session: GeckoSession, mediaSession: MediaSession) {
        listener?.invoke(true)
    }

    override fun onPause(session: GeckoSession, mediaSession: MediaSession) {
        listener?.invoke(false)
    }

    override fun onStop(session: GeckoSession, mediaSession: MediaSession) {
        listener?.invoke(false)
    }
}
