/*
 * Turns one captured MutableState into a no-argument Function0. Each call runs one of thirty
 * bodies in HomeScreenKt, FileManagerScreenKt or HostsAdBlockScreenKt, picked by the `$r8$classId`
 * given at construction. Each body receives only that state, so the same class serves any action
 * that needs nothing else.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/**
 * There are no call arguments to cast, so a wrong id is the only way a call can reach an
 * unintended body.
 */
class `HomeScreenKt$$ExternalSyntheticLambda38` : Function0<Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>

    constructor(classId: Int, mutableState: MutableState<*>) {
        this.`$r8$classId` = classId
        this.`f$0` = mutableState
    }

    // Forwards to the lambda body selected by $r8$classId.
    override fun invoke(): Any? {
        // Read once into a local, so whichever branch runs passes the same reference.
        val state = this.`f$0`
        // Ids 1 to 6 reach FileManagerScreenKt, ids 0 and 7 to 19 reach HomeScreenKt, and ids 20
        // to 28 reach HostsAdBlockScreenKt. Any other value, negative ones included, goes to the
        // HostsAdBlockScreenKt body in the else branch. The chosen body's return value is passed
        // back unchanged.
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$8_wsEhsoBZQYF9EjAip_zOOK2AU`(state)
            1 -> FileManagerScreenKt.`$r8$lambda$lXGFcmLwBwKdD2KHcthMmt1JNFs`(state)
            2 -> FileManagerScreenKt.`$r8$lambda$FTmId_YS44FTfqejYFNAIwrRvRs`(state)
            3 -> FileManagerScreenKt.`$r8$lambda$KbEAAd1V1RW8aBTidEO69OI9_94`(state)
            4 -> FileManagerScreenKt.`$r8$lambda$Q2JIeiIcVlAHHKUi6_Pk2nw_L7g`(state)
            5 -> FileManagerScreenKt.`$r8$lambda$Z5AujS7J83YrPbLjPWB17sn_lmA`(state)
            6 -> FileManagerScreenKt.`$r8$lambda$o344gv9Y_8QE8Al4K0XrjVhq0gc`(state)
            7 -> HomeScreenKt.`$r8$lambda$DE5bv9TdyX_d60CTUtX3KwQ5LB0`(state)
            8 -> HomeScreenKt.`$r8$lambda$4ZPAKtPBXnS5rxKlguckNneSCAY`(state)
            9 -> HomeScreenKt.`$r8$lambda$o8r0e_93jTm3Xc4jOfSkgYx8E_w`(state)
            10 -> HomeScreenKt.`$r8$lambda$yZJLqS0ARl_g7KdVeY8h_msTyiE`(state)
            11 -> HomeScreenKt.`$r8$lambda$6PuWnTHqc1XXPbgL6ROYI5cuyAM`(state)
            12 -> HomeScreenKt.`$r8$lambda$lK08WShIZV_c2oNx3nzNVbqxKv0`(state)
            13 -> HomeScreenKt.`$r8$lambda$PY1M6SiOSwpt_9Nk_BLDuButrkY`(state)
            14 -> HomeScreenKt.`$r8$lambda$uL3I95Wt8QpnX1_KWyhq3Ph6sZw`(state)
            15 -> HomeScreenKt.`$r8$lambda$Ea9JGDtxH6jzvtHztjKETjm4pI0`(state)
            16 -> HomeScreenKt.`$r8$lambda$QgQnPxTEhQIcsueGVpymV6HUU0k`(state)
            17 -> HomeScreenKt.`$r8$lambda$J8rTKIoBRCeQ9pZ4XCVlWin2ZKc`(state)
            18 -> HomeScreenKt.`$r8$lambda$IZG7sYr2f1DVYdoEdKnDyLHoz5o`(state)
            19 -> HomeScreenKt.`$r8$lambda$qGJ1o3zCvD5eewdtTnq3g6xsGng`(state)
            20 -> HostsAdBlockScreenKt.`$r8$lambda$i16tVIHZvccaVmLtUO6mlrQ93Os`(state)
            21 -> HostsAdBlockScreenKt.`$r8$lambda$y0gWyqBPsoeIHiiWOprHEqZhnpY`(state)
            22 -> HostsAdBlockScreenKt.`$r8$lambda$vM9tbF99PO7zTcrRu7ZHmb4kA9Q`(state)
            23 -> HostsAdBlockScreenKt.`$r8$lambda$UmI8MVcVFe3OTaKk0slfhqEUzBY`(state)
            24 -> HostsAdBlockScreenKt.`$r8$lambda$2NJyDZC7HaykaH_GwfFlfQcNEcQ`(state)
            25 -> HostsAdBlockScreenKt.`$r8$lambda$wOuEj_aFRWoXVokw1bhDy9E6_EM`(state)
            26 -> HostsAdBlockScreenKt.`$r8$lambda$jDG2qd7YOHBBFR8pgvV6VdWkDn0`(state)
            27 -> HostsAdBlockScreenKt.`$r8$lambda$DpHAp_FCEn9Q2pLtW_h50WjtX5c`(state)
            28 -> HostsAdBlockScreenKt.`$r8$lambda$ONTEoU6VM5UTRjtTzsS5_MPzhUY`(state)
            else -> HostsAdBlockScreenKt.`$r8$lambda$r7CwOM7PhiDw7l8tMCZFPBxl1_Y`(state)
        }
    }
}
