/*
 * Binds a MainViewModel to a one-argument change callback, and invoke passes the viewModel and the
 * argument to one of thirty functions chosen by classId. The expected argument type differs per
 * branch, so the classId fixed at construction decides what every caller must supply.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.DnsConfig
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.ScreenAwakeMode
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel

class CreateAppScreenKtExternalSyntheticLambda16(
    val viewModel: MainViewModel,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // classId 0 through 28 are listed, and 29 and every other value fall to else, which
        // expects a Boolean. A null or wrong-typed argument makes that branch's cast throw rather
        // than being ignored.
        return when (classId) {
            // WebViewConfig is expected by classId 0, 8 and 9. Boolean is expected by 3, 5, 10,
            // 12, 14, 16, 18, 19 and 21 through 23, and Int by 17, 26 and 27.
            0 -> `$r8$lambda$sxAjDZpf_qLi5SOzubJJOPZ_g44`(viewModel, o as WebViewConfig)
            1 -> `$r8$lambda$Jx9lYS__uEIB8JeS_12RZABSV1c`(viewModel, o as String)
            2 -> `$r8$lambda$8T_yQGAgPbHuFv5TjPjPMnR52fU`(viewModel, o as DnsConfig)
            3 -> `$r8$lambda$U8gwrVvvNh3oRLktjE_LnFmMlzA`(viewModel, o as Boolean)
            // The cast checks only that this is a List, and likewise only a Set at 15. Element
            // types are not verified here.
            4 -> `$r8$lambda$65OdoHx1Gb3_SJ_O0AznhSj0BDw`(viewModel, o as List<*>)
            5 -> `$r8$lambda$AnxhuKbS_kWgANkfVxjYHBBJUdA`(viewModel, o as Boolean)
            6 -> `$r8$lambda$7tdtDJ7i8f3CtqXE8r8d3Nqv3gk`(viewModel, o as ActivationDialogConfig)
            7 -> `$r8$lambda$P9GcDo6N4j78ni0E5sh_ZH_vTFo`(viewModel, o as RemoteActivationConfig)
            8 -> `$r8$lambda$GRLYQN6nS3YiTV7Og6lpcKyEF7A`(viewModel, o as WebViewConfig)
            9 -> `$r8$lambda$GuM05gx01Mron_Cd8jOcRzt3ESM`(viewModel, o as WebViewConfig)
            10 -> `$r8$lambda$WINNxaUJJRVuDtprws8PSx1LZ_w`(viewModel, o as Boolean)
            11 -> `$r8$lambda$rKQZmMKB1NaXJKPJ9bQhPzRAPE4`(viewModel, o as Announcement)
            12 -> `$r8$lambda$ElbNeQFgTFK5_ko9QLCn3amKad4`(viewModel, o as Boolean)
            13 -> `$r8$lambda$fAquwuwfRtF_ck6aLfum2VK8j1k`(viewModel, o as OrientationMode)
            14 -> `$r8$lambda$3w78snMVPUUmzXAC165AkDH4Hlc`(viewModel, o as Boolean)
            15 -> `$r8$lambda$kAAxqKwi6N1mmmyH2BRGgaEnjDY`(viewModel, o as Set<*>)
            16 -> `$r8$lambda$o4Tpyzl1TsD8m9_UflDZg4UQ4aM`(viewModel, o as Boolean)
            17 -> `$r8$lambda$UWtIxveKWsvIy1Yx2zUats26XAg`(viewModel, o as Int)
            18 -> `$r8$lambda$z4DQ0szHXOosr7ja7KvnR1vSdmg`(viewModel, o as Boolean)
            19 -> `$r8$lambda$RlJG91mliEbgJMGf6rm8dl1_Zv4`(viewModel, o as Boolean)
            20 -> `$r8$lambda$8P8TVCZetcwwe1HzWRXOHtef2tY`(viewModel, o as SplashOrientation)
            21 -> `$r8$lambda$fPa7VMq5i3_XSknXnJAOQhOlZAQ`(viewModel, o as Boolean)
            22 -> `$r8$lambda$3YC__qywfsCUEC7M_RPktuXepOI`(viewModel, o as Boolean)
            23 -> `$r8$lambda$srXn8lQOdjR6ey7VOFz1rDY8sZY`(viewModel, o as Boolean)
            24 -> `$r8$lambda$rvPwV0C7ukCtWD0RTN7n8AF_4F0`(viewModel, o as BgmConfig)
            25 -> `$r8$lambda$QhcCERSldqn5cuZJsimlYEqa3A0`(viewModel, o as ScreenAwakeMode)
            26 -> `$r8$lambda$Dl1xfObc0Xrbp04uDN8kZuFAAFA`(viewModel, o as Int)
            27 -> `$r8$lambda$LR9E9PLrlYTIxKggrPKBM52Ap_U`(viewModel, o as Int)
            28 -> `$r8$lambda$_OjiXl7Jd8iIHnA_jvt2tldPooc`(viewModel, o as AutoStartConfig)
            else -> `$r8$lambda$rcsfAO8D83le63BZITveA2Jx_4M`(viewModel, o as Boolean)
        }
    }
}
