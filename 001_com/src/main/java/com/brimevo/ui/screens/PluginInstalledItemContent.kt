/*
 * Draws one row of the installed plugin list and mirrors the built-in row, but its drag key starts
 * with "i:", and it writes to the installed working list and order hold. Editor and reimport
 * actions exist only for script plugins. Other plugins get null for both, and an empty replace
 * group is opened in their place so the slot layout stays consistent. Style and delete actions are
 * built for every plugin. All callbacks are kept in the composer's remembered slots and rebuilt
 * only when the values they capture change, and PluginRow draws the result.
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
 * Instances act as the item content function of the installed section, so the lazy list calls
 * invoke for each visible index.
 */
class PluginInstalledItemContent(
    private val items: List<Plugin>,
    private val dragState: PluginDragState,
    private val spacingPx: Float,
    private val haptic: HapticFeedback,
    private val latestInstalled: State<List<Plugin>>,
    private val latestBuiltIns: State<List<Plugin>>,
    private val scope: CoroutineScope,
    private val store: PluginStore,
    private val onNavigateToEditor: (Plugin) -> Unit,
    private val importer: PluginImporter,
    private val context: Context,
    private val installedWorking: MutableState<List<Plugin>>,
    private val builtinOrderHold: MutableState<List<Plugin>?>,
    private val installedOrderHold: MutableState<List<Plugin>?>,
    private val styleTarget: MutableState<Plugin?>,
    private val pendingDelete: MutableState<Plugin?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller passes no change information for the scope, the composer decides it, and
        // the result is recorded as 0x4 (changed) or 0x2 (same).
        if (changed and 0x6 == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 0x4 else 0x2
        }
        // The index uses the next bit pair: 0x20 means changed, 0x10 means the same.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skips the row when neither the item scope nor the index changed
        if ((composer as GapComposer).shouldExecute(dirty and 0x1, dirty and 0x93 != 0x92)) {
            // The index must be in range for this items list, the same list the key and
            // content-type adapters read.
            val plugin = items[index]
            // Remembered slots in this group are read in call order, so the blocks below,
            // including the branch groups, must keep their order.
            composer.startReplaceGroup(-1527064110)
            // With the "i:" prefix, an installed plugin with id "x" gets key "i:x", which never
            // matches a built-in row's "b:x" in the shared drag state.
            val key = "i:" + plugin.id
            val isDragging = dragState.itemKey == key
            val animatedModifier = itemScope.run { Modifier.animateItem() }
            val reorderableModifier = animatedModifier.pluginReorderable(
                key,
                plugin.id,
                dragState,
                spacingPx,
                haptic,
                run {
                    // The getter is rebuilt only when the latestInstalled State object itself
                    // changes; it reads the current list when called.
                    val invalid = composer.changed(latestInstalled)
                    var getList = composer.rememberedValue()
                    if (invalid || getList === Composer.Empty) {
                        getList = InstalledLatestGetter(latestInstalled)
                        composer.updateRememberedValue(getList)
                    }
                    getList as Function0<List<Plugin>?>
                },
                run {
                    // The setter has no change check and keeps the installedWorking state captured
                    // on the first pass.
                    var setItems = composer.rememberedValue()
                    if (setItems === Composer.Empty) {
                        setItems = InstalledWorkingSetter(installedWorking)
                        composer.updateRememberedValue(setItems)
                    }
                    setItems as Function1<List<Plugin>, Unit>
                },
                run {
                    // The commit callback takes both lists, both holds, the scope and the store,
                    // and is rebuilt when either list State, the scope or the store changes.
                    val invalid = composer.changed(latestBuiltIns) or composer.changed(latestInstalled) or
                        composer.changedInstance(scope) or composer.changedInstance(store)
                    var onDragEnd = composer.rememberedValue()
                    if (invalid || onDragEnd === Composer.Empty) {
                        onDragEnd = InstalledOrderCommit(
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
                    // The reset callback is cached once and clears through the installedOrderHold
                    // captured then.
                    var onClearHold = composer.rememberedValue()
                    if (onClearHold === Composer.Empty) {
                        onClearHold = InstalledOrderHoldReset(installedOrderHold)
                        composer.updateRememberedValue(onClearHold)
                    }
                    onClearHold as Function0<Unit>
                }
            )
            val onOpenEditor: (() -> Unit)?
            if (plugin.isScriptPlugin) {
                // Each branch has its own group key, so flipping isScriptPlugin replaces the group
                // contents instead of reading a slot stored by the other branch.
                composer.startReplaceGroup(-1526034322)
                val invalid = composer.changed(onNavigateToEditor) or composer.changedInstance(plugin)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = InstalledOpenEditor(onNavigateToEditor, plugin)
                    composer.updateRememberedValue(remembered)
                }
                onOpenEditor = remembered as Function0<Unit>
                composer.endReplaceGroup()
            } else {
                // This empty group takes the editor group's place for non-script plugins, so the
                // slots after it line up the same way in both cases.
                composer.startReplaceGroup(-1525927342)
                composer.endReplaceGroup()
                onOpenEditor = null
            }
            // The style action exists for every installed plugin and is rebuilt when the plugin
            // instance changes.
            val styleInvalid = composer.changedInstance(plugin)
            var rememberedStyle = composer.rememberedValue()
            if (styleInvalid || rememberedStyle === Composer.Empty) {
                rememberedStyle = InstalledStyleTarget(plugin, styleTarget)
                composer.updateRememberedValue(rememberedStyle)
            }
            val onStyle = rememberedStyle as Function0<Unit>
            val onReimport: (() -> Unit)?
            if (plugin.isScriptPlugin) {
                composer.startReplaceGroup(-1525775007)
                val invalid = composer.changedInstance(scope) or composer.changedInstance(importer) or
                    composer.changedInstance(plugin) or composer.changedInstance(context)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = InstalledScriptReload(scope, importer, plugin, context)
                    composer.updateRememberedValue(remembered)
                }
                onReimport = remembered as Function0<Unit>
                composer.endReplaceGroup()
            } else {
                // This empty group stands in for the reimport group, just as the editor branch
                // does.
                composer.startReplaceGroup(-1525471022)
                composer.endReplaceGroup()
                onReimport = null
            }
            // The delete action is built for every plugin and captures it together with
            // pendingDelete.
            val deleteInvalid = composer.changedInstance(plugin)
            var rememberedDelete = composer.rememberedValue()
            if (deleteInvalid || rememberedDelete === Composer.Empty) {
                rememberedDelete = InstalledDeleteRequest(plugin, pendingDelete)
                composer.updateRememberedValue(rememberedDelete)
            }
            val onDelete = rememberedDelete as Function0<Unit>
            // For a non-script plugin, onOpenEditor and onReimport are both null here.
            PluginRow(plugin, isDragging, reorderableModifier, onOpenEditor, onStyle, onReimport, onDelete, composer, 0x0, 0x0)
            composer.endReplaceGroup()
        } else {
            // With no relevant change, the whole row is reused from the previous pass.
            composer.skipToGroupEnd()
        }
    }
}
