package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import com.brimevo.core.script.UserScriptStorage

/**
 * Loads the stored code of the script currently referenced by the editor dialog.
 */
internal suspend fun loadUserScriptCodeForEditor(context: Context, code: MutableState<String>) =
    UserScriptStorage.loadScriptCode(context, code.value)
