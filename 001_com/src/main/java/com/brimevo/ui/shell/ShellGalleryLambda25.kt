/*
 * Packs the captured values of two composable bodies into five untyped slots. When invoked with
 * three arguments, it casts the slots and arguments back to concrete types and forwards them to
 * pagerPage or multiWebPaddingContent. Only the two public constructors can create an instance,
 * and each one fixes both classId and the slot layout that invoke relies on.
 */
package com.brimevo.ui.shell

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.crypto.AssetDecryptor
import kotlinx.coroutines.CoroutineScope

/** Holds the captures of two lambdas; [classId] picks the one that runs. */
class ShellGalleryLambda25 private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: MutableState<*>,
    val fifth: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Variant 0 fills the slots in parameter order, so the pager page gets decryptor, scope and
     * state back from first, second and third.
     */
    constructor(
        decryptor: AssetDecryptor,
        scope: CoroutineScope,
        state: PagerState,
        nextState: MutableState<*>,
        sendState: State<*>,
    ) : this(0, decryptor, scope, state, nextState, sendState)

    /**
     * Variant 1 stores keptSet in fourth rather than second, and invoke reads it from there, so a
     * change to either order must be mirrored in the other.
     */
    constructor(
        playlist: List<*>,
        keptSet: MutableState<*>,
        itemToDelete: MutableState<*>,
        starInfo: MutableState<*>,
        contextMenu: MutableState<*>,
    ) : this(1, playlist, itemToDelete, starInfo, keptSet, contextMenu)

    /**
     * The arguments must arrive as a scope, a Composer and the Int passed as changed; a value of
     * the wrong type makes its cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
        0 -> pagerPage(
            decryptor = first as AssetDecryptor,
            scope = second as CoroutineScope,
            state = third as PagerState,
            nextState = fourth,
            sendState = fifth,
            animatedScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        else -> multiWebPaddingContent(
            playlist = first as List<*>,
            keptSet = fourth,
            itemToDelete = second as MutableState<*>,
            starInfo = third as MutableState<*>,
            contextMenu = fifth as MutableState<*>,
            paddingValues = p1 as PaddingValues,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
    }
}
