/*
 * Renders one search result row in a lazy list. It looks up the result by index and works out
 * whether that script is already installed or is the one being installed. It then hands
 * GfResultCard the result, that state, and two remembered click actions. Recomposition is skipped
 * when the scope and index are unchanged. The install and open-source lambdas sit in the
 * composer's remembered slots in that order, so every pass must read them in the same order.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.market.GfSearchResult
import com.brimevo.core.market.InstallProgress

class `GfSearchResultItemContent`(
	private val items: List<GfSearchResult>,
	private val installedUserScriptNames: Set<String>,
	private val installingId: String?,
	private val installProgress: InstallProgress?,
	private val onInstall: (GfSearchResult) -> Unit,
	private val onOpenSource: (GfSearchResult) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
	override fun invoke(
		scope: LazyItemScope,
		index: Int,
		composer: Composer,
		changedFlags: Int,
	) {
		var changedFlags = changedFlags
		// Only when the caller left the scope bits (0x6) unset does the composer compare the
		// scope, setting 0x4 if it changed and 0x2 if not; the index check below does the same
		// with 0x20 and 0x10.
		if ((changedFlags and 6) == 0) {
			changedFlags = changedFlags or (if (composer.changed(scope)) 0x4 else 0x2)
		}
		if ((changedFlags and 48) == 0) {
			changedFlags = changedFlags or (if (composer.changed(index)) 0x20 else 0x10)
		}
		// Skipped when neither the scope nor the index changed.
		val isDirty = ((changedFlags and 0x93) != 146)
		if (!composer.shouldExecute(changedFlags and 1, isDirty)) {
			composer.skipToGroupEnd()
			return
		}
		val result = items[index]
		composer.startReplaceGroup(1575433443)
		// A result with id 42 gives gf-42, which must equal installingId for this card to count as
		// installing and to receive the progress.
		val scriptId = "gf-" + result.id
		// Installed state is matched by script name, not by id, so two results sharing a name both
		// show as installed.
		val isInstalled = installedUserScriptNames.contains(result.name)
		val isInstalling = (installingId == scriptId)
		val displayedProgress = if (installingId == scriptId) installProgress else null
		val installChanged = composer.changed(onInstall) or composer.changed(result)
		var v = composer.rememberedValue()
		val it = Composer.Empty
		// The install lambda is rebuilt only when onInstall or the result changed, or when the
		// slot is still empty; otherwise the cached lambda keeps its identity.
		if (installChanged || v == it) {
			v = { onInstall(result) }
			composer.updateRememberedValue(v)
		}
		val function = v as () -> Unit
		val openSourceChanged = composer.changed(onOpenSource) or composer.changed(result)
		var v2 = composer.rememberedValue()
		if (openSourceChanged || v2 == it) {
			v2 = { onOpenSource(result) }
			composer.updateRememberedValue(v2)
		}
		GfResultCard(
			result = result,
			isInstalled = isInstalled,
			isInstalling = isInstalling,
			installProgress = displayedProgress,
			onInstall = function,
			onOpenSource = v2 as () -> Unit,
			index = index,
			modifier = with(scope) { Modifier.animateItem() },
			composer = composer,
			intValue = ((changedFlags and 0x7e) shl 15) and 0x380000,
			int = 0,
		)
		composer.endReplaceGroup()
	}
}
