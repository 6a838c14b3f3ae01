/*
 * Holds several behaviours in one abstract class, picked by the classId fixed at construction,
 * with the single javaClass field reused as that behaviour's state. With classId 0 the field holds
 * a Class that checkedCast tests against, and getContextInstance uses it to check what it unwraps
 * from a context-tagged object. With classId 3 it holds the list that appendTraceFrame fills while
 * appendGroupSourceInformation and processEdge walk group source information. When the int
 * constructor gets any id other than 2, 3 or 4, the field holds the per-index placeables cache
 * that getPlaceables reads and fills.
 */
package org.bouncycastle.asn1

import androidx.collection.MutableIntObjectMap
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.GapGroupSourceInformation
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastMap

import com.google.firebase.messaging.`MessagingAnalytics$$ExternalSyntheticLambda0` as MessagingAnalyticsLambda

import okhttp3.internal.`Util$$ExternalSyntheticLambda0` as UtilLambda

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

import org.bouncycastle.pqc.crypto.cmce.GF12
import org.webrtc.YuvConverter

abstract class ASN1UniversalType {

    abstract fun apply(converter: YuvConverter)

    internal abstract fun dispose()

    internal abstract fun commitSubscriptionChanges()

    internal abstract fun clearWatchSet(channel: SendChannel<*>)

    internal abstract fun readObserverFor(channel: SendChannel<*>): (Any) -> Unit

    internal abstract fun reportSnapshotFlowCancellation(channel: Channel<*>)

    abstract fun getAndMeasure(
        index: Int,
        lane: Int,
        span: Int,
        constraints: Constraints
    ): LazyLayoutMeasuredItem

    /**
     * Only an edge equal to Composer.Empty adds a frame, for the parent with no anchor; any other
     * edge is ignored.
     */
    fun processEdge(
        depth: Int,
        edge: Any?,
        parent: GapGroupSourceInformation,
        child: Any?
    ) {
        when (edge) {
            Composer.Empty -> appendTraceFrame(
                groupSourceInformation = parent,
                anchor = null,
                depth = depth
            )

            else -> {}
        }
    }

    open fun getClassName(): String? {
        return null
    }

    /**
     * By default implicit primitive contents are refused by throwing; subclasses that accept them
     * override this, and getContextInstance calls it for explicitness 4 when the contents are not
     * a sequence.
     */
    open fun fromImplicitPrimitive(ts: DEROctetString): ASN1Primitive {
        throw IllegalStateException("unexpected implicit primitive encoding")
    }

    open fun fromImplicitConstructed(seq: ASN1Sequence): ASN1Primitive {
        throw IllegalStateException("unexpected implicit constructed encoding")
    }

    /**
     * Depth-first search for sourceAnchor that returns true once it is found. Frames are appended
     * on the way back out, so the innermost group comes first: if group A holds nested B and B
     * holds the anchor X, the list gets (B, X) and then (A, B).
     */
    fun appendGroupSourceInformation(
        depth: Int,
        groupSlotIndex: GapGroupSourceInformation,
        sourceAnchor: Any?
    ): Boolean {
        val groupData =
            groupSlotIndex.groups
        // A group with no recorded children counts as a match and gets a frame for itself with no
        // anchor.
        if (groupData == null) {
            appendTraceFrame(
                depth = depth,
                groupSourceInformation = groupSlotIndex,
                anchor = null
            )
            return true
        }
        for (slotIndex in groupData.indices) {
            val slotValue = groupData[slotIndex]
            when (slotValue) {
                is GapAnchor -> if (slotValue === sourceAnchor) {
                    appendTraceFrame(
                        depth = 0,
                        groupSourceInformation = groupSlotIndex,
                        anchor = slotValue
                    )
                    return true
                }

                is GapGroupSourceInformation -> {
                    if (appendGroupSourceInformation(
                            depth = depth,
                            groupSlotIndex = slotValue,
                            sourceAnchor = sourceAnchor
                        )
                    ) {
                        appendTraceFrame(
                            depth = 0,
                            groupSourceInformation = groupSlotIndex,
                            anchor = slotValue
                        )
                        return true
                    }
                }

                else -> {
                    // Any other kind of slot stops the search at this level with false, after the
                    // message is handed to the helper.
                    MessagingAnalyticsLambda.`m$4`(slotValue, "Unexpected child source info ")
                    return false
                }
            }
        }
        return false
    }

    /**
     * The frame keeps only the depth and drops the group information and the anchor. The cast
     * needs javaClass to be the list made for classId 3, or it throws ClassCastException.
     */
    open fun appendTraceFrame(
        depth: Int, groupSourceInformation: GapGroupSourceInformation?,
        anchor: Any?
    ) {
        @Suppress("UNCHECKED_CAST")
        (javaClass as ArrayList<Any?>).add(
            ComposeStackTraceFrame(depth, null, null)
        )
    }

    override fun equals(other: Any?): Boolean {
        // Instances built from a Class compare by identity, and all others defer to the
        // superclass.
        return when (this.classId) {
            0 -> this === other
            else -> super.equals(other)
        }
    }

    // Selects which of the behaviours below this instance carries.
    @JvmField
    val classId: Int

    // Depending on classId: the expected class, a trace frame list, a placeable cache or a plain object.
    @JvmField
    var javaClass: Any?

    constructor(javaClass: Class<*>) {
        this.classId = 0
        this.javaClass = javaClass
    }

    constructor(taskScope: Int) {
        this.classId = taskScope
        when (taskScope) {
            // The int id picks the state: 2 gets a plain object, 3 a frame list, 4 null, and any
            // other id an int-keyed map.
            2 -> this.javaClass = Any()

            3 -> javaClass = ArrayList<Any?>()

            4 -> javaClass = null
            else -> javaClass = MutableIntObjectMap<Any>()
        }
    }

    fun checkedCast(asn1: ASN1Primitive) {
        // Needs classId 0, so that javaClass is a Class. A non-matching object does not return
        // early; it hands a message naming its actual class to the helper.
        if ((javaClass as Class<*>).isInstance(asn1)) {
            return
        }
        UtilLambda.`m$1`("unexpected object: " + asn1.javaClass.getName())
    }

    fun getContextInstance(
        taggedObject: DLTaggedObject,
        forContentsOfObject: Boolean
    ): ASN1Primitive? {
        GF12.checkContextTagClass(taggedObject)
        val explicitness: Int = taggedObject.explicitness
        val sourceObject: ASN1Encodable = taggedObject.obj
        val tmp: ASN1Primitive
        // For object contents the tag must be explicit, and the inner object is taken as it is.
        if (forContentsOfObject) {
            if (!taggedObject.isExplicit()) {
                UtilLambda.`m$1`("object explicit - implicit expected.")
                return null
            }
            tmp = sourceObject.toASN1Primitive()
            checkedCast(tmp)
        } else {
            // Without forContentsOfObject, explicitness 1 is refused; 3 rewraps the contents as a
            // sequence, 4 reinterprets them, and any other value passes them through.
            if (1 == explicitness) {
                UtilLambda.`m$1`("object explicit - implicit expected.")
                return null
            }
            val base = sourceObject.toASN1Primitive()
            tmp = when (explicitness) {
                3 -> {
                    // Rewrap the contents as a sequence matching the tagged object's kind.
                    val bs: ASN1Sequence
                    // The sequence kind follows the tagged object's classId: 0 gives DLSequence
                    // with flag 0, 1 gives BERSequence, and any other gives DLSequence with flag
                    // 1. Only the DL sequences get contentsLength -1.
                    when (taggedObject.classId) {
                        0 -> {
                            bs = DLSequence(base, 0).also { it.contentsLength = -1 }
                        }

                        1 -> {
                            bs = BERSequence(base)
                        }

                        else -> {
                            bs = DLSequence(base, 1).also { it.contentsLength = -1 }
                        }
                    }
                    fromImplicitConstructed(bs)
                }

                4 -> {
                    if (base is ASN1Sequence) {
                        fromImplicitConstructed(base)
                    } else {
                        // Contents that are neither a sequence nor a DEROctetString make this cast
                        // throw ClassCastException.
                        fromImplicitPrimitive(base as DEROctetString)
                    }
                }

                else -> {
                    checkedCast(base)
                    base
                }
            }
        }
        // Every path that gets here is checked once more against the expected class, so the
        // pass-through and object-contents paths are checked twice.
        checkedCast(tmp)
        return tmp
    }

    /**
     * Caches the result by index alone. The first call for index 5 composes and measures it with
     * constraints c1; a later call for index 5 with c2 returns the c1 placeables without measuring
     * again.
     */
    fun getPlaceables(
        scope: LazyLayoutMeasureScopeImpl,
        index: Int,
        constraints: Constraints
    ): List<Placeable> {
        @Suppress("UNCHECKED_CAST")
        val placeablesCache = javaClass as MutableIntObjectMap<List<Placeable>>
        val cached = placeablesCache.get(index)
        // Here null means no entry for the index, so only a missing entry triggers composition.
        if (cached != null) return cached
        val placeables: List<Placeable> =
            scope.compose(index)
                .fastMap { measurable ->
                    measurable.measure(constraints)
                }
        placeablesCache[index] =
            placeables
        return placeables
    }
}
