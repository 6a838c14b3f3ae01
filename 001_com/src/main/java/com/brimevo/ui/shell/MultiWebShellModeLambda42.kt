/*
 * Captures two Long colors, a selection flag and two further values for either
 * MultiWebShellModeKt.siteCardContent (classId 0) or VirtualNavigationBarKt.navigationItemContent
 * (classId 1). It makes the chosen call when invoked with a Composer and an Int, which it passes
 * on as the last two arguments.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.ui.components.VirtualNavigationBarKt

// classId selects which captured lambda body this instance runs; the slots hold that body's values.
class MultiWebShellModeLambda42 private constructor(
    val classId: Int,
    val primaryColor: Long,
    val secondaryColor: Long,
    val metrics: Any?,
    val selected: Boolean,
    val siteConfig: Any?,
) : Function2<Composer, Int, Any?> {

    constructor(
        primaryColor: Long,
        secondaryColor: Long,
        metrics: SiteCardMetrics,
        selected: Boolean,
        siteConfig: MultiWebSiteShellConfig,
    ) : this(0, primaryColor, secondaryColor, metrics, selected, siteConfig)

    /**
     * Stores icon in the metrics slot and label in the siteConfig slot. invoke casts them back to
     * ImageVector and String.
     */
    constructor(
        selected: Boolean,
        primaryColor: Long,
        secondaryColor: Long,
        icon: ImageVector,
        label: String,
    ) : this(1, primaryColor, secondaryColor, icon, selected, label)

    override fun invoke(p1: Composer, p2: Int): Any? {
        return when (classId) {
            0 -> {
                MultiWebShellModeKt.siteCardContent(
                    primaryColor,
                    secondaryColor,
                    metrics as SiteCardMetrics,
                    selected,
                    siteConfig as MultiWebSiteShellConfig,
                    p1,
                    p2,
                )
            }
            else -> {
                // navigationItemContent takes selected first and the colors after, while
                // siteCardContent takes the colors first. Each call reads the shared fields in its
                // own order.
                VirtualNavigationBarKt.navigationItemContent(
                    selected,
                    primaryColor,
                    secondaryColor,
                    metrics as ImageVector,
                    siteConfig as String,
                    p1,
                    p2,
                )
            }
        }
    }
}
