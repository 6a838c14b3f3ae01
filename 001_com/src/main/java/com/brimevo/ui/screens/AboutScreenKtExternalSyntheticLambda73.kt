/*
 * Packs a Long, a String and an Int together with a selector number into one two-argument function
 * object, so one class can stand for six different composable callbacks. When invoked with a
 * Composer and an Int change mask, invoke casts both arguments and forwards them to the target the
 * selector picks. The three stored values are passed in the order Int, String, Long. The selector
 * is a val set once in a constructor, so every call on the same object runs the same target.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.`$r8$lambda$FSNkLrhg1S2nrxB91Tv3ipaa86M`

class `AboutScreenKt$$ExternalSyntheticLambda73` : Function2<Any?, Any?, Any?> {
    // Selects which lambda body this shared class runs.
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$1`: Long
    @JvmField val `f$0`: String
    @JvmField val `f$2`: Int

    /**
     * Always sets the selector to 4, so objects built here forward to the branch-4 target. Its
     * parameter order (Long, Int, String) differs from the other constructor, so swapping the two
     * calls changes which branch runs.
     */
    constructor(longValue: Long, intValue: Int, text: String) {
        this.`$r8$classId` = 4
        this.`f$1` = longValue
        this.`f$0` = text
        this.`f$2` = intValue
    }

    /**
     * The caller supplies the selector. Values 0 to 4 pick the matching branch, and any other
     * value, including negatives, falls to the else target.
     */
    constructor(longValue: Long, text: String, intValue: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = text
        this.`f$1` = longValue
        this.`f$2` = intValue
    }

    /**
     * Each branch casts before calling. A composerArg that is not a Composer, or a changedArg that
     * is not an Int (a null included), makes invoke throw before any target runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                return `$r8$lambda$2SxyvC0z5n11ocsE9F8M_odmmUw`(this.`f$2`, this.`f$0`, this.`f$1`, composer, changed)
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                return `$r8$lambda$FSNkLrhg1S2nrxB91Tv3ipaa86M`(this.`f$2`, this.`f$0`, this.`f$1`, composer, changed)
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                return `$r8$lambda$9AbEThOveWR43vNi5Kq3AQCO55Y`(this.`f$2`, this.`f$0`, this.`f$1`, composer, changed)
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                return `$r8$lambda$rAiuC9tpzj0wPdsK0aP4vvsHL9g`(this.`f$2`, this.`f$0`, this.`f$1`, composer, changed)
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                return `$r8$lambda$jXOS8w8D2PpotUpKYw9DM877Pu0`(this.`f$2`, this.`f$0`, this.`f$1`, composer, changed)
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                return `$r8$lambda$9U9S4hCK5obQeQIfQvywtznwwg8`(this.`f$2`, this.`f$0`, this.`f$1`, composer, changed)
            }
        }
    }
}
