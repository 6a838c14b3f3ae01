/*
 * Adapts one stored single-argument function to many callers. lambdaId picks a branch, and that
 * branch casts the argument to its caller's type. It then passes the argument to function, or
 * hands both to another handler. Each branch returns its own result, and Unit where the caller
 * expects none.
 */
package androidx.compose.material3

import androidx.collection.`ObjectListKt$$ExternalSyntheticOutline0`
import androidx.compose.foundation.GestureNode
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.openSnapshots
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.node.TraversableNode
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.market.ModuleMarketRepository
import com.brimevo.ui.agent.components.onAgentDrawerIndex
import com.brimevo.ui.agent.components.onAgentDrawerText
import com.brimevo.ui.splash.onSplashText
import com.brimevo.ui.webview.onWebViewText
import okhttp3.internal.`Util$$ExternalSyntheticLambda0`

// Single-argument lambda whose body is chosen by lambdaId.
class SliderLambda8(
    val function: (Any?) -> Any?,
    val lambdaId: Int
) : Function1<Any?, Any?> {
  /**
   * Branches 7 to 10 and the fallback pass p1 and function to outside handlers. Any id other than
   * 0 to 10 takes the last branch, which casts p1 to String.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (lambdaId) {
    0 -> {
        // For example, start 0.2 and endInclusive 0.8 give 0.2..0.8. If start is greater than
        // endInclusive, the range is empty but is still passed on.
        val sliderRange = p1 as SliderRange
        val range: ClosedFloatingPointRange<Float> =
            sliderRange.start.rangeTo(sliderRange.endInclusive)
        this@SliderLambda8.function(range)
        Unit
    }
    1 -> {
        this@SliderLambda8.function(p1 as Long)
    }
    2 -> {
        val gestureNode = p1 as TraversableNode
        var result: Boolean? = null
        // Only a GestureNode sets result. For any other node, the message goes to m$1 and function
        // is not called.
        if(gestureNode is GestureNode){
          result = this@SliderLambda8.function(gestureNode.gestureConnection) as Boolean
        } else{
          `Util$$ExternalSyntheticLambda0`.`m$1`("Node is not a GestureNode instance")
        }
        result
    }
    // This branch always throws, using whatever m builds from p1.
    3 -> throw `ObjectListKt$$ExternalSyntheticOutline0`.m(p1)
    4 -> DrawerState(p1 as DrawerValue, this@SliderLambda8.function as (DrawerValue) -> Boolean)
    5 -> {
        // function(true) runs only when the state is focused; an unfocused state does nothing.
        if((p1 as FocusState as FocusStateImpl).isFocused) {
            this@SliderLambda8.function(true)
        }
        Unit
    }
    6 -> {
        val snapshot = this@SliderLambda8.function(p1 as SnapshotIdSet) as Snapshot
        // The read of openSnapshots and the store of the set that holds the new id both happen
        // while lock is held.
        synchronized(lock = lock) {
            openSnapshots = openSnapshots.set(snapshot.snapshotId)
        }
        snapshot
    }
    7 ->
          ModuleMarketRepository.onDownloadProgress(this@SliderLambda8.function, p1
        as ExtensionFileManager.DownloadProgress)
    8 -> onAgentDrawerText(p1 as String, this@SliderLambda8.function)
    9 -> onAgentDrawerIndex(this@SliderLambda8.function, p1 as Int)
    10 -> onSplashText(p1 as String, this@SliderLambda8.function)
    else -> onWebViewText(p1 as String, this@SliderLambda8.function)
  }
}
