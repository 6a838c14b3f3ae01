/*
 * Keeps three composable lambdas that draw nothing as shared static instances, which the public
 * getters return. Each field wraps an anonymous function in a ComposableLambdaImpl with a fixed
 * integer key. That function unboxes its untyped arguments and forwards them to a private static
 * body. Each body asks the composer whether to run and, if not, skips to the end of its group.
 */
package com.brimevo.ui.screens.create;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Shared empty composable lambdas used by the create flow scaffold. */
public final class ComposableSingletons$WtaCreateFlowScaffoldKt {
    public static final ComposableSingletons$WtaCreateFlowScaffoldKt INSTANCE = new ComposableSingletons$WtaCreateFlowScaffoldKt();

    /**
     * Takes a RowScope receiver plus composer and flags, and unlike the other two is a Function3.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1633965720 = new ComposableLambdaImpl(-1633965720, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return lambda__1633965720$lambda$0((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }, false);

    private static Function2<Composer, Integer, Unit> lambda$2018163851 = new ComposableLambdaImpl(2018163851, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return lambda_2018163851$lambda$1((Composer) obj, ((Integer) obj2).intValue());
        }
    }, false);

    private static Function2<Composer, Integer, Unit> lambda$1691713195 = new ComposableLambdaImpl(1691713195, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return lambda_1691713195$lambda$2((Composer) obj, ((Integer) obj2).intValue());
        }
    }, false);

    /**
     * Each getter returns the same stored instance on every call, so callers share one lambda
     * object.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1633965720$app_standardRelease() {
        return _lambda$_1633965720;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1691713195$app_standardRelease() {
        return lambda$1691713195;
    }

    public final Function2<Composer, Integer, Unit> getLambda$2018163851$app_standardRelease() {
        return lambda$2018163851;
    }

    private static final Unit lambda__1633965720$lambda$0(RowScope rowScope, Composer composer, int i) {
        GapComposer gapComposer = (GapComposer) composer;
        // Masks bits 0 and 4: i = 16 gives 16 & 0x11 = 16, passing false, while i = 17 gives 17,
        // passing true with i & 1 = 1.
        if (!gapComposer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_2018163851$lambda$1(Composer composer, int i) {
        GapComposer gapComposer = (GapComposer) composer;
        // Masks the low two bits: i = 2 passes false twice, while i = 3 passes true twice.
        if (!gapComposer.shouldExecute(i & 1, (i & 3) != 2)) {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1691713195$lambda$2(Composer composer, int i) {
        GapComposer gapComposer = (GapComposer) composer;
        // Same test and masks as the body above.
        if (!gapComposer.shouldExecute(i & 1, (i & 3) != 2)) {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
