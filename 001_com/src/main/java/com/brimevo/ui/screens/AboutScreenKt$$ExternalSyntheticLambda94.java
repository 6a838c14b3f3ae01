/*
 * Adapts one three-argument function object into any of two dozen Compose content blocks spread
 * across many screen files. The constructor stores two MutableState holders and a selector number.
 * Each invoke call uses the selector to pick a target, casts the incoming receiver scope, Composer
 * and boxed int to that target's parameter types, and forwards them together with both states.
 * Every target takes the two states in the same order, so this one class serves every block that
 * closes over a pair of states.
 */
package com.brimevo.ui.screens;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

/**
 * Instances are immutable after construction, because all fields are final. Which block runs is
 * fixed by the selector given at construction, not by anything passed at call time.
 */
public final /* synthetic */ class AboutScreenKt$$ExternalSyntheticLambda94 implements Function3 {
    /**
     * Selects the forwarded target. Values 0 to 22 each map to a distinct block, and any other
     * value, negative or above 22, falls through to the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Passed as the first state argument to whichever target the selector picks.
     */
    public final /* synthetic */ MutableState f$0;
    public final /* synthetic */ MutableState f$1;

    /**
     * Arguments are stored as given. Nothing checks that the selector is in range, so an
     * out-of-range value reaches the default branch.
     */
    public /* synthetic */ AboutScreenKt$$ExternalSyntheticLambda94(MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
        this.f$1 = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both fields are read into locals once before the switch, so every branch forwards the
        // same pair. mutableState holds f$1 and mutableState2 holds f$0, and each call passes
        // mutableState2 first, keeping f$0 before f$1.
        MutableState mutableState = this.f$1;
        MutableState mutableState2 = this.f$0;
        // The receiver cast depends on the case: ColumnScope, RowScope, LazyItemScope,
        // ExposedDropdownMenuBoxScope or AnimatedVisibilityScope. A receiver of another type
        // throws ClassCastException, and a null third argument throws NullPointerException when it
        // is unboxed. For example, selector 6 expects a LazyItemScope and calls into
        // BrowserKernelScreenKt.
        switch (this.$r8$classId) {
            case 0:
                return AboutScreenKt.$r8$lambda$J3uz7CIanrwdImKRB60RQQvHO4Y(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return AiSettingsScreenKt.$r8$lambda$QrEqYoR_zGyO0jkVNMb31vyDVjY(mutableState2, mutableState, (ExposedDropdownMenuBoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return AiSettingsScreenKt.$r8$lambda$wFhEEShuSg9FqVeIiFSMSjPGoXM(mutableState2, mutableState, (ExposedDropdownMenuBoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return AiSettingsScreenKt.$r8$lambda$jDtRIyPok0o_d9ZVQGJtF1_yD2w(mutableState2, mutableState, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return AiSettingsScreenKt.$r8$lambda$sW4eL7TA1Gvc2v1PX4fwUiekPOs(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return AiSettingsScreenKt.$r8$lambda$JhhNtGuAxI1F25H41UhpstTLEZI(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return BrowserKernelScreenKt.$r8$lambda$sA58YHhEV8O3q9qYOPKf5eXtZwc(mutableState2, mutableState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return BrowserKernelScreenKt.$r8$lambda$e_4bNjobCSbHKN5_dx0gVPh0_6U(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return BuildApkScreenKt.$r8$lambda$Svh92LRbmejPKGx97qrS_9GPsu0(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return BuildApkScreenKt.$r8$lambda$_VtipueD_FIPCmkfE82_0LhxpfE(mutableState2, mutableState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return BuildApkScreenKt.$r8$lambda$jEzMR_KM3zdQumIEm8QtaKiUMFg(mutableState2, mutableState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return BuildApkScreenKt.$r8$lambda$oN_IfPf1Z1YQsNEkXf_zKXcPuZM(mutableState2, mutableState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return ConfigTemplateMenuButtonKt.$r8$lambda$ZUbLYRZxAy_qCED9TjSVf87S78E(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return CreateAppApkSectionKt.$r8$lambda$Q5x3bhGsFCWqVLOPZ_rFsPsjSSA(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return CreateAppUserScriptsKt.$r8$lambda$0gmVmUS4sN_gyOvvDMjt_lCBE_4(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return CreateAppUserScriptsKt.$r8$lambda$CmgHKNKjdBxOPo8xjDdilNLpAdA(mutableState2, mutableState, (ExposedDropdownMenuBoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return CreateAppWebViewCardsKt.$r8$lambda$ZGg6oGCAHuLILblGchx2OMJqBRs(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 17:
                return CreateFrontendAppScreenKt.$r8$lambda$bUlEfeHLK_8WQsagL7l_jI7HszQ(mutableState2, mutableState, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 18:
                return CreateFrontendAppScreenKt.$r8$lambda$soWVrq2mdE54AVFkr2A2EsMfWJs(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 19:
                return CreateHtmlAppScreenKt.$r8$lambda$SWRaRnqd1ff6A3pHmy8tkO0nuCE(mutableState2, mutableState, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 20:
                return CreateHtmlAppScreenKt.$r8$lambda$DnVNO8voh6beRxt2LQiKgEzNuhQ(mutableState2, mutableState, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 21:
                return FileManagerScreenKt.$r8$lambda$h22Wx4JLpJufiyRpfWVX4Bn573Q(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 22:
                return HostsAdBlockScreenKt.$r8$lambda$41RghIuz_e6865y_ISAOK6vnbWQ(mutableState2, mutableState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // This catch-all runs for selector 23 and for any value outside 0 to 22, and it
            // expects a LazyItemScope receiver.
            default:
                return RuntimeDepsScreenKt.$r8$lambda$kTgwvMOlUnhHNoKLm2j_6HIVz6M(mutableState2, mutableState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
