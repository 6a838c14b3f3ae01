/*
 * Creates a Go app from a bundled sample by extracting it, recording the extracted path as the
 * selected project, then running DetectAndCreateProject on the IO dispatcher. Results are not
 * returned but written into MutableState objects owned by the caller. isCreating brackets only the
 * detection and creation stage. A failure in either stage ends up in errorMessage and
 * errorThrowable.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.brimevo.core.golang.GoSampleManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.sample.TypedSampleProject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 从内置示例创建——自动提取并检测 */
internal class CreateGoAppFromSample(
    private val context: Context,
    private val sample: TypedSampleProject,
    private val selectedProjectDirDelegate: MutableState<String>,
    private val buildProjectDirDelegate: MutableState<String?>,
    private val isCreatingDelegate: MutableState<Boolean>,
    private val creationPhaseDelegate: MutableState<String>,
    private val detectedFrameworkDelegate: MutableState<String>,
    private val binaryNameDelegate: MutableState<String?>,
    private val binaryDetectedDelegate: MutableState<Boolean>,
    private val staticDirDelegate: MutableState<String>,
    private val appNameDelegate: MutableState<String>,
    private val projectIdDelegate: MutableState<String>,
    private val errorMessageDelegate: MutableState<String?>,
    private val errorThrowableDelegate: MutableState<Throwable?>,
) {
    /**
     * These delegated properties read and write the caller's MutableState objects, so each
     * assignment here is visible to whatever observes that state.
     */
    private var selectedProjectDir by selectedProjectDirDelegate
    private var buildProjectDir by buildProjectDirDelegate
    private var isCreating by isCreatingDelegate
    private var creationPhase by creationPhaseDelegate
    private var errorMessage by errorMessageDelegate
    private var errorThrowable by errorThrowableDelegate

    suspend fun run() {
        val extractResult = GoSampleManager.extractSampleProject(context, sample.id)
        // An extraction failure sets the error state and returns; isCreating is never raised.
        if (extractResult.isFailure) {
            errorThrowable = extractResult.exceptionOrNull()
            errorMessage = errorThrowable?.message
            return
        }
        val projectPath = extractResult.getOrThrow()

        selectedProjectDir = projectPath
        // Cleared before creation so a directory from an earlier run does not linger.
        // DetectAndCreateProject sets it again only after createProject returns.
        buildProjectDir = null

        isCreating = true
        // Set before switching to IO. DetectAndCreateProject later overwrites this phase as it
        // moves to copying and then to ready.
        creationPhase = Strings.frameworkDetected
        try {
            withContext(Dispatchers.IO) {
                DetectAndCreateProject(
                    projectPath, context, sample,
                    detectedFrameworkDelegate,
                    binaryNameDelegate,
                    binaryDetectedDelegate,
                    staticDirDelegate,
                    appNameDelegate,
                    creationPhaseDelegate,
                    projectIdDelegate,
                    buildProjectDirDelegate,
                ).run()
            }
        } catch (e: Exception) {
            // Any Exception thrown during detection or creation is reported through the error
            // state instead of propagating to the caller.
            errorMessage = e.message
            errorThrowable = e
        } finally {
            // Runs on both success and failure, so isCreating never stays raised after this stage.
            isCreating = false
        }
    }
}
