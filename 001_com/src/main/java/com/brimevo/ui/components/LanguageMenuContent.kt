/*
 * Holds the state and callbacks that three language menus share, and exposes them as one
 * three-argument content function. Each constructor fixes kind and takes the same five values in a
 * different order. invoke casts the scope, the Composer and the flags. It then passes expanded,
 * currentLanguage, the scope, the LanguageManager and the change callback to the menu that kind
 * selects. Kinds 0 and 1 draw inside a ColumnScope; any other kind draws inside an
 * ExposedDropdownMenuBoxScope.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.i18n.LanguageManager
import kotlinx.coroutines.CoroutineScope

/** Composable content of the language menus; [kind] selects which menu is drawn. */
class LanguageMenuContent : (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val expanded: MutableState<*>
    /**
     * Typed as State so it can hold either a read-only State or, from the kind 1 constructor, a
     * MutableState.
     */
    val currentLanguage: State<*>
    val coroutineScope: CoroutineScope
    val languageManager: LanguageManager
    val onLanguageChanged: Function0<*>

    constructor(coroutineScope: CoroutineScope, languageManager: LanguageManager, function0: Function0<*>, mutableState: MutableState<*>, state: State<*>) {
        this.kind = 0
        this.coroutineScope = coroutineScope
        this.languageManager = languageManager
        this.onLanguageChanged = function0
        this.expanded = mutableState
        this.currentLanguage = state
    }

    /**
     * Here mutableState is the expanded flag and mutableState2 the current language, unlike the
     * parameter order of the other two constructors.
     */
    constructor(mutableState: MutableState<*>, mutableState2: MutableState<*>, coroutineScope: CoroutineScope, languageManager: LanguageManager, function0: Function0<*>) {
        this.kind = 1
        this.expanded = mutableState
        this.currentLanguage = mutableState2
        this.coroutineScope = coroutineScope
        this.languageManager = languageManager
        this.onLanguageChanged = function0
    }

    constructor(state: State<*>, mutableState: MutableState<*>, coroutineScope: CoroutineScope, languageManager: LanguageManager, function0: Function0<*>) {
        this.kind = 2
        this.currentLanguage = state
        this.expanded = mutableState
        this.coroutineScope = coroutineScope
        this.languageManager = languageManager
        this.onLanguageChanged = function0
    }

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // languageDropdownContent takes currentLanguage before expanded, the reverse of the two
        // column menus.
        return when (kind) {
            0 -> languageSettingsMenuContent(expanded, currentLanguage, coroutineScope, languageManager, onLanguageChanged, obj as ColumnScope, obj2 as Composer, obj3 as Int)
            1 -> languageSelectorMenuContent(expanded, currentLanguage, coroutineScope, languageManager, onLanguageChanged, obj as ColumnScope, obj2 as Composer, obj3 as Int)
            else -> languageDropdownContent(currentLanguage, expanded, coroutineScope, languageManager, onLanguageChanged, obj as ExposedDropdownMenuBoxScope, obj2 as Composer, obj3 as Int)
        }
    }
}
