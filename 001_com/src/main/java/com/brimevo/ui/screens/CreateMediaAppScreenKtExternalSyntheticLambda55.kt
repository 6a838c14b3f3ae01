/*
 * Holds a Long plus one object of varying type and forwards them to one of three composable
 * functions. classId decides the target, whether the object is read as an AppType, a Map or a
 * State, and which layout scope the receiver must be.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.brimevo.data.model.AppType

// Shared lambda class: classId selects which composable lambda body runs and what the captured object is.
class CreateMediaAppScreenKtExternalSyntheticLambda55(
    @JvmField val value: Long,
    @JvmField val captured: Any?,
    @JvmField val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * This constructor is for the media-card case. It always sets id 0 and stores the AppType as
     * the captured object.
     */
    constructor(type: AppType, value: Long) : this(value, type, 0)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                // Id 0 needs a BoxScope receiver.
                val type = captured as AppType
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `MediaCards$lambda$19$lambda$18`(type, value, scope, composer, changed)
            }
            1 -> {
                // Id 1 reads the object as a Map and expects a RowScope. An instance built with id
                // 1 and a non-Map object fails only at this cast, not at construction.
                val map = captured as Map<*, *>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `PreviewScalePhoneMockup$lambda$11`(value, map, scope, composer, changed)
            }
            else -> {
                // Every other id treats the object as a State and expects a ColumnScope.
                val state = captured as State<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                return `PreviewScalePhoneMockup$lambda$12`(value, state, scope, composer, changed)
            }
        }
    }
}
