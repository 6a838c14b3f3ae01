/*
 * Binds a ModelCapability and one MutableState into a no-argument function that calls one of two
 * AiSettingsScreenKt lambdas with both values. Id 0 calls the Ple8w_a0OwMp0NCOwMw2UOGAGf4 target
 * and any other id calls the FbWWDmSpo0Vn1r51bmg5gA4Q6_8 target.
 */
package com.brimevo.ui.screens;

import androidx.compose.runtime.MutableState;
import com.brimevo.data.model.ModelCapability;
import kotlin.jvm.functions.Function0;

public final class AiSettingsScreenKt$$ExternalSyntheticLambda66 implements Function0 {
    public final int $r8$classId;
    public final ModelCapability f$0;
    public final MutableState f$1;

    public AiSettingsScreenKt$$ExternalSyntheticLambda66(ModelCapability modelCapability, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = modelCapability;
        this.f$1 = mutableState;
    }

    @Override
    public final Object invoke() {
        return this.$r8$classId != 0 ? AiSettingsScreenKt.$r8$lambda$FbWWDmSpo0Vn1r51bmg5gA4Q6_8(this.f$0, this.f$1) : AiSettingsScreenKt.$r8$lambda$Ple8w_a0OwMp0NCOwMw2UOGAGf4(this.f$0, this.f$1);
    }
}
