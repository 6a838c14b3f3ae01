/*
 * Renders one section card of a lazy list by index, wiring each card callback to MutableState
 * holders supplied by the caller. Expansion, multi-selection, log viewing and pending delete or
 * clear confirmations are all expressed as writes to those holders, so the owner reacts by
 * recomposing rather than through return values. Install, permission, share and open are handed to
 * separate helpers along with the context, scope and snackbar host. Log viewing reads the file on
 * the IO dispatcher, then publishes its content, truncation flag and loading flag.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Содержимое элемента `items` списка секций в `FileManagerScreen`: одна карточка секции на индекс.
 */
internal class SectionItemContent(
    private val items: List<SectionSnapshot>,
    private val activeFilter: FileSection?,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val expandedSectionsState: MutableState<Set<FileSection>>,
    private val selectionModeState: MutableState<Boolean>,
    private val selectedKeysState: MutableState<Set<String>>,
    private val snackbarHostState: SnackbarHostState,
    private val showInstallPermissionDialogState: MutableState<Boolean>,
    private val viewingLogState: MutableState<Pair<String, String>?>,
    private val logLoadingState: MutableState<Boolean>,
    private val logContentState: MutableState<String>,
    private val logTruncatedState: MutableState<Boolean>,
    private val pendingDeleteState: MutableState<Pair<FileSection, List<FileEntry>>?>,
    private val pendingClearState: MutableState<FileSection?>
) {
    /**
     * index must be a valid position in items, because items[index] throws otherwise.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
                    val snapshot = items[index]
                    // A non-null activeFilter forces every card open whatever the expanded set
                    // holds; otherwise the toggle adds this section to the set or removes it.
                    SectionCard(
                        snapshot = snapshot,
                        isExpanded = activeFilter != null || snapshot.section in expandedSectionsState.value,
                        isSelectionMode = selectionModeState.value,
                        selectedKeys = selectedKeysState.value,
                        onToggleExpand = {
                            val current = expandedSectionsState.value
                            expandedSectionsState.value =
                                if (snapshot.section in current) current - snapshot.section else current + snapshot.section
                        },
                        onInstall = { item -> installFile(context, item, coroutineScope, snackbarHostState) },
                        onPermission = { item -> ensurePermissionThen(context, item, coroutineScope, showInstallPermissionDialogState, snackbarHostState) },
                        onShare = { item -> shareFile(context, item.file, snackbarHostState, coroutineScope) },
                        onOpen = OpenFileAction(context, snackbarHostState, coroutineScope),
                        onViewLog = { item ->
                            coroutineScope.launch {
                                // The viewed file and the loading flag are set before the read
                                // starts; content and truncation are written only once it
                                // finishes.
                                viewingLogState.value = item.file.absolutePath to item.file.name
                                logLoadingState.value = true
                                // An IOException turns its message into the displayed content with
                                // truncated false, so the loading flag is still cleared
                                // afterwards.
                                val (text, truncated) = try { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                                    val f = item.file
                                    val size = f.length()
                                    val headSize = 10_000L
                                    // Files of up to 60,000 bytes are read whole; a 200,000-byte
                                    // log instead shows at most its first 10,000 bytes with
                                    // truncated set to true.
                                    if (size <= 60_000L) {
                                        f.readText() to false
                                    } else {
                                        val head = f.inputStream().use { input ->
                                            val bytes = ByteArray(headSize.toInt())
                                            // A single read call fills up to headSize bytes and
                                            // returns -1 at end of stream, which the coercion
                                            // turns into an empty string.
                                            val n = input.read(bytes)
                                            String(bytes, 0, n.coerceAtLeast(0))
                                        }
                                        head to true
                                    }
                                } } catch (e: java.io.IOException) {
                                    (e.message ?: "") to false
                                }
                                // Runs back on the launching scope's context after withContext
                                // returns, so these writes happen after the IO work.
                                logContentState.value = text
                                logTruncatedState.value = truncated
                                logLoadingState.value = false
                            }
                            Unit
                        },
                        onPendingDelete = { type -> pendingDeleteState.value = type },
                        onPendingClear = {
                            pendingClearState.value = snapshot.section
                        },
                        onToggleSelect = { itemKey ->
                            val currentSel = selectedKeysState.value
                            if (currentSel.contains(itemKey)) {
                                // A previous size of 1 means the last key was just removed, so
                                // selection mode is left as well.
                                selectedKeysState.value = currentSel - itemKey
                                if (currentSel.size <= 1) selectionModeState.value = false
                            } else {
                                // Selecting any key turns selection mode on, even when it was off.
                                selectionModeState.value = true
                                selectedKeysState.value = currentSel + itemKey
                            }
                        },
                        onLongPress = { itemKey ->
                            if (selectionModeState.value) {
                                // In selection mode a long press toggles the key like a tap and
                                // leaves the mode once nothing remains selected.
                                val currentSel = selectedKeysState.value
                                val newSel = if (currentSel.contains(itemKey)) currentSel - itemKey else currentSel + itemKey
                                selectedKeysState.value = newSel
                                if (newSel.isEmpty()) selectionModeState.value = false
                            } else {
                                // Outside selection mode a long press starts a fresh selection
                                // holding only this key, discarding any earlier keys.
                                selectionModeState.value = true
                                selectedKeysState.value = setOf(itemKey)
                            }
                        }
                    )
    }
}
