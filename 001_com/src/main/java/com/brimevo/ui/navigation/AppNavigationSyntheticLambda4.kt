/*
 * Adapts a single Function4 object to thirty different navigation callbacks in AppNavigationKt,
 * picking the target by classId each time invoke is called. Ids 0 through 7 forward a String, a
 * per-type app config or framework value, a Uri and another String, together with the view model
 * and controller. Every other id forwards the Compose arguments of a navigation destination. The
 * captured navController and viewModel are shared by all targets and are fixed once the object is
 * built.
 */
package com.brimevo.ui.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.core.frontend.FrontendFramework
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.WordPressConfig
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * Holds the two captured values and the case selector. classId never changes after construction,
 * so each instance always calls the same target for its whole life.
 */
class AppNavigationSyntheticLambda4(
    @JvmField val navController: NavHostController,
    @JvmField val viewModel: MainViewModel,
    @JvmField val classId: Int // selects which lambda body is run
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Takes the view model first and swaps it into the primary constructor's order. Both
     * constructors produce the same object, so callers may use either argument order.
     */
    constructor(viewModel: MainViewModel, navController: NavHostController, classId: Int) :
        this(navController, viewModel, classId)

    /**
     * Casts the four untyped arguments to the types the chosen target expects. A value of the
     * wrong type throws ClassCastException. The result is whatever the target returns, passed back
     * unchanged.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        return when (classId) {
            // In ids 0 to 7 the view model is passed before the controller, the reverse of ids 8
            // and up. The second argument is the config type that matches each case; for example,
            // id 4 casts it to NodeJsConfig and id 7 to HtmlConfig.
            0 -> AppNavigationKt.`$r8$lambda$oAniU0Y0R30nAztGtWcluwaJ7Z8`(viewModel, navController, obj as String?, obj2 as PhpAppConfig?, obj3 as Uri?, obj4 as String?)
            // Id 1 is the only case in this group whose second argument is a plain String and
            // whose last argument is a FrontendFramework rather than a String.
            1 -> AppNavigationKt.`$r8$lambda$edHyxGBiFg27VygMp88o7E0f_PM`(viewModel, navController, obj as String?, obj2 as String?, obj3 as Uri?, obj4 as FrontendFramework?)
            2 -> AppNavigationKt.`$r8$lambda$P4DnRv2EFlmx_UfSLEaZaHUW_xg`(viewModel, navController, obj as String?, obj2 as GalleryConfig?, obj3 as Uri?, obj4 as String?)
            3 -> AppNavigationKt.`$r8$lambda$v3UOLmjut4sJt_laD0_1TpVwslw`(viewModel, navController, obj as String?, obj2 as GoAppConfig?, obj3 as Uri?, obj4 as String?)
            4 -> AppNavigationKt.`$r8$lambda$50nmTTJkaTL2qeCzUxpE2OFV_hs`(viewModel, navController, obj as String?, obj2 as NodeJsConfig?, obj3 as Uri?, obj4 as String?)
            5 -> AppNavigationKt.`$r8$lambda$pOrH03CkpyqEce6bLC_h6jYCT7o`(viewModel, navController, obj as String?, obj2 as WordPressConfig?, obj3 as Uri?, obj4 as String?)
            6 -> AppNavigationKt.`$r8$lambda$aVp9gPN_ywzKLwKptc2dcFnVX00`(viewModel, navController, obj as String?, obj2 as PythonAppConfig?, obj3 as Uri?, obj4 as String?)
            7 -> AppNavigationKt.`$r8$lambda$wAjgen9SQUflAx86eWyrKuLWK2c`(viewModel, navController, obj as String?, obj2 as HtmlConfig?, obj3 as Uri?, obj4 as String?)
            // From id 8 on, the arguments are AnimatedContentScope, NavBackStackEntry, Composer
            // and Int, the shape of a Navigation Compose destination's content block. obj4 must be
            // a non-null Int, because casting null to Int throws.
            8 -> AppNavigationKt.`$r8$lambda$t3QubegCyNMaeJetZokelhkwRt8`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            9 -> AppNavigationKt.`$r8$lambda$ReHphnoDm_ukv284Q3oasg3_DUM`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            10 -> AppNavigationKt.`$r8$lambda$RsL4sBAyi1IB5Ek8uFXN4aKEzWs`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            11 -> AppNavigationKt.`$r8$lambda$dLj5Wo3qEbaPwRSPgownFNGgcCQ`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            12 -> AppNavigationKt.`$r8$lambda$2CoPE3lHWUx99Lao4ZGH_Pl5mq8`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            13 -> AppNavigationKt.`$r8$lambda$0wgxCGZhBG9xbb1O2oFhRtyEB_g`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            14 -> AppNavigationKt.`$r8$lambda$gln9RUje4pp_HfyMNp6cUE_l53g`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            15 -> AppNavigationKt.`$r8$lambda$N0I6d3uqm_3s9K4zDLCeSK2uVVA`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            16 -> AppNavigationKt.`$r8$lambda$Psbh1Kd9V_70zz0Q_9MaJ3IvjfE`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            17 -> AppNavigationKt.`$r8$lambda$nvw0qcPfUxHS5PulDeIebSYmDGA`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            18 -> AppNavigationKt.`$r8$lambda$FR76J8rUxoYUu_h8lxXVt9fcjFc`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            19 -> AppNavigationKt.`$r8$lambda$91EWWXU4S4m0cTj0CPCLACKiaEA`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            20 -> AppNavigationKt.`$r8$lambda$CTv7lhz_D9KIkQgGM_06oJL_U1w`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            21 -> AppNavigationKt.`$r8$lambda$BHTJ45d_MQbs8Wf8cT5ys9AAEDI`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            22 -> AppNavigationKt.`$r8$lambda$rpxeblbYJ6rQv7yeEvaoJEXGuOI`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            23 -> AppNavigationKt.`$r8$lambda$SbBwhUBPN4WOGBKEE5BgyUbeXOk`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            24 -> AppNavigationKt.`$r8$lambda$7Ka_GYygfrwVx3srXoypxJizLuM`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            25 -> AppNavigationKt.`$r8$lambda$tRzq0bv75uRYTfxd5NlJVMCHnFw`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            26 -> AppNavigationKt.`$r8$lambda$7u4hNfTg5GgsvepSoJsUv_eohuw`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            27 -> AppNavigationKt.`$r8$lambda$9Z84vIlKws9WjsLvn2mj8HTOdmE`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            // Id 28 is the last explicit case. Any other value, including negatives and numbers
            // above 28, reaches the else branch below, which uses the same Compose argument shape
            // as ids 8 to 28.
            28 -> AppNavigationKt.`$r8$lambda$OSEyBHfl7paWY0bKwYdYNXgvF9g`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
            else -> AppNavigationKt.`$r8$lambda$tTCy_zEYjBi7_GvJVFVWGfD_dlw`(navController, viewModel, obj as AnimatedContentScope?, obj2 as NavBackStackEntry?, obj3 as Composer?, obj4 as Int)
        }
    }
}
