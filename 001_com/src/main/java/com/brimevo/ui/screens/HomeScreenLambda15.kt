/*
 * Routes a single untyped argument to one of thirty targets, chosen by the id given at
 * construction. Ids 0 through 28 each have their own branch. Any other id, such as 29 or a
 * negative value, runs the last target, which takes a String. Nothing is captured, so every
 * instance with a given id runs the same target. The argument is cast to the type that branch
 * needs, so an argument of another type makes invoke throw.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.ai.CatalogModel
import com.brimevo.core.extension.BrowserExtensionStore
import com.brimevo.core.frontend.BuildLogEntry
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.HostMappingEntry
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.util.ZipProjectImporter
import java.io.File

/** Shared one-argument lambda holder; [`$id`] selects which lambda body runs. */
class HomeScreenLambda15(val `$id`: Int) : (Any?) -> Any? {
    /**
     * Several ids share an argument type: Boolean for 1, 2 and 13; WebViewConfig for 3 and 5;
     * CatalogModel for 18, 20 and 21; ApkRuntimePermissions for 26 to 28. So the id, not the
     * argument's type, decides the target. Passing a value meant for a different id fails only at
     * call time.
     */
    override fun invoke(p1: Any?): Any? {
        return when (`$id`) {
            0 -> `$r8$lambda$5V9nku3hn_zBau3fg_CSoy7zbLU`(p1 as WebApp)
            1 -> `$r8$lambda$SRf8g3Xshr8FOcyLn6EXbErmBY8`(p1 as Boolean)
            2 -> `$r8$lambda$s9zVGZAMIYKTBhLbBY1I4M5wlgg`(p1 as Boolean)
            3 -> `$r8$lambda$mtblQ4LIBd_9ieEckWl423XavBY`(p1 as WebViewConfig)
            4 -> `$r8$lambda$3rjxqWzy37bb4RG1NdXR2tlL93c`(p1 as HostMappingEntry)
            5 -> `$r8$lambda$G5GDF6T2_ttCBBzkXrpYc5U13ow`(p1 as WebViewConfig)
            6 -> `$r8$lambda$1bpO8icBxWsxr25vbtFgxnzWzmg`(p1 as BuildLogEntry)
            7 -> `$r8$lambda$UryAp48W3F2DSPiu1T2JEb8dQhQ`(p1 as GalleryItem)
            8 -> `$r8$lambda$ZPfotYvZEsH1cWsqMfkShrpvoRk`(p1 as String)
            9 -> `$r8$lambda$viY_K8LNu7wW85KWsJmeJEFIZPA`(p1 as File)
            10 -> `$r8$lambda$OWX_lZZF_U3E_pzVmG90g0DoJMg`(p1 as File)
            11 -> `$r8$lambda$j2KDDyjZ_5zk1Uw8u3i2UBiW47w`(p1 as ZipProjectImporter.ProjectFile)
            // The cast checks only that the argument is a List; its elements are not checked here.
            12 -> `$r8$lambda$9qHrkp4D_V05kO4ZHPG6CPmqiQc`(p1 as List<*>)
            13 -> `$r8$lambda$tVWQ0bsHV73NKcrwLN9cg_ffF34`(p1 as Boolean)
            14 -> `$r8$lambda$tOZH4lWZcmCI6c2zZOhbbHA1sjw`(p1 as Long)
            15 -> `$r8$lambda$e_q33R79xc8YP6rGOFsixrq4MNA`(p1 as Long)
            16 -> `$r8$lambda$w2Sm1mdy8EJlB7PqATGwC_pUn9s`(p1 as HostsSource)
            17 -> `$r8$lambda$F2p8XG_D1AcOY3cGULHe4Nd3ZvE`(p1 as HostsSource)
            18 -> `$r8$lambda$fAF_SRJ3w1q7VGRNPHubrJAidoU`(p1 as CatalogModel)
            19 -> `$r8$lambda$xK9LBYFvGnixI5ULliYH9BUyQIw`(p1 as ApiKeyConfig)
            20 -> `$r8$lambda$qYO38xaia00elbyF_d6CHvbEQzQ`(p1 as CatalogModel)
            21 -> `$r8$lambda$I7xgGDmaPUEP3KuxVs3OSBiwFDQ`(p1 as CatalogModel)
            // Ids 22 to 24 cast to a star-projected transition scope, so the scope's state type is
            // not checked.
            22 -> `$r8$lambda$S0AVNDDH3cKarQ7sypAcBWsMDMg`(p1 as AnimatedContentTransitionScope<*>)
            23 -> `$r8$lambda$uS77xKxB_Cf4DXFR6QrN5vBJP68`(p1 as AnimatedContentTransitionScope<*>)
            24 -> `$r8$lambda$FSYGhiUX6RlWN1TTxaC6rb9zBxg`(p1 as AnimatedContentTransitionScope<*>)
            25 -> `$r8$lambda$fXxA8js0z58_L1OChEqcNNXGfZA`(p1 as BrowserExtensionStore.Category)
            26 -> `$r8$lambda$qc5hjt8PwU4YuqEwuStVg2lRAOo`(p1 as ApkRuntimePermissions)
            27 -> `$r8$lambda$I5ejFmr3gRFAS9MvnU_9dYTU7og`(p1 as ApkRuntimePermissions)
            28 -> `$r8$lambda$lIWLDMceS5UdNrRPUrWcTHEls2g`(p1 as ApkRuntimePermissions)
            else -> `$r8$lambda$MjVjGIDDQGjvTz2J779mv_KYBvs`(p1 as String)
        }
    }
}
