/*
 * Wraps eleven no-argument actions into one Function0 that captures a Function0 and a
 * HomeAppActions. $r8$classId picks which HomeScreenKt body receives both values.
 */
package com.brimevo.ui.screens

// Dispatches to the lambda body selected by $r8$classId.
class `HomeScreenKt$$ExternalSyntheticLambda65`(
    @JvmField val `f$0`: Function0<*>?,
    @JvmField val `f$1`: HomeAppActions?,
    @JvmField val `$r8$classId`: Int
) : Function0<Any?> {

    /**
     * No casts happen here, so every id reaches its body with the same two captured values. Ids 0
     * to 9 are explicit, and any other value, including a negative one, runs the final body.
     */
    override fun invoke(): Any? {
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$V1CMGbQufx5yjcKd9vbKkXwQbbQ`(this.`f$0`, this.`f$1`)
            1 -> HomeScreenKt.`$r8$lambda$fwAecjwRHeHRBRhpQRnR2WNcphI`(this.`f$0`, this.`f$1`)
            2 -> HomeScreenKt.`$r8$lambda$_CK1lqCqXtyVHqfbkjDL0_xOnGc`(this.`f$0`, this.`f$1`)
            3 -> HomeScreenKt.`$r8$lambda$1nZcDoLvIHnoH5fBZKAuYa2pMvM`(this.`f$0`, this.`f$1`)
            4 -> HomeScreenKt.`$r8$lambda$oOAx_CP1ReONienA54deojWEfnQ`(this.`f$0`, this.`f$1`)
            5 -> HomeScreenKt.`$r8$lambda$NN6RY_6OBZsNkwiITf8WrkhporE`(this.`f$0`, this.`f$1`)
            6 -> HomeScreenKt.`$r8$lambda$58sPWdeVGnY_cw_1xx2J9mlGcTY`(this.`f$0`, this.`f$1`)
            7 -> HomeScreenKt.`$r8$lambda$e1DX5HWFs1LjQRApzsiH3xcPDHQ`(this.`f$0`, this.`f$1`)
            8 -> HomeScreenKt.`$r8$lambda$XCM2eZe2OtpAxyaZoNtbGiqn22c`(this.`f$0`, this.`f$1`)
            9 -> HomeScreenKt.`$r8$lambda$5kvIxyvvzc6eWkrY3luBbf1Og2k`(this.`f$0`, this.`f$1`)
            else -> HomeScreenKt.`$r8$lambda$bh_XqLqugXEeXgM9k_VOGNe_6lE`(this.`f$0`, this.`f$1`)
        }
    }
}
