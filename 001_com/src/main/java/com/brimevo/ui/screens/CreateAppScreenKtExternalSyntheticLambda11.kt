/*
 * Holds one MutableState and an index, and when called with no arguments passes that state to one
 * of thirty functions in this package. The chosen function's result is returned unchanged as Any?.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

// Shared no-argument lambda over a single state; classId selects the lambda body across several screen files.
class CreateAppScreenKtExternalSyntheticLambda11(
    val classId: Int,
    val state: MutableState<*>
) : Function0<Any?> {

    /**
     * classId values 0 through 28 each map to their own target. 29 and any other value, including
     * negatives, fall to the else branch, so an out-of-range index runs that last target instead
     * of failing.
     */
    override fun invoke(): Any? {
        return when (classId) {
            // Every branch receives the same state object and nothing here reads or writes it, so
            // what changes depends only on the selected target.
            0 -> `$r8$lambda$oNQDF6SN7tDNrZh2gvqWhqBwOUQ`(state)
            1 -> `$r8$lambda$a33RhieUaf04uLX8K33MFY1IUsg`(state)
            2 -> `$r8$lambda$EiycQ_yclcPF53Qntw8kRTB_0pQ`(state)
            3 -> `$r8$lambda$bN_xc3_AUDc5Rq3UPYQYrCK9t54`(state)
            4 -> `$r8$lambda$znTbK7O_FC_FdID0uBvGPqtPNSk`(state)
            5 -> `$r8$lambda$lPY_6Szs9SeHpnm3EsyRgkhVsN8`(state)
            6 -> `$r8$lambda$c_KGVZo10ofaD4D_NWYcpG7oRM0`(state)
            7 -> `$r8$lambda$qXVxx3raWjLZ7_Q1YGooIoYxkAI`(state)
            8 -> `$r8$lambda$OXSqSFklEJCZx_rXtCwokMEKjPU`(state)
            9 -> `$r8$lambda$oXC2Axp1w3skOccaI9NY2s_hu6U`(state)
            10 -> `$r8$lambda$j4fYABD_CDnf6H_wSm5COMBijZg`(state)
            11 -> `$r8$lambda$LvUMhMLbRhMGj9EN0gD1DpnysZI`(state)
            12 -> `$r8$lambda$jRwVhNxSnD1xVZ71G_gQI9yyQsA`(state)
            13 -> `$r8$lambda$CE2T2aaEGO23YRIESAHzOXDXfxI`(state)
            14 -> `$r8$lambda$Bm8DNwjugkdg_ltWhvmRhK2CJjw`(state)
            15 -> `$r8$lambda$_1PDoxiueDyf6P2DCXnEiTYdMqU`(state)
            16 -> `$r8$lambda$08Ivt1DxIz6Sn9fQtOAu3MkwKZ0`(state)
            17 -> `$r8$lambda$pP4GaynT_xsRK2LuyZmb_8ZPUgo`(state)
            18 -> `$r8$lambda$ZZwTFQ2Dr3thvZLzDPhyKeQ5Qw4`(state)
            19 -> `$r8$lambda$AmzfhGmVpKcSW7E9SZ8worDKlT0`(state)
            20 -> `$r8$lambda$lMGKNtLSwLOHWfIBkNoEkIlemug`(state)
            21 -> `$r8$lambda$eSCECt9DTvdXGS5Ker_wBrvKChw`(state)
            22 -> `$r8$lambda$wYoqsn3zVtdPPrH9rcwQ8zGuOvY`(state)
            23 -> `$r8$lambda$XLrhNWMNMuJ0LmZsFiLG6Kk8cwk`(state)
            24 -> `$r8$lambda$21b8YlJo1bFSz9rCgS8f0SruPA4`(state)
            25 -> `$r8$lambda$bg7g8dr481KmNkA8H8kI2EuxTxg`(state)
            26 -> `$r8$lambda$4_gtC3F9O4ndgIF0A6RJ6iLPWFY`(state)
            27 -> `$r8$lambda$kZT3mdBLD4UuJFo4FCk_xATPhAs`(state)
            28 -> `$r8$lambda$AFdPmDk_3fiWuYr9wHovc_krOvA`(state)
            else -> `$r8$lambda$3UMBWoAjk_T73AXw94KNXdJqSZw`(state)
        }
    }
}
