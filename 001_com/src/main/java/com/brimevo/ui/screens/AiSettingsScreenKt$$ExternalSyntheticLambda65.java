/*
 * Wraps a SavedModel, three MutableStates, a Function0 and a Function1 as a two-argument Composer,
 * int function. The id passed to the constructor picks one of two AiSettingsScreenKt lambdas. Both
 * receive the captured values in the same order, followed by the Composer and the unboxed int.
 */
package com.brimevo.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.brimevo.data.model.SavedModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiSettingsScreenKt$$ExternalSyntheticLambda65 implements Function2 {
    public final int $r8$classId;
    public final SavedModel f$0;
    public final MutableState f$1;
    public final MutableState f$2;
    public final MutableState f$3;
    public final Function0 f$4;
    public final Function1 f$5;

    public AiSettingsScreenKt$$ExternalSyntheticLambda65(SavedModel savedModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 function0, Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = savedModel;
        this.f$1 = mutableState;
        this.f$2 = mutableState2;
        this.f$3 = mutableState3;
        this.f$4 = function0;
        this.f$5 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only an id of exactly 0 selects the RMz7HZCcslcg4Wq36iiCZlRdgVg target; 1, -1 or any
        // other value selects the 2fE9Bq5ToRCJ_dd0vDuCvZFJspM target.
        return this.$r8$classId != 0 ? AiSettingsScreenKt.$r8$lambda$2fE9Bq5ToRCJ_dd0vDuCvZFJspM(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue()) : AiSettingsScreenKt.$r8$lambda$RMz7HZCcslcg4Wq36iiCZlRdgVg(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
