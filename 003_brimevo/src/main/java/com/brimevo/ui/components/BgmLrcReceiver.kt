/*
 * Listens for the lyric-generation completion broadcast and shows a snackbar naming the song. It
 * reloads the song list only when generation succeeded. BgmReceiverDisposable unregisters it from
 * LocalBroadcastManager.
 */
package com.brimevo.ui.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BgmLrcReceiver(
    private val scope: CoroutineScope,
    private val refreshBgmList: () -> Unit,
    private val availableBgm: MutableState<List<BgmItem>>,
    private val snackbarHostState: SnackbarHostState
) : BroadcastReceiver() {
    override fun onReceive(ctx: Context, intent: Intent?) {
        // A null intent or any other action is ignored.
        if (intent != null && intent.action == "com.brimevo.action.LRC_TASK_COMPLETED") {
            val bgmPath = intent.getStringExtra("extra_bgm_path")
            // Name falls back to the matching list entry, then to the file name without extension
            val bgmName = intent.getStringExtra("extra_bgm_name")
                ?: availableBgm.value.find { it.path == bgmPath }?.name
                ?: bgmPath?.substringAfterLast("/")?.substringBeforeLast(".")
                ?: "歌曲"
            // A missing success extra counts as failure.
            val success = intent.getBooleanExtra("extra_success", false)
            Log.d("BgmSelector", "收到 LRC 完成广播: path=$bgmPath, name=$bgmName, success=$success")
            // onReceive cannot suspend, so the snackbar runs in the given scope. The refresh below
            // does not wait for it.
            scope.launch { showLrcResultSnackbar(snackbarHostState, success, bgmName) }
            if (success) refreshBgmList()
        }
    }
}
