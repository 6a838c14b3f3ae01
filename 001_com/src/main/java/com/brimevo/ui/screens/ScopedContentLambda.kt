/*
 * Bundles a Long and three references into one three-argument function object that forwards to one
 * of five composable bodies chosen by variant. invoke casts the receiver to ColumnScope, or to
 * AnimatedVisibilityScope for variant 1, and casts the Composer and changed flags. It then reads
 * firstRef, secondRef and thirdRef as the types that variant expects and passes them along with
 * longArg. The two constructors fill the same slots from different parameter orders, so the
 * references a caller passes must match the variant it chooses.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.ui.components.notificationConfigVisibleContent

/**
 * Scoped content lambda shared by several call sites; [variant] selects which body runs
 * and how the stored references are interpreted.
 */
class ScopedContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by the caller: 0 to 3 each pick one body, and any other value falls through to the
     * file-picker body.
     */
    val variant: Int
    val longArg: Long
    /**
     * What each slot holds depends on variant: firstRef is a state, number or list; secondRef a
     * state, config, text, set or launcher; thirdRef a state, callback or context.
     */
    val firstRef: Any?
    val secondRef: Any?
    val thirdRef: Any?

    constructor(longArg: Long, firstRef: Any?, variant: Int, secondRef: Any?, thirdRef: Any?) {
        this.variant = variant
        this.longArg = longArg
        this.firstRef = firstRef
        this.secondRef = secondRef
        this.thirdRef = thirdRef
    }

    /**
     * Casts to Function1<Any?, Unit>, List<*> and the other generic types are unchecked, so a
     * callback with the wrong parameter types fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // A reference that does not match its variant's cast type throws ClassCastException when
        // the lambda is invoked, not when it is built.
        return when (variant) {
            0 -> {
                val firstState = firstRef as MutableState<*>?
                val secondState = secondRef as MutableState<*>?
                val thirdState = thirdRef as MutableState<*>?
                val columnScope = receiver as ColumnScope
                val currentComposer = composer as Composer
                val changedFlags = changed as Int
                stateColumnContent(
                    longArg, firstState, secondState, thirdState,
                    columnScope, currentComposer, changedFlags
                )
            }
            1 -> {
                val config = secondRef as NotificationExportConfig?
                val callback = thirdRef as Function1<Any?, Unit>?
                val state = firstRef as MutableState<*>?
                val visibilityScope = receiver as AnimatedVisibilityScope
                val currentComposer = composer as Composer
                val changedFlags = changed as Int
                notificationConfigVisibleContent(
                    longArg, config, callback, state,
                    visibilityScope, currentComposer, changedFlags
                )
            }
            2 -> {
                // Here firstRef must be a boxed Int or null, unlike the other variants, where it
                // holds a state or a list.
                val number = firstRef as Int?
                val text = secondRef as String?
                val callback = thirdRef as Function1<Any?, Unit>?
                val columnScope = receiver as ColumnScope
                val currentComposer = composer as Composer
                val changedFlags = changed as Int
                optionColumnContent(
                    longArg, number, text, callback,
                    columnScope, currentComposer, changedFlags
                )
            }
            3 -> {
                // The list and the set are passed on as stored, with no check that the set's
                // members come from the list.
                val items = firstRef as List<*>?
                val selected = secondRef as Set<*>?
                val callback = thirdRef as Function1<Any?, Unit>?
                val columnScope = receiver as ColumnScope
                val currentComposer = composer as Composer
                val changedFlags = changed as Int
                multiSelectColumnContent(
                    longArg, items, selected, callback,
                    columnScope, currentComposer, changedFlags
                )
            }
            else -> {
                // This branch also covers any variant above 3 and reads a launcher from secondRef
                // and a Context from thirdRef.
                val launcher = secondRef as ManagedActivityResultLauncher<*, *>?
                val context = thirdRef as Context?
                val state = firstRef as MutableState<*>?
                val columnScope = receiver as ColumnScope
                val currentComposer = composer as Composer
                val changedFlags = changed as Int
                filePickerColumnContent(
                    longArg, launcher, context, state,
                    columnScope, currentComposer, changedFlags
                )
            }
        }
    }

    /**
     * Stores the state, passed last among the references, into firstRef. Calling this with
     * (longArg, config, callback, state, 1) builds the same object as the other constructor called
     * with (longArg, state, 1, config, callback).
     */
    constructor(longArg: Long, secondRef: Any?, thirdRef: Any?, state: MutableState<*>?, variant: Int) {
        this.variant = variant
        this.longArg = longArg
        this.secondRef = secondRef
        this.thirdRef = thirdRef
        this.firstRef = state
    }
}
