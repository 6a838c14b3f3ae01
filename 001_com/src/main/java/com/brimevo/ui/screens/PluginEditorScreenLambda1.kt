/*
 * Acts as a Composer content callback that stores its captured values once and passes them on each
 * time it is invoked. Each of the two public constructors fixes classId: 1 for the launcher form
 * and 0 for the scope-and-store form. Each packs its differing leading arguments into four untyped
 * slots, while the shared MutableState fields and the context keep the same positions. invoke
 * reads classId to cast those slots back to the types that constructor stored and then calls the
 * matching target.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.PluginStore
import kotlinx.coroutines.CoroutineScope

// 插件编辑页与 HTML 应用创建页共用的内容回调；前四个槽位按 classId 存放不同类型的捕获值
class PluginEditorScreenLambda1 private constructor(
    private val classId: Int,
    private val launcherOrState: Any,
    private val launcherOrCallback: Any,
    private val intStateOrScope: Any,
    private val launcherOrStore: Any,
    private val state0: MutableState<*>,
    private val context: Context,
    private val state5: MutableState<*>,
    private val state6: MutableState<*>,
    private val state7: MutableState<*>,
    private val state8: MutableState<*>,
    private val state9: MutableState<*>,
    private val state10: MutableState<*>,
    private val state11: MutableState<*>,
    private val state12: MutableState<*>,
    private val state13: MutableState<*>,
    private val state14: MutableState<*>,
    private val state15: MutableState<*>,
    private val state16: MutableState<*>,
    private val state17: MutableState<*>,
    private val state18: MutableState<*>,
    private val state19: MutableState<*>,
    private val state20: MutableState<*>
) : Function2<Composer, Int, Any?> {

    /**
     * Stores the three launchers and the MutableIntState in the four slots in argument order and
     * sets classId to 1.
     */
    constructor(
        firstLauncher: ManagedActivityResultLauncher<*, *>,
        secondLauncher: ManagedActivityResultLauncher<*, *>,
        selectedIndex: MutableIntState,
        thirdLauncher: ManagedActivityResultLauncher<*, *>,
        state0: MutableState<*>,
        context: Context,
        state5: MutableState<*>,
        state6: MutableState<*>,
        state7: MutableState<*>,
        state8: MutableState<*>,
        state9: MutableState<*>,
        state10: MutableState<*>,
        state11: MutableState<*>,
        state12: MutableState<*>,
        state13: MutableState<*>,
        state14: MutableState<*>,
        state15: MutableState<*>,
        state16: MutableState<*>,
        state17: MutableState<*>,
        state18: MutableState<*>,
        state19: MutableState<*>,
        state20: MutableState<*>
    ) : this(
        1, firstLauncher, secondLauncher, selectedIndex, thirdLauncher, state0, context,
        state5, state6, state7, state8, state9, state10, state11, state12,
        state13, state14, state15, state16, state17, state18, state19, state20
    )

    /**
     * Reorders its arguments into the slots: trailingState goes first, callback second, scope
     * third and store fourth, with classId 0. invoke must read them back in this layout.
     */
    constructor(
        scope: CoroutineScope,
        state0: MutableState<*>,
        state5: MutableState<*>,
        state6: MutableState<*>,
        state7: MutableState<*>,
        state8: MutableState<*>,
        state9: MutableState<*>,
        state10: MutableState<*>,
        state11: MutableState<*>,
        state12: MutableState<*>,
        state13: MutableState<*>,
        state14: MutableState<*>,
        state15: MutableState<*>,
        state16: MutableState<*>,
        state17: MutableState<*>,
        state18: MutableState<*>,
        state19: MutableState<*>,
        state20: MutableState<*>,
        store: PluginStore,
        trailingState: MutableState<*>,
        context: Context,
        callback: Function0<*>
    ) : this(
        0, trailingState, callback, scope, store, state0, context,
        state5, state6, state7, state8, state9, state10, state11, state12,
        state13, state14, state15, state16, state17, state18, state19, state20
    )

    /**
     * Only classId tells the casts what each slot holds. If the slot layout changes in one
     * constructor, the matching branch must change too, or the call fails with ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        return when (classId) {
            // trailingState, kept in the first slot, is passed after state20 here, which follows
            // the target's parameter order rather than the slot order.
            0 -> `$r8$lambda$HZdvT2QWn2Tf_rYL501VnmSJfYg`(
                state0, launcherOrCallback as Function0<*>, intStateOrScope as CoroutineScope,
                launcherOrStore as PluginStore, context,
                state5, state6, state7, state8, state9, state10, state11, state12,
                state13, state14, state15, state16, state17, state18, state19, state20,
                launcherOrState as MutableState<*>, composer, changed
            )
            else -> `$r8$lambda$bEJvDnIYxhmwxi0SKD8ZtzRRG38`(
                launcherOrState as ManagedActivityResultLauncher<*, *>,
                launcherOrCallback as ManagedActivityResultLauncher<*, *>,
                intStateOrScope as MutableIntState,
                launcherOrStore as ManagedActivityResultLauncher<*, *>,
                state0, context,
                state5, state6, state7, state8, state9, state10, state11, state12,
                state13, state14, state15, state16, state17, state18, state19, state20,
                composer, changed
            )
        }
    }
}
