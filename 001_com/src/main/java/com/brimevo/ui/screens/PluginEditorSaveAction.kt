/*
 * Packages the plugin editor's save step as a no-argument function value, so it can be handed to
 * any caller that expects () -> Unit. The constructor captures the coroutine scope, the editor's
 * state holders, the plugin store, the context and the back-navigation callback. Invoking the
 * object passes all of them to the top-level save routine. The MutableState holders themselves are
 * passed, not copies of their values, so save sees whatever the editor holds at the moment of
 * invocation.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.PluginStore
import kotlinx.coroutines.CoroutineScope

/**
 * Save action bound to the editor's state holders; forwards every state,
 * the store, the context and the back-navigation callback to the save routine.
 */
internal class PluginEditorSaveAction(
    private val scope: CoroutineScope,
    private val nameDelegate: MutableState<String?>,
    private val nameErrorDelegate: MutableState<String?>,
    private val isNewDelegate: MutableState<Boolean>,
    private val idDelegate: MutableState<String?>,
    private val versionDelegate: MutableState<String?>,
    private val descriptionDelegate: MutableState<String?>,
    private val authorDelegate: MutableState<String?>,
    private val homepageDelegate: MutableState<String?>,
    private val matchesDelegate: MutableState<String?>,
    private val excludeMatchesDelegate: MutableState<String?>,
    private val runAtDelegate: MutableState<String?>,
    private val permissionsDelegate: MutableState<Set<String?>?>,
    private val showEntryDelegate: MutableState<Boolean?>,
    private val preservedManifestDelegate: MutableState<com.brimevo.core.plugin.PluginManifest?>,
    private val pluginHtmlDelegate: MutableState<String?>,
    private val cssDelegate: MutableState<String?>,
    private val extraFilesDelegate: MutableState<Map<String, String>>,
    private val store: PluginStore,
    private val kindDelegate: MutableState<com.brimevo.core.plugin.PluginKind>,
    private val context: Context,
    private val onNavigateBack: () -> Unit
) : () -> Unit {
    /**
     * Each call simply delegates to save. It keeps no state of its own beyond the captured
     * references.
     */
    override fun invoke() {
        // Arguments are positional and must follow save's parameter order exactly. Many are
        // MutableState<String?>, so swapping two of them, such as matchesDelegate and
        // excludeMatchesDelegate, would still compile but would store values under the wrong
        // fields.
        com.brimevo.ui.screens.save(
            scope,
            nameDelegate,
            nameErrorDelegate,
            isNewDelegate,
            idDelegate,
            versionDelegate,
            descriptionDelegate,
            authorDelegate,
            homepageDelegate,
            matchesDelegate,
            excludeMatchesDelegate,
            runAtDelegate,
            permissionsDelegate,
            showEntryDelegate,
            preservedManifestDelegate,
            pluginHtmlDelegate,
            cssDelegate,
            extraFilesDelegate,
            store,
            kindDelegate,
            context,
            onNavigateBack
        )
    }
}
