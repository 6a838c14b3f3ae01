/*
 * Packs one of two Play Store screen actions into a single no-argument function object. A caller
 * holding a Function0 can then run either the AAB export action or the project dependency install
 * action. A private primary constructor stores an int tag plus eight value slots. Each of the two
 * public constructors fixes the tag and fills the slots in its own order. invoke casts the loosely
 * typed slots back to the types its target expects, so what a slot holds depends on which
 * constructor built the instance.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.core.playstore.aab.AabExportCoordinator
import kotlinx.coroutines.CoroutineScope

class PlayStoreScreenKtExternalSyntheticLambda15 private constructor(
    val classId: Int,
    val state: MutableState<*>,
    val secondState: MutableState<*>,
    val scope: CoroutineScope,
    val thirdState: MutableState<*>,
    val extra: Any?,
    val owner: Any?,
    val fourthState: Any?,
    val fifthState: Any?
) : Function0<Any?> {
    /**
     * Any tag other than 0 falls to the dependency install branch. The tag-taking constructor is
     * private, so only 0 or 1 can be set from outside.
     */
    override fun invoke(): Any? {
        // classId selects which captured lambda body this instance runs.
        return when (classId) {
            // Tag 0 comes only from the constructor taking an AabExportCoordinator. In that case
            // extra, fourthState and fifthState hold MutableState values and owner holds the
            // coordinator, so these casts succeed.
            0 -> playStoreAabExportAction(
                state,
                secondState,
                scope,
                thirdState,
                extra as MutableState<*>,
                owner as AabExportCoordinator,
                fourthState as MutableState<*>,
                fifthState as MutableState<*>
            )

            else -> installProjectDepsAction(
                extra as String,
                fourthState as SnapshotStateList<*>,
                fifthState as DepsKind,
                scope,
                state,
                secondState,
                owner as LinuxEnvironmentManager,
                thirdState
            )
        }
    }

    /**
     * Builds a tag-0 instance, storing the arguments in the order given.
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
        state,
        state1,
        scope,
        state2,
        state3,
        coordinator,
        state4,
        state5
    )

    /**
     * Builds a tag-1 instance with reordered slots: s goes to extra, manager to owner, list to
     * fourthState and kind to fifthState. The three states fill state, secondState and thirdState,
     * matching the casts in the else branch.
     */
    constructor(
        s: String,
        list: SnapshotStateList<*>,
        kind: DepsKind,
        scope: CoroutineScope,
        state: MutableState<*>,
        state1: MutableState<*>,
        manager: LinuxEnvironmentManager,
        state2: MutableState<*>
    ) : this(
        1,
        state,
        state1,
        scope,
        state2,
        s,
        manager,
        list,
        kind
    )
}
