/*
 * Draws a single session row for a lazy list: the index picks the session, its id is checked
 * against the current and live ids, and SessionRow renders it. Pick and pin actions are bound to
 * the session and stored in the composer, and a new one is built only when its callback or the
 * session instance changes.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.core.agent.session.AgentSession

class SessionsTabItem8(
    private val items: List<AgentSession>,
    private val currentId: String?,
    private val liveSessionId: String?,
    private val onPick: (AgentSession) -> Unit,
    private val onPin: (AgentSession, Boolean) -> Unit,
    private val onRename: (AgentSession, String) -> Unit,
    private val onExport: (AgentSession) -> Unit,
    private val onDelete: (AgentSession) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, i: Int, composer: Composer, flags: Int) {
        // Mark which parameters changed so unchanged rows can be skipped
        var dirty = flags
        // With bits 0x6 of flags clear, the scope's state is recorded here: 4 if it changed,
        // otherwise 2.
        if (flags and 6 == 0) {
            dirty = flags or (if (composer.changed(scope)) 4 else 2)
        }
        if (flags and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(i)) 32 else 16)
        }
        // For flags 0 and an unchanged scope and index, dirty is 2 or 16 = 18; 18 and 0x93 stays
        // 18, which is not 146, so true is passed.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val session = this.items[i]
            composer.startReplaceGroup(857036989)
            // A match needs the session id to equal that stored id exactly.
            val isCurrent = session.id == this.currentId
            val isLive = session.id == this.liveSessionId
            val pickChanged = composer.changed(this.onPick) or composer.changedInstance(session)
            var pickAction = composer.rememberedValue()
            if (pickChanged || pickAction === Composer.Empty) {
                pickAction = PickSessionAction(this.onPick, session)
                composer.updateRememberedValue(pickAction)
            }
            val pinChanged = composer.changed(this.onPin) or composer.changedInstance(session)
            // The second rememberedValue reads the slot after the first, so the pick and pin
            // blocks must not be swapped.
            var pinAction = composer.rememberedValue()
            if (pinChanged || pinAction === Composer.Empty) {
                pinAction = PinSessionAction(this.onPin, session)
                composer.updateRememberedValue(pinAction)
            }
            val rename = this.onRename
            val export = this.onExport
            val delete = this.onDelete
            SessionRow(
                session, isCurrent, isLive, pickAction as () -> Unit, pinAction as () -> Unit,
                rename, export, delete, composer, 0
            )
            composer.endReplaceGroup()
            return
        }
        // Rows that are not executed keep their previous content.
        composer.skipToGroupEnd()
    }
}
