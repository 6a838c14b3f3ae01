/*
 * Provides the fixed composable bodies for the runtime dependencies screen: section labels, a
 * 24-high spacer, dialog button texts and a delete-sweep icon. Each field wraps a dispatcher
 * instance in a ComposableLambdaImpl keyed by the number in its name, and the dispatcher's id
 * sends each call to one of the static functions below. Every body follows one pattern: it asks
 * the Composer, from the changed flags, whether to run, then either emits its content or skips to
 * the end of its group. The fields are created once with the object, so every caller shares the
 * same lambda instances.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.outlined.KeyKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

object ComposableSingletonsRuntimeDepsScreenKt {
    /**
     * Built from the PlayStore dispatcher with id 27, with the tracked flag false. The cast gives
     * callers a typed LazyItemScope item body.
     */
    internal val `lambda$-1224435008`: Function3<LazyItemScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-1224435008, ComposableSingletonsPlayStoreScreenKtExternalSyntheticLambda0(27), false) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Id 5 in the Stats dispatcher runs the btnCancel text body near the end of this object.
     */
    internal val `lambda$-1235866772`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-1235866772, ComposableSingletonsStatsScreenKtExternalSyntheticLambda2(5), false) as Function3<RowScope, Composer, Int, Unit>

    internal val `lambda$1017159768`: Function3<LazyItemScope, Composer, Int, Unit> =
        ComposableLambdaImpl(1017159768, ComposableSingletonsPlayStoreScreenKtExternalSyntheticLambda0(29), false) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val `lambda$1069234455`: Function3<LazyItemScope, Composer, Int, Unit> =
        ComposableLambdaImpl(1069234455, ComposableSingletonsPlayStoreScreenKtExternalSyntheticLambda0(26), false) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val `lambda$1074025114`: Function3<LazyItemScope, Composer, Int, Unit> =
        ComposableLambdaImpl(1074025114, ComposableSingletonsPlayStoreScreenKtExternalSyntheticLambda0(28), false) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Id 3 routes to the other btnCancel text body, so this field and the id 5 field emit the same
     * text through separate instances.
     */
    internal val `lambda$1821104248`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(1821104248, ComposableSingletonsStatsScreenKtExternalSyntheticLambda2(3), false) as Function3<RowScope, Composer, Int, Unit>

    /**
     * This one takes no scope, so it is typed as Function2 with only the Composer and the flags.
     */
    internal val `lambda$182256079`: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(182256079, ComposableSingletonsPortManagerScreenKtExternalSyntheticLambda0(29), false) as Function2<Composer, Int, Unit>

    /**
     * Id 4 routes to the body that shows Strings.confirm, while id 2 in the field below shows
     * Strings.btnConfirm.
     */
    internal val `lambda$267231534`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(267231534, ComposableSingletonsStatsScreenKtExternalSyntheticLambda2(4), false) as Function3<RowScope, Composer, Int, Unit>

    internal val `lambda$-423454150`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-423454150, ComposableSingletonsStatsScreenKtExternalSyntheticLambda2(2), false) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Id 1 routes to the spacer body, so this list item only adds vertical space.
     */
    internal val `lambda$960294422`: Function3<LazyItemScope, Composer, Int, Unit> =
        ComposableLambdaImpl(960294422, ComposableSingletonsStatsScreenKtExternalSyntheticLambda2(1), false) as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmStatic
    fun `lambda_1069234455$lambda$1`(scope: LazyItemScope, composer: Composer, i: Int): Unit {
        // The skip test: with i = 16 (bit 4 set, bit 0 clear) the first argument is false and the
        // Composer may skip, while i = 17 or i = 0 makes it true and the label is emitted; bit 0
        // is also passed on its own.
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            SectionLabel(Strings.depSectionRuntimes, composer, 0)
        } else {
            // Skipping leaves the group's earlier content in place, so the label stays when
            // nothing changed.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda_1821104248$lambda$7`(scope: RowScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            // Only the text is set here; the other arguments and the trailing mask are the same in
            // all four text bodies.
            TextKt.Text_Nvy7gAk(
                Strings.btnCancel, null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda_1074025114$lambda$3`(scope: LazyItemScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            SectionLabel(Strings.depSectionProjects, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda_1017159768$lambda$4`(scope: LazyItemScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            SectionLabel(Strings.depSectionStorage, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda_182256079$lambda$0`(composer: Composer, i: Int): Unit {
        // The scope-less form checks mask 3 against 2: i = 2 lets the Composer skip, while i = 3
        // or i = 0 forces the icon to be emitted.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            // Strings.depClearAll is passed as the icon's content description, so the sweep icon
            // carries a readable label.
            IconKt.Icon_ww6aTOc_2(
                KeyKt.getDeleteSweep(), Strings.depClearAll, null,
                0L, composer, 0, 12
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda_267231534$lambda$8`(scope: RowScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            // Same call as the btnCancel bodies except that the text is Strings.confirm.
            TextKt.Text_Nvy7gAk(
                Strings.confirm, null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda__423454150$lambda$6`(scope: RowScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            TextKt.Text_Nvy7gAk(
                Strings.btnConfirm, null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda_960294422$lambda$5`(scope: LazyItemScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            // The height modifier starts from Modifier.Companion and sets only a height of 24, so
            // the spacer takes vertical room and no width.
            OffsetKt.Spacer(
                composer,
                androidx.compose.foundation.layout.SizeKt.height_3ABfNKs(Modifier.Companion, 24.0f)
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda__1224435008$lambda$2`(scope: LazyItemScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            // Same label pattern as the other three sections, here for
            // Strings.depSectionRuntimePlugins.
            SectionLabel(Strings.depSectionRuntimePlugins, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun `lambda__1235866772$lambda$9`(scope: RowScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            TextKt.Text_Nvy7gAk(
                Strings.btnCancel, null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
