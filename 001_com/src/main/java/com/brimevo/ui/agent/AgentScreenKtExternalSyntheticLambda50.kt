/*
 * A single Function2 class packs many different composable callbacks. Each constructor records a
 * case id, up to three object captures and one Int. invoke switches on that id and forwards the
 * captures, plus the Composer and changed-flags argument it receives, to one of thirty target
 * functions. Constructors differ mostly in which slot gets which argument, so for every id the
 * casts in invoke must match what the constructor stored there. Ids 0 and 13 upward pass the
 * caller's changed Int straight through, while ids 1 to 12 ignore it and derive flags from f$3
 * through Updater.updateChangedFlags.
 */
package com.brimevo.ui.agent

import android.net.Uri
import android.view.View
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SimpleLayoutKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.ScrimKt
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.Density
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.agent.session.UserAttachment
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.CustomNodeExtension
import com.brimevo.data.model.CustomPhpExtension
import com.brimevo.data.model.CustomPythonExtension
import com.brimevo.data.model.LrcTheme
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.ui.agent.components.ComposerKt
import com.brimevo.ui.agent.components.MessageBubblesKt
import com.brimevo.ui.agent.components.SaveAsAppDialogKt
import com.brimevo.ui.codepreview.ConsoleLogEntry
import com.brimevo.ui.codepreview.HtmlPreviewActivityKt
import com.brimevo.ui.components.ActivationCodeCardKt
import com.brimevo.ui.components.BgmSelectorKt
import com.brimevo.ui.components.CategoryComponentsKt
import com.brimevo.ui.components.LanguageSelectorKt
import com.brimevo.ui.components.NodeExtensionsCardKt
import com.brimevo.ui.components.PhpExtensionsCardKt
import com.brimevo.ui.components.PythonExtensionsCardKt
import java.text.SimpleDateFormat
import kotlin.math.MathKt

/** Shared composable lambda; `$r8$classId` selects which captured call is made. */
class `AgentScreenKt$$ExternalSyntheticLambda50` : Function2<Any?, Any?, Any?> {
    /**
     * Set once by every constructor and never changed; values 0 to 28 pick a named branch, and any
     * other value, including negatives, reaches the final PythonExtensionsCardKt call.
     */
    @JvmField
    val `$r8$classId`: Int
    /**
     * The only Int capture: ids 2 and 4 to 12 turn it into the changed flags, ids 1 and 3 pass it
     * as an ordinary argument, and the remaining ids forward it as the Int parameter of their
     * target.
     */
    @JvmField
    val `f$3`: Int
    /**
     * The three object slots hold different types per id, and only the casts in invoke check them,
     * so a value stored in the wrong slot fails at that cast on the first call, not at
     * construction.
     */
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?
    @JvmField
    val `f$2`: Any?

    constructor(number: Int, list: List<*>, manager: ClipboardManager, text: String) {
        // Serves only id 16, whose target takes the Int first and then the list, clipboard manager
        // and text.
        `$r8$classId` = 16
        `f$3` = number
        `f$0` = list
        `f$1` = manager
        `f$2` = text
    }

    /**
     * composerObject must always be a Composer, while changedObject is cast to Int only in the
     * branches for ids 0 and 13 upward; ids 1 to 12 never read it.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> AgentScreenKt.`$r8$lambda$EfasxKjueenPm0kMv1GsxxaZ0Q0`(`f$0` as PlanReview, `f$1` as Function0<*>, `f$2` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
            1 -> {
                // Fixed flags from updateChangedFlags(1) are passed here, and f$3 goes as the
                // trailing argument, since the matching constructor stores its defaults parameter
                // in f$3.
                ContextMenuUiKt.ContextMenuColumnBuilder(`f$0` as Modifier, `f$1` as ContextMenuColors, `f$2` as Function1<*, *>, composerObject as Composer, Updater.updateChangedFlags(1), `f$3`)
                Unit
            }
            2 -> {
                // Setting the lowest bit before calling updateChangedFlags turns a stored 6 into
                // 7, while a stored 7 stays 7.
                ContextMenuUiKt.ContextMenuColumn(`f$0` as ContextMenuColors, `f$1` as Modifier, `f$2` as ComposableLambdaImpl, composerObject as Composer, Updater.updateChangedFlags(`f$3` or 1))
                Unit
            }
            3 -> {
                // f$3 is passed third and f$2 fourth, matching the constructor that puts its
                // number parameter in f$3 and its content parameter in f$2.
                LazyLayoutKt.SkippableItem_JVlU9Rs(`f$0` as LazyLayoutItemProvider, `f$1`, `f$3`, `f$2`, composerObject as Composer, Updater.updateChangedFlags(1))
                Unit
            }
            4 -> {
                (`f$0` as LazySaveableStateHolder).SaveableStateProvider(`f$1`, `f$2` as ComposableLambdaImpl, composerObject as Composer, Updater.updateChangedFlags(`f$3` or 1))
                Unit
            }
            5 -> {
                (`f$0` as TextLinkScope).StyleAnnotation(`f$1` as Array<*>, `f$2` as Function1<*, *>, composerObject as Composer, Updater.updateChangedFlags(`f$3` or 1))
                Unit
            }
            6 -> {
                // The slots are read out of order here: the data provider sits in f$2 and the
                // Function0 in f$1, so the constructor that stores the action in f$1 is the one
                // that fits this id.
                DefaultTextContextMenuDropdownProvider_androidKt.OpenContextMenu(`f$0` as TextContextMenuSession, `f$2` as TextContextMenuDataProvider, `f$1` as Function0<*>, composerObject as Composer, Updater.updateChangedFlags(`f$3` or 1))
                Unit
            }
            7 -> {
                MathKt.ProvideBasicTextContextMenu(`f$0` as Modifier, `f$1` as ProvidableCompositionLocal<*>, `f$2` as ComposableLambdaImpl, composerObject as Composer, Updater.updateChangedFlags(`f$3` or 1))
                Unit
            }
            8 -> {
                SimpleLayoutKt.HandlePopup(`f$0` as OffsetProvider, `f$1` as Alignment, `f$2` as ComposableLambdaImpl, composerObject as Composer, Updater.updateChangedFlags(`f$3` or 1))
                Unit
            }
            9 -> {
                // As with id 6, the Density comes from f$2 and the Function0 from f$1.
                CardKt.SoftKeyboardListener(`f$0` as View, `f$2` as Density, `f$1` as Function0<*>, composerObject as Composer, Updater.updateChangedFlags(`f$3` or 1))
                Unit
            }
            10 -> {
                ScrimKt.FadeInFadeOutWithScale(`f$0` as SnackbarData, `f$1` as Modifier, `f$2` as Function3<*, *, *, *>, composerObject as Composer, Updater.updateChangedFlags(`f$3` or 1))
                Unit
            }
            11 -> {
                (`f$0` as ComposableLambdaImpl).invoke(`f$1`, `f$2`, composerObject as Composer, Updater.updateChangedFlags(`f$3`) or 1)
                Unit
            }
            12 -> {
                (`f$0` as SaveableStateHolderImpl).SaveableStateProvider(`f$1`, `f$2` as ComposableLambdaImpl, composerObject as Composer, Updater.updateChangedFlags(`f$3` or 1))
                Unit
            }
            13 -> ComposerKt.`$r8$lambda$SgER4Lzc7qTWDembq5ll3BCEi0Y`(`f$0` as List<*>, `f$1` as Function1<*, *>, `f$2` as Function1<*, *>, `f$3`, composerObject as Composer, changedObject as Int)
            // Reads f$1, f$2 and then f$0, and the three-action constructor stores its first,
            // second and third actions in exactly those slots, so they reach the target in
            // parameter order.
            14 -> ComposerKt.`$r8$lambda$1nD0zPvPals9Lw0bZLeh1869OXk`(`f$1` as Function0<*>, `f$2` as Function0<*>, `f$0` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
            15 -> ComposerKt.`$r8$lambda$os1WE6N2d8X9ilocjUnBokdZVaQ`(`f$0` as UserAttachment, `f$1` as Function1<*, *>, `f$2`, `f$3`, composerObject as Composer, changedObject as Int)
            // The Int is moved to the front here, unlike the other forwarding branches, which all
            // pass f$3 after their object captures.
            16 -> MessageBubblesKt.`$r8$lambda$OewZnvbwNJyn0XHynWN1YouiP3E`(`f$3`, `f$0` as List<*>, `f$1` as ClipboardManager, `f$2` as String, composerObject as Composer, changedObject as Int)
            17 -> SaveAsAppDialogKt.`$r8$lambda$S6XxPv7Zm5RwIMzFRI96MrR_JtU`(`f$0` as Uri, `f$1` as Function0<*>, `f$2` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
            18 -> SaveAsAppDialogKt.`$r8$lambda$1h_6FXv3eSbazZ3MniNWU6ompjE`(`f$0` as List<*>, `f$1` as String, `f$2` as Function1<*, *>, `f$3`, composerObject as Composer, changedObject as Int)
            // Ids 19, 20 and 26 upward pass f$2 before the Function0 held in f$1, which is the
            // layout the action-taking constructor produces for every id except 0, 17 and 21.
            19 -> HtmlPreviewActivityKt.`$r8$lambda$dv1c15UaAk1nTaDtsHfygEtT0rs`(`f$0` as ConsoleLogEntry, `f$2` as SimpleDateFormat, `f$1` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
            20 -> ActivationCodeCardKt.`$r8$lambda$euIggFE_h_YvAhBnBPFyRVZoxj8`(`f$0` as RemoteActivationConfig, `f$2` as Function1<*, *>, `f$1` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
            21 -> ActivationCodeCardKt.`$r8$lambda$tO2UEwaC9TXYYTFMQIZX1W4SZrA`(`f$0` as ActivationCode, `f$1` as Function0<*>, `f$2` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
            22 -> BgmSelectorKt.`$r8$lambda$Qg8gxrvAAoI8p8WLF3VBa5dyZpU`(`f$0` as BgmItem, `f$1` as Function0<*>, `f$2` as Function1<*, *>, `f$3`, composerObject as Composer, changedObject as Int)
            23 -> BgmSelectorKt.`$r8$lambda$8p1NmH6kprTsn6Hh7D3b0a1M5Is`(`f$0` as BgmConfig, `f$1` as Function0<*>, `f$2` as Function1<*, *>, `f$3`, composerObject as Composer, changedObject as Int)
            24 -> BgmSelectorKt.`$r8$lambda$rKwN7HmaeDDGzNo8LR4PC4QBgyk`(`f$0` as LrcTheme, `f$1` as Function0<*>, `f$2` as Function1<*, *>, `f$3`, composerObject as Composer, changedObject as Int)
            25 -> CategoryComponentsKt.`$r8$lambda$4wpDc_Z3b081u_Nc4_mWax_cXnA`(`f$0` as AppCategory, `f$1` as Function0<*>, `f$2` as Function2<*, *, *>, `f$3`, composerObject as Composer, changedObject as Int)
            26 -> LanguageSelectorKt.`$r8$lambda$ve8g5vixwLKDbdppdon4G8NN_aY`(`f$0` as AppLanguage, `f$2` as Function1<*, *>, `f$1` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
            27 -> NodeExtensionsCardKt.`$r8$lambda$_fki4OSNqgrXauVRV4WGcKv69D4`(`f$0` as CustomNodeExtension, `f$2` as Function1<*, *>, `f$1` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
            28 -> PhpExtensionsCardKt.`$r8$lambda$CS80qwcUh8CYS1_PSx43kw_TznA`(`f$0` as CustomPhpExtension, `f$2` as Function1<*, *>, `f$1` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
            else -> PythonExtensionsCardKt.`$r8$lambda$n_hquyatY4vefMO0oTc5Ezo5MwQ`(`f$0` as CustomPythonExtension, `f$2` as Function1<*, *>, `f$1` as Function0<*>, `f$3`, composerObject as Composer, changedObject as Int)
        }
    }

    constructor(provider: LazyLayoutItemProvider, key: Any?, number: Int, content: Any?, extra: Int) {
        // Serves id 3: the key goes to f$1 and content to f$2, both untyped because the target
        // accepts any values there.
        `$r8$classId` = 3
        `f$0` = provider
        `f$1` = key
        `f$3` = number
        `f$2` = content
    }

    constructor(modifier: Modifier, colors: ContextMenuColors, builder: Function1<*, *>, changed: Int, defaults: Int) {
        // Serves id 1: defaults lands in f$3, which invoke hands over as the last argument while
        // it supplies its own flags.
        `$r8$classId` = 1
        `f$0` = modifier
        `f$1` = colors
        `f$2` = builder
        `f$3` = defaults
    }

    constructor(first: Any?, second: Any?, third: Any?, number: Int, classId: Int) {
        // The caller supplies the id and the slots fill in argument order, so the objects must be
        // passed in the order the chosen branch reads f$0, f$1 and f$2.
        `$r8$classId` = classId
        `f$0` = first
        `f$1` = second
        `f$2` = third
        `f$3` = number
    }

    /**
     * Stores third in f$2 and action in f$1, for the ids whose call takes f$2 before the
     * Function0. Ids 0, 17 and 21 read f$1 before f$2, so for them slots are filled in parameter
     * order.
     */
    constructor(first: Any?, third: Any?, action: Function0<*>, number: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = first
        // For example, id 17 gets action in f$2 and third in f$1, both read as Function0, while id
        // 20 gets third (a Function1) in f$2 and action in f$1.
        `f$2` = if (classId == 0 || classId == 17 || classId == 21) action else third
        `f$1` = if (classId == 0 || classId == 17 || classId == 21) third else action
        `f$3` = number
    }

    constructor(firstAction: Function0<*>, secondAction: Function0<*>, thirdAction: Function0<*>, number: Int) {
        // Used only for id 14, whose branch reads f$1, f$2 and f$0 in turn.
        `$r8$classId` = 14
        `f$1` = firstAction
        `f$2` = secondAction
        `f$0` = thirdAction
        `f$3` = number
    }
}
