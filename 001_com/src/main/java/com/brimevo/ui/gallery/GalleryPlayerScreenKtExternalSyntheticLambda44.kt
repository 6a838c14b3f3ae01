/*
 * Defers one of two size-based actions until invoked. classId decides whether target is a callback
 * that receives size or a brush that builds a shader.
 */
package com.brimevo.ui.gallery

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

class GalleryPlayerScreenKtExternalSyntheticLambda44(
    val target: Any?,
    val size: Size,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> return reportSize(target as Function1<*, *>, size)
            else -> {
                // The target must be a ShaderBrush; any other Brush throws ClassCastException
                // here.
                val brush = target as Brush
                val size = size
                return (brush as ShaderBrush).createShader(size)
            }
        }
    }
}
