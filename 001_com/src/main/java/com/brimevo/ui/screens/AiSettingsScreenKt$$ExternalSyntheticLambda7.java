/*
 * Holds a List and a Function0 and exposes them as a three-argument function taking a layout
 * scope, a Composer and an int. Id 0 calls an AiSettingsScreenKt lambda inside a RowScope. Id 1
 * and any other id call one of two CreateHtmlAppScreenKt lambdas inside a FlowRowScope.
 */
package com.brimevo.ui.screens;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AiSettingsScreenKt$$ExternalSyntheticLambda7 implements Function3 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final List f$1;

    /**
     * Fixes the id at 0; both constructors store the list in f$1 and the function in f$0, whatever
     * order they assign them.
     */
    public AiSettingsScreenKt$$ExternalSyntheticLambda7(List list, Function0 function0) {
        this.$r8$classId = 0;
        this.f$0 = function0;
        this.f$1 = list;
    }

    public AiSettingsScreenKt$$ExternalSyntheticLambda7(List list, Function0 function0, int i) {
        this.$r8$classId = i;
        this.f$1 = list;
        this.f$0 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                // The AiSettingsScreenKt target takes the function before the list, while both
                // CreateHtmlAppScreenKt targets take the list first.
                return AiSettingsScreenKt.$r8$lambda$aJDk40pB45dq_wul37y6TlswLSg(this.f$0, this.f$1, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return CreateHtmlAppScreenKt.$r8$lambda$XAM_9BPG6PmhPtcUgiXhEiAgNe8(this.f$1, this.f$0, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return CreateHtmlAppScreenKt.$r8$lambda$IL3AimRiM92swjewyQYoFeUdUOA(this.f$1, this.f$0, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
