/*
 * Packs the captured values of two box content bodies into one function object, so one class can
 * act as the settings screen body or the plugin manager body. Each secondary constructor stamps
 * its own classId and stores its arguments in shared untyped fields. invoke then reads classId,
 * casts those fields back and calls the matching composable with the box scope, padding, composer
 * and int argument.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.plugin.PluginImporter
import com.brimevo.core.plugin.PluginStore
import com.brimevo.ui.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope

// Shared holder for two box content lambdas; classId selects which body runs.
class SettingsScreenLambda19 private constructor(
    private val classId: Int,
    private val items: Any,
    private val selection: Any,
    private val scope: CoroutineScope,
    private val manager: Any,
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val thirdState: State<*>,
    private val fourthValue: Any,
    private val fifthState: State<*>,
    private val sixthState: State<*>,
    private val seventhState: State<*>,
) : (BoxScope, PaddingValues, Composer, Int) -> Unit {

    /**
     * Settings screen variant: classId 0, with the arguments kept in the order given and
     * fourthState held in the untyped fourthValue slot.
     */
    constructor(
        list: List<*>,
        pair: Pair<*, *>,
        scope: CoroutineScope,
        manager: ThemeManager,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
        seventhState: MutableState<*>,
    ) : this(
        0, list, pair, scope, manager, firstState, secondState, thirdState,
        fourthState, fifthState, sixthState, seventhState,
    )

    /**
     * Plugin manager variant: classId 1, with the arguments shuffled across the slots. For
     * example, firstState lands in fifthState and context lands in fourthValue. invoke undoes this
     * shuffle, so the plugin body gets the states back in the caller's order.
     */
    constructor(
        scope: CoroutineScope,
        store: PluginStore,
        function: Function1<*, *>,
        importer: PluginImporter,
        context: Context,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
    ) : this(
        1, store, function, scope, importer, secondState, thirdState, fourthState,
        context, firstState, fifthState, sixthState,
    )

    /**
     * The casts hold because the primary constructor is private, so each classId can only come
     * from its matching secondary constructor.
     */
    override fun invoke(boxScope: BoxScope, values: PaddingValues, composer: Composer, intValue: Int) {
        when (classId) {
            0 -> settingsScreenBoxLambda(
                items as List<*>, selection as Pair<*, *>, scope, manager as ThemeManager,
                firstState, secondState, thirdState, fourthValue as State<*>,
                fifthState, sixthState, seventhState, boxScope, values, composer, intValue,
            )
            else -> pluginManagerBoxLambda(
                scope, items as PluginStore, selection as Function1<*, *>, manager as PluginImporter,
                fourthValue as Context, fifthState as MutableState<*>, firstState, secondState, thirdState,
                sixthState as MutableState<*>, seventhState as MutableState<*>, boxScope, values, composer, intValue,
            )
        }
    }
}
