/*
 * Wraps a ModelCapability as a two-argument Composer, int function for one of two
 * AiSettingsScreenKt lambdas. Id 0 calls the psBy8enAfAWKevydLxlUwTh5ha0 target and any other id
 * calls the 41tD7EGK_LaNQC1GAXwBSlN1pYQ target, both with the same capability.
 */
package com.brimevo.ui.screens;

import androidx.compose.runtime.Composer;
import com.brimevo.data.model.ModelCapability;
import kotlin.jvm.functions.Function2;

public final class AiSettingsScreenKt$$ExternalSyntheticLambda64 implements Function2 {
    public final int $r8$classId;
    public final ModelCapability f$0;

    public AiSettingsScreenKt$$ExternalSyntheticLambda64(ModelCapability modelCapability, int i) {
        this.$r8$classId = i;
        this.f$0 = modelCapability;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return this.$r8$classId != 0 ? AiSettingsScreenKt.$r8$lambda$41tD7EGK_LaNQC1GAXwBSlN1pYQ(this.f$0, (Composer) obj, ((Integer) obj2).intValue()) : AiSettingsScreenKt.$r8$lambda$psBy8enAfAWKevydLxlUwTh5ha0(this.f$0, (Composer) obj, ((Integer) obj2).intValue());
    }
}
