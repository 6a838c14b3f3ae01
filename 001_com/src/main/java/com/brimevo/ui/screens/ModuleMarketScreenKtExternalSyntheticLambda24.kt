/*
 * Captures the lists, state holders, coroutine scope, context, list state, repository, snackbar
 * host and callback that two market content functions need, and forwards them when invoked with a
 * receiver, a Composer and an Int. The constructor that builds the instance fixes classId. The
 * ArrayList constructor sets 0 and routes to marketPaddingContent with a PaddingValues receiver.
 * The List constructor sets 1 and routes to marketBoxContent with a BoxScope receiver. No field is
 * reassigned after construction, and invoke only reads and forwards them.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.market.ModuleMarketRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Both constructors take 25 parameters. They differ in types: ArrayList versus List for the first
 * two, and MutableState versus State for both observed states. Those types are what separate them
 * at a call site.
 */
class ModuleMarketScreenKtExternalSyntheticLambda24 : Function3<Any?, Any?, Any?, Any?> {
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
    /**
     * Both branches share the field names, but each field holds a different constructor argument
     * in each branch. With classId 0, primaryList and secondaryList are the first two arguments
     * and tertiaryList is the twentieth. With classId 1, tertiaryList is first, primaryList second
     * and secondaryList twentieth.
     */
    @JvmField val primaryList: List<*>
    @JvmField val secondaryList: List<*>
    @JvmField val firstState: MutableState<*>
    @JvmField val secondState: MutableState<*>
    @JvmField val thirdState: MutableState<*>
    @JvmField val coroutineScope: CoroutineScope
    @JvmField val context: Context
    @JvmField val listState: LazyListState
    @JvmField val repository: ModuleMarketRepository
    @JvmField val fourthState: MutableState<*>
    @JvmField val fifthState: MutableState<*>
    @JvmField val sixthState: MutableState<*>
    @JvmField val seventhState: MutableState<*>
    @JvmField val eighthState: MutableState<*>
    @JvmField val ninthState: MutableState<*>
    @JvmField val tenthState: MutableState<*>
    /**
     * The field is declared as read-only State, yet the classId 0 constructor only accepts a
     * MutableState here. The same holds for secondObservedState.
     */
    @JvmField val observedState: State<*>
    @JvmField val snackbarHostState: SnackbarHostState
    @JvmField val callback: Function0<*>
    @JvmField val tertiaryList: List<*>
    @JvmField val eleventhState: MutableState<*>
    @JvmField val twelfthState: MutableState<*>
    @JvmField val thirteenthState: MutableState<*>
    @JvmField val secondObservedState: State<*>
    @JvmField val fourteenthState: MutableState<*>

    constructor(
        primaryList: ArrayList<*>, secondaryList: ArrayList<*>, firstState: MutableState<*>,
        secondState: MutableState<*>, thirdState: MutableState<*>, coroutineScope: CoroutineScope, context: Context,
        listState: LazyListState, repository: ModuleMarketRepository, fourthState: MutableState<*>,
        fifthState: MutableState<*>, sixthState: MutableState<*>, seventhState: MutableState<*>,
        eighthState: MutableState<*>, ninthState: MutableState<*>, tenthState: MutableState<*>,
        observedState: MutableState<*>, snackbarHostState: SnackbarHostState, callback: Function0<*>,
        tertiaryList: List<*>, eleventhState: MutableState<*>, twelfthState: MutableState<*>,
        thirteenthState: MutableState<*>, secondObservedState: MutableState<*>, fourteenthState: MutableState<*>
    ) {
        // Branch 0 of invoke casts primaryList and secondaryList back to ArrayList. That cast
        // holds only because this constructor accepts ArrayList for both.
        classId = 0
        this.primaryList = primaryList
        this.secondaryList = secondaryList
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.coroutineScope = coroutineScope
        this.context = context
        this.listState = listState
        this.repository = repository
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.sixthState = sixthState
        this.seventhState = seventhState
        this.eighthState = eighthState
        this.ninthState = ninthState
        this.tenthState = tenthState
        this.observedState = observedState
        this.snackbarHostState = snackbarHostState
        this.callback = callback
        this.tertiaryList = tertiaryList
        this.eleventhState = eleventhState
        this.twelfthState = twelfthState
        this.thirteenthState = thirteenthState
        this.secondObservedState = secondObservedState
        this.fourteenthState = fourteenthState
    }

    /**
     * The three arguments arrive untyped, and each branch casts the receiver, the Composer and the
     * Int flags itself. A receiver of the wrong type for the set classId fails with
     * ClassCastException before any content function runs.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (classId) {
            0 -> {
                val primaryArrayList = primaryList as ArrayList<*>
                val secondaryArrayList = secondaryList as ArrayList<*>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Arguments go out in the same order as the classId 0 constructor's parameters,
                // with the PaddingValues, Composer and Int appended last.
                marketPaddingContent(primaryArrayList, secondaryArrayList, firstState, secondState, thirdState,
                    coroutineScope, context, listState, repository, fourthState, fifthState, sixthState,
                    seventhState, eighthState, ninthState, tenthState, observedState, snackbarHostState, callback,
                    tertiaryList, eleventhState, twelfthState, thirteenthState, secondObservedState,
                    fourteenthState, values, composer, intValue)
            }
            else -> {
                val scope = receiver as BoxScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Here tertiaryList leads and secondaryList sits twentieth, mirroring the classId
                // 1 constructor. No cast in this branch checks the three lists, so reordering them
                // would hand marketBoxContent a different list in each position.
                marketBoxContent(tertiaryList, primaryList, firstState, secondState, thirdState, coroutineScope,
                    context, listState, repository, fourthState, fifthState, sixthState, seventhState,
                    eighthState, ninthState, tenthState, observedState, snackbarHostState, callback,
                    secondaryList, eleventhState, twelfthState, thirteenthState, secondObservedState,
                    fourteenthState, scope, composer, intValue)
            }
        }
    }

    constructor(
        tertiaryList: List<*>, primaryList: List<*>, firstState: MutableState<*>,
        secondState: MutableState<*>, thirdState: MutableState<*>, coroutineScope: CoroutineScope, context: Context,
        listState: LazyListState, repository: ModuleMarketRepository, fourthState: MutableState<*>,
        fifthState: MutableState<*>, sixthState: MutableState<*>, seventhState: MutableState<*>,
        eighthState: MutableState<*>, ninthState: MutableState<*>, tenthState: MutableState<*>,
        observedState: State<*>, snackbarHostState: SnackbarHostState, callback: Function0<*>,
        secondaryList: List<*>, eleventhState: MutableState<*>, twelfthState: MutableState<*>,
        thirteenthState: MutableState<*>, secondObservedState: State<*>, fourteenthState: MutableState<*>
    ) {
        // Sets 1, which invoke handles in its else branch. Only 0 and 1 are ever assigned, so no
        // third path is reached.
        classId = 1
        this.tertiaryList = tertiaryList
        this.primaryList = primaryList
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.coroutineScope = coroutineScope
        this.context = context
        this.listState = listState
        this.repository = repository
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.sixthState = sixthState
        this.seventhState = seventhState
        this.eighthState = eighthState
        this.ninthState = ninthState
        this.tenthState = tenthState
        this.observedState = observedState
        this.snackbarHostState = snackbarHostState
        this.callback = callback
        this.secondaryList = secondaryList
        this.eleventhState = eleventhState
        this.twelfthState = twelfthState
        this.thirteenthState = thirteenthState
        this.secondObservedState = secondObservedState
        this.fourteenthState = fourteenthState
    }
}
