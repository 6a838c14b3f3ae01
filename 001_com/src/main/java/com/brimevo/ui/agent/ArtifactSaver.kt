/*
 * Saves a detected artifact by branching on its kind's target. App artifacts go to runAppSave with
 * the name and optional icon. Module artifacts go to runModuleSave, which takes neither.
 */
package com.brimevo.ui.agent

import android.net.Uri
import com.brimevo.core.agent.export.DetectedArtifact

internal class ArtifactSaver(
    private val artifact: DetectedArtifact,
    private val model: AgentViewModel,
    private val sessionId: String,
    private val name: String,
    private val iconUri: Uri?
) {
    suspend fun run() {
        when (artifact.kind.target) {
            DetectedArtifact.Kind.Target.App -> model.runAppSave(sessionId, artifact, name, iconUri)
            DetectedArtifact.Kind.Target.Module -> model.runModuleSave(sessionId, artifact)
        }
    }
}
