/*
 * Wraps one activity result launcher as a no-argument callback. Invoke picks among thirty
 * functions by classId and passes each one only the launcher.
 */
package com.brimevo.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Both fields are read-only, so an instance always gives the same launcher to the same branch.
 */
class CreateAppScreenLambda42(
    val launcher: ManagedActivityResultLauncher<*, *>,
    val classId: Int,
) : Function0<Unit> {

    /**
     * Id n from 0 to 28 calls lambda(26 + n); for example, 5 calls lambda31 and 28 calls lambda54.
     * Any other id, whether 29, larger or negative, goes to lambda55, so a wrong id does not
     * throw.
     */
    override fun invoke(): Unit {
        return when (classId) {
            0 -> lambda26(launcher)
            1 -> lambda27(launcher)
            2 -> lambda28(launcher)
            3 -> lambda29(launcher)
            4 -> lambda30(launcher)
            5 -> lambda31(launcher)
            6 -> lambda32(launcher)
            7 -> lambda33(launcher)
            8 -> lambda34(launcher)
            9 -> lambda35(launcher)
            10 -> lambda36(launcher)
            11 -> lambda37(launcher)
            12 -> lambda38(launcher)
            13 -> lambda39(launcher)
            14 -> lambda40(launcher)
            15 -> lambda41(launcher)
            16 -> lambda42(launcher)
            17 -> lambda43(launcher)
            18 -> lambda44(launcher)
            19 -> lambda45(launcher)
            20 -> lambda46(launcher)
            21 -> lambda47(launcher)
            22 -> lambda48(launcher)
            23 -> lambda49(launcher)
            24 -> lambda50(launcher)
            25 -> lambda51(launcher)
            26 -> lambda52(launcher)
            27 -> lambda53(launcher)
            28 -> lambda54(launcher)
            else -> lambda55(launcher)
        }
    }
}
