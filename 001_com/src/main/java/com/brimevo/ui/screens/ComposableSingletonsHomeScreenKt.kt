/*
 * Supplies the fixed pieces of composable content the home screen reuses: app-type icons, the
 * view-mode and overflow icons, menu labels and menu icons, the My Apps title row, search and sort
 * decorations, and button labels. Each piece is a private static method that takes a Composer and
 * a changed int. Each is wrapped once in a ComposableLambdaImpl field whose numeric key equals the
 * suffix of the field's name. Every method casts the Composer to GapComposer and asks
 * shouldExecute whether to emit; when it may not, it calls skipToGroupEnd. The menu icon methods
 * hand their vectors to HomeScreenKt.MoreMenuIcon. Only myAppsTitle composes another field of this
 * object, passing the plate lambda to its icon plate.
 */
package com.brimevo.ui.screens

import androidx.appcompat.widget.TooltipCompat
import androidx.cardview.widget.CardViewApi21Impl
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.filled.StarKt
import androidx.compose.material.icons.outlined.KeyKt
import androidx.compose.material.icons.outlined.SpaKt
import androidx.compose.material.icons.outlined.TagKt
import androidx.compose.material.icons.outlined.TvKt
import androidx.compose.material.icons.rounded.AddKt
import androidx.compose.material3.`ButtonKt$$ExternalSyntheticOutline0` as PathOutlines
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.DensityKt
import androidx.compose.ui.unit.DpKt
import androidx.compose.ui.unit.IntRectKt
import androidx.lifecycle.AtomicReference
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.ui.design.WtaDisplayKt
import com.brimevo.ui.icons.AppTypeIconsKt
import com.brimevo.ui.theme.ThemeManager
import java.util.ArrayList
import kotlin.math.MathKt

// Vector icons used here are built on first use and cached in shared static fields.
object `ComposableSingletons$HomeScreenKt` {
    /**
     * Holds webTypeIcon as a composable lambda. The first ComposableLambdaImpl argument,
     * 1219693282, equals the suffix of the field name, and every field in this object keeps that
     * match, so change the two together. The third argument is false for every field here.
     */
    internal val `lambda$1219693282`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1219693282,
        ::webTypeIcon,
        false
    )

    /**
     * Wraps multiWebTypeIcon, whose body differs from webTypeIcon only by passing
     * AppType.MULTI_WEB.
     */
    internal val `lambda$229142145`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        229142145,
        ::multiWebTypeIcon,
        false
    )

    /**
     * A negative key keeps its minus sign in the backticked name, as -761408992 does here for
     * htmlTypeIcon.
     */
    internal val `lambda$-761408992`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -761408992,
        ::htmlTypeIcon,
        false
    )

    /**
     * Wraps offlinePackTypeIcon, the only type icon here that does not call WtaAppTypeIcon, so it
     * passes no AppType.
     */
    internal val `lambda$-1751960129`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1751960129,
        ::offlinePackTypeIcon,
        false
    )

    internal val `lambda$1552456030`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1552456030,
        ::frontendTypeIcon,
        false
    )

    internal val `lambda$561904893`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        561904893,
        ::galleryTypeIcon,
        false
    )

    internal val `lambda$-428646244`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -428646244,
        ::phpTypeIcon,
        false
    )

    internal val `lambda$-1419197381`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1419197381,
        ::wordPressTypeIcon,
        false
    )

    internal val `lambda$1885218778`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1885218778,
        ::nodeJsTypeIcon,
        false
    )

    internal val `lambda$894667641`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        894667641,
        ::pythonTypeIcon,
        false
    )

    internal val `lambda$1837395475`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1837395475,
        ::goTypeIcon,
        false
    )

    /**
     * Last of the twelve type-icon lambdas declared from webTypeIcon onward; all twelve methods
     * draw at 30 dp.
     */
    internal val `lambda$846844338`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        846844338,
        ::videoTypeIcon,
        false
    )

    /**
     * Typed as Function3 because viewModeToggleIcon takes the current ThemeManager.HomeViewMode
     * before the Composer and the changed int, so a caller must supply the mode on every
     * invocation.
     */
    internal val `lambda$-1354637068`: Function3<ThemeManager.HomeViewMode, Composer, Int, Any?> = ComposableLambdaImpl(
        -1354637068,
        ::viewModeToggleIcon,
        false
    )

    /**
     * Wraps moreActionsIcon, which takes only the Composer and the changed int, unlike the toggle
     * lambda just above.
     */
    internal val `lambda$1739390850`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1739390850,
        ::moreActionsIcon,
        false
    )

    /**
     * From here through the infoMenuIcon field, the fields alternate between a method that shows
     * one Strings label and a method that draws a cached vector through HomeScreenKt.MoreMenuIcon.
     */
    internal val `lambda$1400278763`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1400278763,
        ::agentMenuText,
        false
    )

    /**
     * Wraps smartToyMenuIcon; the first time it is invoked, it also builds and stores the
     * Rounded.SmartToy vector.
     */
    internal val `lambda$-483101266`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -483101266,
        ::smartToyMenuIcon,
        false
    )

    internal val `lambda$213780834`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        213780834,
        ::aiSettingsMenuText,
        false
    )

    internal val `lambda$-1533195419`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1533195419,
        ::autoAwesomeMenuIcon,
        false
    )

    internal val `lambda$1628295779`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1628295779,
        ::pluginsMenuText,
        false
    )

    internal val `lambda$-118680474`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -118680474,
        ::extensionMenuIcon,
        false
    )

    internal val `lambda$-1252156572`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1252156572,
        ::appModifierMenuText,
        false
    )

    /**
     * Wraps appShortcutMenuIcon, the only menu icon whose vector is built from four separate
     * paths.
     */
    internal val `lambda$1295834471`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1295834471,
        ::appShortcutMenuIcon,
        false
    )

    internal val `lambda$1793169542`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1793169542,
        ::linuxEnvironmentMenuText,
        false
    )

    internal val `lambda$355215241`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        355215241,
        ::terminalMenuIcon,
        false
    )

    internal val `lambda$-1427658179`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1427658179,
        ::runtimeDepsMenuText,
        false
    )

    internal val `lambda$-322272128`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -322272128,
        ::memoryMenuIcon,
        false
    )

    internal val `lambda$1303700990`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1303700990,
        ::portManagerMenuText,
        false
    )

    internal val `lambda$-1885880255`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1885880255,
        ::routerMenuIcon,
        false
    )

    internal val `lambda$162358373`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        162358373,
        ::browserKernelMenuText,
        false
    )

    internal val `lambda$-1584617880`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1584617880,
        ::publicMenuIcon,
        false
    )

    internal val `lambda$1576873318`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1576873318,
        ::hostsAdBlockMenuText,
        false
    )

    internal val `lambda$-170102935`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -170102935,
        ::shieldMenuIcon,
        false
    )

    internal val `lambda$-1303579033`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1303579033,
        ::statsMenuText,
        false
    )

    internal val `lambda$1244412010`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1244412010,
        ::analyticsMenuIcon,
        false
    )

    internal val `lambda$110935912`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        110935912,
        ::googlePlayMenuText,
        false
    )

    internal val `lambda$-1636040341`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1636040341,
        ::shopMenuIcon,
        false
    )

    internal val `lambda$1525450857`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1525450857,
        ::fileManagerMenuText,
        false
    )

    internal val `lambda$-221525396`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -221525396,
        ::folderMenuIcon,
        false
    )

    internal val `lambda$-1355001494`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1355001494,
        ::dataBackupMenuText,
        false
    )

    internal val `lambda$1192989549`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1192989549,
        ::backupMenuIcon,
        false
    )

    internal val `lambda$1300313510`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1300313510,
        ::uiConfigMenuText,
        false
    )

    internal val `lambda$-1316342781`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1316342781,
        ::paletteMenuIcon,
        false
    )

    internal val `lambda$-1580138841`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1580138841,
        ::aboutMenuText,
        false
    )

    internal val `lambda$98172164`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        98172164,
        ::infoMenuIcon,
        false
    )

    /**
     * Typed with a BoxScope receiver. myAppsTitle passes this field as the fourth argument of
     * WtaDisplayKt.WtaIconPlate_drOMvmE, and it is the only field that another method here refers
     * to.
     */
    internal val `lambda$-815873309`: Function3<BoxScope, Composer, Int, Any?> = ComposableLambdaImpl(
        -815873309,
        ::myAppsPlateIcon,
        false
    )

    /**
     * Wraps myAppsTitle, which emits its own row layout node instead of calling a Row composable.
     */
    internal val `lambda$-384991553`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -384991553,
        ::myAppsTitle,
        false
    )

    internal val `lambda$-1456287275`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        -1456287275,
        ::createAppLabel,
        false
    )

    /**
     * Wraps addIcon. Its vector comes from TooltipCompat.getAdd(), not from the Rounded.Add vector
     * that createAppButtonContent builds.
     */
    internal val `lambda$593970390`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        593970390,
        ::addIcon,
        false
    )

    internal val `lambda$142532112`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        142532112,
        ::searchText,
        false
    )

    internal val `lambda$1518810065`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        1518810065,
        ::searchIcon,
        false
    )

    internal val `lambda$435783344`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        435783344,
        ::closeIcon,
        false
    )

    /**
     * ColumnScope lambda whose method draws nothing, so passing it gives an empty column body.
     */
    internal val `lambda$1906371989`: Function3<ColumnScope, Composer, Int, Any?> = ComposableLambdaImpl(
        1906371989,
        ::emptyColumnContent,
        false
    )

    internal val `lambda$2144178770`: Function2<Composer, Int, Any?> = ComposableLambdaImpl(
        2144178770,
        ::sortIcon,
        false
    )

    /**
     * This lambda and the next one have the LazyItemScope shape of lazy list item content; neither
     * of their methods reads the scope.
     */
    internal val `lambda$1978752977`: Function3<LazyItemScope, Composer, Int, Any?> = ComposableLambdaImpl(
        1978752977,
        ::sortDragHint,
        false
    )

    internal val `lambda$-1909662004`: Function3<LazyItemScope, Composer, Int, Any?> = ComposableLambdaImpl(
        -1909662004,
        ::listBottomSpacer,
        false
    )

    /**
     * The RowScope lambdas, from this field to the last, hold button bodies; none of their methods
     * reads the RowScope.
     */
    internal val `lambda$302436833`: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(
        302436833,
        ::deleteButtonText,
        false
    )

    internal val `lambda$17877151`: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(
        17877151,
        ::cancelButtonText,
        false
    )

    internal val `lambda$-988214976`: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(
        -988214976,
        ::clearCacheButtonText,
        false
    )

    /**
     * Wraps secondCancelButtonText, which shows the same Strings.btnCancel as cancelButtonText but
     * under its own key, so the two stay distinct lambda objects.
     */
    internal val `lambda$-1272774658`: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(
        -1272774658,
        ::secondCancelButtonText,
        false
    )

    /**
     * Wraps createAppButtonContent, the only RowScope method here that emits more than one child:
     * an icon, a spacer and a text.
     */
    internal val `lambda$1221097625`: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(
        1221097625,
        ::createAppButtonContent,
        false
    )

    internal val `lambda$300633769`: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(
        300633769,
        ::sampleAppButtonText,
        false
    )

    /**
     * Draws the AppType.WEB icon at 30 dp by calling AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM with 0L
     * and the ints 0x36 and 0x4, the same arguments every AppType icon method here passes. When
     * shouldExecute returns false nothing is drawn, and skipToGroupEnd keeps what the previous
     * composition emitted for this group.
     */
    @JvmStatic
    private fun webTypeIcon(composer: Composer, changed: Int) {
        // The cast throws ClassCastException for any Composer that is not a GapComposer. Every
        // method in this object casts the same way before doing anything else.
        val gapComposer = composer as GapComposer
        // The first argument is the low bit of changed; the second is whether the two low bits
        // differ from 2. Worked through: changed = 2 gives (0, false), changed = 0 gives (0,
        // true), and changed = 3 gives (1, true).
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.WEB,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            // Moves past the content recorded for this group, so the icon from the last run stays
            // as it was.
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Same call as webTypeIcon, with AppType.MULTI_WEB. The 30 dp size is written out in each type
     * icon, so changing it in one method leaves the others at 30.
     */
    @JvmStatic
    private fun multiWebTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.MULTI_WEB,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Type icon for AppType.HTML, built exactly like the web icon.
     */
    @JvmStatic
    private fun htmlTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.HTML,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Uses WtaOfflinePackTypeIcon_iJQMabo, which takes no AppType. Its argument list is one
     * shorter, and its trailing ints are 0x6 and 0x2 instead of the 0x36 and 0x4 used by the
     * WtaAppTypeIcon calls. The 30 dp size matches the other type icons.
     */
    @JvmStatic
    private fun offlinePackTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaOfflinePackTypeIcon_iJQMabo(
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x6,
                0x2
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Type icon for AppType.FRONTEND; shouldExecute and skipToGroupEnd work as in webTypeIcon.
     */
    @JvmStatic
    private fun frontendTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.FRONTEND,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Type icon for AppType.GALLERY at the shared 30 dp size.
     */
    @JvmStatic
    private fun galleryTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.GALLERY,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Type icon for AppType.PHP_APP, built with the shared WtaAppTypeIcon arguments.
     */
    @JvmStatic
    private fun phpTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.PHP_APP,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Type icon for AppType.WORDPRESS, built with the shared WtaAppTypeIcon arguments.
     */
    @JvmStatic
    private fun wordPressTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.WORDPRESS,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Type icon for AppType.NODEJS_APP, built with the shared WtaAppTypeIcon arguments.
     */
    @JvmStatic
    private fun nodeJsTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.NODEJS_APP,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Type icon for AppType.PYTHON_APP, built with the shared WtaAppTypeIcon arguments.
     */
    @JvmStatic
    private fun pythonTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.PYTHON_APP,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Type icon for AppType.GO_APP, built with the shared WtaAppTypeIcon arguments.
     */
    @JvmStatic
    private fun goTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.GO_APP,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Type icon for AppType.VIDEO, the last of the type icons.
     */
    @JvmStatic
    private fun videoTypeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AppTypeIconsKt.WtaAppTypeIcon_FNF3uiM(
                AppType.VIDEO,
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0L,
                gapComposer,
                0x36,
                0x4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows a 22 dp icon chosen from the current mode. Unlike the other methods, it first folds a
     * check of mode into dirty, and shouldExecute then tests (dirty and 0x13) != 18. Traced:
     * changed = 16 with mode.ordinal unchanged gives dirty = 18, masked 18, so the second argument
     * is false and the call may skip. The same call after a mode switch gives dirty = 20, masked
     * 16, so it runs.
     */
    @JvmStatic
    private fun viewModeToggleIcon(mode: ThemeManager.HomeViewMode, composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        var dirty = changed
        // The method asks the composer itself only when the caller has set neither the 2 nor the 4
        // value in changed. Otherwise the caller's bits are used as they are.
        if ((changed and 6) == 0) {
            // Compares mode.ordinal, so the composer tracks the enum's position. The value 4 is
            // recorded for a change and 2 for no change.
            dirty = dirty or if (gapComposer.changed(mode.ordinal)) 4 else 2
        }
        if (gapComposer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // Shows the mode the button switches to, not the current one
            val gridMode = ThemeManager.HomeViewMode.GRID
            // GRID selects MathKt.getViewList() with Strings.homeViewList; every other mode
            // selects KeyKt.getGridView() with Strings.homeViewGrid, so any mode added later would
            // also show the grid choice. The tint is read with consume from
            // MaterialThemeKt._localMaterialTheme, so it follows the theme in force where the
            // lambda is composed.
            IconKt.Icon_ww6aTOc_2(
                if (mode == gridMode) MathKt.getViewList() else KeyKt.getGridView(),
                if (mode == gridMode) Strings.homeViewList else Strings.homeViewGrid,
                SizeKt.size_3ABfNKs(Modifier.Companion, 22f),
                gapComposer.consume(MaterialThemeKt._localMaterialTheme).colorScheme.onSurface,
                gapComposer,
                0x180,
                0x0
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Draws KeyKt.getMoreVert() at 22 dp with Strings.more as its description and the onSurface
     * tint. This matches the size, tint source and 0x180 flag of the view-mode icon.
     */
    @JvmStatic
    private fun moreActionsIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            IconKt.Icon_ww6aTOc_2(
                KeyKt.getMoreVert(),
                Strings.more,
                SizeKt.size_3ABfNKs(Modifier.Companion, 22f),
                gapComposer.consume(MaterialThemeKt._localMaterialTheme).colorScheme.onSurface,
                gapComposer,
                0x180,
                0x0
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuAgent with every other Text argument at zero, null or false, and the
     * trailing ints 0, 0 and 0x3FFFE. The plain label methods below repeat this exact call and
     * change only the Strings field. Strings.menuAgent is read only when the body runs, so a
     * skipped call keeps the earlier text.
     */
    @JvmStatic
    private fun agentMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuAgent, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Reads RectKt._smartToy and builds the vector only if that field is null. The build uses an
     * ImageVector.Builder named Rounded.SmartToy with 24 for both size and viewport dimensions and
     * one path filled with SolidColor(Color.Black), then calls build() and stores the result. The
     * vector goes to HomeScreenKt.MoreMenuIcon with 0 and 48. Because the field belongs to RectKt,
     * a value that other code placed there is used without building.
     */
    @JvmStatic
    private fun smartToyMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = RectKt._smartToy
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.SmartToy", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                // Steps are recorded on this object in call order and later read from its base
                // list, so reordering any two calls changes the outline.
                val path = AtomicReference(1, 0.toByte())
                path.moveTo(20f, 9f)
                path.verticalLineTo(7f)
                // Worked through from moveTo(20, 9): verticalLineTo(7) ends at (20, 7). This
                // relative curve adds its last pair (-2, -2) and ends at (18, 5). The next
                // relative line of -3 then reaches (15, 5).
                path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                path.horizontalLineToRelative(-3f)
                path.curveToRelative(0f, -1.66f, -1.34f, -3f, -3f, -3f)
                path.reflectiveCurveTo(9f, 3.34f, 9f, 5f)
                path.horizontalLineTo(6f)
                path.curveTo(4.9f, 5f, 4f, 5.9f, 4f, 7f)
                path.verticalLineToRelative(2f)
                path.curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f)
                path.curveToRelative(0f, 1.66f, 1.34f, 3f, 3f, 3f)
                path.verticalLineToRelative(4f)
                path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.horizontalLineToRelative(12f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.verticalLineToRelative(-4f)
                path.curveToRelative(1.66f, 0f, 3f, -1.34f, 3f, -3f)
                path.curveTo(23f, 10.34f, 21.66f, 9f, 20f, 9f)
                // close() ends the first subpath; the following moveTo starts a new one without
                // drawing a connecting line.
                path.close()
                path.moveTo(7.5f, 11.5f)
                path.curveTo(7.5f, 10.67f, 8.17f, 10f, 9f, 10f)
                path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
                path.reflectiveCurveTo(9.83f, 13f, 9f, 13f)
                path.reflectiveCurveTo(7.5f, 12.33f, 7.5f, 11.5f)
                path.close()
                path.moveTo(15f, 17f)
                path.horizontalLineTo(9f)
                path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                path.verticalLineToRelative(0f)
                path.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                path.horizontalLineToRelative(6f)
                path.curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                path.verticalLineToRelative(0f)
                path.curveTo(16f, 16.55f, 15.55f, 17f, 15f, 17f)
                path.close()
                path.moveTo(15f, 13f)
                path.curveToRelative(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f)
                path.reflectiveCurveTo(14.17f, 10f, 15f, 10f)
                path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
                path.reflectiveCurveTo(15.83f, 13f, 15f, 13f)
                path.close()
                // Hands the recorded nodes to the builder with the black fill. The remaining
                // numeric arguments are identical in every addPath call in this object.
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                // Once build() returns, storing the vector in the field means the null branch runs
                // only until the first build completes.
                vector = builder.build()
                RectKt._smartToy = vector
            }
            // The second argument is 0 here. Across the menu icons it takes only the values 0, 1
            // and 2, and the last argument is 48 in every MoreMenuIcon call.
            HomeScreenKt.MoreMenuIcon(vector, 0, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuAiSettings using the plain label arguments described at agentMenuText.
     */
    @JvmStatic
    private fun aiSettingsMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuAiSettings, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.AutoAwesome in IntRectKt._autoAwesome and passes 2 to MoreMenuIcon. The path
     * is started by PathOutlines.m with four numbers rather than by moveTo. Later PathOutlines
     * helpers receive the same path between the direct calls, so they keep their place in the
     * drawing order like any other step.
     */
    @JvmStatic
    private fun autoAwesomeMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = IntRectKt._autoAwesome
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.AutoAwesome", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(19.46f, 8f, 0.79f, -1.75f)
                // The steps alternate absolute lineTo targets, such as (22, 5.46), with short
                // relative curves and lines. This first group ends at (19.46, 8) with the curveTo
                // that follows lineTo(18.54, 8).
                path.lineTo(22f, 5.46f)
                path.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0f, -0.91f)
                path.lineToRelative(-1.75f, -0.79f)
                path.lineTo(19.46f, 2f)
                path.curveToRelative(-0.18f, -0.39f, -0.73f, -0.39f, -0.91f, 0f)
                path.lineToRelative(-0.79f, 1.75f)
                path.lineTo(16f, 4.54f)
                path.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0f, 0.91f)
                path.lineToRelative(1.75f, 0.79f)
                path.lineTo(18.54f, 8f)
                path.curveTo(18.72f, 8.39f, 19.28f, 8.39f, 19.46f, 8f)
                PathOutlines.`m$8`(path, 11.5f, 9.5f, 9.91f, 6f)
                path.curveTo(9.56f, 5.22f, 8.44f, 5.22f, 8.09f, 6f)
                path.lineTo(6.5f, 9.5f)
                path.lineTo(3f, 11.09f)
                path.curveToRelative(-0.78f, 0.36f, -0.78f, 1.47f, 0f, 1.82f)
                path.lineToRelative(3.5f, 1.59f)
                path.lineTo(8.09f, 18f)
                path.curveToRelative(0.36f, 0.78f, 1.47f, 0.78f, 1.82f, 0f)
                path.lineToRelative(1.59f, -3.5f)
                path.lineToRelative(3.5f, -1.59f)
                path.curveToRelative(0.78f, -0.36f, 0.78f, -1.47f, 0f, -1.82f)
                PathOutlines.`m$5`(path, 11.5f, 9.5f, 18.54f, 16f)
                path.lineToRelative(-0.79f, 1.75f)
                path.lineTo(16f, 18.54f)
                path.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0f, 0.91f)
                path.lineToRelative(1.75f, 0.79f)
                path.lineTo(18.54f, 22f)
                path.curveToRelative(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0f)
                path.lineToRelative(0.79f, -1.75f)
                path.lineTo(22f, 19.46f)
                path.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0f, -0.91f)
                path.lineToRelative(-1.75f, -0.79f)
                path.lineTo(19.46f, 16f)
                path.curveTo(19.28f, 15.61f, 18.72f, 15.61f, 18.54f, 16f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                IntRectKt._autoAwesome = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 2, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * One of three menu labels whose Strings field lacks the menu prefix; the others are
     * dataBackupTitle and uiConfig. The call is otherwise the plain label form.
     */
    @JvmStatic
    private fun pluginsMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.pluginsManageTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Extension in DensityKt._extension and passes 1 to MoreMenuIcon. It is one of
     * five vectors this object stores on DensityKt.
     */
    @JvmStatic
    private fun extensionMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = DensityKt._extension
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Extension", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = AtomicReference(1, 0.toByte())
                path.moveTo(20.5f, 11f)
                // From moveTo(20.5, 11), horizontalLineTo(19) reaches (19, 11) and
                // verticalLineTo(7) reaches (19, 7). The relative curve's last pair (-2, -2) ends
                // at (17, 5), the relative line of -4 at (13, 5), and verticalLineTo(3.5) at (13,
                // 3.5).
                path.horizontalLineTo(19f)
                path.verticalLineTo(7f)
                path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                path.horizontalLineToRelative(-4f)
                path.verticalLineTo(3.5f)
                path.curveTo(13f, 2.12f, 11.88f, 1f, 10.5f, 1f)
                path.reflectiveCurveTo(8f, 2.12f, 8f, 3.5f)
                path.verticalLineTo(5f)
                path.horizontalLineTo(4f)
                path.curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
                path.verticalLineToRelative(3.8f)
                path.horizontalLineTo(3.5f)
                path.curveToRelative(1.49f, 0f, 2.7f, 1.21f, 2.7f, 2.7f)
                path.reflectiveCurveToRelative(-1.21f, 2.7f, -2.7f, 2.7f)
                path.horizontalLineTo(2f)
                path.verticalLineTo(20f)
                path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.horizontalLineToRelative(3.8f)
                path.verticalLineToRelative(-1.5f)
                path.curveToRelative(0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f)
                path.reflectiveCurveToRelative(2.7f, 1.21f, 2.7f, 2.7f)
                path.verticalLineTo(22f)
                path.horizontalLineTo(17f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.verticalLineToRelative(-4f)
                path.horizontalLineToRelative(1.5f)
                path.curveToRelative(1.38f, 0f, 2.5f, -1.12f, 2.5f, -2.5f)
                path.reflectiveCurveTo(21.88f, 11f, 20.5f, 11f)
                // The reflective curve just above ends at (20.5, 11), the moveTo point, before
                // this single close().
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                DensityKt._extension = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 1, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuAppModifier in the plain label form.
     */
    @JvmStatic
    private fun appModifierMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuAppModifier, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.AppShortcut in SpaKt._appShortcut and passes 0 to MoreMenuIcon. It builds
     * four paths, each with its own SolidColor of the same Color.Black and its own addPath, in
     * order. Later paths are painted over earlier ones where they overlap.
     */
    @JvmStatic
    private fun appShortcutMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = SpaKt._appShortcut
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.AppShortcut", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val black = Color.Black
                val color = SolidColor(black)
                val firstPath = AtomicReference(1, 0.toByte())
                // From (17, 18) the steps reach (7, 18), (7, 6), (17, 6), (17, 7) and (19, 7),
                // before verticalLineTo(3) goes to (19, 3).
                firstPath.moveTo(17f, 18f)
                firstPath.horizontalLineTo(7f)
                firstPath.verticalLineTo(6f)
                firstPath.horizontalLineToRelative(10f)
                firstPath.verticalLineToRelative(1f)
                firstPath.horizontalLineToRelative(2f)
                firstPath.verticalLineTo(3f)
                firstPath.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                firstPath.horizontalLineTo(7f)
                firstPath.curveTo(5.9f, 1f, 5f, 1.9f, 5f, 3f)
                firstPath.verticalLineToRelative(18f)
                firstPath.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                firstPath.horizontalLineToRelative(10f)
                firstPath.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                firstPath.verticalLineToRelative(-4f)
                firstPath.horizontalLineToRelative(-2f)
                firstPath.verticalLineTo(18f)
                firstPath.close()
                // The first path is added before the second is begun, and the builder keeps its
                // paths in the order they are added.
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, firstPath.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                // Creates a new SolidColor for each path, although every path uses the one black
                // value.
                val secondColor = SolidColor(black)
                val secondPath = PathOutlines.m(20.38f, 9.62f, 0.4f, 0.87f)
                secondPath.curveToRelative(0.09f, 0.2f, 0.37f, 0.2f, 0.46f, 0f)
                secondPath.lineToRelative(0.4f, -0.87f)
                secondPath.lineToRelative(0.87f, -0.4f)
                secondPath.curveToRelative(0.2f, -0.09f, 0.2f, -0.37f, 0f, -0.46f)
                secondPath.lineToRelative(-0.87f, -0.4f)
                secondPath.lineToRelative(-0.4f, -0.87f)
                secondPath.curveToRelative(-0.09f, -0.2f, -0.37f, -0.2f, -0.46f, 0f)
                secondPath.lineToRelative(-0.4f, 0.87f)
                secondPath.lineToRelative(-0.87f, 0.4f)
                secondPath.curveToRelative(-0.2f, 0.09f, -0.2f, 0.37f, 0f, 0.46f)
                secondPath.lineTo(20.38f, 9.62f)
                secondPath.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, secondPath.base as ArrayList<*>, 0, secondColor, null, 1f, 0, 2, 1f
                )
                val thirdColor = SolidColor(black)
                val thirdPath = PathOutlines.m(15.54f, 9f, -0.79f, 1.75f)
                thirdPath.lineTo(13f, 11.54f)
                thirdPath.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0f, 0.91f)
                thirdPath.lineToRelative(1.75f, 0.79f)
                thirdPath.lineTo(15.54f, 15f)
                thirdPath.curveToRelative(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0f)
                thirdPath.lineToRelative(0.79f, -1.75f)
                thirdPath.lineTo(19f, 12.46f)
                thirdPath.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0f, -0.91f)
                thirdPath.lineToRelative(-1.75f, -0.79f)
                thirdPath.lineTo(16.46f, 9f)
                thirdPath.curveTo(16.28f, 8.61f, 15.72f, 8.61f, 15.54f, 9f)
                thirdPath.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, thirdPath.base as ArrayList<*>, 0, thirdColor, null, 1f, 0, 2, 1f
                )
                val fourthColor = SolidColor(black)
                val fourthPath = PathOutlines.m(20.77f, 13.5f, -0.4f, 0.87f)
                fourthPath.lineToRelative(-0.87f, 0.4f)
                fourthPath.curveToRelative(-0.2f, 0.09f, -0.2f, 0.37f, 0f, 0.46f)
                fourthPath.lineToRelative(0.87f, 0.4f)
                fourthPath.lineToRelative(0.4f, 0.87f)
                fourthPath.curveToRelative(0.09f, 0.2f, 0.37f, 0.2f, 0.46f, 0f)
                fourthPath.lineToRelative(0.4f, -0.87f)
                fourthPath.lineToRelative(0.87f, -0.4f)
                fourthPath.curveToRelative(0.2f, -0.09f, 0.2f, -0.37f, 0f, -0.46f)
                fourthPath.lineToRelative(-0.87f, -0.4f)
                fourthPath.lineToRelative(-0.4f, -0.87f)
                // The curveTo ends at (20.77, 13.5), the same pair that was given first to
                // PathOutlines.m for this path.
                fourthPath.curveTo(21.14f, 13.31f, 20.86f, 13.31f, 20.77f, 13.5f)
                fourthPath.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, fourthPath.base as ArrayList<*>, 0, fourthColor, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                SpaKt._appShortcut = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 0, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuLinuxEnvironment in the plain label form.
     */
    @JvmStatic
    private fun linuxEnvironmentMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuLinuxEnvironment, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Terminal in DpKt._terminal and passes 1 to MoreMenuIcon. PathOutlines.m takes
     * three numbers here, while other vectors call m with two or four, so the arity picks which
     * function of that name runs.
     */
    @JvmStatic
    private fun terminalMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = DpKt._terminal
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Terminal", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(20f, 4f, 4f)
                // After curveTo ends at (2, 6), verticalLineToRelative(12) reaches (2, 18) and the
                // relative curve ends at (4, 20). horizontalLineToRelative(16) then reaches (20,
                // 20), the next curve (22, 18), verticalLineTo(6) (22, 6), and the final curveTo
                // returns to (20, 4).
                path.curveTo(2.89f, 4f, 2f, 4.9f, 2f, 6f)
                path.verticalLineToRelative(12f)
                path.curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                path.horizontalLineToRelative(16f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.verticalLineTo(6f)
                path.curveTo(22f, 4.9f, 21.11f, 4f, 20f, 4f)
                path.close()
                path.moveTo(20f, 18f)
                path.horizontalLineTo(4f)
                path.verticalLineTo(8f)
                PathOutlines.`m$4`(path, 16f, 18f, 12f, 16f)
                path.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                path.horizontalLineToRelative(4f)
                path.curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                path.curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                path.horizontalLineToRelative(-4f)
                path.curveTo(12.45f, 17f, 12f, 16.55f, 12f, 16f)
                path.close()
                // The third subpath starts at (6.79, 9.71), and the curveTo at its end returns
                // there before close().
                path.moveTo(6.79f, 9.71f)
                path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0f)
                path.lineToRelative(2.59f, 2.59f)
                path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0f, 1.41f)
                path.lineToRelative(-2.59f, 2.59f)
                path.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0f)
                path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0f, -1.41f)
                path.lineTo(8.67f, 13f)
                path.lineToRelative(-1.88f, -1.88f)
                path.curveTo(6.4f, 10.73f, 6.4f, 10.1f, 6.79f, 9.71f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                DpKt._terminal = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 1, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuRuntimeDeps in the plain label form.
     */
    @JvmStatic
    private fun runtimeDepsMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuRuntimeDeps, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Memory in DensityKt._memory and passes 2 to MoreMenuIcon. This path
     * interleaves five PathOutlines helper calls, more than any other menu icon, and close() is
     * called on it only once, at the end.
     */
    @JvmStatic
    private fun memoryMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = DensityKt._memory
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Memory", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = AtomicReference(1, 0.toByte())
                // From (14, 9), the relative line of -4 reaches (10, 9) and the curve's last pair
                // (-1, 1) reaches (9, 10). Vertical +4 goes to (9, 14), the curve (1, 1) to (10,
                // 15), and horizontal +4 to (14, 15).
                path.moveTo(14f, 9f)
                path.horizontalLineToRelative(-4f)
                path.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                path.verticalLineToRelative(4f)
                path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                path.horizontalLineToRelative(4f)
                path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                path.verticalLineToRelative(-4f)
                path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                PathOutlines.`m$14`(path, 13f, 13f, -2f, -2f)
                PathOutlines.`m$7`(path, 2f, 2f, 21f, 10f)
                path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                path.horizontalLineToRelative(-1f)
                path.lineTo(19f, 7f)
                path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                path.horizontalLineToRelative(-2f)
                path.lineTo(15f, 4f)
                path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                path.reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
                path.verticalLineToRelative(1f)
                path.horizontalLineToRelative(-2f)
                path.lineTo(11f, 4f)
                path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                path.reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
                path.verticalLineToRelative(1f)
                path.lineTo(7f, 5f)
                path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.verticalLineToRelative(2f)
                path.lineTo(4f, 9f)
                path.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                path.reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
                PathOutlines.`m$15`(path, 1f, 2f, 4f, 13f)
                path.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                path.reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
                path.horizontalLineToRelative(1f)
                path.verticalLineToRelative(2f)
                path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.horizontalLineToRelative(2f)
                path.verticalLineToRelative(1f)
                path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                path.reflectiveCurveToRelative(1f, -0.45f, 1f, -1f)
                path.verticalLineToRelative(-1f)
                path.horizontalLineToRelative(2f)
                path.verticalLineToRelative(1f)
                path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                path.reflectiveCurveToRelative(1f, -0.45f, 1f, -1f)
                path.verticalLineToRelative(-1f)
                path.horizontalLineToRelative(2f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.verticalLineToRelative(-2f)
                path.horizontalLineToRelative(1f)
                path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                path.reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
                PathOutlines.`m$1`(path, -1f, -2f, 1f)
                path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                PathOutlines.`m$8`(path, 16f, 17f, 8f, 17f)
                path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                path.lineTo(7f, 8f)
                path.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                path.horizontalLineToRelative(8f)
                path.curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                path.verticalLineToRelative(8f)
                path.curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                DensityKt._memory = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 2, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuPortManager in the plain label form.
     */
    @JvmStatic
    private fun portManagerMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuPortManager, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Router in IntRectKt._router and passes 0 to MoreMenuIcon. The path starts
     * with PathOutlines.m given two numbers, and close() is called on it three times directly.
     */
    @JvmStatic
    private fun routerMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = IntRectKt._router
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Router", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(11.45f, 5.55f)
                path.curveToRelative(0.19f, 0.19f, 0.5f, 0.21f, 0.72f, 0.04f)
                // curveTo ends at (16, 4.2). The reflective relative curve then adds (3.84, 1.39)
                // and ends at (19.84, 5.59).
                path.curveTo(13.3f, 4.69f, 14.65f, 4.2f, 16f, 4.2f)
                path.reflectiveCurveToRelative(2.7f, 0.49f, 3.84f, 1.39f)
                path.curveToRelative(0.21f, 0.17f, 0.52f, 0.15f, 0.72f, -0.04f)
                path.lineToRelative(0.04f, -0.05f)
                path.curveToRelative(0.22f, -0.22f, 0.21f, -0.59f, -0.03f, -0.8f)
                path.curveTo(19.24f, 3.57f, 17.62f, 3f, 16f, 3f)
                path.reflectiveCurveToRelative(-3.24f, 0.57f, -4.57f, 1.7f)
                path.curveToRelative(-0.24f, 0.21f, -0.26f, 0.57f, -0.03f, 0.8f)
                path.lineToRelative(0.05f, 0.05f)
                path.close()
                // The second subpath begins here at (13.15, 6.31), after the first is closed.
                path.moveTo(13.15f, 6.31f)
                path.curveToRelative(-0.25f, 0.2f, -0.26f, 0.58f, -0.04f, 0.8f)
                path.lineToRelative(0.04f, 0.04f)
                path.curveToRelative(0.2f, 0.2f, 0.5f, 0.2f, 0.72f, 0.04f)
                path.curveToRelative(0.63f, -0.48f, 1.38f, -0.69f, 2.13f, -0.69f)
                path.reflectiveCurveToRelative(1.5f, 0.21f, 2.13f, 0.68f)
                path.curveToRelative(0.22f, 0.17f, 0.53f, 0.16f, 0.72f, -0.04f)
                path.lineToRelative(0.04f, -0.04f)
                path.curveToRelative(0.23f, -0.23f, 0.21f, -0.6f, -0.04f, -0.8f)
                path.curveToRelative(-0.83f, -0.64f, -1.84f, -1f, -2.85f, -1f)
                path.reflectiveCurveToRelative(-2.02f, 0.36f, -2.85f, 1.01f)
                PathOutlines.`m$14`(path, 19f, 13f, -2f, -3f)
                path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                path.reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
                path.verticalLineToRelative(3f)
                path.lineTo(5f, 13f)
                path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.verticalLineToRelative(4f)
                path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.horizontalLineToRelative(14f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.verticalLineToRelative(-4f)
                path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                PathOutlines.`m$8`(path, 8f, 18f, 6f, 18f)
                path.verticalLineToRelative(-2f)
                path.horizontalLineToRelative(2f)
                path.verticalLineToRelative(2f)
                path.close()
                PathOutlines.`m$2`(path, 11.5f, 18f, -2f, -2f)
                PathOutlines.`m$7`(path, 2f, 2f, 15f, 18f)
                path.horizontalLineToRelative(-2f)
                path.verticalLineToRelative(-2f)
                path.horizontalLineToRelative(2f)
                path.verticalLineToRelative(2f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                IntRectKt._router = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 0, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuBrowserKernel in the plain label form.
     */
    @JvmStatic
    private fun browserKernelMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuBrowserKernel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Public in DpKt._public and passes 1 to MoreMenuIcon. Its first subpath uses
     * the same numbers as the first subpath in infoMenuIcon, yet each method builds and caches its
     * own vector.
     */
    @JvmStatic
    private fun publicMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = DpKt._public
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Public", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(12f, 2f)
                path.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                // From (2, 12), where curveTo ended, this relative reflective curve adds (10, 10)
                // and ends at (12, 22). The next one adds (10, -10) to reach (22, 12), and
                // reflectiveCurveTo returns to (12, 2).
                path.reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                path.reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                path.reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                path.close()
                path.moveTo(11f, 19.93f)
                path.curveToRelative(-3.95f, -0.49f, -7f, -3.85f, -7f, -7.93f)
                path.curveToRelative(0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f)
                path.lineTo(9f, 15f)
                path.verticalLineToRelative(1f)
                path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.verticalLineToRelative(1.93f)
                path.close()
                path.moveTo(17.9f, 17.39f)
                path.curveToRelative(-0.26f, -0.81f, -1f, -1.39f, -1.9f, -1.39f)
                path.horizontalLineToRelative(-1f)
                path.verticalLineToRelative(-3f)
                path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                PathOutlines.`m$6`(path, 8f, 12f, -2f, 2f)
                path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                path.lineTo(11f, 7f)
                path.horizontalLineToRelative(2f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.verticalLineToRelative(-0.41f)
                path.curveToRelative(2.93f, 1.19f, 5f, 4.06f, 5f, 7.41f)
                path.curveToRelative(0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                DpKt._public = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 1, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuHostsAdBlock in the plain label form.
     */
    @JvmStatic
    private fun hostsAdBlockMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuHostsAdBlock, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Shield in DensityKt._shield and passes 2 to MoreMenuIcon. Its path has a
     * single subpath, closed once.
     */
    @JvmStatic
    private fun shieldMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = DensityKt._shield
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Shield", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(11.3f, 2.26f, -6f, 2.25f)
                // curveTo ends at (4, 6.39) and verticalLineToRelative(4.7) reaches (4, 11.09).
                // The relative curves then move by (7.43, 10.75), (1.14, 0) and (7.43, -10.75),
                // ending at (20, 11.09).
                path.curveTo(4.52f, 4.81f, 4f, 5.55f, 4f, 6.39f)
                path.verticalLineToRelative(4.7f)
                path.curveToRelative(0f, 4.83f, 3.13f, 9.37f, 7.43f, 10.75f)
                path.curveToRelative(0.37f, 0.12f, 0.77f, 0.12f, 1.14f, 0f)
                path.curveToRelative(4.3f, -1.38f, 7.43f, -5.91f, 7.43f, -10.75f)
                path.verticalLineToRelative(-4.7f)
                path.curveToRelative(0f, -0.83f, -0.52f, -1.58f, -1.3f, -1.87f)
                path.lineToRelative(-6f, -2.25f)
                path.curveTo(12.25f, 2.09f, 11.75f, 2.09f, 11.3f, 2.26f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                DensityKt._shield = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 2, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuStats in the plain label form.
     */
    @JvmStatic
    private fun statsMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuStats, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Analytics in TagKt._analytics and passes 0 to MoreMenuIcon. PathOutlines.m$8
     * is called three times on the same path, each time followed by a relative curve, so its place
     * among those curves matters.
     */
    @JvmStatic
    private fun analyticsMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = TagKt._analytics
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Analytics", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(19f, 3f, 5f)
                // curveTo ends at (3, 5). The steps then reach (3, 19), (5, 21), (19, 21) and (21,
                // 19), then verticalLineTo(5) goes to (21, 5) and curveTo ends at (19, 3).
                path.curveTo(3.9f, 3f, 3f, 3.9f, 3f, 5f)
                path.verticalLineToRelative(14f)
                path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.horizontalLineToRelative(14f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.verticalLineTo(5f)
                path.curveTo(21f, 3.9f, 20.1f, 3f, 19f, 3f)
                PathOutlines.`m$8`(path, 8f, 17f, 8f, 17f)
                path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                path.verticalLineToRelative(-3f)
                path.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                path.reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
                path.verticalLineToRelative(3f)
                path.curveTo(9f, 16.55f, 8.55f, 17f, 8f, 17f)
                PathOutlines.`m$8`(path, 12f, 17f, 12f, 17f)
                path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                path.verticalLineToRelative(-1f)
                path.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                path.reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
                path.verticalLineToRelative(1f)
                path.curveTo(13f, 16.55f, 12.55f, 17f, 12f, 17f)
                path.close()
                path.moveTo(12f, 12f)
                path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                path.reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
                path.reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
                path.reflectiveCurveTo(12.55f, 12f, 12f, 12f)
                PathOutlines.`m$8`(path, 16f, 17f, 16f, 17f)
                path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                path.verticalLineTo(8f)
                path.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                path.reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
                path.verticalLineToRelative(8f)
                path.curveTo(17f, 16.55f, 16.55f, 17f, 16f, 17f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                TagKt._analytics = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 0, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuGooglePlay in the plain label form.
     */
    @JvmStatic
    private fun googlePlayMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuGooglePlay, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Shop in DpKt._shop and passes 1 to MoreMenuIcon. Here the path is created by
     * PathOutlines.`m$1` with four numbers, whereas memoryMenuIcon calls an `m$1` that takes an
     * existing path as its first argument.
     */
    @JvmStatic
    private fun shopMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = DpKt._shop
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Shop", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.`m$1`(16f, 6f, 16f, 4f)
                path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                path.horizontalLineToRelative(-4f)
                path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.verticalLineToRelative(2f)
                path.lineTo(4f, 6f)
                path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.verticalLineToRelative(11f)
                path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.horizontalLineToRelative(16f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.lineTo(22f, 8f)
                path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                path.horizontalLineToRelative(-4f)
                path.close()
                // In the second subpath, from (10, 4) the relative steps reach (14, 4), (14, 6)
                // and (10, 6). lineTo(10, 4) then returns to the start before close().
                path.moveTo(10f, 4f)
                path.horizontalLineToRelative(4f)
                path.verticalLineToRelative(2f)
                path.horizontalLineToRelative(-4f)
                path.lineTo(10f, 4f)
                path.close()
                path.moveTo(9f, 17.07f)
                path.lineTo(9f, 9.83f)
                path.curveToRelative(0f, -0.38f, 0.4f, -0.62f, 0.74f, -0.44f)
                path.lineToRelative(6.03f, 3.21f)
                path.curveToRelative(0.33f, 0.18f, 0.36f, 0.65f, 0.04f, 0.86f)
                path.lineToRelative(-6.03f, 4.02f)
                path.curveToRelative(-0.33f, 0.22f, -0.78f, -0.01f, -0.78f, -0.41f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                DpKt._shop = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 1, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuFileManager in the plain label form.
     */
    @JvmStatic
    private fun fileManagerMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuFileManager, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Folder in DensityKt._folder and passes 2 to MoreMenuIcon. Its path is one
     * subpath.
     */
    @JvmStatic
    private fun folderMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = DensityKt._folder
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Folder", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(10.59f, 4.59f)
                path.curveTo(10.21f, 4.21f, 9.7f, 4f, 9.17f, 4f)
                path.horizontalLineTo(4f)
                path.curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
                path.lineTo(2f, 18f)
                path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.horizontalLineToRelative(16f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.verticalLineTo(8f)
                path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                path.horizontalLineToRelative(-8f)
                // Worked through: curveTo ends at (9.17, 4), and the steps then pass (4, 4),
                // (2.01, 6), (2, 18), (4, 20), (20, 20), (22, 18), (22, 8), (20, 6) and (12, 6).
                // This relative line of (-1.41, -1.41) lands on (10.59, 4.59), the pair given to
                // PathOutlines.m above.
                path.lineToRelative(-1.41f, -1.41f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                DensityKt._folder = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 2, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.dataBackupTitle in the plain label form.
     */
    @JvmStatic
    private fun dataBackupMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.dataBackupTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Backup in DensityKt._backup and passes 0 to MoreMenuIcon.
     */
    @JvmStatic
    private fun backupMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = DensityKt._backup
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Backup", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(19f, 11f)
                path.curveToRelative(0f, -3.87f, -3.13f, -7f, -7f, -7f)
                path.curveTo(8.78f, 4f, 6.07f, 6.18f, 5.26f, 9.15f)
                path.curveTo(2.82f, 9.71f, 1f, 11.89f, 1f, 14.5f)
                // curveTo ends at (6.5, 20), and the relative curve adds (12, 0) to reach (18.5,
                // 20). The zero relative line leaves the point there, and the next curve adds
                // (4.5, -4.52) to reach (23, 15.48).
                path.curveTo(1f, 17.54f, 3.46f, 20f, 6.5f, 20f)
                path.curveToRelative(1.76f, 0f, 10.25f, 0f, 12f, 0f)
                path.lineToRelative(0f, 0f)
                path.curveToRelative(2.49f, -0.01f, 4.5f, -2.03f, 4.5f, -4.52f)
                path.curveTo(23f, 13.15f, 21.25f, 11.26f, 19f, 11f)
                path.close()
                path.moveTo(13f, 13f)
                // The second subpath goes from (13, 13) to (13, 15), curves to (12, 16), makes a
                // zero horizontal step, and curves to (11, 15). It then goes up to (11, 13) and
                // reaches (9.21, 13) with horizontalLineTo.
                path.verticalLineToRelative(2f)
                path.curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                path.horizontalLineToRelative(0f)
                path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                path.verticalLineToRelative(-2f)
                path.horizontalLineTo(9.21f)
                path.curveToRelative(-0.45f, 0f, -0.67f, -0.54f, -0.35f, -0.85f)
                path.lineToRelative(2.79f, -2.79f)
                path.curveToRelative(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0f)
                path.lineToRelative(2.79f, 2.79f)
                path.curveToRelative(0.31f, 0.31f, 0.09f, 0.85f, -0.35f, 0.85f)
                path.horizontalLineTo(13f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                DensityKt._backup = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 0, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.uiConfig in the plain label form.
     */
    @JvmStatic
    private fun uiConfigMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.uiConfig, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Palette in RectKt._palette and passes 1 to MoreMenuIcon. Its path has five
     * subpaths, each ended by its own close().
     */
    @JvmStatic
    private fun paletteMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = RectKt._palette
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Palette", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(12f, 2f)
                path.curveTo(6.49f, 2f, 2f, 6.49f, 2f, 12f)
                path.reflectiveCurveToRelative(4.49f, 10f, 10f, 10f)
                // From (12, 22), reached by the reflective relative curve above, this curve adds
                // (2.5, -2.5) and ends at (14.5, 19.5).
                path.curveToRelative(1.38f, 0f, 2.5f, -1.12f, 2.5f, -2.5f)
                path.curveToRelative(0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f)
                path.curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f)
                path.curveToRelative(0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
                path.horizontalLineTo(16f)
                path.curveToRelative(3.31f, 0f, 6f, -2.69f, 6f, -6f)
                path.curveTo(22f, 6.04f, 17.51f, 2f, 12f, 2f)
                path.close()
                path.moveTo(17.5f, 13f)
                path.curveToRelative(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f)
                path.curveToRelative(0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f)
                path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
                path.curveTo(19f, 12.33f, 18.33f, 13f, 17.5f, 13f)
                path.close()
                path.moveTo(14.5f, 9f)
                path.curveTo(13.67f, 9f, 13f, 8.33f, 13f, 7.5f)
                path.curveTo(13f, 6.67f, 13.67f, 6f, 14.5f, 6f)
                path.reflectiveCurveTo(16f, 6.67f, 16f, 7.5f)
                path.curveTo(16f, 8.33f, 15.33f, 9f, 14.5f, 9f)
                path.close()
                path.moveTo(5f, 11.5f)
                path.curveTo(5f, 10.67f, 5.67f, 10f, 6.5f, 10f)
                path.reflectiveCurveTo(8f, 10.67f, 8f, 11.5f)
                path.curveTo(8f, 12.33f, 7.33f, 13f, 6.5f, 13f)
                path.reflectiveCurveTo(5f, 12.33f, 5f, 11.5f)
                path.close()
                path.moveTo(11f, 7.5f)
                path.curveTo(11f, 8.33f, 10.33f, 9f, 9.5f, 9f)
                path.reflectiveCurveTo(8f, 8.33f, 8f, 7.5f)
                path.curveTo(8f, 6.67f, 8.67f, 6f, 9.5f, 6f)
                path.reflectiveCurveTo(11f, 6.67f, 11f, 7.5f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                RectKt._palette = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 1, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.menuAbout in the plain label form.
     */
    @JvmStatic
    private fun aboutMenuText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.menuAbout, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Rounded.Info in IntRectKt._info and passes 2 to MoreMenuIcon. Its first subpath
     * repeats the numbers used in publicMenuIcon.
     */
    @JvmStatic
    private fun infoMenuIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = IntRectKt._info
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Info", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = PathOutlines.m(12f, 2f)
                path.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                path.reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                path.reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                path.reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                path.close()
                // The second subpath starts at (12, 17). It curves to (11, 16), goes down 4 to
                // (11, 12), curves to (12, 11), takes a reflective curve to (13, 12), goes up 4 to
                // (13, 16), and curves back to (12, 17).
                path.moveTo(12f, 17f)
                path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                path.verticalLineToRelative(-4f)
                path.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                path.reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
                path.verticalLineToRelative(4f)
                path.curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                path.close()
                path.moveTo(13f, 9f)
                path.horizontalLineToRelative(-2f)
                PathOutlines.`m$11`(path, 11f, 7f, 2f, 2f)
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                IntRectKt._info = vector
            }
            HomeScreenKt.MoreMenuIcon(vector, 2, gapComposer, 48)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Draws TvKt.getApps() at 17 dp with no content description, tinted onPrimaryContainer to
     * match the primaryContainer colour that myAppsTitle gives the plate. The BoxScope is not
     * used. The scoped skip test (changed and 0x11) != 16 applies, so changed = 16 allows a skip
     * and changed = 0 does not.
     */
    @JvmStatic
    private fun myAppsPlateIcon(scope: BoxScope, composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            IconKt.Icon_ww6aTOc_2(
                TvKt.getApps(),
                null,
                SizeKt.size_3ABfNKs(Modifier.Companion, 17f),
                gapComposer.consume(MaterialThemeKt._localMaterialTheme).colorScheme.onPrimaryContainer,
                gapComposer,
                0x1B0,
                0x0
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Emits a row holding a 30 dp WtaIconPlate in primaryContainer that receives the plate lambda,
     * a 10 dp spacer, and Strings.myApps in titleLargeEmphasized. The row node is opened with
     * startReusableNode and shut with end(true), and the three children emitted in between become
     * its children.
     */
    @JvmStatic
    private fun myAppsTitle(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The measure policy takes OffsetKt.Start_2 and Alignment.Companion.CenterVertically,
            // so children are centred on the row's vertical axis.
            val measurePolicy = RowKt.rowMeasurePolicy(
                OffsetKt.Start_2,
                Alignment.Companion.CenterVertically,
                gapComposer,
                0x30
            )
            // These values are read before the node starts because the Updater calls below write
            // them onto it.
            val compositeKeyHash = gapComposer.compositeKeyHashCode.hashCode()
            val localMap = gapComposer.currentCompositionLocalScope()
            val modifier = ZIndexModifierKt.materializeModifier(gapComposer, Modifier.Companion)
            val nodeConstructor = ComposeUiNode.Companion.Constructor_2
            // Emits the Row layout node by hand
            gapComposer.startReusableNode()
            // inserting is true on the first composition of this group, when a new node is created
            // from Constructor_2; on later passes useNode reuses the existing node.
            if (gapComposer.inserting) {
                gapComposer.createNode(nodeConstructor)
            } else {
                gapComposer.useNode()
            }
            // Each set_impl writes its value onto the node only when inserting or when the value
            // differs from the stored one. The modifier is set last, after the reconcile step.
            Updater.set_impl(gapComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl(gapComposer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            Updater.set_impl(gapComposer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
            Updater.reconcile_impl(gapComposer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(gapComposer, modifier, ComposeUiNode.Companion.SetModifier)
            // The theme is consumed twice from the same composition local: once for
            // primaryContainer and once for the title typography.
            val materialTheme = MaterialThemeKt._localMaterialTheme
            val primaryContainer = gapComposer.consume(materialTheme).colorScheme.primaryContainer
            // The fourth argument is the plate lambda defined in this object, so myAppsPlateIcon
            // is handed to the plate as its content.
            WtaDisplayKt.WtaIconPlate_drOMvmE(
                SizeKt.size_3ABfNKs(Modifier.Companion, 30f),
                0,
                Color(primaryContainer),
                `lambda$-815873309`,
                gapComposer,
                0xC06,
                0x2
            )
            // Puts a 10 dp gap between the plate and the title.
            OffsetKt.Spacer(gapComposer, SizeKt.width_3ABfNKs(Modifier.Companion, 10f))
            // Unlike the plain labels, this Text passes the ints 2 and 1 among its options and a
            // style, with trailing ints 24960 and 110590 instead of 0 and 0x3FFFE.
            TextKt.Text_Nvy7gAk(
                Strings.myApps, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                gapComposer.consume(materialTheme).typography.titleLargeEmphasized,
                gapComposer, 0, 24960, 110590
            )
            // Must be paired with startReusableNode; the children above belong to the row only
            // because they are emitted before this call.
            gapComposer.end(true)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.createApp in the labelLargeEmphasized style, with trailing int 0x1FFFE where
     * the unstyled labels use 0x3FFFE. The same string appears without a style in
     * createAppButtonContent.
     */
    @JvmStatic
    private fun createAppLabel(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.createApp, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                gapComposer.consume(MaterialThemeKt._localMaterialTheme).typography.labelLargeEmphasized,
                gapComposer, 0x0, 0x0, 0x1FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Draws the TooltipCompat.getAdd() vector with no description and no modifier, passing 0L and
     * the ints 0x30 and 0xC. searchIcon and closeIcon use the identical form with other vectors.
     */
    @JvmStatic
    private fun addIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            IconKt.Icon_ww6aTOc_2(TooltipCompat.getAdd(), null, null, 0L, gapComposer, 0x30, 0xC)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.search in the plain label form.
     */
    @JvmStatic
    private fun searchText(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextKt.Text_Nvy7gAk(
                Strings.search, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Same icon form as addIcon, with the StarKt.getSearch() vector.
     */
    @JvmStatic
    private fun searchIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            IconKt.Icon_ww6aTOc_2(StarKt.getSearch(), null, null, 0L, gapComposer, 0x30, 0xC)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Same icon form as addIcon, with the CardViewApi21Impl.getClose() vector.
     */
    @JvmStatic
    private fun closeIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            IconKt.Icon_ww6aTOc_2(CardViewApi21Impl.getClose(), null, null, 0L, gapComposer, 0x30, 0xC)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Emits nothing: when shouldExecute is true the body is empty, and when it is false
     * skipToGroupEnd runs. With the scoped mask, changed = 17 gives (1, true) and changed = 16
     * gives (0, false).
     */
    @JvmStatic
    private fun emptyColumnContent(columnScope: ColumnScope, composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (!gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Caches Outlined.Sort in TagKt._sort, the only Outlined vector built here; the rest are
     * Rounded. It draws the vector itself with Icon at 16 dp, with Strings.appListSort as its
     * description and the onSurfaceVariant tint, instead of going through MoreMenuIcon.
     */
    @JvmStatic
    private fun sortIcon(composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var vector = TagKt._sort
            if (vector == null) {
                val builder = ImageVector.Builder("Outlined.Sort", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = AtomicReference(1, 0.toByte())
                // From (3, 18), the relative line of 6 reaches (9, 18) and the vertical -2 reaches
                // (9, 16). The rest of the path comes from the five PathOutlines helper calls that
                // follow.
                path.moveTo(3f, 18f)
                path.horizontalLineToRelative(6f)
                path.verticalLineToRelative(-2f)
                PathOutlines.m(path, 3f, 16f, 2f)
                PathOutlines.`m$3`(path, 3f, 6f, 2f, 18f)
                PathOutlines.`m$1`(path, 21f, 6f, 3f, 6f)
                PathOutlines.`m$2`(path, 3f, 13f, 12f, -2f)
                PathOutlines.m(path, 3f, 11f, 2f)
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                TagKt._sort = vector
            }
            IconKt.Icon_ww6aTOc_2(
                vector,
                Strings.appListSort,
                SizeKt.size_3ABfNKs(Modifier.Companion, 16f),
                gapComposer.consume(MaterialThemeKt._localMaterialTheme).colorScheme.onSurfaceVariant,
                gapComposer,
                0x180,
                0x0
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.appListSortDragHint with 4 dp horizontal and 2 dp vertical padding, the
     * onSurfaceVariant colour and the bodySmall style, both read from the theme before the call.
     * The LazyItemScope receiver is not used, and the trailing ints are 0x30, 0 and 0x1FFF8.
     */
    @JvmStatic
    private fun sortDragHint(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val materialTheme = MaterialThemeKt._localMaterialTheme
            val bodySmall = gapComposer.consume(materialTheme).typography.bodySmall
            val onSurfaceVariant = gapComposer.consume(materialTheme).colorScheme.onSurfaceVariant
            TextKt.Text_Nvy7gAk(
                Strings.appListSortDragHint,
                OffsetKt.padding_VpY3zN4(Modifier.Companion, 4f, 2f),
                onSurfaceVariant,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                bodySmall,
                gapComposer,
                0x30,
                0x0,
                0x1FFF8
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Emits one 16 dp tall Spacer and nothing else; its LazyItemScope is unused.
     */
    @JvmStatic
    private fun listBottomSpacer(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            OffsetKt.Spacer(gapComposer, SizeKt.height_3ABfNKs(Modifier.Companion, 16f))
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.btnDelete in the plain label form. The RowScope receiver is unused, so only
     * the scoped skip test differs from the unscoped labels.
     */
    @JvmStatic
    private fun deleteButtonText(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextKt.Text_Nvy7gAk(
                Strings.btnDelete, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.btnCancel in the plain label form, under the scoped skip test.
     */
    @JvmStatic
    private fun cancelButtonText(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextKt.Text_Nvy7gAk(
                Strings.btnCancel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.clearAppCacheMenu in the plain label form, under the scoped skip test.
     */
    @JvmStatic
    private fun clearCacheButtonText(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextKt.Text_Nvy7gAk(
                Strings.clearAppCacheMenu, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Identical body to cancelButtonText; it is kept as a separate method behind its own lambda
     * key.
     */
    @JvmStatic
    private fun secondCancelButtonText(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextKt.Text_Nvy7gAk(
                Strings.btnCancel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Emits, in order, an 18 dp Add icon with no description, an 8 dp spacer and
     * Strings.createApp, all within the caller's row. The Add vector is built once as Rounded.Add
     * and stored in AddKt._add.
     */
    @JvmStatic
    private fun createAppButtonContent(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            var vector = AddKt._add
            if (vector == null) {
                val builder = ImageVector.Builder("Rounded.Add", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val path = AtomicReference(1, 0.toByte())
                // From (18, 13) the path goes by relative -5 to (13, 13) and down 5 to (13, 18).
                // It then curves to (12, 19), takes a reflective curve to (11, 18), goes up 5 to
                // (11, 13), and reaches (6, 13) with horizontalLineTo(6).
                path.moveTo(18f, 13f)
                path.horizontalLineToRelative(-5f)
                path.verticalLineToRelative(5f)
                path.curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                path.reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f)
                path.verticalLineToRelative(-5f)
                path.horizontalLineTo(6f)
                path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                path.reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
                path.horizontalLineToRelative(5f)
                path.verticalLineTo(6f)
                path.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                path.reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
                path.verticalLineToRelative(5f)
                path.horizontalLineToRelative(5f)
                path.curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                path.reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
                path.close()
                ImageVector.Builder.`addPath_oIyEayM$default`(
                    builder, path.base as ArrayList<*>, 0, color, null, 1f, 0, 2, 1f
                )
                vector = builder.build()
                AddKt._add = vector
            }
            // Passes 0L and the trailing ints 0x1B0 and 0x8, whereas the Icon calls that supply a
            // theme tint use 0x180 and 0.
            IconKt.Icon_ww6aTOc_2(
                vector,
                null,
                SizeKt.size_3ABfNKs(Modifier.Companion, 18f),
                0L,
                gapComposer,
                0x1B0,
                0x8
            )
            OffsetKt.Spacer(gapComposer, SizeKt.width_3ABfNKs(Modifier.Companion, 8f))
            TextKt.Text_Nvy7gAk(
                Strings.createApp, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }

    /**
     * Shows Strings.emptyStateSampleApp in the plain label form. Like the other RowScope methods,
     * it ignores its scope.
     */
    @JvmStatic
    private fun sampleAppButtonText(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextKt.Text_Nvy7gAk(
                Strings.emptyStateSampleApp, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                gapComposer, 0x0, 0x0, 0x3FFFE
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }
}
