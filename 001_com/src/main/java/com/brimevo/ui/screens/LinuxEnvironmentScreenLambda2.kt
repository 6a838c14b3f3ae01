/*
 * Untyped three-argument function object that renders one of three item bodies for an environment
 * info, casting its arguments to the scope, Composer and Int each body takes.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.core.linux.EnvironmentInfo

// classId selects which item body runs and which scope type it receives
class LinuxEnvironmentScreenLambda2(
    private val info: EnvironmentInfo,
    private val classId: Int
) : (scope: Any?, composer: Any?, changed: Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (classId) {
            // A scope of the wrong type for this classId, such as a ColumnScope with classId 0,
            // throws ClassCastException.
            0 -> envLazyItem(info, scope as LazyItemScope, composer as Composer, changed as Int)
            1 -> envColumnItem(info, scope as ColumnScope, composer as Composer, changed as Int)
            else -> envLazyDetailsItem(info, scope as LazyItemScope, composer as Composer, changed as Int)
        }
    }
}
