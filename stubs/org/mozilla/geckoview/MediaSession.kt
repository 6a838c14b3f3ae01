// Stand-in for GeckoView's MediaSession (org.mozilla.geckoview), which no registry serves. Only the
// members the app's engine code calls. The stand-in session plays no page, so it never reports playback.
package org.mozilla.geckoview

class MediaSession {
    interface Delegate {
        fun onPlay(session: GeckoSession, mediaSession: MediaSession) {}
        fun onPause(session: GeckoSession, mediaSession: MediaSession) {}
        fun onStop(session: GeckoSession, mediaSession: MediaSession) {}
    }
}
