/*
 * One function object class serves two composable bodies, chosen by kind: the engine status card,
 * or three text fields with change callbacks. Each secondary constructor fixes kind and packs its
 * arguments into shared untyped slots. invoke casts the slots back in the positions that
 * constructor used. The primary constructor is private, so instances come only from those two
 * constructors, which keeps slot contents matching the branch.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.core.engine.EngineStatus
import com.brimevo.core.engine.download.DownloadState

class EngineStatusCardContent private constructor(
    val kind: Int,
    val statusOrText: Any,
    val stateOrTextChange: Any,
    val value: Long,
    val actionOrSecondText: Any,
    val actionOrSecondTextChange: Function<*>,
    val actionOrThirdText: Any,
    val actionOrThirdTextChange: Function<*>,
    val flags: Int
) : (Composer, Int) -> Any? {
    /**
     * Sets kind 0; the four callbacks fill the four action slots in order and are cast back to
     * Function0.
     */
    constructor(
        status: EngineStatus,
        state: DownloadState,
        value: Long,
        onStart: Function0<*>,
        onCancel: Function0<*>,
        onRetry: Function0<*>,
        onRemove: Function0<*>,
        flags: Int
    ) : this(0, status, state, value, onStart, onCancel, onRetry, onRemove, flags)

    /**
     * Sets kind 1; each text is stored in the slot just before its own change callback, so invoke
     * reads text and callback pairs from neighbouring slots.
     */
    constructor(
        text: String,
        onTextChange: Function1<*, *>,
        secondText: String,
        onSecondTextChange: Function1<*, *>,
        thirdText: String,
        onThirdTextChange: Function1<*, *>,
        value: Long,
        flags: Int
    ) : this(1, text, onTextChange, value, secondText, onSecondTextChange, thirdText, onThirdTextChange, flags)

    // kind 0 renders the engine status card, any other kind the WordPress input fields
    override fun invoke(composer: Composer, changed: Int): Any? = when (kind) {
        // These casts depend on the slot layout set by the kind 0 constructor; reordering its
        // arguments breaks them at run time with ClassCastException.
        0 -> engineStatusCard(
            statusOrText as EngineStatus,
            stateOrTextChange as DownloadState,
            value,
            actionOrSecondText as Function0<*>,
            actionOrSecondTextChange as Function0<*>,
            actionOrThirdText as Function0<*>,
            actionOrThirdTextChange as Function0<*>,
            flags,
            composer,
            changed
        )
        else -> wordPressFields(
            statusOrText as String,
            stateOrTextChange as Function1<*, *>,
            actionOrSecondText as String,
            actionOrSecondTextChange as Function1<*, *>,
            actionOrThirdText as String,
            actionOrThirdTextChange as Function1<*, *>,
            value,
            flags,
            composer,
            changed
        )
    }
}
