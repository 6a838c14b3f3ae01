/*
 * Bundles a MutableState into a three-argument function. On each invoke, classId picks one of
 * thirty static functions across several screen files, and the three untyped arguments are cast to
 * the types that function expects. Most targets take a layout receiver scope (ColumnScope,
 * RowScope, LazyItemScope or SingleChoiceSegmentedButtonRowScope), a Composer and an Int, which is
 * the shape Compose uses for composable content lambdas with a receiver. One target takes three
 * Longs instead. Because the casts are done per branch, each caller must supply arguments that
 * match the branch its classId selects.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * state goes to every target as its first argument. classId is read on every call and cannot
 * change after construction.
 */
class AboutScreenLambda24(
    val classId: Int,
    val state: MutableState<*>
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments arrive untyped, so a mismatch between classId and the real argument types only
     * shows up as a ClassCastException inside the chosen branch. For example, passing a RowScope
     * where classId 0 expects a ColumnScope fails this way.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (classId) {
            0 -> AboutScreenKt.`$r8$lambda$l0O0ny3KLlrTENhnvMxs8JKdA1w`(state, p1 as ColumnScope, p2 as Composer, p3 as Int)
            1 -> AiSettingsScreenKt.`$r8$lambda$JZLiQeoevQX_8Se0EN49P4mCDI8`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            2 -> AiSettingsScreenKt.`$r8$lambda$_AKUfFxCywoI16dh0ivwGtEweKs`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            3 -> AiSettingsScreenKt.`$r8$lambda$LtgAohAdZPRHONuhKUn__PRd0rw`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            4 -> AiSettingsScreenKt.`$r8$lambda$RKx2_KWXm5D7PsPGOGbOAk77utg`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            // Unlike the other branches, classId 5 expects three Longs rather than a scope, a
            // Composer and an Int, so handing it a scope would throw at the first cast.
            5 -> AppModifierScreenKt.`$r8$lambda$SRF3y3vUzDZbjSO_YDjjlxthkec`(state, p1 as Long, p2 as Long, p3 as Long)
            // Branches 6, 7, 13, 14 and 28, plus the else branch, cast p1 to LazyItemScope, so
            // their callers must pass an item scope from a lazy list.
            6 -> AppModifierScreenKt.`$r8$lambda$R_7vOEutQmjzjl8sHKPJyJ6lLzw`(state, p1 as LazyItemScope, p2 as Composer, p3 as Int)
            7 -> AppModifierScreenKt.`$r8$lambda$zAOg5RMEvFYrb4VV6Mj4Cb98grM`(state, p1 as LazyItemScope, p2 as Composer, p3 as Int)
            8 -> BuildApkScreenKt.`$r8$lambda$RdMzhVGF91MRZhV_tG0WD1o083k`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            9 -> BuildApkScreenKt.`$r8$lambda$Ga1K_8qwfNJU6oMyhhgtvbCChmY`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            10 -> BuildApkScreenKt.`$r8$lambda$pDh6KMLE_cpqRCosmd8LkLxpmj4`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            11 -> BuildApkScreenKt.`$r8$lambda$_JTvPjTXTIl0ySRs8BbhaJo49mc`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            12 -> BuildApkScreenKt.`$r8$lambda$_KL4ICyTxVYS4DPkaZWZHF8w_II`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            13 -> BuildApkScreenKt.`$r8$lambda$W56XTJTl2gZbMurwKniM77rn9Us`(state, p1 as LazyItemScope, p2 as Composer, p3 as Int)
            14 -> BuildApkScreenKt.`$r8$lambda$uk3zFlq6UVxNJ4mHLf6Y83ajWPc`(state, p1 as LazyItemScope, p2 as Composer, p3 as Int)
            15 -> CreateAppApkSectionKt.`$r8$lambda$DCnM5PjhPeHCnCJ57fHfYAHOuGQ`(state, p1 as ColumnScope, p2 as Composer, p3 as Int)
            16 -> CreateFrontendAppScreenKt.`$r8$lambda$Q1Wk8ykNZXLRXKnhohXZKcgkhT4`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            17 -> CreateFrontendAppScreenKt.`$r8$lambda$UHWhPRUhm732cciiNImhcA99AzM`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            18 -> CreateGoAppScreenKt.`$r8$lambda$zs9sEH3O6rndT7xCwPsicJIBJbk`(state, p1 as ColumnScope, p2 as Composer, p3 as Int)
            19 -> CreateGoAppScreenKt.`$r8$lambda$L8hF62Hy0_wZwG4Js1KrkCZmcAU`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            20 -> CreateHtmlAppScreenKt.`$r8$lambda$HZY9LB4jfC1O9gnijlTwWDzNcsc`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            21 -> CreateMultiWebAppScreenKt.`$r8$lambda$KOa3KG3nAMWDwXPwe__6SE_g6fA`(state, p1 as ColumnScope, p2 as Composer, p3 as Int)
            22 -> CreateNodeJsAppScreenKt.`$r8$lambda$o3xZbpwG9lfnI_VcXWYNRD4hFjQ`(state, p1 as ColumnScope, p2 as Composer, p3 as Int)
            23 -> CreateNodeJsAppScreenKt.`$r8$lambda$h6ylE1cl1U_L362PdbHeu2YkwZI`(state, p1 as ColumnScope, p2 as Composer, p3 as Int)
            // classId 24 is the only branch that casts p1 to SingleChoiceSegmentedButtonRowScope.
            24 -> CreatePhpAppScreenKt.`$r8$lambda$nUNKID0IGHG8PJnOrW46M065mJ4`(state, p1 as SingleChoiceSegmentedButtonRowScope, p2 as Composer, p3 as Int)
            25 -> CreatePhpAppScreenKt.`$r8$lambda$uH2Pg1MYVg1dQEUh_aEmgmsbOsI`(state, p1 as ColumnScope, p2 as Composer, p3 as Int)
            26 -> CreatePythonAppScreenKt.`$r8$lambda$EhCxnJSTaRgpDPsNVPw8am8IQR8`(state, p1 as ColumnScope, p2 as Composer, p3 as Int)
            27 -> HostsAdBlockScreenKt.`$r8$lambda$bht4SeOV7o06WW3C8r50cix0yHs`(state, p1 as RowScope, p2 as Composer, p3 as Int)
            // classId 29, and every value outside 0 to 28, falls through to the else branch, which
            // also casts p1 to LazyItemScope.
            28 -> HostsAdBlockScreenKt.`$r8$lambda$K5QvywGOd6Ado5LL87DYpL0Ft3g`(state, p1 as LazyItemScope, p2 as Composer, p3 as Int)
            else -> HostsAdBlockScreenKt.`$r8$lambda$muRLM8OTncsJxU3WPgevp5kJ7kU`(state, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        }
    }
}
