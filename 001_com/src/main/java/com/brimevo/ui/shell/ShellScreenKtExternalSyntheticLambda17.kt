package com.brimevo.ui.shell

import android.app.Activity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import com.brimevo.core.crypto.DecryptedAsset
import java.io.InputStream

// Shared no-argument lambda with one captured value; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda17`(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : () -> Any? {
    /**
     * Captures one value and, on a no-argument call, casts it to the type the selected body needs.
     * That type may be an Activity, DecryptedAsset, InputStream, PagerState, function,
     * ShellPermissionDelegate or MutableIntState. The id must match what was captured, because the
     * cast is not checked until invoke.
     */
    override fun invoke(): Any? {
        // Ids 0 to 5 each select one body, and every other id treats f$0 as a MutableIntState.
        return when (`$r8$classId`) {
            0 -> ShellScreenKt.`$r8$lambda$LiDjCfS8BDczKOKHMwLbXSRPcaM`(`f$0` as Activity)
            // Ids 1 and 2 both target the same nested HtmlFrontendShellMode class. Id 1 passes a
            // DecryptedAsset and id 2 an InputStream.
            1 -> `ShellServerModesKt$HtmlFrontendShellMode$4$1$1`.`$r8$lambda$s6GFMw1kXIBlyO8TkmgR_1qvfmg`(`f$0` as DecryptedAsset)
            2 -> `ShellServerModesKt$HtmlFrontendShellMode$4$1$1`.`$r8$lambda$piZmGQpVbi2hk_4RoMNRGfeu5Hg`(`f$0` as InputStream)
            3 -> ShellGalleryKt.`$r8$lambda$gNAYPhersLpBuRoiko9laLWkFxU`(`f$0` as PagerState)
            4 -> ShellMediaContentKt.`$r8$lambda$4UVzOsChPY5iEdTQgGnlLvnTLX8`(`f$0` as Function0<*>)
            5 -> ShellPermissionDelegate.`$r8$lambda$zX5ApxFRoV5SqMNP4J5Y_UXQhWI`(`f$0` as ShellPermissionDelegate)
            else -> ShellScreenKt.`$r8$lambda$ouiuLLt_nTvsw8ITnKpgq04XI1w`(`f$0` as MutableIntState)
        }
    }
}
