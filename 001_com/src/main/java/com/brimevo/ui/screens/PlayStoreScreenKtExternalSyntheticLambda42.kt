/*
 * Builds a composable content function for either the AAB export section or the gallery app
 * section. A private constructor stores a tag, two loose values, five MutableState slots and one
 * loose trailing value. The two public constructors map their arguments into these slots
 * differently. invoke casts the slots back to the types the chosen body expects, so each slot's
 * type is fixed by the constructor that built the instance.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.playstore.aab.AabExportCoordinator
import kotlinx.coroutines.CoroutineScope

class PlayStoreScreenKtExternalSyntheticLambda42 private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val state: MutableState<*>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val fourthState: MutableState<*>,
    val fifthState: MutableState<*>,
    val last: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Any nonzero tag runs the gallery branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // classId selects which captured lambda body this instance runs.
        return when (classId) {
            // Tag 0: first is the scope, second is the coordinator, and last is the sixth
            // MutableState.
            0 -> playStoreAabExportContent(
                first as CoroutineScope,
                second as AabExportCoordinator,
                state,
                secondState,
                thirdState,
                fourthState,
                fifthState,
                last as MutableState<*>,
                p0 as Composer,
                p1 as Int
            )

            else -> galleryAppContent(
                first as Long?,
                state,
                second as ManagedActivityResultLauncher<*, *>,
                last as Context,
                secondState,
                thirdState,
                fourthState,
                fifthState,
                p0 as Composer,
                p1 as Int
            )
        }
    }

    /**
     * Moves scope and coordinator to the front and the states after them. For example, state4
     * lands in fifthState and state5 in last.
     */
    constructor(
        state: MutableState<*>,
        state1: MutableState<*>,
        scope: CoroutineScope,
        state2: MutableState<*>,
        state3: MutableState<*>,
        coordinator: AabExportCoordinator,
        state4: MutableState<*>,
        state5: MutableState<*>
    ) : this(
        0,
        scope,
        coordinator,
        state,
        state1,
        state2,
        state3,
        state4,
        state5
    )

    /**
     * Tag 1: l goes to first, launcher to second and context to last, while state through state4
     * fill the five MutableState slots in order. The cast to Long? lets a null l pass through
     * unchanged.
     */
    constructor(
        l: Long?,
        state: MutableState<*>,
        launcher: ManagedActivityResultLauncher<*, *>,
        context: Context,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>
    ) : this(
        1,
        l,
        launcher,
        state,
        state1,
        state2,
        state3,
        state4,
        context
    )
}
