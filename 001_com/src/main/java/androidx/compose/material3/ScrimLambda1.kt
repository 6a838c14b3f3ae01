/*
 * A single-argument function whose classId selects one of five actions: drawing a tinted
 * rectangle, applying an animated placement offset, or forwarding to helpers in other files.
 * colorTo is always a Long, and each branch casts colorFrom and arg to the types it needs.
 */
package androidx.compose.material3

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection

import com.brimevo.data.dao.WebAppDao_Impl
import com.brimevo.ui.gallery.GalleryPlayerScreenKt
import com.brimevo.ui.shell.ShellScaffoldLayoutKt

// compose-material3
class ScrimLambda1(val colorTo: Long, val colorFrom: Any?, val classId: Int) : Function1<Any?, Any?> {

    /**
     * Takes the same values with colorFrom first and builds an identical object.
     */
    constructor(colorFrom: Any?, colorTo: Long, classId: Int) : this(colorTo, colorFrom, classId)

    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0 -> {
                val alphaSource = this.colorFrom as Function0<*>
                val scope = arg as DrawScope
                // Alpha is clamped to the 0 to 1 range, so a source returning 1.4 draws at alpha 1
                // and one returning -0.2 draws at alpha 0.
                val alpha = (alphaSource.invoke() as Number).toFloat().coerceIn(0f, 1f)
                DrawScope.`drawRect_n_J9OG0$default`(scope, this.colorTo, 0L, 0L, alpha, 118)
                return Unit
            }
            1 -> {
                val animation = this.colorFrom as LazyLayoutItemAnimation
                // The delta is the animated offset minus the packed offset held in colorTo; an
                // animated value of (30, 10) with colorTo packing (20, 0) gives a delta of (10,
                // 10).
                animation.setPlacementDelta__gyyYBs(IntOffset.minus_qkQi6aY(((arg as Animatable<*, *>).value as IntOffset).packedValue, this.colorTo))
                animation.onLayerPropertyChanged.invoke()
                return Unit
            }
            2 -> return WebAppDao_Impl.executeWithId(this.colorFrom as String, this.colorTo, arg as SQLiteConnection)
            3 -> return GalleryPlayerScreenKt.onSeekFraction(this.colorFrom as Function1<*, *>, this.colorTo, arg as Float)
            else -> return ShellScaffoldLayoutKt.drawColorOverlay(this.colorTo, this.colorFrom as State<*>, arg as DrawScope)
        }
    }
}
