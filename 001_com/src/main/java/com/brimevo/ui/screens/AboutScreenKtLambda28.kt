/*
 * One-argument function object used as a graphics-layer block. The captured progress Float and
 * classId are set at construction, and invoke applies one of four transforms to the
 * GraphicsLayerScope it receives. Ids 0 and 2 and the fallback forward to named functions, while
 * id 1 is computed inline from the material3 sheet predictive-back scale helpers.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.PredictiveBackChildTransformOrigin
import androidx.compose.material3.calculateSheetPredictiveBackScaleX
import androidx.compose.material3.calculateSheetPredictiveBackScaleY
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.brimevo.ui.components.`$r8$lambda$ac07RJrP1pjWljjExr8ulNgdsgo`
import com.brimevo.ui.components.`$r8$lambda$w_0i61UjxWqTUYtl03OZ6LwUkkA`

import kotlin.jvm.functions.Function1

// classId selects which lambda body this instance runs.
class AboutScreenKtLambda28(
    val progress: Float,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // The argument must be a GraphicsLayerScope; the cast happens once, before any branch
        // runs.
        val scope = obj as GraphicsLayerScope
        when (classId) {
            0 -> {
                return `$r8$lambda$O0IfI8N_WLlG1_TzsOaiAsPYY8s`(progress, scope)
            }
            1 -> {
                val sx = calculateSheetPredictiveBackScaleX(progress, scope)
                val sy = calculateSheetPredictiveBackScaleY(progress, scope)
                // scaleY becomes the X scale divided by the Y scale. For example, sx 0.9 and sy
                // 0.95 give about 0.947. A zero sy yields 1f instead of dividing by zero.
                scope.scaleY = if (sy == 0f) 1f else sx / sy
                // Scaling is anchored at material3's PredictiveBackChildTransformOrigin rather
                // than at the layer's default origin.
                scope.transformOrigin = PredictiveBackChildTransformOrigin
                return Unit
            }
            2 -> {
                return `$r8$lambda$ac07RJrP1pjWljjExr8ulNgdsgo`(progress, scope)
            }
            else -> {
                // Ids 3 and above, and any negative id, land here.
                return `$r8$lambda$w_0i61UjxWqTUYtl03OZ6LwUkkA`(progress, scope)
            }
        }
    }
}
