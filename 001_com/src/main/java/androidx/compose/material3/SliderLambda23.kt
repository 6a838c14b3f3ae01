/*
 * Runs one of three single-argument callbacks chosen by the id, each using the captured Boolean
 * and one captured object. One builds slider semantics, one hands a String and an AgentSession to
 * the session store, and one hands a MutableState and a swipe-refresh layout to a webview
 * function.
 */
package androidx.compose.material3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.agent.session.SessionStore
import com.brimevo.ui.components.WebSwipeRefreshLayout
import com.brimevo.ui.webview.`$r8$lambda$6ATz3oTSAKRd2i_q_8XtxG6cGtI`
import kotlin.math.roundToInt

class `SliderKt$$ExternalSyntheticLambda23`(flag: Boolean, captured: Any?, classId: Int) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Boolean = flag
    @JvmField val `f$1`: Any? = captured

    override fun invoke(arg: Any?): Any? {
        val captured = `f$1`
        val flag = `f$0`
        return when (`$r8$classId`) {
            0 -> {
                val state = captured as SliderState
                val receiver = arg as SemanticsPropertyReceiver
                val unit = Unit
                // Disabled is added only when the flag is false; an enabled slider gets no entry
                // at all.
                if (!flag) {
                    receiver.set(SemanticsProperties.Disabled, unit)
                }
                // Value rounded to two decimals
                receiver.stateDescription = ((state.value * 100.0f).roundToInt() / 100.0f).toString()
                receiver.setProgress(action = `SliderKt$$ExternalSyntheticLambda20`(state, 2))
                unit
            }
            // Any id other than 0 and 1 takes the webview branch; branches 1 and 2 return the
            // forwarded call's result instead of Unit.
            1 -> SessionStore.`$r8$lambda$m46kvtEPe_bQu5xBExjk6f7Oo4A`(flag, captured as String, arg as AgentSession)
            else -> `$r8$lambda$6ATz3oTSAKRd2i_q_8XtxG6cGtI`(
                flag,
                captured as MutableState<*>,
                arg as WebSwipeRefreshLayout
            )
        }
    }
}
