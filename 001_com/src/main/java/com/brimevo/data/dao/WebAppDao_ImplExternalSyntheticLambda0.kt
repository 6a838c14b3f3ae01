/*
 * A single-argument function object that picks one of four behaviours by a stored selector and
 * runs it on two captured objects and a captured int. The four behaviours are: running a
 * WebAppDao_Impl helper with an AppType against a SQLiteConnection, placing a scrolled child,
 * placing a vertically scrolling text child so its cursor stays visible, and pruning stale tracked
 * instances from a RecomposeScopeImpl. Both constructors fill the same three fields and differ
 * only in parameter order. The selector alone decides which casts invoke applies, so fields that
 * don't match the selector fail with ClassCastException on the first call.
 */
package com.brimevo.data.dao

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.VerticalScrollLayoutModifier
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.remove_impl
import androidx.compose.ui.unit.removeScope_impl
import androidx.sqlite.SQLiteConnection
import com.brimevo.data.model.AppType

class `WebAppDao_Impl$$ExternalSyntheticLambda0` : Function1<Any?, Any?> {
    /**
     * Selects the branch taken in invoke: 0, 1 and 2 each have their own branch, and any other
     * value takes the scope-pruning branch.
     */
    @JvmField
    val `$r8$classId`: Int

    /**
     * First captured object, read as WebAppDao_Impl, ScrollNode, VerticalScrollLayoutModifier or
     * RecomposeScopeImpl, depending on the selector.
     */
    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$3`: Int

    /**
     * Second captured object, read as AppType, Placeable, Placeable or MutableObjectIntMap,
     * depending on the selector.
     */
    @JvmField
    val `f$2`: Any?

    constructor(firstArg: Any?, intArg: Int, secondArg: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$1` = firstArg
        this.`f$3` = intArg
        this.`f$2` = secondArg
    }

    override fun invoke(input: Any?): Any? {
        val classId = this.`$r8$classId`
        val secondArg = this.`f$2`
        val intArg = this.`f$3`
        val firstArg = this.`f$1`
        return when (classId) {
            0 -> WebAppDao_Impl.`$r8$lambda$Kwze9Bn4fnGtPmR__3H0zUFpYeg`(
                firstArg as WebAppDao_Impl, secondArg as AppType, intArg, input as SQLiteConnection
            )
            1 -> {
                val scrollNode = firstArg as ScrollNode
                val placeable = secondArg as Placeable
                val layout = input as Placeable.PlacementScope
                // The scroll value is clamped to the range 0..intArg and then negated. For
                // example, 150 with intArg 100 gives an offset of -100, and -5 gives 0.
                var scrollValue = scrollNode.state.value
                if (scrollValue < 0) {
                    scrollValue = 0
                }
                val offset = -(if (scrollValue <= intArg) scrollValue else intArg)
                val isVertical = scrollNode.isVertical
                // Only one axis is shifted: a vertical node moves the child up, and a horizontal
                // one moves it left.
                val xOffset = if (isVertical) 0 else offset
                val yOffset = if (isVertical) offset else 0
                // The flag is set only for this placement and cleared right after it, so later
                // placements in the same scope do not inherit it.
                layout.motionFrameOfReferencePlacement = true
                with(layout) { placeable.placeRelativeWithLayer(xOffset, yOffset) }
                layout.motionFrameOfReferencePlacement = false
                Unit
            }
            2 -> {
                val verticalScrollLayoutModifier = firstArg as VerticalScrollLayoutModifier
                val placeable = secondArg as Placeable
                val layout = input as Placeable.PlacementScope
                val cursorOffset = verticalScrollLayoutModifier.cursorOffset
                val scrollerPosition = verticalScrollLayoutModifier.scrollerPosition
                val transformedText = verticalScrollLayoutModifier.transformedText
                // The provider may return null, in which case a null layout value goes into the
                // cursor-rect lookup.
                val textLayoutResultProxy = verticalScrollLayoutModifier.textLayoutResultProvider.invoke()
                val cursorRect = layout.getCursorRectInScroller(
                    cursorOffset,
                    transformedText,
                    textLayoutResultProxy?.value,
                    false,
                    placeable.width
                )
                // The scroller position is updated from the cursor rect, the captured int and the
                // child height first, so the placement on the next line reads the new offset.
                scrollerPosition.update(Orientation.Vertical, cursorRect, intArg, placeable.height)
                with(layout) { placeable.placeRelative(0, Math.round(-scrollerPosition.offset)) }
                Unit
            }
            else -> {
                val recomposeScopeImpl = firstArg as RecomposeScopeImpl
                val trackedInstances = secondArg as MutableObjectIntMap<*>
                val composition = input as Composition
                // Pruning runs only when the captured int still equals the scope's current token,
                // the captured map is the same object the scope now tracks, and the composition is
                // a CompositionImpl. Otherwise nothing changes.
                if (recomposeScopeImpl.currentToken == intArg &&
                    trackedInstances == recomposeScopeImpl.trackedInstances &&
                    composition is CompositionImpl
                ) {
                    val metadata = trackedInstances.metadata
                    // The last group index is metadata.size - 2, so metadata with fewer than two
                    // entries means there is nothing to scan.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = metadata[groupIndex]
                            // Skip groups whose slots are all empty or deleted
                            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // This is 8 for every group before the last one and 7 for the
                                // last. For example, groupIndex 0 with lastGroup 2 gives -2; its
                                // inverse is 1, and 1 ushr 31 is 0. When groupIndex equals
                                // lastGroup, the difference is 0, its inverse is -1, and -1 ushr
                                // 31 is 1.
                                val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A slot is examined only when the low byte of the group word
                                    // is below 128. The word is shifted right 8 bits after each
                                    // slot, so every slot is tested in turn.
                                    if ((group and 0xffL) < 128L) {
                                        val index = (groupIndex shl 3) + slot
                                        val key = trackedInstances.keys[index]
                                        // An entry is stale when the token recorded for it differs
                                        // from the captured int.
                                        val isStale = trackedInstances.values[index] != intArg
                                        if (isStale) {
                                            val observations = composition.observations
                                            // The scope is removed from the key's observers. A
                                            // derived state that nobody observes any more is also
                                            // dropped from the composition's derived states and
                                            // from the scope's tracked dependencies.
                                            remove_impl(observations, key, recomposeScopeImpl)
                                            if (key is DerivedSnapshotState<*>) {
                                                if (!observations.containsKey(key)) {
                                                    removeScope_impl(composition.derivedStates, key)
                                                }
                                                val trackedDependencies = recomposeScopeImpl.trackedDependencies
                                                if (trackedDependencies != null) {
                                                    trackedDependencies.remove(key)
                                                }
                                            }
                                        }
                                        if (isStale) {
                                            // The entry is removed only after the observation
                                            // cleanup, because that cleanup needs its key.
                                            trackedInstances.removeValueAt(index)
                                        }
                                    }
                                    group = group shr 8
                                }
                                // A group with fewer than 8 slots is the last one, so the scan
                                // ends here.
                                if (slotCount != 8) {
                                    return Unit
                                }
                            }
                            // The scan also ends after the last group when that group was skipped
                            // by the check above.
                            if (groupIndex == lastGroup) {
                                return Unit
                            }
                            groupIndex++
                        }
                    }
                }
                Unit
            }
        }
    }

    /**
     * Fills the same fields as the first constructor, with the int after both objects.
     */
    constructor(firstArg: Any?, secondArg: Any?, intArg: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$1` = firstArg
        this.`f$2` = secondArg
        this.`f$3` = intArg
    }
}
