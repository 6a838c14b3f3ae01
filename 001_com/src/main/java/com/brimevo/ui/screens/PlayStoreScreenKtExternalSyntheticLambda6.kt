/*
 * Holds three MutableState values and a numeric id, and on each no-argument call forwards the
 * three states, unchanged and in field order, to one of fifteen functions. Those functions are
 * spread over PlayStoreScreenKt, CreateAppApkSectionKt, CreateGoAppScreenKt,
 * CreateMultiWebAppScreenKt, CreateNodeJsAppScreenKt, CreatePhpAppScreenKt,
 * CreatePythonAppScreenKt, CreateWordPressAppScreenKt, FileManagerScreenKt and
 * HostsAdBlockScreenKt. The id alone picks the target, so this one class serves every three-state
 * callback listed in invoke.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class PlayStoreScreenKtExternalSyntheticLambda6(
    state: MutableState<*>,
    state1: MutableState<*>,
    state2: MutableState<*>,
    i: Int
) : () -> Any? {
    /**
     * Ids 0 to 13 each have their own branch. 14, and any value outside 0..13 including negatives,
     * falls into the final else branch, so an unexpected id reaches a HostsAdBlockScreenKt
     * function instead of throwing.
     */
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: MutableState<*> = state
    @JvmField val `f$1`: MutableState<*> = state1
    @JvmField val `f$2`: MutableState<*> = state2

    /**
     * Returns the forwarded function's result. The locals only rename `f$1` and `f$2`, so every
     * target receives `f$0`, `f$1`, `f$2` in that order; for example, id 4 calls
     * CreateMultiWebAppScreenKt with the three states exactly as they were passed to the
     * constructor.
     */
    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val state = `f$1`
                val state1 = `f$2`
                PlayStoreScreenKt.`$r8$lambda$rmyIEIgBsGlp72izs6EhkCDOIrI`(`f$0`, state, state1)
            }
            1 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreateAppApkSectionKt.`$r8$lambda$_DyMRpxLNhLnZHO_hM3INAFo5bg`(`f$0`, state, state1)
            }
            2 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreateAppApkSectionKt.`$r8$lambda$QNF_70wKwi_OFbW6M2Iqfcibmjk`(`f$0`, state, state1)
            }
            3 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreateGoAppScreenKt.`$r8$lambda$bOrzFQQiHDVRUcJBFMDe5SlP9D4`(`f$0`, state, state1)
            }
            4 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreateMultiWebAppScreenKt.`$r8$lambda$LGicLIQEPwXEnvsMK_oFasYC9I0`(`f$0`, state, state1)
            }
            5 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreateNodeJsAppScreenKt.`$r8$lambda$RpeQs1FocRCwVr4zrOTutIJy8IQ`(`f$0`, state, state1)
            }
            6 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreateNodeJsAppScreenKt.`$r8$lambda$oXAIyX4qrEheNvucz_3ktEBDLdI`(`f$0`, state, state1)
            }
            7 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreatePhpAppScreenKt.`$r8$lambda$6EXcgUczyYN25yGcKeFAi3nVWNs`(`f$0`, state, state1)
            }
            8 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreatePhpAppScreenKt.`$r8$lambda$iyYwSlIXYCXAxbENpyQCa5GZaBE`(`f$0`, state, state1)
            }
            9 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreatePythonAppScreenKt.`$r8$lambda$Qa_BAGF_0K3ilVXWYZPjxflZEp0`(`f$0`, state, state1)
            }
            10 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreatePythonAppScreenKt.`$r8$lambda$72_i5HoXHazoPO27K64ug8doH_M`(`f$0`, state, state1)
            }
            11 -> {
                val state = `f$1`
                val state1 = `f$2`
                CreateWordPressAppScreenKt.`$r8$lambda$RKIqs_skZbl4zhqF0PnCwRYzCnc`(`f$0`, state, state1)
            }
            12 -> {
                val state = `f$1`
                val state1 = `f$2`
                FileManagerScreenKt.`$r8$lambda$wCJhtelli_gYGB4XIKaYp3Jcw9Q`(`f$0`, state, state1)
            }
            13 -> {
                val state = `f$1`
                val state1 = `f$2`
                HostsAdBlockScreenKt.`$r8$lambda$1HLEnGiND3_qohkGLjrrdRFzQ84`(`f$0`, state, state1)
            }
            else -> {
                val state = `f$1`
                val state1 = `f$2`
                HostsAdBlockScreenKt.`$r8$lambda$BXhDmS4_wlIJhM8_OYMTBtuQyjM`(`f$0`, state, state1)
            }
        }
    }
}
