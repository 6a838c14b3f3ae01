/*
 * Compose close button for the dialog. On click it releases the player held in mediaPlayerState,
 * clears that state, and then calls onDismiss.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 关闭按钮：释放播放器后关闭对话框。
 */
internal class DismissButtonContent(
    private val onDismiss: () -> Unit,
    private val mediaPlayerState: MutableState<MediaPlayer?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on onDismiss, so the click handler is rebuilt only when that callback changes.
        val onClick = remember(onDismiss) {
            {
                mediaPlayerState.value?.release()
                // Clearing the state after release means later reads find no player rather than a
                // released one.
                mediaPlayerState.value = null
                onDismiss()
            }
        }
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.Outlined.Close, contentDescription = null)
        }
    }
}
