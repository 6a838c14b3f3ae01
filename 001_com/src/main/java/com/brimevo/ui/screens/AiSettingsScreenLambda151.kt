/*
 * Wraps a four-argument content callback (box scope, padding, composer, int) so that it forwards
 * to one of two screen-content functions along with values captured at construction. The
 * constructor chosen fixes classId: the first sets 0 and routes invoke to
 * AiSettingsScreenKt.aiSettingsScreenBoxContent, and the second sets 1 and routes to
 * PortManagerScreenKt.portManagerScreenBoxContent. Both constructors write into the same fields,
 * so what a field holds depends on classId. invoke reads the fields back in the order each target
 * expects, casts the loosely typed slots, and appends its own four arguments at the end.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.ai.ModelsDevRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function4 with Any? parameters, so callers pass untyped arguments and every cast
 * happens inside invoke.
 */
class AiSettingsScreenLambda151 : Function4<Any?, Any?, Any?, Any?, Any?> {
    // Selects which captured call invoke() performs; each constructor fills the shared slots differently.
    @JvmField val classId: Int
    /**
     * Both constructors store their CoroutineScope in this slot, and both branches of invoke read
     * it.
     */
    @JvmField val coroutineScope: CoroutineScope?
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val capturedState3: State<*>?
    @JvmField val captured4: Any?
    @JvmField val captured5: Any?
    @JvmField val snackbarHostState: SnackbarHostState?
    @JvmField val capturedState7: MutableState<*>?
    @JvmField val capturedState8: MutableState<*>?
    @JvmField val capturedState9: MutableState<*>?
    @JvmField val capturedState10: MutableState<*>?
    @JvmField val capturedState11: MutableState<*>?
    @JvmField val capturedState12: MutableState<*>?
    @JvmField val capturedState13: MutableState<*>?
    @JvmField val capturedState14: MutableState<*>?
    @JvmField val capturedState15: State<*>?

    constructor(
        coroutineScope: CoroutineScope?, aiConfigManager: AiConfigManager?, aiApiClient: AiApiClient?,
        mutableState: MutableState<*>?, mutableState2: MutableState<*>?, modelsDevRepository: ModelsDevRepository?,
        snackbarHostState: SnackbarHostState?, mutableState3: MutableState<*>?, mutableState4: MutableState<*>?,
        mutableState5: MutableState<*>?, mutableState6: MutableState<*>?, mutableState7: MutableState<*>?,
        mutableState8: MutableState<*>?, mutableState9: MutableState<*>?, mutableState10: MutableState<*>?,
        mutableState11: MutableState<*>?
    ) {
        // classId 0 makes invoke call the AI settings box content.
        classId = 0
        this.coroutineScope = coroutineScope
        captured1 = aiConfigManager
        captured2 = aiApiClient
        // capturedState3 is typed State but receives a MutableState, which is accepted because
        // MutableState extends State.
        capturedState3 = mutableState
        // captured4 is untyped here, and branch 0 of invoke casts it to State; the cast holds
        // because a MutableState is stored.
        captured4 = mutableState2
        captured5 = modelsDevRepository
        this.snackbarHostState = snackbarHostState
        capturedState7 = mutableState3
        capturedState8 = mutableState4
        capturedState9 = mutableState5
        capturedState10 = mutableState6
        capturedState11 = mutableState7
        capturedState12 = mutableState8
        capturedState13 = mutableState9
        capturedState14 = mutableState10
        // capturedState15 is declared as State, so branch 0 passes it on as a State even though a
        // MutableState was stored.
        capturedState15 = mutableState11
    }

    /**
     * This constructor sets classId to 1 for the port manager path and fills the same fields in a
     * different arrangement.
     */
    constructor(
        mutableState: MutableState<*>?, mutableState2: MutableState<*>?, list: List<*>?,
        mutableState3: MutableState<*>?, mutableState4: MutableState<*>?, context: Context?,
        coroutineScope: CoroutineScope?, list2: List<*>?, mutableState5: MutableState<*>?,
        mutableState6: MutableState<*>?, mutableState7: MutableState<*>?, mutableState8: MutableState<*>?,
        mutableState9: MutableState<*>?, snackbarHostState: SnackbarHostState?, mutableState10: MutableState<*>?,
        mutableState11: MutableState<*>?
    ) {
        classId = 1
        capturedState7 = mutableState
        capturedState8 = mutableState2
        // In this constructor captured1 holds a List, while the first constructor stores an
        // AiConfigManager in the same slot; the cast in invoke is right only because classId
        // matches the constructor that ran.
        captured1 = list
        capturedState9 = mutableState3
        capturedState10 = mutableState4
        captured2 = context
        this.coroutineScope = coroutineScope
        captured4 = list2
        capturedState11 = mutableState5
        capturedState12 = mutableState6
        capturedState13 = mutableState7
        // mutableState8 lands in capturedState3, out of field order. Branch 1 of invoke passes
        // capturedState3 twelfth, so the target still gets all sixteen captured values in this
        // constructor's parameter order.
        capturedState3 = mutableState8
        capturedState14 = mutableState9
        this.snackbarHostState = snackbarHostState
        // capturedState15 is declared as State, so branch 1 casts it back to MutableState; the
        // cast holds because a MutableState was stored here.
        capturedState15 = mutableState10
        captured5 = mutableState11
    }

    /**
     * The int argument is cast with as Int, so a null or non-Int value throws before either target
     * runs.
     */
    override fun invoke(boxScope: Any?, paddingValues: Any?, composer: Any?, i: Any?): Any? {
        // Only 0 and 1 are ever set, and any value other than 0 takes the port manager branch.
        return when (classId) {
            // Passes the captured values in the first constructor's parameter order, with the four
            // invoke arguments after them.
            0 -> AiSettingsScreenKt.aiSettingsScreenBoxContent(
                coroutineScope, captured1 as AiConfigManager?, captured2 as AiApiClient?, capturedState3,
                captured4 as State<*>?, captured5 as ModelsDevRepository?, snackbarHostState, capturedState7,
                capturedState8, capturedState9, capturedState10, capturedState11, capturedState12, capturedState13,
                capturedState14, capturedState15, boxScope as BoxScope?, paddingValues as PaddingValues?,
                composer as Composer?, i as Int
            )
            else -> PortManagerScreenKt.portManagerScreenBoxContent(
                capturedState7, capturedState8, captured1 as List<*>?, capturedState9, capturedState10,
                captured2 as Context?, coroutineScope, captured4 as List<*>?, capturedState11, capturedState12,
                capturedState13, capturedState3, capturedState14, snackbarHostState,
                capturedState15 as MutableState<*>?, captured5 as MutableState<*>?, boxScope as BoxScope?,
                paddingValues as PaddingValues?, composer as Composer?, i as Int
            )
        }
    }
}
