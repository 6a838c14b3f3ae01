/*
 * Puts three unrelated composable calls behind one two-argument function: a range slider and two
 * screen content functions. Each public constructor stores its arguments in the same generic slots
 * and fixes switching, and invoke casts the slots back to the types its branch needs. The slot
 * order differs per constructor, so a change to a constructor's argument mapping must be matched
 * by the casts in the same branch of invoke.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.screens.aboutScreenContent
import com.brimevo.ui.screens.createAppConfigContent

/**
 * Holds eight untyped slots plus one Boolean and one Int, and what they mean depends entirely on
 * switching.
 */
class SliderKtExternalSyntheticLambda10 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val flags: Int,
    // Selects which of the merged lambda bodies runs
    private val switching: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Maps the range slider arguments onto the slots in order. enabled goes to flag, and switching
     * is 0.
     */
    constructor(
        rangeSliderState: RangeSliderState,
        modifier: Modifier,
        enabled: Boolean,
        sliderColors: SliderColors,
        firstSource: MutableInteractionSource,
        secondSource: MutableInteractionSource,
        firstContent: ComposableLambdaImpl,
        secondContent: ComposableLambdaImpl,
        thirdContent: ComposableLambdaImpl,
        flags: Int
    ) : this(
        rangeSliderState,
        modifier,
        enabled,
        sliderColors,
        firstSource,
        secondSource,
        firstContent,
        secondContent,
        thirdContent,
        flags,
        switching = 0
    )

    /**
     * The arguments are reordered here: firstText goes to the second slot and secondText to the
     * third, with the Boolean kept apart in flag. Branch 1 of invoke reads them back in that
     * order.
     */
    constructor(
        list: List<*>, flag: Boolean, firstText: String, secondText: String,
        snapshotStateMap: SnapshotStateMap<*, *>, firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>, thirdCallback: Function1<*, *>,
        action: Function0<*>, flags: Int
    ) : this(
        list, firstText, flag, secondText,
        snapshotStateMap, firstCallback,
        secondCallback, thirdCallback, action, flags, switching = 1
    )

    /**
     * flag is the seventh parameter but lands in the Boolean slot. appType and permissionDefaults
     * fill the seventh and eighth slots.
     */
    constructor(
        exportConfig: ApkExportConfig,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        webViewConfig: WebViewConfig,
        thirdCallback: Function1<*, *>,
        autoStartConfig: AutoStartConfig,
        flag: Boolean,
        appType: AppType,
        permissionDefaults: PermissionFeatureDefaults,
        flags: Int
    ) : this(
        exportConfig, firstCallback, flag, secondCallback, webViewConfig,
        thirdCallback, autoStartConfig, appType, permissionDefaults, flags, switching = 2
    )

    /**
     * p1 must always be a Composer. p2 is read as an Int only by the two screen branches and is
     * ignored by the slider branch. A wrong type in any slot shows up here as a
     * ClassCastException, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (switching) {
            // Sets the lowest bit of the stored flags before passing them through
            // updateChangedFlags. For example, stored flags 0 become 1.
            0 -> {
                RangeSlider(
                    first as RangeSliderState, second as Modifier, flag,
                    third as SliderColors, fourth as MutableInteractionSource,
                    fifth as MutableInteractionSource,
                    sixth as ComposableLambdaImpl,
                    seventh as ComposableLambdaImpl,
                    eighth as ComposableLambdaImpl,
                    p1 as Composer,
                    Updater.updateChangedFlags(flags or 1)
                )
            }

            // Unlike the slider branch, this branch passes the stored flags through unchanged and
            // passes the incoming p2 as a separate Int.
            1 -> {
                aboutScreenContent(
                    first as List<*>, flag, second as String,
                    third as String, fourth as SnapshotStateMap<*, *>,
                    fifth as Function1<*, *>, sixth as Function1<*, *>,
                    seventh as Function1<*, *>, eighth as Function0<*>,
                    flags,
                    p1 as Composer, p2 as Int
                )
            }

            else -> {
                createAppConfigContent(
                    first as ApkExportConfig,
                    second as Function1<*, *>,
                    third as Function1<*, *>,
                    fourth as WebViewConfig,
                    fifth as Function1<*, *>,
                    sixth as AutoStartConfig,
                    flag,
                    seventh as AppType,
                    eighth as PermissionFeatureDefaults,
                    flags,
                    p1 as Composer, p2 as Int
                )
            }
        }
    }
}
