/*
 * Holds either the inputs of MultiWebShellModeKt.shellModeRow or a ComposableLambdaImpl with nine
 * arguments, and makes that call when given a Composer and an Int. The first public constructor
 * sets classId 0 and keeps each value under its own name. The second sets classId 1, puts the
 * changed flags in index and the lambda in contentInsets, and scatters its nine arguments across
 * the other slots. invoke casts the slots back, and for classId 1 it returns Unit.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.brimevo.core.webview.MultiWebResumeStore
import java.util.ArrayList

// classId selects which captured lambda body this instance runs; the slots hold that body's values.
class MultiWebShellModeLambda115 private constructor(
    val classId: Int,
    val index: Int,
    val contentInsets: Any?,
    val selectedTab: Any?,
    val referenceWebViews: Any?,
    val resumeSnapshots: Any?,
    val isBottomBarVisible: Any?,
    val persistentStore: Any?,
    val activatedTabId: Any?,
    val selectedResumeSnapshot: Any?,
    val selectedWebViewSnapshot: Any?,
    val selectedReferenceSnapshot: Any?,
) : Function2<Composer, Int, Any?> {

    constructor(
        index: Int,
        contentInsets: LimitInsets,
        selectedTab: MutableState<*>,
        referenceWebViews: ArrayList<*>,
        resumeSnapshots: ArrayList<*>,
        isBottomBarVisible: MutableState<*>,
        persistentStore: MultiWebResumeStore,
        activatedTabId: String,
        selectedResumeSnapshot: MutableState<*>,
        selectedWebViewSnapshot: MutableState<*>,
        selectedReferenceSnapshot: MutableState<*>,
    ) : this(
        0,
        index,
        contentInsets,
        selectedTab,
        referenceWebViews,
        resumeSnapshots,
        isBottomBarVisible,
        persistentStore,
        activatedTabId,
        selectedResumeSnapshot,
        selectedWebViewSnapshot,
        selectedReferenceSnapshot,
    )

    /**
     * Stores classId 1 with changed in index and content in contentInsets. first through ninth are
     * not kept in order: for example, second sits in isBottomBarVisible and sixth sits in
     * referenceWebViews.
     */
    constructor(
        content: ComposableLambdaImpl,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Any?,
        ninth: Any?,
        changed: Int,
    ) : this(
        1,
        changed,
        content,
        first,
        sixth,
        seventh,
        second,
        eighth,
        ninth,
        third,
        fourth,
        fifth,
    )

    override fun invoke(p1: Composer, p2: Int): Any? {
        return when (classId) {
            0 -> {
                // Passes all eleven captured values in the first constructor's order, followed by
                // the Composer and the Int given to invoke.
                MultiWebShellModeKt.shellModeRow(
                    index,
                    contentInsets as LimitInsets,
                    selectedTab as MutableState<*>,
                    referenceWebViews as ArrayList<*>,
                    resumeSnapshots as ArrayList<*>,
                    isBottomBarVisible as MutableState<*>,
                    persistentStore as MultiWebResumeStore,
                    activatedTabId as String,
                    selectedResumeSnapshot as MutableState<*>,
                    selectedWebViewSnapshot as MutableState<*>,
                    selectedReferenceSnapshot as MutableState<*>,
                    p1,
                    p2,
                )
            }
            else -> {
                val content = contentInsets as ComposableLambdaImpl
                // This branch ignores the Int passed to invoke. The flags come from the stored
                // changed value, run through Updater.updateChangedFlags and then ORed with 1, so a
                // result of 6 becomes 7 and bit 0 is always set.
                val changed = Updater.updateChangedFlags(index) or 1
                // Reads the slots back as first to ninth: selectedTab, isBottomBarVisible, the
                // three selected snapshots, then the two lists, persistentStore and
                // activatedTabId. This matches the order in which the values reached the second
                // constructor.
                content.invoke(
                    selectedTab,
                    isBottomBarVisible,
                    selectedResumeSnapshot,
                    selectedWebViewSnapshot,
                    selectedReferenceSnapshot,
                    referenceWebViews,
                    resumeSnapshots,
                    persistentStore,
                    activatedTabId,
                    p1,
                    changed,
                )
                // Whatever content.invoke returns is discarded.
                Unit
            }
        }
    }
}
