/*
 * Packs one of six click handlers into a no-argument function, keeping the captured values in five
 * untyped fields. invoke casts each field back to the type that the handler for kind expects. One
 * field holds different values for different kinds, so each constructor and its invoke branch must
 * agree on which value goes where. Three constructors fix kind at 0, 1 or 2. The six-argument
 * constructor takes kind from its caller and serves the timezone, locale and screen option
 * handlers.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.LanguageManager
import com.brimevo.core.privacy.IsolationConfig
import com.brimevo.core.privacy.SpoofLocaleOption
import com.brimevo.core.privacy.SpoofScreenOption
import com.brimevo.core.privacy.SpoofTimezoneOption
import com.brimevo.data.model.RemoteActivationConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Click action shared by several components. [kind] selects the handler to run;
 * the captured values are read according to that handler's parameters.
 */
class ComponentClickAction : () -> Any? {
    val kind: Int
    /**
     * Holds a CoroutineScope for kinds 0 to 2 and a one-argument function for the option handlers.
     */
    val scopeOrUpdate: Any?
    val subject: Any?
    val selection: Any?
    val callback: Any?
    val state: MutableState<*>

    /**
     * Kind 1 spreads three MutableStates over state, subject and callback, and onActivateClick
     * receives them in that order.
     */
    constructor(coroutineScope: CoroutineScope, mutableState: MutableState<*>, mutableState2: MutableState<*>, remoteActivationConfig: RemoteActivationConfig, mutableState3: MutableState<*>) {
        this.kind = 1
        this.scopeOrUpdate = coroutineScope
        this.state = mutableState
        this.subject = mutableState2
        this.selection = remoteActivationConfig
        this.callback = mutableState3
    }

    /**
     * i is stored unchecked. 3 expects a SpoofTimezoneOption, 4 a SpoofLocaleOption, and any value
     * from 5 up or below 0 a SpoofScreenOption. Passing 0, 1 or 2 sends these fields to branches
     * that cast them to other types and throw.
     */
    constructor(function0: Function0<*>, function1: Function1<*, *>, isolationConfig: IsolationConfig, option: Any?, mutableState: MutableState<*>, i: Int) {
        this.kind = i
        this.callback = function0
        this.scopeOrUpdate = function1
        this.subject = isolationConfig
        this.selection = option
        this.state = mutableState
    }

    /**
     * For kind 2, subject carries the icon String and selection carries the Context.
     */
    constructor(str: String, coroutineScope: CoroutineScope, mutableState: MutableState<*>, context: Context, function1: Function1<*, *>) {
        this.kind = 2
        this.subject = str
        this.scopeOrUpdate = coroutineScope
        this.state = mutableState
        this.selection = context
        this.callback = function1
    }

    constructor(coroutineScope: CoroutineScope, languageManager: LanguageManager, appLanguage: AppLanguage, function0: Function0<*>, mutableState: MutableState<*>) {
        this.kind = 0
        this.scopeOrUpdate = coroutineScope
        this.subject = languageManager
        this.selection = appLanguage
        this.callback = function0
        this.state = mutableState
    }

    /**
     * The casts run on every click, so a mismatch between constructor and kind shows up only as an
     * exception when the action runs.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> onLanguageOptionClick(scopeOrUpdate as CoroutineScope, subject as LanguageManager, selection as AppLanguage, callback as Function0<*>, state)
            1 -> onActivateClick(scopeOrUpdate as CoroutineScope, state, subject as MutableState<*>, selection as RemoteActivationConfig, callback as MutableState<*>)
            2 -> onIconSelect(subject as String, scopeOrUpdate as CoroutineScope, state, selection as Context, callback as Function1<*, *>)
            3 -> onTimezoneOptionClick(callback as Function0<*>, scopeOrUpdate as Function1<*, *>, subject as IsolationConfig, selection as SpoofTimezoneOption, state)
            4 -> onLocaleOptionClick(callback as Function0<*>, scopeOrUpdate as Function1<*, *>, subject as IsolationConfig, selection as SpoofLocaleOption, state)
            else -> onScreenOptionClick(callback as Function0<*>, scopeOrUpdate as Function1<*, *>, subject as IsolationConfig, selection as SpoofScreenOption, state)
        }
    }
}
