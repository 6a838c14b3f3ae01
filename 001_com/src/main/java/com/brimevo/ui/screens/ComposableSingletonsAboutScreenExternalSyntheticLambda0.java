/*
 * Lets one Function3 type stand for 29 composable bodies, choosing one by the integer fixed at
 * construction. invoke receives untyped arguments (a scope, the Composer and a boxed Integer of
 * change flags) and casts each to the type the chosen target expects. Cases 1 to 6 read lambdas
 * from ComposableSingletonsAboutLegalSheets.INSTANCE; every other case calls a static method on
 * ComposableSingletonsAboutScreen. A scope of the wrong type fails with ClassCastException at the
 * cast.
 */
package com.brimevo.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function3;

/**
 * Instances hold no state besides classId, so two instances built with the same id behave
 * identically.
 */
public final class ComposableSingletonsAboutScreenExternalSyntheticLambda0 implements Function3 {
    /**
     * Picks the branch in invoke; being final, it cannot change after construction.
     */
    public final int classId;

    public ComposableSingletonsAboutScreenExternalSyntheticLambda0(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                // Case 0 expects a LazyItemScope, as do cases 1, 7, 11, 14, 19, 25 and the default
                // branch; passing a RowScope to any of these throws on the cast.
                return ComposableSingletonsAboutScreen.lambda$1697167645$lambda$2((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Cases 1 to 6 keep changed boxed and pass the Integer straight to the property's
            // invoke, while the static-method cases unbox it with intValue(), which throws
            // NullPointerException if changed is null.
            case 1:
                return ComposableSingletonsAboutLegalSheets.INSTANCE.getLambda1997773087().invoke((LazyItemScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                // Cases 2 and 4 draw the same label, and cases 3 and 5 the same label plus icon,
                // because their target lambdas have identical bodies.
                return ComposableSingletonsAboutLegalSheets.INSTANCE.getLambda110519056().invoke((RowScope) scope, (Composer) composer, (Integer) changed);
            case 3:
                return ComposableSingletonsAboutLegalSheets.INSTANCE.getLambda375325369().invoke((RowScope) scope, (Composer) composer, (Integer) changed);
            case 4:
                return ComposableSingletonsAboutLegalSheets.INSTANCE.getLambda640276875().invoke((RowScope) scope, (Composer) composer, (Integer) changed);
            case 5:
                return ComposableSingletonsAboutLegalSheets.INSTANCE.getLambda920545790().invoke((RowScope) scope, (Composer) composer, (Integer) changed);
            case 6:
                // Case 6 is the only legal-sheet branch styled with labelLarge, used for the
                // privacy-policy link.
                return ComposableSingletonsAboutLegalSheets.INSTANCE.getLambda94263477().invoke((RowScope) scope, (Composer) composer, (Integer) changed);
            case 7:
                return ComposableSingletonsAboutScreen.lambda$1997773087$lambda$1((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                // Cases 8, 9, 24 and 27 take a ColumnScope.
                return ComposableSingletonsAboutScreen.lambda$110519056$lambda$11((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return ComposableSingletonsAboutScreen.lambda$1105782713$lambda$8((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                // Cases 10, 12, 13, 15 to 18, 20 to 23 and 28 call static bodies that take a
                // RowScope.
                return ComposableSingletonsAboutScreen.lambda$124091761$lambda$12((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return ComposableSingletonsAboutScreen.lambda$187700332$lambda$15((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return ComposableSingletonsAboutScreen.lambda$1916531823$lambda$17((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                return ComposableSingletonsAboutScreen.lambda$2029921406$lambda$7((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletonsAboutScreen.lambda$205503366$lambda$9((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletonsAboutScreen.lambda$227737470$lambda$22((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return ComposableSingletonsAboutScreen.lambda$375325369$lambda$21((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return ComposableSingletonsAboutScreen.lambda$411314688$lambda$19((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletonsAboutScreen.lambda$664257779$lambda$18((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletonsAboutScreen.lambda$791732111$lambda$16((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletonsAboutScreen.lambda$920545790$lambda$13((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                return ComposableSingletonsAboutScreen.lambda$94263477$lambda$16((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                return ComposableSingletonsAboutScreen.lambda$982113346$lambda$14((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletonsAboutScreen.lambda$983226093$lambda$5((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletonsAboutScreen.lambda$ParticleShaderSheet$lambda$8((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletonsAboutScreen.lambda$ProductShowcaseSection$lambda$13((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 26:
                // Case 26 is the only branch whose first argument is cast to Brush rather than a
                // layout scope, so its caller must pass a Brush as scope.
                return ComposableSingletonsAboutScreen.lambda$ProductShowcaseSection$lambda$19$lambda$18((Brush) scope, (Composer) composer, ((Integer) changed).intValue());
            case 27:
                return ComposableSingletonsAboutScreen.lambda$ProductShowcaseSection$lambda$21$lambda$20((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 28:
                return ComposableSingletonsAboutScreen.lambda$ProductShowcaseSection$lambda$25$lambda$24((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Any classId outside 0 to 28, such as 29 or -1, falls through to this LazyItemScope
            // body instead of raising an error.
            default:
                return ComposableSingletonsAboutScreen.lambda$ProductShowcaseSection$lambda$25$lambda$23((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
