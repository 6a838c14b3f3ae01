/*
 * Holds a zero-argument click callback that forwards to one of three handlers with values captured
 * at construction. The constructor chosen fixes classId. The ApiKeyConfig constructor sets 0 for
 * AiSettingsScreenKt.onApiKeyConfigClick. The constructor taking eleven states and a Context sets
 * 1 for OnlineMusicSearchDialogKt.onOnlineMusicSearchClick. The AdBlocker constructor sets 2 for
 * HostsAdBlockScreenKt.onHostsAdBlockClick. The slots are shared and loosely typed, so one field
 * may hold an ApiKeyConfig, a MutableState or an AdBlocker depending on classId, and invoke casts
 * each slot back before calling.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.ai.AiApiClient
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.ui.components.OnlineMusicSearchDialogKt
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function0, so invoke takes no arguments and returns whatever the chosen handler
 * returns.
 */
class AiSettingsScreenLambda24 : Function0<Any?> {
    // Selects which captured call invoke() performs; each constructor fills the shared slots differently.
    @JvmField val classId: Int
    /**
     * captured0, captured1, captured10 and captured11 are untyped because each constructor stores
     * different kinds of values in them.
     */
    @JvmField val captured0: Any?
    @JvmField val captured1: Any?
    @JvmField val coroutineScope: CoroutineScope?
    @JvmField val capturedState3: MutableState<*>?
    @JvmField val capturedState4: MutableState<*>?
    @JvmField val capturedState5: MutableState<*>?
    @JvmField val capturedState6: MutableState<*>?
    @JvmField val capturedState7: MutableState<*>?
    @JvmField val capturedState8: MutableState<*>?
    @JvmField val capturedState9: MutableState<*>?
    @JvmField val captured10: Any?
    @JvmField val captured11: Any?
    @JvmField val capturedState12: MutableState<*>?

    constructor(
        coroutineScope: CoroutineScope?, mutableState: MutableState<*>?, mutableState2: MutableState<*>?,
        adBlocker: AdBlocker?, context: Context?, snackbarHostState: SnackbarHostState?,
        mutableIntState: MutableIntState?, mutableIntState2: MutableIntState?, mutableState3: MutableState<*>?,
        mutableState4: MutableState<*>?, mutableState5: MutableState<*>?, mutableState6: MutableState<*>?,
        mutableState7: MutableState<*>?
    ) {
        // classId 2 falls to the else branch of invoke, the hosts ad block handler.
        classId = 2
        this.coroutineScope = coroutineScope
        capturedState3 = mutableState
        capturedState4 = mutableState2
        captured0 = adBlocker
        captured1 = context
        // The SnackbarHostState is kept in the untyped captured11, and the else branch casts it
        // back.
        captured11 = snackbarHostState
        // A MutableIntState fits this MutableState field because it is a MutableState of Int, and
        // the else branch casts it back to MutableIntState.
        capturedState12 = mutableIntState
        // In this constructor captured10 holds the second MutableIntState, but in the ApiKeyConfig
        // constructor it holds an AiApiClient.
        captured10 = mutableIntState2
        capturedState5 = mutableState3
        capturedState6 = mutableState4
        capturedState7 = mutableState5
        capturedState8 = mutableState6
        capturedState9 = mutableState7
    }

    /**
     * This constructor sets classId 0, and invoke passes its values to onApiKeyConfigClick in this
     * same parameter order.
     */
    constructor(
        apiKeyConfig: ApiKeyConfig?, list: List<*>?, coroutineScope: CoroutineScope?, mutableState: MutableState<*>?,
        mutableState2: MutableState<*>?, mutableState3: MutableState<*>?, mutableState4: MutableState<*>?,
        mutableState5: MutableState<*>?, mutableState6: MutableState<*>?, mutableState7: MutableState<*>?,
        aiApiClient: AiApiClient?, mutableState8: MutableState<*>?, mutableState9: MutableState<*>?
    ) {
        classId = 0
        captured0 = apiKeyConfig
        captured1 = list
        this.coroutineScope = coroutineScope
        capturedState3 = mutableState
        capturedState4 = mutableState2
        capturedState5 = mutableState3
        capturedState6 = mutableState4
        capturedState7 = mutableState5
        capturedState8 = mutableState6
        capturedState9 = mutableState7
        // The AiApiClient goes in the untyped slot captured10, and branch 0 casts it back.
        captured10 = aiApiClient
        captured11 = mutableState8
        capturedState12 = mutableState9
    }

    constructor(
        coroutineScope: CoroutineScope?, mutableState: MutableState<*>?, mutableState2: MutableState<*>?,
        mutableState3: MutableState<*>?, mutableState4: MutableState<*>?, mutableState5: MutableState<*>?,
        mutableState6: MutableState<*>?, mutableState7: MutableState<*>?, mutableState8: MutableState<*>?,
        mutableState9: MutableState<*>?, mutableState10: MutableState<*>?, context: Context?,
        mutableState11: MutableState<*>?
    ) {
        // classId 1 routes invoke to the online music search handler.
        classId = 1
        this.coroutineScope = coroutineScope
        capturedState3 = mutableState
        capturedState4 = mutableState2
        capturedState5 = mutableState3
        capturedState6 = mutableState4
        capturedState7 = mutableState5
        capturedState8 = mutableState6
        capturedState9 = mutableState7
        // mutableState8 through mutableState10 spill into captured11, capturedState12 and
        // captured0, because the typed state fields run out after capturedState9.
        captured11 = mutableState8
        capturedState12 = mutableState9
        captured0 = mutableState10
        // The Context is taken near the end of the constructor, but branch 1 passes it second,
        // right after the scope and ahead of all the states.
        captured1 = context
        captured10 = mutableState11
    }

    override fun invoke(): Any? {
        // Only 0, 1 and 2 are set, and any value other than 0 and 1 reaches the ad block handler.
        when (classId) {
            0 -> {
                // Each constructor sets classId to match the slots it filled, so these casts line
                // up with what was stored.
                val apiKeyConfig = captured0 as ApiKeyConfig?
                val list = captured1 as List<*>?
                val aiApiClient = captured10 as AiApiClient?
                val mutableState = captured11 as MutableState<*>?
                return AiSettingsScreenKt.onApiKeyConfigClick(
                    apiKeyConfig, list, coroutineScope, capturedState3, capturedState4, capturedState5,
                    capturedState6, capturedState7, capturedState8, capturedState9, aiApiClient, mutableState,
                    capturedState12
                )
            }
            1 -> {
                // Branch 1 reads back the three states kept in untyped slots (captured11,
                // captured0, captured10) and the Context from captured1.
                val mutableState = captured11 as MutableState<*>?
                val mutableState2 = captured0 as MutableState<*>?
                val context = captured1 as Context?
                val mutableState3 = captured10 as MutableState<*>?
                return OnlineMusicSearchDialogKt.onOnlineMusicSearchClick(
                    coroutineScope, context, capturedState3, capturedState4, capturedState5, capturedState6,
                    capturedState7, capturedState8, capturedState9, mutableState, capturedState12, mutableState2,
                    mutableState3
                )
            }
            else -> {
                // Branch 2 casts the AdBlocker, Context, snackbar host and both int states back
                // from the slots the AdBlocker constructor used.
                val adBlocker = captured0 as AdBlocker?
                val context = captured1 as Context?
                val snackbarHostState = captured11 as SnackbarHostState?
                val mutableIntState = capturedState12 as MutableIntState?
                val mutableIntState2 = captured10 as MutableIntState?
                return HostsAdBlockScreenKt.onHostsAdBlockClick(
                    coroutineScope, capturedState3, capturedState4, adBlocker, context, snackbarHostState,
                    mutableIntState, mutableIntState2, capturedState5, capturedState6, capturedState7,
                    capturedState8, capturedState9
                )
            }
        }
    }
}
