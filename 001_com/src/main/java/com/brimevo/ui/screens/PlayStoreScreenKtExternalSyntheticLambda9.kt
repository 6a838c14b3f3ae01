/*
 * Lets one class stand in for several three-argument functions. The constructor stores a branch
 * number and three captured values; invoke casts those values and its arguments to the types that
 * branch expects. Most branches only forward to a helper in another screen file, while two are
 * done in place: one builds a scroll modifier for a text field, the other measures a child against
 * stored width and height.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.`TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.`AppBarKt$$ExternalSyntheticLambda7`
import androidx.compose.material3.`BadgeKt$$ExternalSyntheticLambda5`
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda7`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import com.brimevo.core.agent.session.RecordedToolCall
import com.brimevo.core.ai.CatalogModel
import com.brimevo.core.appmodifier.AppModifyPayload
import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.ui.agent.components.MessageBubblesKt
import com.brimevo.ui.components.RuntimePortConfigSectionKt
import com.brimevo.ui.splash.SplashLauncherActivity

/** Shared implementation of several lambdas; [classId] selects which body runs. */
class PlayStoreScreenKtExternalSyntheticLambda9 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Values 0 to 8 each have a branch; any other value falls to the last one.
     */
    val classId: Int
    val first: Any?
    val flag: Boolean
    val second: Any?

    constructor(first: Any?, flag: Boolean, second: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * The constructors differ only in parameter order and declared types; each sets all four
     * fields.
     */
    constructor(second: Any?, flag: Boolean, first: Function0<*>, classId: Int) {
        this.classId = classId
        this.second = second
        this.flag = flag
        this.first = first
    }

    constructor(flag: Boolean, first: Any?, second: MutableState<*>, classId: Int) {
        this.classId = classId
        this.flag = flag
        this.first = first
        this.second = second
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // Casts are unchecked, so stored values of the wrong type for classId fail with
        // ClassCastException only when invoke runs.
        when (this.classId) {
            // Forwards the stored function, flag and policy report to a PlayStoreScreenKt helper,
            // with arg0 as the column scope.
            0 -> return PlayStoreScreenKt.`$r8$lambda$fj7SDptvtQLKJDeCYgtqpG5GMWY`(this.first as Function0<*>, this.flag, this.second as PlayPolicyChecker.Report, arg0 as ColumnScope, arg1 as Composer, arg2 as Int)
            1 -> {
                // Only arg1, the composer, is read here; arg0 and arg2 are ignored.
                val position = this.first as TextFieldScrollerPosition
                val interactionSource = this.second as MutableInteractionSource?
                val composer = arg1 as Composer
                composer.startReplaceGroup(-2137546592)
                val isRtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
                // Reverse the scroll direction except for horizontal scrolling in RTL layouts.
                val reverseDirection = position.orientation == Orientation.Vertical || !isRtl
                val positionChanged = composer.changed(position)
                var onDelta = composer.rememberedValue()
                // The delta handler is rebuilt only when position changes, and
                // rememberUpdatedState lets the long-lived scrollable state call the newest one.
                if (positionChanged || onDelta === Composer.Empty) {
                    onDelta = `AppBarKt$$ExternalSyntheticLambda7`(position, 17)
                    composer.updateRememberedValue(onDelta)
                }
                val onDeltaState = Updater.rememberUpdatedState(onDelta as Function1<*, *>, composer)
                var scrollableState = composer.rememberedValue()
                // Created once and kept even when position changes; it reaches the current handler
                // only through onDeltaState.
                if (scrollableState === Composer.Empty) {
                    scrollableState = DefaultScrollableState(`TooltipKt$$ExternalSyntheticLambda7`(1, onDeltaState))
                    composer.updateRememberedValue(scrollableState)
                }
                scrollableState as ScrollableState
                val stateChanged = composer.changed(scrollableState) or composer.changed(position)
                var wrappedState = composer.rememberedValue()
                // Rebuilt whenever the base state or position changes, so the wrapper never holds
                // an old position.
                if (stateChanged || wrappedState === Composer.Empty) {
                    wrappedState = `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`(scrollableState, position)
                    composer.updateRememberedValue(wrappedState)
                }
                // Scrolling is enabled only with flag set and a nonzero position.maximum; maximum
                // 0f disables it even when flag is true.
                val modifier = Modifier.scrollable(
                    wrappedState as ScrollableState,
                    position.orientation,
                    this.flag && position.maximum != 0f,
                    reverseDirection,
                    interactionSource = interactionSource,
                )
                // Pairs with startReplaceGroup above; returning before this call would leave the
                // group open.
                composer.endReplaceGroup()
                return modifier
            }
            2 -> {
                // Here arg0 is the measure scope, arg1 the child and arg2 the incoming
                // constraints.
                val widthState = this.first as MutableIntState
                val heightState = this.second as MutableIntState
                val scope = arg0 as MeasureScope
                val measurable = arg1 as Measurable
                val constraints = arg2 as Constraints
                // Stored sizes are clamped into the incoming range: stored width 500 with maxWidth
                // 300 gives 300, and 100 with minWidth 200 gives 200.
                val width = constraints.constrainWidth(widthState.intValue)
                // Height only sets a cap: minHeight is left as given, so the child may be shorter
                // than the stored height.
                val height = constraints.constrainHeight(heightState.intValue)
                // With the flag set the width is pinned to the stored size; otherwise the incoming range is kept.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = if (this.flag) width else constraints.minWidth,
                        maxWidth = if (!this.flag) constraints.maxWidth else width,
                        maxHeight = height,
                    )
                )
                // This node takes the child's measured size, not the stored one, and exposes no
                // alignment lines.
                return scope.layout(placeable.width, placeable.height, emptyMap(), `BadgeKt$$ExternalSyntheticLambda5`(placeable, 12))
            }
            // Forwards a recorded tool call, flag and state to a MessageBubblesKt helper inside an
            // animated visibility scope.
            3 -> return MessageBubblesKt.`$r8$lambda$VMhdG9HcxZ1wVV6XlnsLi8sbZKM`(this.first as RecordedToolCall, this.flag, this.second as MutableState<*>, arg0 as AnimatedVisibilityScope, arg1 as Composer, arg2 as Int)
            4 -> return RuntimePortConfigSectionKt.`$r8$lambda$zL92oDS3vILrtFZHucb40cxM4dM`(this.flag, this.first as Function1<*, *>, this.second as MutableState<*>, arg0 as AnimatedVisibilityScope, arg1 as Composer, arg2 as Int)
            // Here second holds the WebViewInfo and first the function, the reverse of the order
            // in branch 0.
            5 -> return BrowserKernelScreenKt.`$r8$lambda$BtJn5CGZelUarbZ_C25ckTUIn2c`(this.second as WebViewInfo, this.flag, this.first as Function0<*>, arg0 as ColumnScope, arg1 as Composer, arg2 as Int)
            6 -> return CreateMultiWebAppScreenKt.`$r8$lambda$H2hQ3yNSb8wlphnF8eXOekmAHNA`(this.first as MutableState<*>, this.flag, this.second as MutableState<*>, arg0 as ColumnScope, arg1 as Composer, arg2 as Int)
            7 -> return ModelCatalogSectionKt.`$r8$lambda$060FCTQ74PmfLRKr4hQcpvyR3dU`(this.first as Function0<*>, this.flag, this.second as CatalogModel, arg0 as ColumnScope, arg1 as Composer, arg2 as Int)
            // This branch runs as a lazy list item, with a list in second and a function in first.
            8 -> return PortManagerScreenKt.`$r8$lambda$0TYntkiKW2IKsWMvETWQk7B5e80`(this.second as List<*>, this.flag, this.first as Function0<*>, arg0 as LazyItemScope, arg1 as Composer, arg2 as Int)
            else -> return SplashLauncherActivity.`$r8$lambda$jDfIhtPp1gz6LE37PVOeMmCzSL4`(this.first as AppModifyPayload, this.flag, this.second as SplashLauncherActivity, arg0 as Boolean, arg1 as Composer, arg2 as Int)
        }
    }
}
