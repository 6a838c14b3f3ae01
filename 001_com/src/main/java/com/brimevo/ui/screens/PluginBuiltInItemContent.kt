/*
 * Draws one row of the built-in plugin list inside a lazy list, working directly with the Compose
 * runtime's composer. For each index it looks up the plugin, gives it a drag key starting with
 * "b:", and wraps the item's animated modifier with pluginReorderable. That modifier gets four
 * callbacks: read the latest built-in list, write the working list, commit the new order on drag
 * end, and clear the built-in order hold. Each callback object is stored in the composer's
 * remembered slots and rebuilt only when the values it captures change. PluginRow then draws the
 * row with editor, style, reimport and delete actions.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback

import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginImporter
import com.brimevo.core.plugin.PluginStore

import kotlinx.coroutines.CoroutineScope

/**
 * Instances are passed as the item content function of a lazy list, so the list calls invoke once
 * per visible index, with its own scope, composer and change bits.
 */
class PluginBuiltInItemContent(
    private val items: List<Plugin>,
    private val dragState: PluginDragState,
    private val spacingPx: Float,
    private val haptic: HapticFeedback,
    private val latestBuiltIns: State<List<Plugin>>,
    private val latestInstalled: State<List<Plugin>>,
    private val scope: CoroutineScope,
    private val store: PluginStore,
    private val onNavigateToEditor: (Plugin) -> Unit,
    private val importer: PluginImporter,
    private val context: Context,
    private val builtinWorking: MutableState<List<Plugin>>,
    private val builtinOrderHold: MutableState<List<Plugin>?>,
    private val installedOrderHold: MutableState<List<Plugin>?>,
    private val styleTarget: MutableState<Plugin?>,
    private val pendingDelete: MutableState<Plugin?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller passes no change information for the item scope, the composer is asked
        // whether itemScope differs from the last pass, and the answer is recorded as 0x4
        // (changed) or 0x2 (same).
        if (changed and 0x6 == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 0x4 else 0x2
        }
        // The index gets the same treatment in the next bit pair: 0x20 when it changed and 0x10
        // when it is the same.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skips the row when neither the item scope nor the index changed
        if ((composer as GapComposer).shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
            // The index comes from the lazy list, so it must be in range for this same items list;
            // a shorter list would throw here.
            val plugin = items[index]
            // Each rememberedValue call inside this group reads the next stored slot in order, so
            // the order of the cached blocks below must stay fixed between passes, or a cast would
            // meet the wrong object.
            composer.startReplaceGroup(385230329)
            // The "b:" prefix keeps built-in keys apart from installed keys ("i:"), so plugin id
            // "x" gives "b:x" and one dragState can tell which list is being dragged.
            val key = "b:" + plugin.id
            // Only the row whose key equals the drag state's current key is drawn as dragging.
            val isDragging = dragState.itemKey == key
            // animateItem is only reachable with LazyItemScope as the receiver, which is why it
            // runs inside itemScope.run.
            val animatedModifier = itemScope.run { Modifier.animateItem() }
            val reorderableModifier = animatedModifier.pluginReorderable(
                key,
                plugin.id,
                dragState,
                spacingPx,
                haptic,
                run {
                    // The getter is rebuilt only when a different latestBuiltIns State object
                    // arrives, not when its list value changes, because it reads the State when
                    // called.
                    val invalid = composer.changed(latestBuiltIns)
                    var getList = composer.rememberedValue()
                    if (invalid || getList === Composer.Empty) {
                        getList = BuiltInLatestGetter(latestBuiltIns)
                        composer.updateRememberedValue(getList)
                    }
                    getList as Function0<List<Plugin>?>
                },
                run {
                    // The setter has no change check, so it keeps the builtinWorking state
                    // captured on the first pass.
                    var setItems = composer.rememberedValue()
                    if (setItems === Composer.Empty) {
                        setItems = BuiltInWorkingSetter(builtinWorking)
                        composer.updateRememberedValue(setItems)
                    }
                    setItems as Function1<List<Plugin>, Unit>
                },
                run {
                    // The commit callback captures both lists and both hold states, so it is
                    // rebuilt when either list State, the scope or the store changes.
                    val invalid = composer.changed(latestBuiltIns) or composer.changed(latestInstalled) or
                        composer.changedInstance(scope) or composer.changedInstance(store)
                    var onDragEnd = composer.rememberedValue()
                    if (invalid || onDragEnd === Composer.Empty) {
                        onDragEnd = BuiltInOrderCommit(
                            latestBuiltIns,
                            latestInstalled,
                            scope,
                            builtinOrderHold,
                            installedOrderHold,
                            store
                        )
                        composer.updateRememberedValue(onDragEnd)
                    }
                    onDragEnd as Function0<Unit>
                },
                run {
                    // The hold-reset callback is cached once and keeps the builtinOrderHold
                    // captured on the first pass.
                    var onClearHold = composer.rememberedValue()
                    if (onClearHold === Composer.Empty) {
                        onClearHold = BuiltInOrderHoldReset(builtinOrderHold)
                        composer.updateRememberedValue(onClearHold)
                    }
                    onClearHold as Function0<Unit>
                }
            )
            // The editor action is rebuilt when the navigation lambda or the plugin instance
            // changes, so it always opens the plugin shown in this row.
            val editorInvalid = composer.changed(onNavigateToEditor) or composer.changedInstance(plugin)
            var rememberedEditor = composer.rememberedValue()
            if (editorInvalid || rememberedEditor === Composer.Empty) {
                rememberedEditor = BuiltInOpenEditor(onNavigateToEditor, plugin)
                composer.updateRememberedValue(rememberedEditor)
            }
            val onOpenEditor = rememberedEditor as Function0<Unit>
            // The style action depends only on the plugin instance; styleTarget is captured once
            // per rebuild.
            val styleInvalid = composer.changedInstance(plugin)
            var rememberedStyle = composer.rememberedValue()
            if (styleInvalid || rememberedStyle === Composer.Empty) {
                rememberedStyle = BuiltInStyleTarget(plugin, styleTarget)
                composer.updateRememberedValue(rememberedStyle)
            }
            val onStyle = rememberedStyle as Function0<Unit>
            // The reimport action captures scope, importer, plugin and context, so a change in any
            // of them replaces it.
            val reimportInvalid = composer.changedInstance(scope) or composer.changedInstance(importer) or
                composer.changedInstance(plugin) or composer.changedInstance(context)
            var rememberedReimport = composer.rememberedValue()
            if (reimportInvalid || rememberedReimport === Composer.Empty) {
                rememberedReimport = BuiltInScriptReload(scope, importer, plugin, context)
                composer.updateRememberedValue(rememberedReimport)
            }
            val onReimport = rememberedReimport as Function0<Unit>
            // The delete action captures the plugin and the pendingDelete state and is rebuilt
            // when the plugin instance changes.
            val deleteInvalid = composer.changedInstance(plugin)
            var rememberedDelete = composer.rememberedValue()
            if (deleteInvalid || rememberedDelete === Composer.Empty) {
                rememberedDelete = BuiltInDeleteRequest(plugin, pendingDelete)
                composer.updateRememberedValue(rememberedDelete)
            }
            val onDelete = rememberedDelete as Function0<Unit>
            // Built-in rows always pass non-null editor and reimport actions, while installed rows
            // pass them only for script plugins.
            PluginRow(plugin, isDragging, reorderableModifier, onOpenEditor, onStyle, onReimport, onDelete, composer, 0x0, 0x0)
            composer.endReplaceGroup()
        } else {
            // When nothing changed, the composer keeps the row from the previous pass, including
            // all cached callbacks.
            composer.skipToGroupEnd()
        }
    }
}
