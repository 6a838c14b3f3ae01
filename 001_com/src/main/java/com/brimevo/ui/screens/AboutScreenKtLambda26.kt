/*
 * A single two-argument function object stands in for many composable content lambdas that all
 * capture one MutableState. classId is fixed at construction and picks which named target invoke
 * forwards to. invoke receives the Composer and the changed-flags Int as untyped arguments, casts
 * them, and passes them on with the captured state unchanged. It returns whatever that target
 * returns.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function2

// classId selects which lambda body this instance runs.
class AboutScreenKtLambda26(
    val classId: Int,
    val state: MutableState<*>
) : Function2<Any?, Any?, Any?> {

    /**
     * The Compose runtime calls this with (composer, changed). Both arrive as Any? because the
     * interface is the generic Function2, so the casts below throw if the caller passes any other
     * types.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val composerArg = composer as Composer
        // flags must be a boxed Int. A null here throws rather than being treated as zero.
        val changed = flags as Int
        // Dispatch is by exact id. For example, an instance built with classId 3 forwards to
        // `$r8$lambda$ttAxXaJNXIySaGML6fJpT_N4OK4` on every call, with the same captured state
        // each time.
        when (classId) {
            0 -> return `$r8$lambda$pEGLw7j3hjkevfT7GBEtgPmDz5c`(state, composerArg, changed)
            1 -> return `$r8$lambda$0E8QGl7tPlz_g2LfR2mTrHldAn4`(state, composerArg, changed)
            2 -> return `$r8$lambda$tJodJ8dDWb1mKR8z7BubKpDNkp8`(state, composerArg, changed)
            3 -> return `$r8$lambda$ttAxXaJNXIySaGML6fJpT_N4OK4`(state, composerArg, changed)
            4 -> return `$r8$lambda$b_VumWVAtyIidgwxh3YDVFwpjtI`(state, composerArg, changed)
            5 -> return `$r8$lambda$oz11oFuBtSdIjbTpLzW_s5eOLDI`(state, composerArg, changed)
            6 -> return `$r8$lambda$qdwyM9fUwBtfD4INLQvIRRqvWD0`(state, composerArg, changed)
            7 -> return `$r8$lambda$hG8ZpdK_scSzQJupQv5H0EDrW_c`(state, composerArg, changed)
            8 -> return `$r8$lambda$1wgHXRDQ9tmm8wphpfEe7VOddIg`(state, composerArg, changed)
            9 -> return `$r8$lambda$JeiSeZb69tKESFcnw5kvwBA19r4`(state, composerArg, changed)
            10 -> return `$r8$lambda$VySIw_FkJiloyQMxW_ELMlgzx38`(state, composerArg, changed)
            11 -> return `$r8$lambda$2JvoR7KtwgL65rxbDHmWLnfIf0c`(state, composerArg, changed)
            12 -> return `$r8$lambda$B2wmMQzvrRVgv_yEkWLma0VjvXY`(state, composerArg, changed)
            13 -> return `$r8$lambda$br2IOqT4qWyrdUbpFjvAP_dsjTI`(state, composerArg, changed)
            14 -> return `$r8$lambda$UH_fASQ_ZZ5mqEDJDy6iZ_bwSMg`(state, composerArg, changed)
            15 -> return `$r8$lambda$IoZOlcBHyIPOdKlfzHzmEK_pX1o`(state, composerArg, changed)
            16 -> return `$r8$lambda$_HgLhMzSFyQ3y2Th0GviOtWas8I`(state, composerArg, changed)
            17 -> return `$r8$lambda$b1Ty3A9OTcaV7foahyvGI9FBUy4`(state, composerArg, changed)
            18 -> return `$r8$lambda$_lCcqy0hY6PjxkA5cVxSwTTi6rg`(state, composerArg, changed)
            19 -> return `$r8$lambda$PffEg_pNUVO1smXClcsPZuyqUig`(state, composerArg, changed)
            20 -> return `$r8$lambda$OhDnN_L_NDFzukjL0QUQnlSRqOg`(state, composerArg, changed)
            21 -> return `$r8$lambda$W5LAwyspc2pHBJj_InraKY_Fmhw`(state, composerArg, changed)
            22 -> return `$r8$lambda$FIYZlNXyYBEhOkSyiF__cjlWbRA`(state, composerArg, changed)
            23 -> return `$r8$lambda$KFjOlf97HTuWOEpIlwo_MJ_gTOo`(state, composerArg, changed)
            24 -> return `$r8$lambda$M_udgJVYPuPd5y_ByXrZwVg1F8Q`(state, composerArg, changed)
            25 -> return `$r8$lambda$7V3F_vjkJWLIDAuXP0u9NbASqwQ`(state, composerArg, changed)
            26 -> return `$r8$lambda$4LxUxBwCsvjY9SzbN4WR0uM0tzw`(state, composerArg, changed)
            27 -> return `$r8$lambda$0jxx7p9LOk_YPe_dQh19xtqrXtw`(state, composerArg, changed)
            // Ids 0 through 28 each map to their own target. Every other value, such as 29 or -1,
            // falls to the else branch, so a wrong id does not fail; it silently runs the last
            // target.
            28 -> return `$r8$lambda$O3ihH8xPk_NFil_P6QpGBOZLJDU`(state, composerArg, changed)
            else -> return `$r8$lambda$PUcSbbkle2LGCbRw_OvyeEgpSl0`(state, composerArg, changed)
        }
    }
}
