/*
 * Wraps one of six composable content bodies in a two-argument function that receives a Composer
 * and an Int. Each instance holds a tag, one loosely typed value and a Boolean flag. invoke casts
 * its arguments and passes value and flag to the body the tag picks. The two public constructors
 * differ only in whether value or flag comes first, and both take the tag directly. The caller
 * must therefore pair the tag with a value of the matching type.
 */
package com.brimevo.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.playstore.PlayPolicyChecker

class PlayStoreScreenKtExternalSyntheticLambda22 private constructor(
    val classId: Int,
    val value: Any?,
    val flag: Boolean
) : Function2<Any?, Any?, Any?> {
    /**
     * Tags 0 to 4 pick a named body. Any other tag, negative included, falls to
     * mediaAppTextContent and casts value to String, so a mismatched value throws
     * ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // classId selects which captured lambda body this instance runs.
        return when (classId) {
            0 -> playPolicyReportContent(
                value as PlayPolicyChecker.Report,
                flag,
                p0 as Composer,
                p1 as Int
            )

            1 -> displayModeOptionContent(
                value as DisplayModeOption,
                flag,
                p0 as Composer,
                p1 as Int
            )

            // Unlike tags 0 and 1, tags 2 to 5 pass flag before value to their body.
            2 -> installedAppInfoContent(
                flag,
                value as InstalledAppInfo,
                p0 as Composer,
                p1 as Int
            )

            3 -> configTemplateMenuContent(
                flag,
                value as MutableState<*>,
                p0 as Composer,
                p1 as Int
            )

            4 -> galleryLauncherContent(
                flag,
                value as ManagedActivityResultLauncher<*, *>,
                p0 as Composer,
                p1 as Int
            )

            else -> mediaAppTextContent(
                flag,
                value as String,
                p0 as Composer,
                p1 as Int
            )
        }
    }

    /**
     * Value-first form; the tag is passed through without a range check.
     */
    constructor(
        value: Any?,
        flag: Boolean,
        classId: Int
    ) : this(
        classId,
        value,
        flag
    )

    /**
     * Flag-first form. It stores the same fields as the other constructor, so either one can build
     * any tag.
     */
    constructor(
        flag: Boolean,
        value: Any?,
        classId: Int
    ) : this(
        classId,
        value,
        flag
    )
}
