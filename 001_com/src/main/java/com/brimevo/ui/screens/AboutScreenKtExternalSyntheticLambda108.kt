/*
 * Serves three unrelated three-argument callbacks from one class: an About screen repo summary
 * block, a CreateAppWebViewCardsKt row and a CreateFrontendAppScreenKt column. Each keeps an Int
 * plus two captured values whose types depend on the class id. invoke casts those values back and
 * forwards them together with the receiver scope, the Composer and the passed Int.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.brimevo.core.frontend.BuildState
import com.brimevo.core.update.UpdateChecker
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class `AboutScreenKt$$ExternalSyntheticLambda108` : Function3<Any?, Any?, Any?, Any?> {
    // Selects which lambda body this instance dispatches to
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Int
    /**
     * This field is untyped because its content depends on the class id: a RepoSummary for id 0, a
     * Function1 for id 1 and a BuildState for any other id. f$2 holds the matching String, List or
     * Function0.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Any?

    constructor(index: Int, summary: UpdateChecker.RepoSummary, str: String) {
        // This constructor fixes the id at 0, so it can only produce the repo summary branch.
        `$r8$classId` = 0
        `f$0` = index
        `f$1` = summary
        `f$2` = str
    }

    /**
     * The caller supplies the id. The first and second values must match the types that id's
     * branch casts to, otherwise invoke throws at the cast.
     */
    constructor(first: Any?, second: Any?, index: Int, classId: Int) {
        `$r8$classId` = classId
        `f$1` = first
        `f$2` = second
        `f$0` = index
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val classId = `$r8$classId`
        val second = `f$2`
        val first = `f$1`
        when (classId) {
            0 -> {
                val summary = first as UpdateChecker.RepoSummary
                val str = second as String
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                return AboutScreenKt.`$r8$lambda$ZJCsaYZcNb_o2EtcM5wOxOXRzNA`(`f$0`, summary, str, scope, composer,
                        intValue)
            }
            1 -> {
                val function = first as Function1<*, *>
                val list = second as List<*>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                return CreateAppWebViewCardsKt.`$r8$lambda$DKKMhT9DJbowTceCWRVd6ExZBI4`(function, list, `f$0`, scope,
                        composer, intValue)
            }
            else -> {
                val state = first as BuildState
                val function = second as Function0<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                return CreateFrontendAppScreenKt.`$r8$lambda$VbI5sqCrSYkiDN1eoKke0yKLlz4`(state, function, `f$0`, scope,
                        composer, intValue)
            }
        }
    }
}
