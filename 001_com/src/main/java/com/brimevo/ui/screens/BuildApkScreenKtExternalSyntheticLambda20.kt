/*
 * Pairs a one-argument callback with a BuildHistoryEntry so that a no-argument call can forward
 * both to one of three BuildApkScreenKt bodies, picked by the id.
 */
package com.brimevo.ui.screens

import com.brimevo.core.apkbuilder.BuildHistoryEntry
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// Shared lambda class binding a history entry to a callback, dispatched by $r8$classId.
class `BuildApkScreenKt$$ExternalSyntheticLambda20` : Function0<Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Function1<*, *>
    @JvmField val `f$1`: BuildHistoryEntry

    /**
     * The callback and entry are fixed at construction, so each instance always forwards the same
     * entry.
     */
    constructor(function: Function1<*, *>, entry: BuildHistoryEntry, i: Int) {
        this.`$r8$classId` = i
        this.`f$0` = function
        this.`f$1` = entry
    }

    override fun invoke(): Any? {
        val i = this.`$r8$classId`
        val entry = this.`f$1`
        val function = this.`f$0`
        // Ids 0 and 1 have their own targets; 2 and any other value use the third.
        when (i) {
            0 -> return BuildApkScreenKt.`$r8$lambda$zu3mx_mwbvP9IhRbzhX8K9mtQMM`(function, entry)
            1 -> return BuildApkScreenKt.`$r8$lambda$k5bpxF5rX1f96UH21peUYJxfcEE`(function, entry)
            else -> return BuildApkScreenKt.`$r8$lambda$mcKfo_W3dxT3XykB7zzBgilV0mk`(function, entry)
        }
    }
}
