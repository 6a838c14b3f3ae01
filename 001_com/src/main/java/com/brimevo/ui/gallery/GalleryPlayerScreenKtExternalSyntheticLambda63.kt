/*
 * Forwards MediaPlayer errors to onMediaPlayerError, whose Boolean tells MediaPlayer whether the
 * error was handled.
 */
package com.brimevo.ui.gallery

import android.media.MediaPlayer

class GalleryPlayerScreenKtExternalSyntheticLambda63 : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        return onMediaPlayerError(player, what, extra)
    }
}
