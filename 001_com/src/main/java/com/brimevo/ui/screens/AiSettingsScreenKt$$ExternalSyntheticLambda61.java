/*
 * Adapts composable content lambdas that take a scope, a Composer and an int into a three-argument
 * function holding captured values. $r8$classId picks the target. With 0, invoke calls an
 * AiSettingsScreenKt lambda inside a ColumnScope with two Strings, a UriHandler and ten
 * MutableStates. With 1, it calls a PluginEditorScreenKt lambda inside a BoxScope, and any other
 * id calls another PluginEditorScreenKt lambda with PaddingValues. Both PluginEditorScreenKt
 * targets receive the same thirteen MutableStates in the same order.
 */
package com.brimevo.ui.screens;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;
import kotlin.jvm.functions.Function3;

public final class AiSettingsScreenKt$$ExternalSyntheticLambda61 implements Function3 {
    public final int $r8$classId;
    public final Object f$0;
    public final MutableState f$1;
    public final Object f$2;
    public final MutableState f$3;
    public final MutableState f$4;
    public final MutableState f$5;
    public final MutableState f$6;
    public final MutableState f$7;
    public final MutableState f$8;
    public final MutableState f$9;
    public final MutableState f$10;
    public final Object f$11;
    public final MutableState f$12;

    /**
     * Fixes the id at 0; f$0, f$2 and f$11 take the two Strings and the UriHandler, which case 0
     * casts back to those types.
     */
    public AiSettingsScreenKt$$ExternalSyntheticLambda61(String str, MutableState mutableState, UriHandler uriHandler, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, String str2, MutableState mutableState10) {
        this.$r8$classId = 0;
        this.f$0 = str;
        this.f$1 = mutableState;
        this.f$2 = uriHandler;
        this.f$3 = mutableState2;
        this.f$4 = mutableState3;
        this.f$5 = mutableState4;
        this.f$6 = mutableState5;
        this.f$7 = mutableState6;
        this.f$8 = mutableState7;
        this.f$9 = mutableState8;
        this.f$10 = mutableState9;
        this.f$11 = str2;
        this.f$12 = mutableState10;
    }

    /**
     * Takes thirteen MutableStates and the id from the caller; an id of 0 would route to case 0,
     * whose String and UriHandler casts fail on these MutableState values, so only nonzero ids fit
     * this constructor.
     */
    public AiSettingsScreenKt$$ExternalSyntheticLambda61(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, int i) {
        this.$r8$classId = i;
        this.f$1 = mutableState;
        this.f$3 = mutableState2;
        this.f$4 = mutableState3;
        this.f$5 = mutableState4;
        this.f$6 = mutableState5;
        this.f$7 = mutableState6;
        this.f$8 = mutableState7;
        this.f$9 = mutableState8;
        this.f$10 = mutableState9;
        this.f$12 = mutableState10;
        // The eleventh to thirteenth arguments land in f$0, f$11 and f$2; the plugin branches pass
        // them last in that same order, after f$12, so the target sees constructor order.
        this.f$0 = mutableState11;
        this.f$11 = mutableState12;
        this.f$2 = mutableState13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to the scope type of the chosen branch, so an instance must
        // be invoked with the scope its id expects.
        switch (this.$r8$classId) {
            case 0:
                return AiSettingsScreenKt.$r8$lambda$a_UmLT1Ky9XVIijVvJErsJDh_P4((String) this.f$0, this.f$1, (UriHandler) this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (String) this.f$11, this.f$12, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return PluginEditorScreenKt.$r8$lambda$FtKxN7FSKpi63_68uYtwsh0DIMY(this.f$1, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$12, (MutableState) this.f$0, (MutableState) this.f$11, (MutableState) this.f$2, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return PluginEditorScreenKt.$r8$lambda$QWZXh1jIBhq2q2aKDqJHSeRTDRA(this.f$1, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$12, (MutableState) this.f$0, (MutableState) this.f$11, (MutableState) this.f$2, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
