/*
 * Routes one no-argument call to one of thirty bodies, picked by the integer fixed at
 * construction. The bodies live in ShellScreenKt, BrowserChromeBarKt, LocalPageScrollTrackerKt,
 * MultiWebShellModeKt, ShellScaffoldLayoutKt, ShellServerModesKt and ShellWebViewCallbacksKt. An
 * instance holds only that id and no captured values, so one class stands in for many separate
 * callbacks. Callers get back whatever the chosen body returns, boxed as Any?.
 */
package com.brimevo.ui.shell

// Shared no-argument lambda; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda0`(@JvmField val `$r8$classId`: Int) : () -> Any? {
    /**
     * Dispatches on the id. Ids 0 through 28 each name one target. Any other value, including
     * negative ids or ids above 28, runs the last ShellWebViewCallbacksKt body.
     */
    override fun invoke(): Any? {
        // Only ids 0 and 11 assign this, and every other branch returns inside the when. So z is
        // always assigned by the time control reaches the final return.
        val z: Boolean
        when (`$r8$classId`) {
            // Id 0 yields a Boolean instead of returning directly. The value is kept in z and
            // returned after the when.
            0 -> z = ShellScreenKt.`$r8$lambda$ICPGA5MFrTR_9OiXWW7Up7_41VM`()
            1 -> return BrowserChromeBarKt.`$r8$lambda$jCZmsrii01RTiTek8V_TlIUNlJs`()
            2 -> return BrowserChromeBarKt.`$r8$lambda$mQ1lOceZRqCySgmAR4uWEv_hh_8`()
            3 -> return BrowserChromeBarKt.`$r8$lambda$Zc2gi3ELdKz1B5TOngwLy3JP6jo`()
            4 -> return BrowserChromeBarKt.`$r8$lambda$9hWtTiFVm7CIU5fcmjbSRDIL75M`()
            5 -> return BrowserChromeBarKt.`$r8$lambda$bC_PyHFHrkgYAxhDu__oCE_qGGs`()
            6 -> return BrowserChromeBarKt.`$r8$lambda$fQRJ9pD3vOl_4fhTXAw1u8KYkfI`()
            7 -> return BrowserChromeBarKt.`$r8$lambda$K2F75tHN27RdTYbXGW5LJSqzfUU`()
            8 -> return LocalPageScrollTrackerKt.`$r8$lambda$tYz_EGrwrH4hV0tVEoU0vGa4pVA`()
            9 -> return MultiWebShellModeKt.`$r8$lambda$VDbbTUw_3seJvVwZ_MRRZksDNQk`()
            10 -> return MultiWebShellModeKt.`$r8$lambda$Tye6K00m96UnWSwp8YriFb0uqJY`()
            // Id 11 is the other Boolean-valued body, and it joins id 0 at the shared return
            // below.
            11 -> z = MultiWebShellModeKt.`$r8$lambda$WSQSHa0ZekDZhX8NoI3jiY29zCY`()
            12 -> return MultiWebShellModeKt.`$r8$lambda$bCOfupDHG2flHE3XKTa1aP46j24`()
            13 -> return MultiWebShellModeKt.`$r8$lambda$3F9yObjWEUy7Q5S3i6KHZlsQ4uQ`()
            14 -> return MultiWebShellModeKt.`$r8$lambda$3QRV3FK8BmbsPiNnmU4Z_8gTcNE`()
            15 -> return MultiWebShellModeKt.`$r8$lambda$afgOotlAL7Vgq8IKs64TBIOGy7k`()
            16 -> return MultiWebShellModeKt.`$r8$lambda$702IizEDcLDK_Lh9l5t9MkX0_uk`()
            17 -> return ShellScaffoldLayoutKt.`$r8$lambda$uWI854ncuvyG2qpn810ILOejR7w`()
            18 -> return ShellScaffoldLayoutKt.`$r8$lambda$WN6qkWOYcTs_bZZifkVWNhNfFOk`()
            19 -> return ShellServerModesKt.`$r8$lambda$S6SUiiM1DFNBKK3EIIV69vVLoXE`()
            20 -> return ShellServerModesKt.`$r8$lambda$7MJT32WPsS_RIzNBxs3hzfiLmCM`()
            21 -> return ShellServerModesKt.`$r8$lambda$eMvr6r6Fie46FEMkXD5VaL5F5HE`()
            22 -> return ShellServerModesKt.`$r8$lambda$E26WSfOgLDT8EwYKLuMx4_QjlkA`()
            23 -> return ShellServerModesKt.`$r8$lambda$_G3ggUYKjt2z4VORI_UGzjc5Rko`()
            24 -> return ShellServerModesKt.`$r8$lambda$UJLCxb5W_mg3vCKhNVxG5S2UyjQ`()
            25 -> return ShellServerModesKt.`$r8$lambda$8LHlNS2MqCosNksPEEInUf1BNjo`()
            26 -> return ShellServerModesKt.`$r8$lambda$D069GLc9clray9LhJ0kCKTzX0b8`()
            27 -> return ShellWebViewCallbacksKt.`$r8$lambda$HWEn_v2SzTlF1qLasHZ5xBq1GoI`()
            28 -> return ShellWebViewCallbacksKt.`$r8$lambda$TtMFN2bdVGJumhXkjwluN9N7mvk`()
            else -> return ShellWebViewCallbacksKt.`$r8$lambda$KOEsrS5AeWlTSR6gNRxWjYJFfws`()
        }
        // Boxes the Boolean from id 0 or id 11 into the Any? result.
        return z
    }
}
