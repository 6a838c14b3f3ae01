/*
 * Draws one row of a lazy list of hosts sources. It takes the HostsSource at the given index,
 * reads its downloaded, enabled, in-progress and rule-count state from the shared state holders,
 * and passes that to HostsSourceCard with four callbacks. The callbacks are DownloadSourceAction,
 * CancelDownloadAction, ToggleSourceAction and DeleteSourceAction objects kept in the composer's
 * remembered slots. Each instance is reused across recompositions until the values it is compared
 * on change.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.DownloadProgress
import com.brimevo.core.adblock.HostsSource
import kotlinx.coroutines.CoroutineScope

class HostsAdBlockScreenItemsDefault4(private val items: List<HostsSource>, private val downloadProgress: SnapshotStateMap<String, DownloadProgress>, private val coroutineScope: CoroutineScope, private val adBlocker: AdBlocker, private val context: Context, private val sourceCountsDelegate: MutableState<Map<String, Int>>, private val enabledSourcesDelegate: MutableState<Set<String>>, private val disabledSourcesDelegate: MutableState<Set<String>>, private val downloadJobs: SnapshotStateMap<String, kotlinx.coroutines.Job>, private val snackbarHostState: SnackbarHostState, private val hostsRulesCountDelegate: MutableIntState, private val activeHostsCountDelegate: MutableIntState, private val customSourcesDelegate: MutableState<List<HostsSource>>, private val showDeleteSourceDialogDelegate: MutableState<HostsSource?>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // If the caller left the bits under mask 6 unset, the composer is asked whether the scope
        // changed, and 4 or 2 is ORed in, so the skip test always sees a decided value.
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(item)) 4 else 2
        }
        // The same step for index, using mask 48 and the values 32 or 16.
        if (changed and 48 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // Skip the item when neither the scope nor the index changed
        if (!composer.shouldExecute(changed and 147 != 146, changed and 1)) {
            // A skipped row keeps its earlier output and returns before any slot below is read.
            composer.skipToGroupEnd()
            return
        }
        // index must lie within items, or items[index] throws before the replace group is opened.
        val source = this.items[index]
        // Paired with endReplaceGroup at the end, and all four remembered slots sit inside this
        // group.
        composer.startReplaceGroup(345042390)
        // Computed from the counts, enabled and disabled holders through isSourceDownloaded, while
        // isEnabled needs only the enabled set.
        val isDownloaded = isSourceDownloaded(this.sourceCountsDelegate, this.enabledSourcesDelegate, this.disabledSourcesDelegate, source)
        val isEnabled = this.enabledSourcesDelegate.value.contains(source.url)
        // downloadProgress holds non-null values, so progress below is null exactly when
        // isDownloading is false.
        val isDownloading = this.downloadProgress.containsKey(source.url)
        val progress = this.downloadProgress.get(source.url)
        // A URL with no entry in the counts map yields 0, not null.
        val count = this.sourceCountsDelegate.value.get(source.url) ?: 0
        // Kotlin's `or` does not short-circuit, so all four checks run on every pass. The action
        // is rebuilt when scope, blocker or context is a different instance, or when source is no
        // longer equal.
        val changed2 = ((composer.changedInstance(this.coroutineScope) or composer.changedInstance(
            this.adBlocker
        )) or composer.changedInstance(this.context)) or composer.changed(source)
        // Remembered slots are read in sequence, so the four remember steps must keep this order
        // and must all run each time, or one step would receive another step's object.
        var rememberedValue = composer.rememberedValue()
        if (changed2 || rememberedValue === Composer.Companion.Empty) {
            val lambda = DownloadSourceAction(
                source,
                this.downloadJobs,
                this.coroutineScope,
                this.downloadProgress,
                this.adBlocker,
                this.context,
                this.snackbarHostState,
                this.hostsRulesCountDelegate,
                this.activeHostsCountDelegate,
                this.enabledSourcesDelegate,
                this.disabledSourcesDelegate,
                this.sourceCountsDelegate,
                this.customSourcesDelegate
            )
            composer.updateRememberedValue(lambda)
            rememberedValue = lambda
        }
        val onDownload = rememberedValue as Function0<Unit>
        // Cancel is compared on source alone, and the captured downloadJobs and downloadProgress
        // are not checked.
        val changed3 = composer.changed(source)
        var rememberedValue2 = composer.rememberedValue()
        if (changed3 || rememberedValue2 === Composer.Companion.Empty) {
            val lambda2 = CancelDownloadAction(this.downloadJobs, source, this.downloadProgress)
            composer.updateRememberedValue(lambda2)
            rememberedValue2 = lambda2
        }
        val onCancelDownload = rememberedValue2 as Function0<Unit>
        val changed4 = ((composer.changedInstance(this.coroutineScope) or composer.changedInstance(
            this.adBlocker
        )) or composer.changedInstance(this.context)) or composer.changed(source)
        var rememberedValue3 = composer.rememberedValue()
        if (changed4 || rememberedValue3 === Composer.Companion.Empty) {
            val lambda3 = ToggleSourceAction(
                this.coroutineScope,
                this.adBlocker,
                this.context,
                source,
                this.hostsRulesCountDelegate,
                this.activeHostsCountDelegate,
                this.enabledSourcesDelegate,
                this.disabledSourcesDelegate,
                this.sourceCountsDelegate,
                this.customSourcesDelegate
            )
            composer.updateRememberedValue(lambda3)
            rememberedValue3 = lambda3
        }
        val onToggleEnabled = rememberedValue3 as Function1<Boolean, Unit>
        val changed5 = composer.changed(source)
        var rememberedValue4 = composer.rememberedValue()
        if (changed5 || rememberedValue4 === Composer.Companion.Empty) {
            // Also compared on source alone, and it is handed the nullable HostsSource holder
            // showDeleteSourceDialogDelegate.
            val lambda4 = DeleteSourceAction(source, this.showDeleteSourceDialogDelegate)
            composer.updateRememberedValue(lambda4)
            rememberedValue4 = lambda4
        }
        // The constant false is passed where HostsAdBlockScreenItemsDefault8 passes its isRemote
        // flag.
        HostsSourceCard(
            source,
            isDownloaded,
            isEnabled,
            isDownloading,
            progress,
            count,
            onDownload,
            onCancelDownload,
            onToggleEnabled,
            rememberedValue4 as Function0<Unit>,
            false,
            composer,
            0,
            0,
            1024
        )
        // Closes the group opened before the first remembered slot.
        composer.endReplaceGroup()
    }
}
