/*
 * Wraps one MutableState in a no-argument function whose body is picked by an integer. Each call
 * to invoke reads classId and passes the held state to one of thirty static functions in
 * AboutScreenKt, AboutLegalSheetsKt or AiSettingsScreenKt, then returns whatever that function
 * returns. Many separate call sites can share this one class, each building it with its own
 * classId. Both fields are vals, so they are fixed at construction and read again on every call.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/**
 * classId chooses the target on every invoke. The star projection on state lets a MutableState of
 * any value type be stored and passed through unchanged as the only argument.
 */
class AboutScreenLambda2(
    val classId: Int,
    val state: MutableState<*>
) : kotlin.jvm.functions.Function0<Any?> {
    override operator fun invoke(): Any? {
        // For example, classId 13 routes to the first AiSettingsScreenKt target. Values such as
        // 29, 100 or -1 all fall through to the else branch, so an unlisted id runs the last
        // target instead of throwing.
        return when (classId) {
            0 -> AboutScreenKt.`$r8$lambda$KJOIVTUfiIrRkt29rS0QHl_m26Y`(state)
            1 -> AboutLegalSheetsKt.`$r8$lambda$vxVbMjQV3Vac6ZTU7EHBhI8MI_Y`(state)
            2 -> AboutScreenKt.`$r8$lambda$bjSGr8lk63wLtDal0P6Qs2VeCng`(state)
            3 -> AboutScreenKt.`$r8$lambda$G76Ex_bXuG6i8lRtAqbyMZ1nf44`(state)
            4 -> AboutScreenKt.`$r8$lambda$Pr5LuLdqvZSnqZgxUW9CrYQZWo0`(state)
            5 -> AboutScreenKt.`$r8$lambda$YzxnO6vq78CjiB4HbJ4X42V20SI`(state)
            6 -> AboutScreenKt.`$r8$lambda$XDdrE5sLCjAwGhrPq5IzHmCTGr8`(state)
            7 -> AboutScreenKt.`$r8$lambda$pbvy3SJh706X_4W_eu4ntx6aoPs`(state)
            8 -> AboutScreenKt.`$r8$lambda$TDAZ3W8OIt_4ZetRcwvOI0Mlh0E`(state)
            9 -> AboutScreenKt.`$r8$lambda$pwv5Ls6Nlj0Iw3Ftn_phyhwiL00`(state)
            10 -> AboutScreenKt.`$r8$lambda$5BJwkAkipcej0yR9AC4HUvO4Voc`(state)
            11 -> AboutScreenKt.`$r8$lambda$gijAfFhDCVpHm1NEAC6CMOpX4Ts`(state)
            12 -> AboutScreenKt.`$r8$lambda$6QMwjRUY02tgA7iefqaGHfDLK_0`(state)
            13 -> AiSettingsScreenKt.`$r8$lambda$OjWrzgvHpoLkWY85K_WnCmboLvc`(state)
            14 -> AiSettingsScreenKt.`$r8$lambda$UZ2eVmbh8JhbLfY_TJh_I2YAda0`(state)
            15 -> AiSettingsScreenKt.`$r8$lambda$E6n2Ad_4yaWOvuKK9gRdayuLruM`(state)
            16 -> AiSettingsScreenKt.`$r8$lambda$p6eEDTh3wd1QGrgBtYHvxTXSzp0`(state)
            17 -> AiSettingsScreenKt.`$r8$lambda$hk6t_oiudqL4z5itXa_wfHwtZdA`(state)
            18 -> AiSettingsScreenKt.`$r8$lambda$J__UQLjq7MEzWaVfHXOtRk0dlbM`(state)
            19 -> AiSettingsScreenKt.`$r8$lambda$u1_W9oMlO1lo_KcAxKgcjZ_y5Ck`(state)
            20 -> AiSettingsScreenKt.`$r8$lambda$fEvoA629cuJPCLl_wLPX9JyPou0`(state)
            21 -> AiSettingsScreenKt.`$r8$lambda$CzAv_2Z9cgpOjSQSAESPYz6w1Z4`(state)
            22 -> AiSettingsScreenKt.`$r8$lambda$7YtlE1Lw2e7QTyu1Kkxymo_MXRs`(state)
            23 -> AiSettingsScreenKt.`$r8$lambda$_pPvFV_8Ifet8nlwauJOzNxc3wQ`(state)
            24 -> AiSettingsScreenKt.`$r8$lambda$4q7TIYtghrZaeMMbX82sQY2Czno`(state)
            25 -> AiSettingsScreenKt.`$r8$lambda$KLi2o0xksyOszZFrnfC5UpL9zng`(state)
            26 -> AiSettingsScreenKt.`$r8$lambda$pFU4CIBoTR1pX29smBRVOrkXUEc`(state)
            27 -> AiSettingsScreenKt.`$r8$lambda$vOt65SKCoaL2fBQOKrU8ufY3Kqg`(state)
            28 -> AiSettingsScreenKt.`$r8$lambda$oYJkDoiHMnJtMpITKiTWop4lWio`(state)
            else -> AiSettingsScreenKt.`$r8$lambda$Ew5qwuOgUZNdYhwi2wfXBU9HMgo`(state)
        }
    }
}
