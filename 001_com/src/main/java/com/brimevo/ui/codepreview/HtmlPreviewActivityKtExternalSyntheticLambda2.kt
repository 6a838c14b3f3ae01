/*
 * One class serves two unrelated callbacks, chosen by classId. Each constructor stores nine values
 * into the shared captured fields and fixes the variant. invoke casts those fields back and
 * forwards them, with the two call arguments, to the target function. Variant 0 renders the
 * preview header and takes a Composer and an Int. Variant 1 forwards a stream event to
 * OpenAiCompatProviderExecuteCall1.onStreamEvent and takes two Strings.
 */
package com.brimevo.ui.codepreview

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.llm.OpenAiCompatProvider
import com.brimevo.core.agent.llm.OpenAiCompatProviderExecuteCall1
import java.io.Serializable
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.ProducerScope

// Shared two-argument lambda; classId selects which target is called with the captured values.
class HtmlPreviewActivityKtExternalSyntheticLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Only 0 and 1 are ever stored. invoke treats any value other than 0 as the stream-event
     * variant.
     */
    val classId: Int
    val captured0: Serializable
    val captured1: Any
    val captured2: Any
    val captured3: Any
    val captured4: Any
    val captured5: Any
    val captured6: Any
    val captured7: Any
    val captured8: Any

    constructor(
        text: String,
        state: MutableState<*>,
        action: Function0<Unit>,
        secondText: String,
        context: Context,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>
    ) {
        this.classId = 0
        this.captured0 = text
        this.captured1 = state
        this.captured2 = action
        this.captured3 = secondText
        this.captured4 = context
        this.captured5 = state1
        this.captured6 = state2
        this.captured7 = state3
        this.captured8 = state4
    }

    constructor(
        flag: BooleanRef,
        provider: OpenAiCompatProvider,
        scope: ProducerScope<*>,
        map: LinkedHashMap<*, *>,
        map1: LinkedHashMap<*, *>,
        map2: HashMap<*, *>,
        ref: ObjectRef<*>,
        call: OpenAiCompatProviderExecuteCall1,
        map3: HashMap<*, *>
    ) {
        // Values are stored out of parameter order: provider goes into captured3, scope into
        // captured1, call into captured2 and map3 into captured4. invoke reads these same fields,
        // so the constructor and invoke must change together.
        this.classId = 1
        this.captured0 = flag
        this.captured3 = provider
        this.captured1 = scope
        this.captured5 = map
        this.captured6 = map1
        this.captured7 = map2
        this.captured8 = ref
        this.captured2 = call
        this.captured4 = map3
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every cast throws ClassCastException on a mismatch. Variant 0 needs p1 to be a Composer
        // and p2 an Int; variant 1 needs both to be Strings.
        return when (classId) {
            0 -> previewHeader(
                captured0 as String,
                captured1 as MutableState<*>,
                captured2 as Function0<Unit>,
                captured3 as String,
                captured4 as Context,
                captured5 as MutableState<*>,
                captured6 as MutableState<*>,
                captured7 as MutableState<*>,
                captured8 as MutableState<*>,
                p1 as Composer,
                p2 as Int
            )
            else -> OpenAiCompatProviderExecuteCall1.onStreamEvent(
                captured0 as BooleanRef,
                captured3 as OpenAiCompatProvider,
                captured1 as ProducerScope<*>,
                captured5 as LinkedHashMap<*, *>,
                captured6 as LinkedHashMap<*, *>,
                captured7 as HashMap<*, *>,
                captured8 as ObjectRef<*>,
                captured2 as OpenAiCompatProviderExecuteCall1,
                captured4 as HashMap<*, *>,
                p1 as String,
                p2 as String
            )
        }
    }
}
