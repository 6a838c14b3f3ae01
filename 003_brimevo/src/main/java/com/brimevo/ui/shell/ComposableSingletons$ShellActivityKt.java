/*
 * Builds five reusable Compose content blocks once, when the class loads, and keeps them in static
 * fields so every getter hands back the same instance. Three draw one Material icon (back arrow,
 * forward arrow, refresh) with a content description. Two are button-row bodies that show one text
 * label. Each body runs the same steps in order: record source information, return early when the
 * composer can skip, open a trace section only while tracing runs, emit its one element, then
 * close the trace.
 */
package com.brimevo.ui.shell;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.ArrowForwardKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared composable lambdas used by ShellActivity (navigation icons and button labels).
 */
public final class ComposableSingletons$ShellActivityKt {
    /**
     * Singleton used to reach the getters; the lambdas themselves sit in static fields shared by
     * all callers.
     */
    public static final ComposableSingletons$ShellActivityKt INSTANCE = new ComposableSingletons$ShellActivityKt();
    /**
     * The integer key is the same one lambda1Body passes to traceEventStart; false asks for an
     * untracked wrapper around a body fixed at class load.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-241156548,
            false, (Function2<Composer, Integer, Unit>) ComposableSingletons$ShellActivityKt::lambda1Body);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-410321627,
            false, (Function2<Composer, Integer, Unit>) ComposableSingletons$ShellActivityKt::lambda2Body);
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(-652018940,
            false, (Function2<Composer, Integer, Unit>) ComposableSingletons$ShellActivityKt::lambda3Body);
    /**
     * Three-argument form whose first argument is the RowScope receiver of a button's content,
     * used by the two text-label blocks.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_4 = (Function3) ComposableLambdaKt.composableLambdaInstance(-305341552,
            false, (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$ShellActivityKt::lambda4Body);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_5 = (Function3) ComposableLambdaKt.composableLambdaInstance(65973167,
            false, (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$ShellActivityKt::lambda5Body);

    private static Unit lambda1Body(Composer composer, int i) {
        // Only attaches a location string to the current group for inspection tooling; it does not
        // change what is drawn.
        ComposerKt.sourceInformation(composer, "C590@22079L35:ShellActivity.kt#599u1n");
        // The mask 11 keeps bits 0, 1 and 3 of i, and skipping is allowed only when the result is
        // exactly 2 and the composer is skipping. For example, i = 2 gives 2 & 11 = 2 and may
        // skip, while i = 3 (force bit 0 set) gives 3 and goes on to draw.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Start and end share the same guard, so a trace section is opened and closed as a pair;
        // the icon is emitted either way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-241156548, i, -1, "com.brimevo.ui.shell.ComposableSingletons$ShellActivityKt.lambda-1.<anonymous> (ShellActivity.kt:590)");
        }
        // The flag value 48 marks the constant description as static. The default mask 12 (bits 2
        // and 3) makes Icon use its own modifier and tint instead of the null and 0L given here.
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "后退", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    private static Unit lambda2Body(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C596@22351L38:ShellActivity.kt#599u1n");
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-410321627, i, -1, "com.brimevo.ui.shell.ComposableSingletons$ShellActivityKt.lambda-2.<anonymous> (ShellActivity.kt:596)");
        }
        IconKt.Icon_ww6aTOc(ArrowForwardKt.getArrowForward(Icons.INSTANCE.getDefault()), "前进", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    private static Unit lambda3Body(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C599@22517L33:ShellActivity.kt#599u1n");
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-652018940, i, -1, "com.brimevo.ui.shell.ComposableSingletons$ShellActivityKt.lambda-3.<anonymous> (ShellActivity.kt:599)");
        }
        // Same pattern as the back icon, drawing the refresh icon with its own description.
        IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), "刷新", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda_3;
    }

    private static Unit lambda4Body(RowScope rowScope, Composer composer, int i) {
        // Rejects a null receiver with an exception before the composer is touched.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        ComposerKt.sourceInformation(composer, "C649@24317L13:ShellActivity.kt#599u1n");
        // The mask 81 keeps bits 0, 4 and 6, and only a result of 16 (bit 4 alone) permits
        // skipping. So i = 16 can skip, while i = 17, with force bit 0 set, draws the label.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-305341552, i, -1, "com.brimevo.ui.shell.ComposableSingletons$ShellActivityKt.lambda-4.<anonymous> (ShellActivity.kt:649)");
        }
        // The flag value 6 marks the text as static. The default mask 131070 has bits 1 through 16
        // set, so every parameter after the string takes Text's defaults.
        TextKt.Text__4IGK_g("输入激活码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_4$app_release() {
        return lambda_4;
    }

    private static Unit lambda5Body(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        ComposerKt.sourceInformation(composer, "C780@30202L10:ShellActivity.kt#599u1n");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(65973167, i, -1, "com.brimevo.ui.shell.ComposableSingletons$ShellActivityKt.lambda-5.<anonymous> (ShellActivity.kt:780)");
        }
        // Same call shape as the activation-code label: static text, with all other Text
        // parameters left to their defaults.
        TextKt.Text__4IGK_g("关闭", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_5$app_release() {
        return lambda_5;
    }
}
