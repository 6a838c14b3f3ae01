/*
 * Packages captured values so a composable content lambda can be called as a two-argument
 * Composer, int function. $r8$classId is fixed by the constructor used and chooses the target.
 * With 0, invoke calls an AiSettingsScreenKt lambda over an API key, a list, a coroutine scope, an
 * AiApiClient, a callback and nine MutableStates. With 1, it calls a CreateOfflinePackScreenKt
 * lambda over two functions and a mix of MutableState and MutableIntState values. invoke casts the
 * Object fields back to the types its branch expects.
 */
package com.brimevo.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.brimevo.core.ai.AiApiClient;
import com.brimevo.data.model.ApiKeyConfig;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AiSettingsScreenKt$$ExternalSyntheticLambda59 implements Function2 {
    public final int $r8$classId;
    /**
     * f$0 to f$4 are typed Object so each constructor can store differently typed values in them.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final MutableState f$5;
    public final MutableState f$6;
    public final MutableState f$7;
    public final MutableState f$8;
    public final MutableState f$9;
    public final MutableState f$10;
    public final MutableState f$11;
    public final MutableState f$12;
    public final MutableState f$13;

    public AiSettingsScreenKt$$ExternalSyntheticLambda59(ApiKeyConfig apiKeyConfig, List list, CoroutineScope coroutineScope, AiApiClient aiApiClient, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.$r8$classId = 0;
        this.f$0 = apiKeyConfig;
        this.f$1 = list;
        this.f$2 = coroutineScope;
        this.f$3 = aiApiClient;
        this.f$4 = function1;
        this.f$5 = mutableState;
        this.f$6 = mutableState2;
        this.f$7 = mutableState3;
        this.f$8 = mutableState4;
        this.f$9 = mutableState5;
        this.f$10 = mutableState6;
        this.f$11 = mutableState7;
        this.f$12 = mutableState8;
        this.f$13 = mutableState9;
    }

    /**
     * Constructor for the offline-pack target; its MutableIntState arguments go into f$2, f$3, f$4
     * and f$13, which the default branch casts back to MutableIntState, so moving them to other
     * fields would make those casts fail.
     */
    public AiSettingsScreenKt$$ExternalSyntheticLambda59(Function10 function10, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableState mutableState7, MutableIntState mutableIntState4, MutableState mutableState8) {
        this.$r8$classId = 1;
        this.f$0 = function10;
        this.f$1 = function0;
        this.f$5 = mutableState;
        this.f$6 = mutableState2;
        this.f$7 = mutableState3;
        this.f$2 = mutableIntState;
        this.f$8 = mutableState4;
        this.f$9 = mutableState5;
        this.f$10 = mutableState6;
        this.f$3 = mutableIntState2;
        this.f$4 = mutableIntState3;
        this.f$11 = mutableState7;
        // f$13 takes the thirteenth argument and f$12 the fourteenth; invoke passes f$13 before
        // f$12, so the target receives every value in constructor order.
        this.f$13 = mutableIntState4;
        this.f$12 = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The caller's Composer and Integer come after the captured values, and the
                // Integer is unboxed with intValue.
                return AiSettingsScreenKt.$r8$lambda$XI53UqMBvroRU8ZRhI8bXKObXYE((ApiKeyConfig) this.f$0, (List) this.f$1, (CoroutineScope) this.f$2, (AiApiClient) this.f$3, (Function1) this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CreateOfflinePackScreenKt.$r8$lambda$vhJ3UowYmfzECl00Acj6QzINWyM((Function10) this.f$0, (Function0) this.f$1, this.f$5, this.f$6, this.f$7, (MutableIntState) this.f$2, this.f$8, this.f$9, this.f$10, (MutableIntState) this.f$3, (MutableIntState) this.f$4, this.f$11, (MutableIntState) this.f$13, this.f$12, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
