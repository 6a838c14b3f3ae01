/*
 * Routes a single-argument callback to one of many top-level functions chosen by an integer fixed
 * at construction. Callers build the object with an id and hand it to code that expects a
 * one-parameter function. Each invoke call casts the untyped argument to the parameter type of the
 * selected target and returns that target's result unchanged. The id is a val and the object keeps
 * no other state, so one instance always calls the same target.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.market.GfBrowseCategory
import com.brimevo.core.market.GfSort
import com.brimevo.core.plugin.Plugin
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmTag
import com.brimevo.data.model.LrcLine
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.ui.codepreview.HtmlPreviewActivityKt
import com.brimevo.ui.components.announcement.AnnouncementTemplatesKt
import com.brimevo.ui.design.WtaPreviewsKt
import com.brimevo.ui.gallery.GalleryPlayerScreenKt
import com.brimevo.util.IconLibraryItem

/**
 * The id is read only by invoke. Ids 0 through 28 each select their own branch, and any other
 * value, negative ones included, falls to the final branch.
 */
class `BgmCardKt$$ExternalSyntheticLambda15`(@JvmField val `$r8$classId`: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Each cast is nullable, so a null argument reaches the target as null. A non-null
        // argument of another type throws ClassCastException before the target runs; for example,
        // id 13 given the String "a" forwards it, but id 13 given the Int 5 throws.
        return when (this.`$r8$classId`) {
            0 -> BgmCardKt.`$r8$lambda$IVvn6qx6_KgDiuI3Upk1x21pU_c`(o as BgmItem?)
            1 -> HtmlPreviewActivityKt.`$r8$lambda$IzLCe9JRnEXWK7etnqagscN_1MM`(o as Int?)
            2 -> HtmlPreviewActivityKt.`$r8$lambda$VyT5TIHrPF3VcqdTGsMwOEVYHbE`(o as Int?)
            3 -> ActivationCodeCardKt.`$r8$lambda$UD8f_2QCn2I6TSHNe6_qdA2pqcE`(o as ActivationCode?)
            4 -> ActivationCodeCardKt.`$r8$lambda$oc20IeHfy37ba6ZolN9FKmgndo4`(o as Boolean?)
            5 -> ActivationCodeCardKt.`$r8$lambda$7OD9gD7VDDwi8_hyONz9HvW8uUY`(o as ActivationDialogConfig?)
            6 -> ActivationCodeCardKt.`$r8$lambda$JTNTTaQKUe0HbesvMZShNspNbm0`(o as RemoteActivationConfig?)
            7 -> BgmSelectorKt.`$r8$lambda$ehaRk5zG9RWx19FVFMLX2YCru9Q`(o as BgmItem?)
            8 -> BgmSelectorKt.`$r8$lambda$xh7fiXLnKsTFZTJKdtHxVCtYyYg`(o as BgmTag?)
            9 -> GreasyForkSearchContentKt.`$r8$lambda$Rs77FZ_w6Ks0OUO_fZKFfAXUxOM`(o as GfBrowseCategory?)
            10 -> GreasyForkSearchContentKt.`$r8$lambda$wWjMsXS_X3WMhP3oWlOfA6HxrcU`(o as GfBrowseCategory?)
            // Generic parameters are star-projected, so this cast checks only that the argument is
            // an AnimatedContentTransitionScope, not its type argument; ids 17, 20 and 22 treat
            // List the same way.
            11 -> GreasyForkSearchContentKt.`$r8$lambda$sh9dL5tG9nvON4w_IMi1MoHCFCo`(o as AnimatedContentTransitionScope<*>?)
            12 -> GreasyForkSearchContentKt.`$r8$lambda$FVj9_9IRoR4bve_Ki2qbY2OmNfQ`(o as GfSort?)
            13 -> IconGeneratorDialogKt.`$r8$lambda$HDTfscXp_9FLnUdTEAuFKFqYsv0`(o as String?)
            14 -> IconLibraryDialogKt.`$r8$lambda$aH7cKmchHMxplXSJfIZeUqIAVTg`(o as IconLibraryItem?)
            15 -> LanguageSelectorKt.`$r8$lambda$iOcuzySwwkaqkVaaVHTJ83jzKS8`(o as String?)
            16 -> ManualLrcAlignerKt.`$r8$lambda$YqB6C34x6NONVCED365_d0B4gko`(o as LrcLine?)
            17 -> NodeExtensionsCardKt.`$r8$lambda$_vGKlpptf_76cuJEfw_IYcfKMos`(o as List<*>?)
            18 -> OnlineMusicSearchDialogKt.`$r8$lambda$Bs7goUjNpzpan57uRGCuuciKJ0k`(o as Int?)
            19 -> OnlineMusicSearchDialogKt.`$r8$lambda$NmqqgrO5y1uq26t1FmZzVr0TrA4`(o as Int?)
            20 -> PhpExtensionsCardKt.`$r8$lambda$r1llhA7uaXYH7zzE0YEncqRW4i8`(o as List<*>?)
            21 -> PluginPickerCardKt.`$r8$lambda$EFiBd56T8Xd9QdBWhXL4gJ4gvKs`(o as Plugin?)
            22 -> PythonExtensionsCardKt.`$r8$lambda$0Qa1n78UXrZNQWWACkDs6YaijrY`(o as List<*>?)
            23 -> VirtualNavigationBarKt.`$r8$lambda$sKLuo_zqg_WeBtsHg7FrUoSePGY`(o as Int?)
            24 -> VirtualNavigationBarKt.`$r8$lambda$FivuLHnEmrYVVp0UHTCj0_AIwLw`(o as Int?)
            25 -> WtaReorderableUrlListKt.`$r8$lambda$RKBY5XLrL0NAuN088BiRWyLtL7g`(o as SemanticsPropertyReceiver?)
            26 -> AnnouncementTemplatesKt.`$r8$lambda$C1M3_W4kOZIVwvnCPgbqQrTCoNg`(o as Context?)
            27 -> WtaPreviewsKt.`$r8$lambda$mpStRx4bjp4pYEs_2rHzmZqgdQY`(o as Boolean?)
            // Id 28 and the fallback both target GalleryPlayerScreenKt with an Int, so an
            // out-of-range id still expects an Int argument.
            28 -> GalleryPlayerScreenKt.`$r8$lambda$xJFEPx449xfsW0V_9BKcwURb6fc`(o as Int?)
            else -> GalleryPlayerScreenKt.`$r8$lambda$6yPUC1kyCLptFV5MbDenN5MbHB8`(o as Int?)
        }
    }
}
