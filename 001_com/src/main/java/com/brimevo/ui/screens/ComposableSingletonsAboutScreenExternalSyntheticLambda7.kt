/*
 * Routes a three-argument call to stored composable content in several screen holder objects,
 * picked by the integer id fixed at construction. Each branch casts the first argument to the
 * layout scope its target runs in, which may be a row, column, lazy list item or animated
 * visibility scope. The second and third arguments are then cast to a Composer and an Int of
 * change flags, and the target's result is returned. Ids 18 and 19 reach the entry points in
 * ComposableSingletonsAppModifierScreen below, which call their stored content with these same
 * three values.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The id selects the branch for the instance's whole life; passing a scope of another kind than
 * the branch expects makes the first cast throw.
 */
class ComposableSingletonsAboutScreenExternalSyntheticLambda7(private val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Ids 0 through 28 are matched exactly; every other id reaches the else branch, which runs
        // BrowserKernelScreen content in a RowScope.
        return when (id) {
            // The scope comes first because the target content is an extension on it; Composer and
            // change flags trail it.
            0 -> ComposableSingletonsAboutScreen.lambda_UifEs4H7drIxINK_Z6i1sGnUUhU((p0 as RowScope), (p1 as Composer), (p2 as Int))
            1 -> ComposableSingletonsAboutScreen.lambda_ETekiLGNNuk3VOjPT8_xqbR3UoE((p0 as LazyItemScope), (p1 as Composer), (p2 as Int))
            2 -> ComposableSingletonsAboutScreen.lambda_K0311AREnD1_PMKqu5ibEW9Afyk((p0 as LazyItemScope), (p1 as Composer), (p2 as Int))
            3 -> ComposableSingletonsAboutScreen.lambda_SG_mpU81Vd_mKDd29x15Sku3Iqg((p0 as LazyItemScope), (p1 as Composer), (p2 as Int))
            4 -> ComposableSingletonsAboutScreen.lambda_T6ED5OXkap8F4KoW4QyY0elBjvs((p0 as LazyItemScope), (p1 as Composer), (p2 as Int))
            5 -> ComposableSingletonsAboutScreen.lambda_4A_c20htNMgaYsWdQ4wtMyNiW40((p0 as LazyItemScope), (p1 as Composer), (p2 as Int))
            6 -> ComposableSingletonsAboutScreen.lambda_Nc08CwQRbDS3d4UeHW9QY8mAcz8((p0 as RowScope), (p1 as Composer), (p2 as Int))
            // This branch alone expects an AnimatedVisibilityScope, so it can only be used from
            // content shown through animated visibility.
            7 -> ComposableSingletonsAboutScreen.lambda_FQ33FXvNfx1FGRYiBgCIPma7wZw((p0 as AnimatedVisibilityScope), (p1 as Composer), (p2 as Int))
            // Ids 8 through 17 all run AiSettingsScreen content inside a row.
            8 -> ComposableSingletonsAiSettingsScreen.lambda_ao62IpA2_BZfNXDxY47YpAfLi2M((p0 as RowScope), (p1 as Composer), (p2 as Int))
            9 -> ComposableSingletonsAiSettingsScreen.lambda_mUP_6iJrG_BmX1YpzpbaTyzwf7k((p0 as RowScope), (p1 as Composer), (p2 as Int))
            10 -> ComposableSingletonsAiSettingsScreen.lambda_8nSCmIIB4A33maY6yFuPFs8eTLM((p0 as RowScope), (p1 as Composer), (p2 as Int))
            11 -> ComposableSingletonsAiSettingsScreen.lambda_K_vNS46d1OfnS7Ut6LbuBmRnuM0((p0 as RowScope), (p1 as Composer), (p2 as Int))
            12 -> ComposableSingletonsAiSettingsScreen.lambda_bZZqFfogqNaIu0HscOm30J7nLbA((p0 as RowScope), (p1 as Composer), (p2 as Int))
            13 -> ComposableSingletonsAiSettingsScreen.lambda_yPWQekLs0HDPyuC_8LYLihFlAyE((p0 as RowScope), (p1 as Composer), (p2 as Int))
            14 -> ComposableSingletonsAiSettingsScreen.lambda_0kqdJEZX955WaPbwa83Lc2QyYwQ((p0 as RowScope), (p1 as Composer), (p2 as Int))
            15 -> ComposableSingletonsAiSettingsScreen.lambda_ZZThKHQCsUq3fKLLBYuPnzy8QHs((p0 as RowScope), (p1 as Composer), (p2 as Int))
            16 -> ComposableSingletonsAiSettingsScreen.lambda_IXir_6EVpEa4zRbaM_ARBTnQVwg((p0 as RowScope), (p1 as Composer), (p2 as Int))
            17 -> ComposableSingletonsAiSettingsScreen.lambda_GI5pAv_WZz_Dk5oitYatB3fgWAQ((p0 as RowScope), (p1 as Composer), (p2 as Int))
            // Lazy list item content; the AppModifierScreen entry point it reaches adds a fixed
            // vertical gap.
            18 -> ComposableSingletonsAppModifierScreen.lambda_KRcZ6Hqo_e3LhSjMsCjh8qRUrAM((p0 as LazyItemScope), (p1 as Composer), (p2 as Int))
            19 -> ComposableSingletonsAppModifierScreen.lambda_yathxjYf6QDnDEdk03IRq2zv9QM((p0 as RowScope), (p1 as Composer), (p2 as Int))
            // The only branch routed to the AudioMixingSettingRow holder.
            20 -> ComposableSingletonsAudioMixingSettingRow.lambda_EJC_taBvocah54_lQfyoqR4Ewzw((p0 as RowScope), (p1 as Composer), (p2 as Int))
            // ColumnScope branches, here and at 25 and 26, must be reached from inside a column.
            21 -> ComposableSingletonsBrowserKernelScreen.lambda_yIBFCarnsyEoyUrC9OjXRnuknh0((p0 as ColumnScope), (p1 as Composer), (p2 as Int))
            22 -> ComposableSingletonsBrowserKernelScreen.lambda_qqrcdHt20QLBWG8OVsr_7uBL0AM((p0 as RowScope), (p1 as Composer), (p2 as Int))
            23 -> ComposableSingletonsBrowserKernelScreen.lambda_mPDmFx3gTbxYvtZoEP3ym2JLTSc((p0 as RowScope), (p1 as Composer), (p2 as Int))
            24 -> ComposableSingletonsBrowserKernelScreen.lambda_XH2BAUVAC0ZeVGzUdDZUeQnH6VM((p0 as RowScope), (p1 as Composer), (p2 as Int))
            25 -> ComposableSingletonsBrowserKernelScreen.lambda_9mGQHgwXnIwifKRVz0Vu5u_TKIo((p0 as ColumnScope), (p1 as Composer), (p2 as Int))
            26 -> ComposableSingletonsBrowserKernelScreen.lambda_pr09B920ByEbS6B8Ol6gGswAf3c((p0 as ColumnScope), (p1 as Composer), (p2 as Int))
            27 -> ComposableSingletonsBrowserKernelScreen.lambda_hFm1t59BBlhp1wWVynrzKp7AWo0((p0 as LazyItemScope), (p1 as Composer), (p2 as Int))
            // Ids 27 and 28 expect a lazy list item scope, unlike the row-scoped fallback that
            // follows.
            28 -> ComposableSingletonsBrowserKernelScreen.lambda_RljJm6N_t4W_kn9cir6andlRcNE((p0 as LazyItemScope), (p1 as Composer), (p2 as Int))
            else -> ComposableSingletonsBrowserKernelScreen.lambda_Hz3xMdIZzzUbNs1QOujNj_eZTYY((p0 as RowScope), (p1 as Composer), (p2 as Int))
        }
    }
}
