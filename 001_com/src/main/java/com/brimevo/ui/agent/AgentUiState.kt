package com.brimevo.ui.agent

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.agent.export.DetectedArtifact
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.agent.permission.PermissionRequest
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.agent.session.UserAttachment
import com.brimevo.core.agent.todo.TodoManager

/**
 * Everything the agent screen shows. The view model's collectors copy the sessions, the turn, the
 * to-do list, the pending questions and the model into it; the screen's own actions set the rest.
 *
 * @property draftMessageId the assistant message a running turn is writing, null when idle
 * @property pendingChanges session files the current turn changed, for review and undo
 * @property mentionSuggestions files offered for the `@` being typed, null when no list is open
 * @property slashSuggestions commands offered for the `/` being typed, null when no list is open
 * @property saveArtifacts what the save dialog offers, null while it is closed
 */
data class AgentUiState(
    val sessions: List<AgentSession> = emptyList(),
    val activeSession: AgentSession? = null,
    val files: List<ProjectFileManager.FileInfo> = emptyList(),
    val composerText: String = "",
    val pendingAttachments: List<UserAttachment> = emptyList(),
    val attachNotice: String? = null,
    val editingMessageId: String? = null,
    val draftMessageId: String? = null,
    val isCompacting: Boolean = false,
    val todos: List<TodoManager.Item> = emptyList(),
    val permissionRequest: PermissionRequest? = null,
    val choiceRequest: ChoiceRequest? = null,
    val autoApprove: Boolean = false,
    val planMode: Boolean = false,
    val modelAlias: String = "",
    val modelMissing: Boolean = true,
    val pendingChanges: List<PendingChange> = emptyList(),
    val changesReviewExpanded: Boolean = true,
    val pendingAppChanges: List<PendingAppChange> = emptyList(),
    val appChangesReviewExpanded: Boolean = true,
    val planReview: PlanReview? = null,
    val mentionSuggestions: List<ProjectFileManager.FileInfo>? = null,
    val slashSuggestions: List<SlashCommand>? = null,
    val drawerOpen: Boolean = false,
    val drawerTab: DrawerTab = DrawerTab.Sessions,
    val drawerSearch: String = "",
    val previewOpen: Boolean = false,
    val previewPath: String? = null,
    val providerGroups: List<ProviderGroup>? = null,
    val contextApps: List<ContextAppItem>? = null,
    val contextCategories: List<ContextCategoryItem> = emptyList(),
    val contextModules: List<ContextModuleItem> = emptyList(),
    val saveArtifacts: List<DetectedArtifact>? = null,
) {
    val isRunning: Boolean get() = draftMessageId != null

    enum class DrawerTab { Sessions, Files }
}

/** A command the composer offers after `/`. */
data class SlashCommand(
    val command: String,
    val description: String,
    val icon: ImageVector,
    val iconColor: Color,
)
