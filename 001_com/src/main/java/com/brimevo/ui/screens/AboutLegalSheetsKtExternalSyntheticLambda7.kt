/*
 * Serves as a (Composer, Int) callback for ten screen bodies that need up to six captured values.
 * Values are kept in the generic slots first, second, third, flag and extra, plus a captured
 * changed mask. The public constructors place their typed arguments into those slots in the order
 * the matching invoke branch expects. invoke then casts each slot back to its type and passes the
 * values, the composer and the call-time int to the body chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.legal.LicenseEntry
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.InstallProgress
import com.brimevo.core.market.MarketInstallState
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * The constructor is private, so slots are filled only through the constructors below. flag holds
 * the one Boolean that every branch reads. changed is captured at construction, while intValue
 * arrives with each call.
 */
class AboutLegalSheetsKtExternalSyntheticLambda7 private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val extra: Any?,
    val changed: Int
) : (Composer, Int) -> Any? {

    /**
     * Fixes classId 8. title, subtitle and detail go to first, second and third, checked goes to
     * flag and vector to extra, which is exactly where branch 8 casts them for SettingsToggle.
     */
    constructor(vector: ImageVector, title: String, subtitle: String, checked: Boolean, detail: String, changed: Int) :
        this(8, title, subtitle, detail, checked, vector, changed)

    /**
     * Fixes classId 1; info lands in third and mode in extra, matching the casts in the
     * ArtifactActionRow branch.
     */
    constructor(
        info: InstalledAppInfo,
        title: String,
        subtitle: String,
        mode: ModifyOutputMode,
        enabled: Boolean,
        changed: Int
    ) : this(1, title, subtitle, info, enabled, mode, changed)

    /**
     * Uses classId 9, which no branch names, so it reaches the else branch. There first is the
     * install state, second the progress, extra onAction and third onSecondaryAction.
     */
    constructor(
        state: MarketInstallState,
        enabled: Boolean,
        progress: com.brimevo.core.market.InstallProgress,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        changed: Int
    ) : this(9, state, progress, onSecondaryAction, enabled, onAction, changed)

    /**
     * Leaves classId to the caller. With id 7 the slots line up with the LinuxEnvironmentReadyCard
     * casts: state, progress and info in order, then onAction in extra.
     */
    constructor(
        value: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        enabled: Boolean,
        onAction: () -> Unit,
        changed: Int,
        classId: Int
    ) : this(classId, value, secondValue, thirdValue, enabled, onAction, changed)

    /**
     * Puts value in third behind the two strings, the layout that branches 0, 3 and 6 read.
     */
    constructor(
        value: Any?,
        title: String,
        subtitle: String,
        enabled: Boolean,
        onAction: () -> Unit,
        changed: Int,
        classId: Int
    ) : this(classId, title, subtitle, value, enabled, onAction, changed)

    /**
     * Puts value first and the second and third actions in second and third, the layout that
     * branches 2 and 5 read.
     */
    constructor(
        value: Any?,
        enabled: Boolean,
        onAction: () -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        changed: Int,
        classId: Int
    ) : this(classId, value, onSecondAction, onThirdAction, enabled, onAction, changed)

    /**
     * Fixes classId 4; the nullable badge sits in third, so a null badge passes the Int? cast.
     */
    constructor(
        selected: Boolean,
        onClick: () -> Unit,
        vector: ImageVector,
        title: String,
        badge: Int?,
        changed: Int
    ) : this(4, title, vector, badge, selected, onClick, changed)

    // classId selects which captured lambda body runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, intValue: Int): Any? {
        // Each cast depends on the constructor having filled the slot that its branch reads. A
        // value of the wrong type fails here, at invocation, and not when the object is built.
        return when (classId) {
            0 -> `AboutLegalSheetIntro$lambda$10`(first as String, second as String, third as String, flag, extra as () -> Unit, changed, composer, intValue)
            1 -> `ArtifactActionRow$lambda$54`(third as InstalledAppInfo, first as String, second as String, extra as ModifyOutputMode, flag, changed, composer, intValue)
            2 -> `RuntimeVerificationRow$lambda$49`(first as RuntimeEntry, flag, extra as () -> Unit, second as () -> Unit, third as () -> Unit, changed, composer, intValue)
            3 -> `LicenseEntrySummary$lambda$11`(third as LicenseEntry, first as String, second as String, flag, extra as () -> Unit, changed, composer, intValue)
            4 -> `ProviderOption$lambda$14`(flag, extra as () -> Unit, second as ImageVector, first as String, third as Int?, changed, composer, intValue)
            5 -> `AppInfoForm$lambda$33`(first as MainViewModel, flag, extra as () -> Unit, second as () -> Unit, third as () -> Unit, changed, composer, intValue)
            6 -> `WebViewOption$lambda$35`(third as ImageVector, first as String, second as String, flag, extra as () -> Unit, changed, composer, intValue)
            7 -> `LinuxEnvironmentReadyCard$lambda$58`(first as EnvironmentState, second as InstallProgress, third as EnvironmentInfo, flag, extra as () -> Unit, changed, composer, intValue)
            8 -> `SettingsToggle$lambda$60`(extra as ImageVector, first as String, second as String, flag, third as String, changed, composer, intValue)
            else -> `ModuleDetailInfoTabContent$lambda$79`(first as MarketInstallState, flag, second as com.brimevo.core.market.InstallProgress, extra as () -> Unit, third as () -> Unit, changed, composer, intValue)
        }
    }
}
