/*
 * Serves as one two-argument function object for fifteen composable callbacks, keeping up to five
 * captured values in untyped slots plus an Int flag word and a selector. Secondary constructors
 * place their typed arguments into those slots in a fixed layout and fix the selector. invoke then
 * picks the branch by classId, casts each slot back to its type and calls the target. Branches 0
 * and 6 onward forward to screen and component functions, while branches 1 through 5 call Compose
 * layout, tooltip, animation or content lambdas directly and return Unit.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.material3.internal.ShapeUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.PopupPositionProvider
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.appmodifier.AppCloner
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.MultiWebConfig
import com.brimevo.ui.components.CategoryComponentsKt
import com.brimevo.ui.components.LongPressMenuKt

/**
 * captured0 to captured4 mean different things for each classId, so a slot must be filled in the
 * layout that the branch reading it expects; capturedInt0 is the flag word handed on to each
 * target.
 */
class StatsScreenLambda25(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val capturedInt0: Int,
    @JvmField val classId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores second, third, first, firstAction, secondAction in slots 0 to 4 with classId 14.
     * Because 14 has no branch of its own, the else branch reads slots 2, 3, 0, 4, 1 and so calls
     * the target with first, firstAction, second, secondAction, third, the order given here.
     */
    constructor(
        first: String?,
        firstAction: Function1<*, *>?,
        second: String?,
        secondAction: Function1<*, *>?,
        third: String?,
        changed: Int,
    ) : this(second, third, first, firstAction, secondAction, changed, 14)

    /**
     * Keeps first, second and third in slots 0 to 2 but swaps the two functions, putting callback
     * in slot 3 and action in slot 4. With id 11, for example, that branch reads slot 4 and then
     * slot 3, so the target still gets action before callback.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        action: Function0<*>?,
        callback: Function1<*, *>?,
        changed: Int,
        id: Int,
    ) : this(first, second, third, callback, action, changed, id)

    /**
     * Fills slots 0 to 4 with list, number, text, callback, action under classId 6, whose branch
     * reads slots 2, 1, 0, 4, 3 and thereby restores the order text, number, list, action,
     * callback.
     */
    constructor(
        text: String?,
        number: Long?,
        list: List<*>?,
        action: Function0<*>?,
        callback: Function1<*, *>?,
        changed: Int,
    ) : this(list, number, text, callback, action, changed, 6)

    /**
     * Moves text to slot 2 and first and second to slots 0 and 1. With id 10 the branch reads
     * slots 2, 0, 1, 3, 4, handing the target text, first, second, firstAction, secondAction in
     * this order.
     */
    constructor(
        text: String?,
        first: Any?,
        second: Any?,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        changed: Int,
        id: Int,
    ) : this(first, second, text, firstAction, secondAction, changed, id)

    /**
     * Puts content in slot 0, config in slot 1 and text in slot 2 under classId 4, whose branch
     * then invokes content with text, config, first, second.
     */
    constructor(
        content: ComposableLambdaImpl?,
        text: String?,
        config: MultiWebConfig?,
        first: Any?,
        second: Any?,
        changed: Int,
    ) : this(content, config, text, first, second, changed, 4)

    /**
     * Stores thirdCallback in slot 2 and the first two callbacks in slots 3 and 4 under classId
     * 12, whose branch reads slots 3, 4, 2 to pass them as firstCallback, secondCallback,
     * thirdCallback.
     */
    constructor(
        list: List<*>?,
        action: Function0<*>?,
        firstCallback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        thirdCallback: Function1<*, *>?,
        changed: Int,
    ) : this(list, action, thirdCallback, firstCallback, secondCallback, changed, 12)

    /**
     * Forwarding branches accept a null composer, but changedArg must still be a non-null Int or
     * its cast throws.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? = when (classId) {
        0 -> {
            val list = captured0 as List<*>?
            val list1 = captured1 as List<*>?
            val text = captured2 as String?
            val function = captured3 as Function1<*, *>?
            val function1 = captured4 as Function1<*, *>?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            StatsScreenKt.`$r8$lambda$get97UH2XKpac0OF6m6ZxEf69zo`(
                list, list1, text, function, function1, capturedInt0, composer, changed,
            )
        }
        1 -> {
            // Slots 2 and 3 go through uncast as the two values handed to
            // UpdateInitialAndTargetValues, while slot 4 is the animation spec.
            val transition = captured0 as Transition<*>?
            val animationState = captured1 as Transition<*>.TransitionAnimationState<*, *>?
            val spec = captured4 as FiniteAnimationSpec<*>?
            val composer = composerArg as Composer?
            val updateChangedFlags = Updater.updateChangedFlags(capturedInt0 or 1)
            // Branches 1 to 3 ignore changedArg and build their flags from capturedInt0 with the
            // lowest bit set before the Updater call; for example, 6 becomes 7 and then goes
            // through updateChangedFlags.
            ArcSplineKt.UpdateInitialAndTargetValues(
                transition, animationState, captured2, captured3, spec, composer, updateChangedFlags,
            )
            Unit
        }
        2 -> {
            val modifier = captured0 as Modifier?
            val horizontal = captured1 as Arrangement.Horizontal?
            val vertical = captured2 as Arrangement.Vertical?
            val overflow = captured3 as FlowRowOverflow?
            val content = captured4 as ComposableLambdaImpl?
            val composer = composerArg as Composer?
            OffsetKt.FlowRow(
                modifier, horizontal, vertical, overflow, content, composer,
                Updater.updateChangedFlags(capturedInt0 or 1),
            )
            Unit
        }
        3 -> {
            val provider = captured0 as PopupPositionProvider?
            val tooltip = captured1 as ComposableLambdaImpl?
            val tooltipState = captured2 as TooltipStateImpl?
            val modifier = captured3 as Modifier?
            val content = captured4 as ComposableLambdaImpl?
            val composer = composerArg as Composer?
            ShapeUtilKt.BasicTooltipBox(
                provider, tooltip, tooltipState, modifier, content, composer,
                Updater.updateChangedFlags(capturedInt0 or 1),
            )
            Unit
        }
        4 -> {
            // Branches 4 and 5 cast the content lambda and the composer as non-null, so a null in
            // either throws here, unlike the nullable casts elsewhere.
            val content = captured0 as ComposableLambdaImpl
            val text = captured2 as String?
            val config = captured1 as MultiWebConfig?
            val composer = composerArg as Composer
            // Here the lowest bit is set after updateChangedFlags rather than before it as in
            // branches 1 to 3, and changedArg is again ignored.
            val changed = Updater.updateChangedFlags(capturedInt0) or 1
            content.invoke(text, config, captured3, captured4, composer, changed)
            Unit
        }
        5 -> {
            val content = captured0 as ComposableLambdaImpl
            val composer = composerArg as Composer
            val changed = Updater.updateChangedFlags(capturedInt0) or 1
            // Slots 1 to 4 reach the content lambda untyped and in slot order.
            content.invoke(captured1, captured2, captured3, captured4, composer, changed)
            Unit
        }
        6 -> {
            val text = captured2 as String?
            val number = captured1 as Long?
            val list = captured0 as List<*>?
            val function = captured4 as Function0<*>?
            val function1 = captured3 as Function1<*, *>?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            // capturedInt0 goes in ahead of the composer and changedArg after it, the same layout
            // every forwarding branch uses.
            CategoryComponentsKt.`$r8$lambda$M5usDHrfNtSuSkJcYbtWVp34dz8`(
                text, number, list, function, function1, capturedInt0, composer, changed,
            )
        }
        7 -> {
            val list = captured0 as List<*>?
            val function = captured1 as Function0<*>?
            val function1 = captured2 as Function2<*, *, *>?
            val function2 = captured3 as Function1<*, *>?
            val function3 = captured4 as Function1<*, *>?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            CategoryComponentsKt.`$r8$lambda$McJKp38cQAGlqzZuK6O3U45gpmw`(
                list, function, function1, function2, function3, capturedInt0, composer, changed,
            )
        }
        8 -> {
            val text = captured2 as String?
            val text1 = captured0 as String?
            val function = captured1 as Function0<*>?
            val function1 = captured3 as Function0<*>?
            val function2 = captured4 as Function0<*>?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            LongPressMenuKt.`$r8$lambda$dQRH6JEBgPK_pyPapDrh9nDCWoQ`(
                text, text1, function, function1, function2, capturedInt0, composer, changed,
            )
        }
        9 -> {
            val text = captured2 as String?
            val function = captured0 as Function0<*>?
            val function1 = captured1 as Function0<*>?
            val function2 = captured3 as Function0<*>?
            val function3 = captured4 as Function0<*>?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            LongPressMenuKt.`$r8$lambda$RtAWefnwMW1Ill_2aAF6Yo2nMrg`(
                text, function, function1, function2, function3, capturedInt0, composer, changed,
            )
        }
        10 -> {
            val text = captured2 as String?
            val text1 = captured0 as String?
            val vector = captured1 as ImageVector?
            val function = captured3 as Function0<*>?
            val function1 = captured4 as Function0<*>?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            LongPressMenuKt.`$r8$lambda$IMRUwt__VaUfC_8FF7dIYiRB6cI`(
                text, text1, vector, function, function1, capturedInt0, composer, changed,
            )
        }
        11 -> {
            val list = captured0 as List<*>?
            val config = captured1 as ApiKeyConfig?
            val client = captured2 as AiApiClient?
            val function = captured4 as Function0<*>?
            val function1 = captured3 as Function1<*, *>?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            AiSettingsScreenKt.`$r8$lambda$ya4EidBOxj0Koh7nLzaQ_lFiQrU`(
                list, config, client, function, function1, capturedInt0, composer, changed,
            )
        }
        12 -> {
            val list = captured0 as List<*>?
            val function = captured1 as Function0<*>?
            val function1 = captured3 as Function1<*, *>?
            val function2 = captured4 as Function1<*, *>?
            val function3 = captured2 as Function1<*, *>?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            AiSettingsScreenKt.`$r8$lambda$mAyy3HQGVDbTfNzae7UgtzysPHc`(
                list, function, function1, function2, function3, capturedInt0, composer, changed,
            )
        }
        13 -> {
            // The Function0 sits in slot 4 and the Function1 in slot 3, matching the layout of the
            // constructor that takes action before callback.
            val info = captured0 as InstalledAppInfo?
            val cloner = captured1 as AppCloner?
            val snackbarHostState = captured2 as SnackbarHostState?
            val function = captured4 as Function0<*>?
            val function1 = captured3 as Function1<*, *>?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            AppModifierScreenKt.`$r8$lambda$05zjgye2wXF_OY0zIbqv119v_6Y`(
                info, cloner, snackbarHostState, function, function1, capturedInt0, composer, changed,
            )
        }
        else -> {
            // Reached for classId 14 and for any id not matched above, such as 15 or -1, so every
            // such id ends up at the Python app target with this slot layout.
            val text = captured2 as String?
            val function = captured3 as Function1<*, *>?
            val text1 = captured0 as String?
            val function1 = captured4 as Function1<*, *>?
            val text2 = captured1 as String?
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            CreatePythonAppScreenKt.`$r8$lambda$PtGYeiTWdH1vgX3ytX_LUZmd_Rg`(
                text, function, text1, function1, text2, capturedInt0, composer, changed,
            )
        }
    }
}
