/*
 * Holds a ColorScheme and a classId and acts as a BoxScope content callback. Each call passes the
 * scheme, scope, composer and change flags to one of three target functions.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

// 几个页面共用的带配色方案的 BoxScope 内容回调，按 classId 分派到各自的实现
class PluginEditorScreenLambda0(
    private val scheme: ColorScheme,
    private val classId: Int
) : Function3<BoxScope, Composer, Int, Any?> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int): Any? {
        // Ids 0 and 1 have their own targets, and every other value, negative ones included, takes
        // the third.
        return when (classId) {
            0 -> `$r8$lambda$2TY2_DyZmI9BEjgryGI_dhRL3nI`(scheme, scope, composer, changed)
            1 -> `$r8$lambda$wUrS1kYoyrZJ2gFU1eN1nFvtf0s`(scheme, scope, composer, changed)
            else -> `$r8$lambda$KSHdalnZoI5YR2Jvc2vxkb2DgUY`(scheme, scope, composer, changed)
        }
    }
}
