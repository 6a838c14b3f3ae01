/*
 * Decides when background playback should be held. A hold is wanted only while enabled, the host
 * is paused and media is playing. reconcile compares that wish with holding and returns ARM or
 * RELEASE only when it changes, so callers act once per transition.
 */
package com.brimevo.core.webview

class BackgroundMediaKeepAlive {

    enum class Action { NONE, ARM, RELEASE }

    var enabled: Boolean = false

    var isPlaying: Boolean = false
        private set

    var holding: Boolean = false
        private set

    var isHostPaused: Boolean = false
        private set

    /**
     * Records the playing state without reconciling, for reports that arrive while a hold is being
     * applied.
     */
    fun notePlaying(playing: Boolean) {
        isPlaying = playing
    }

    fun onPlayingChanged(playing: Boolean): Action {
        isPlaying = playing
        return reconcile()
    }

    /**
     * Returns the resulting holding state rather than an Action, so the caller can decide what to
     * do with the page directly.
     */
    fun onHostPause(): Boolean {
        isHostPaused = true
        reconcile()
        return holding
    }

    /**
     * Clears holding without reporting RELEASE, so the caller must undo any hold itself.
     */
    fun onHostResume() {
        isHostPaused = false
        holding = false
    }

    private fun reconcile(): Action {
        val want = enabled && isHostPaused && isPlaying
        if (want == holding) return Action.NONE
        holding = want
        return if (want) Action.ARM else Action.RELEASE
    }
}
