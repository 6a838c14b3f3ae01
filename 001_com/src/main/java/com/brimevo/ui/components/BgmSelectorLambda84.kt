/*
 * Adapts seven scoped composable content functions to one three-argument function type, so a
 * single class can stand in for each of them. A constructor stores two captured values and a
 * callback under a numeric classId. When the content runs, the scope, composer and change flags
 * arrive untyped, and invoke casts them back together with the captured values before calling the
 * function that classId selects. Captured values must have the types the matching branch expects.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.FloatingWindowAspectRatioMode
import com.brimevo.data.model.FloatingWindowConfig
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.data.model.RemoteActivationConfig

/**
 * Shared holder for scoped composable content lambdas; [classId] selects the content function
 * that receives the captured values, the scope, the composer and the change flags.
 */
class BgmSelectorLambda84 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed per instance. The typed constructors set ids 0, 5 and 6; ids 1 to 4 can only be set
     * through the general constructor.
     */
    val classId: Int
    val firstValue: Any?
    val function: Function1<*, *>
    val secondValue: Any?

    constructor(state: MutableState<*>, config: NotificationExportConfig, function: Function1<*, *>) {
        classId = 5
        secondValue = state
        firstValue = config
        this.function = function
    }

    /**
     * The caller must pick a classId and pass values whose types match that branch, for example a
     * nullable Long and a List for 2, or invoke fails with a cast exception.
     */
    constructor(classId: Int, firstValue: Any?, secondValue: Any?, function: Function1<*, *>) {
        this.classId = classId
        this.firstValue = firstValue
        this.function = function
        this.secondValue = secondValue
    }

    constructor(list: List<*>, set: Set<*>, function: Function1<*, *>) {
        classId = 6
        firstValue = list
        secondValue = set
        this.function = function
    }

    constructor(function: Function1<*, *>, config: BgmConfig, state: MutableState<*>) {
        classId = 0
        this.function = function
        firstValue = config
        secondValue = state
    }

    /**
     * p1 is the scope, p2 the composer and p3 the change flags. Every branch casts all three, so a
     * wrong scope type fails before any content runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                val config = firstValue as BgmConfig
                val state = secondValue as MutableState<*>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return bgmConfigRowContent(function, config, state, scope, composer, changed)
            }
            1 -> {
                val config = firstValue as RemoteActivationConfig
                val state = secondValue as MutableState<*>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return remoteActivationVisibleContent(config, function, state, scope, composer, changed)
            }
            2 -> {
                // This is the only nullable captured value: a null id passes this cast, while null
                // in any other captured slot makes its cast throw.
                val id = firstValue as Long?
                val list = secondValue as List<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return categoryListColumnContent(id, function, list, scope, composer, changed)
            }
            3 -> {
                val text = firstValue as String
                val config = secondValue as ApkEncryptionConfig
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return encryptionOptionFlowContent(text, function, config, scope, composer, changed)
            }
            4 -> {
                val mode = firstValue as FloatingWindowAspectRatioMode
                val config = secondValue as FloatingWindowConfig
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return aspectRatioModeFlowContent(mode, function, config, scope, composer, changed)
            }
            5 -> {
                val state = secondValue as MutableState<*>
                val config = firstValue as NotificationExportConfig
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return notificationExportFlowContent(state, config, function, scope, composer, changed)
            }
            else -> {
                val list = firstValue as List<*>
                val set = secondValue as Set<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return pluginPickerColumnContent(list, set, function, scope, composer, changed)
            }
        }
    }
}
