/*
 * Packs the captures of six different three-argument content functions into one class with seven
 * untyped slots and a Boolean flag. Each public constructor fixes classId (0 to 5) and decides
 * which capture goes into which slot. invoke casts the slots back and forwards them, followed by
 * the scope, Composer and Int it receives, to the function that classId selects. Because the
 * primary constructor is private, classId can only take the six values the constructors pass, so
 * the final else branch serves classId 5 alone.
 */
package com.brimevo.ui.screens

// Holds the captured values of one of several lambdas; classId selects which body runs.
class AboutScreenLambda5 private constructor(val classId: Int, val flag: Boolean, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val seventh: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects classId 2. The seven MutableStates are stored first to seventh in argument order,
     * and flag is kept separately, matching the order htmlAppOptionsContent receives them.
     */
    constructor(firstState: androidx.compose.runtime.MutableState<*>, secondState: androidx.compose.runtime.MutableState<*>, thirdState: androidx.compose.runtime.MutableState<*>, fourthState: androidx.compose.runtime.MutableState<*>, fifthState: androidx.compose.runtime.MutableState<*>, flag: Boolean, sixthState: androidx.compose.runtime.MutableState<*>, seventhState: androidx.compose.runtime.MutableState<*>) : this(2, flag, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState)

    /**
     * A constructor's slot order need not match the target's parameter order. Each branch below
     * reorders the slots so the target gets the captures in the order its constructor listed them,
     * so editing either side alone swaps same-typed arguments or fails a cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
            0 -> aboutListSectionContent(flag, first as kotlin.collections.List<*>, second as kotlin.String, third as kotlin.String, fourth as androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, fifth as kotlin.Function1<*, *>, sixth as kotlin.Function1<*, *>, seventh as kotlin.Function1<*, *>, p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            // For classId 1, first holds firstList, second the config, third and fourth the two
            // states, fifth and sixth the callbacks, and seventh secondList.
            1 -> translateConfigContent(flag, fifth as kotlin.Function1<*, *>, second as com.brimevo.data.model.TranslateConfig, sixth as kotlin.Function1<*, *>, third as androidx.compose.runtime.MutableState<*>, first as kotlin.collections.List<*>, fourth as androidx.compose.runtime.MutableState<*>, seventh as kotlin.collections.List<*>, p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            2 -> htmlAppOptionsContent(first as androidx.compose.runtime.MutableState<*>, second as androidx.compose.runtime.MutableState<*>, third as androidx.compose.runtime.MutableState<*>, fourth as androidx.compose.runtime.MutableState<*>, fifth as androidx.compose.runtime.MutableState<*>, flag, sixth as androidx.compose.runtime.MutableState<*>, seventh as androidx.compose.runtime.MutableState<*>, p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            3 -> phpAppOptionsContent(first as kotlin.collections.List<*>, flag, second as kotlin.String, fifth as kotlin.Function1<*, *>, third as kotlin.String, sixth as kotlin.Function1<*, *>, seventh as kotlin.Function1<*, *>, fourth as kotlin.Function1<*, *>, p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            // Branches 0 to 3 all expect a ColumnScope, while branch 4 expects a LazyItemScope and
            // branch 5 a RowScope.
            4 -> environmentInfoItem(first as com.brimevo.core.linux.EnvironmentInfo, flag, second as kotlinx.coroutines.CoroutineScope, third as com.brimevo.core.linux.LinuxEnvironmentManager, fourth as androidx.compose.runtime.State<*>, fifth as androidx.compose.runtime.State<*>, sixth as androidx.compose.runtime.MutableState<*>, seventh as androidx.compose.material3.SnackbarHostState, p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> environmentActionsRow(first as kotlinx.coroutines.CoroutineScope, second as com.brimevo.core.linux.LinuxEnvironmentManager, flag, third as com.brimevo.core.linux.EnvironmentInfo, fourth as androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, fifth as androidx.compose.runtime.MutableState<*>, sixth as androidx.compose.runtime.MutableState<*>, seventh as androidx.compose.runtime.MutableState<*>, p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
        }

    /**
     * Selects classId 4 with every capture stored in argument order, so info lands in first and
     * snackbarHostState in seventh.
     */
    constructor(info: com.brimevo.core.linux.EnvironmentInfo, flag: Boolean, scope: kotlinx.coroutines.CoroutineScope, manager: com.brimevo.core.linux.LinuxEnvironmentManager, firstState: androidx.compose.runtime.State<*>, secondState: androidx.compose.runtime.State<*>, mutableState: androidx.compose.runtime.MutableState<*>, snackbarHostState: androidx.compose.material3.SnackbarHostState) : this(4, flag, info, scope, manager, firstState, secondState, mutableState, snackbarHostState)

    /**
     * Selects classId 3. As a worked case of the reordering, items, firstText and secondText go to
     * first, second and third, fourthCallback goes to fourth, and firstCallback through
     * thirdCallback go to fifth through seventh; branch 3 then passes fourth last.
     */
    constructor(items: kotlin.collections.List<*>, flag: Boolean, firstText: kotlin.String, firstCallback: kotlin.Function1<*, *>, secondText: kotlin.String, secondCallback: kotlin.Function1<*, *>, thirdCallback: kotlin.Function1<*, *>, fourthCallback: kotlin.Function1<*, *>) : this(3, flag, items, firstText, secondText, fourthCallback, firstCallback, secondCallback, thirdCallback)

    /**
     * Selects classId 5. Scope, manager and info fill the first three slots, with flag kept apart,
     * and the map and three states fill fourth to seventh.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, manager: com.brimevo.core.linux.LinuxEnvironmentManager, flag: Boolean, info: com.brimevo.core.linux.EnvironmentInfo, stateMap: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, firstState: androidx.compose.runtime.MutableState<*>, secondState: androidx.compose.runtime.MutableState<*>, thirdState: androidx.compose.runtime.MutableState<*>) : this(5, flag, scope, manager, info, stateMap, firstState, secondState, thirdState)

    /**
     * Selects classId 0, storing items, the two texts, the state map and the three callbacks in
     * first to seventh unchanged.
     */
    constructor(flag: Boolean, items: kotlin.collections.List<*>, firstText: kotlin.String, secondText: kotlin.String, stateMap: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, firstCallback: kotlin.Function1<*, *>, secondCallback: kotlin.Function1<*, *>, thirdCallback: kotlin.Function1<*, *>) : this(0, flag, items, firstText, secondText, stateMap, firstCallback, secondCallback, thirdCallback)

    constructor(flag: Boolean, firstCallback: kotlin.Function1<*, *>, config: com.brimevo.data.model.TranslateConfig, secondCallback: kotlin.Function1<*, *>, firstState: androidx.compose.runtime.MutableState<*>, firstList: kotlin.collections.List<*>, secondState: androidx.compose.runtime.MutableState<*>, secondList: kotlin.collections.List<*>) : this(1, flag, firstList, config, firstState, secondState, firstCallback, secondCallback, secondList)
    }
