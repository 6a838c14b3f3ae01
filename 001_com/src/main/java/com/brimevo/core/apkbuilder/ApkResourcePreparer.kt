/*
 * Gathers what an APK build needs from a WebApp before packaging: a template directory, content
 * for each runtime, a static web asset pack, an optional encryption key and paths that depend on
 * the app type. The single prepare call runs the builder tasks as async children of the caller's
 * scope. It then combines their results with values read straight from the WebApp into one
 * PreparedResources.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.core.crypto.EncryptionConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * signingCertHash is a function, so the hash is only computed inside the key task.
 */
internal class ApkResourcePreparer(
    private val webApp: WebApp,
    private val builder: ApkBuilder,
    private val config: ApkConfig,
    private val encryptionConfig: EncryptionConfig,
    private val signingCertHash: () -> String,
    private val packageName: String
) {

    // All preparation tasks start in parallel on the given scope and are awaited in a fixed order.
    suspend fun prepare(scope: CoroutineScope): PreparedResources {
        val templateDeferred = scope.async {
            builder.prepareTemplate(config.appType, config.activationEnabled, config.announcementEnabled)
        }
        val encryptionKeyDeferred = scope.async {
            // When encryption is disabled the key result is null and signingCertHash is never
            // invoked.
            if (encryptionConfig.enabled) {
                builder.generateEncryptionKey(encryptionConfig, signingCertHash(), packageName)
            } else null
        }

        // Each runtime preparer receives the whole WebApp whatever its appType, so the builder
        // call decides what, if anything, to produce.
        val wordPressDeferred = scope.async { builder.prepareWordPressContent(webApp) }
        val nodeJsDeferred = scope.async { builder.prepareNodeJsContent(webApp) }
        val phpDeferred = scope.async { builder.preparePhpContent(webApp) }
        val pythonDeferred = scope.async { builder.preparePythonContent(webApp) }
        val goDeferred = scope.async { builder.prepareGoContent(webApp) }
        val staticWebPackDeferred = scope.async {
            builder.prepareStaticWebPack(webApp, config.extensionModuleEnabled)
        }

        // A missing or blank projectId becomes null, so neither html project directory is set; for
        // example, "  " gives null.
        val projectId = webApp.htmlConfig?.projectId?.takeIf { it.isNotBlank() }

        return PreparedResources(
            templateDir = templateDeferred.await(),
            urlResourcePath = if (webApp.appType == AppType.IMAGE || webApp.appType == AppType.VIDEO) webApp.url else null,
            localHtmlFiles = if (webApp.appType == AppType.HTML || webApp.appType == AppType.FRONTEND) {
                webApp.htmlConfig?.files ?: emptyList()
            } else emptyList(),
            bgmPlaylist = if (webApp.bgmEnabled) {
                // The three bgm lists are mapped from the same playlist, so index i in each refers
                // to the same track.
                webApp.bgmConfig?.playlist?.map { it.path } ?: emptyList()
            } else emptyList(),
            bgmPlaylistLrcData = if (webApp.bgmEnabled) {
                webApp.bgmConfig?.playlist?.map { it.lrcData } ?: emptyList()
            } else emptyList(),
            bgmPlaylistCoverPaths = if (webApp.bgmEnabled) {
                webApp.bgmConfig?.playlist?.map { it.coverPath } ?: emptyList()
            } else emptyList(),
            galleryItemPaths = if (webApp.appType == AppType.GALLERY) {
                webApp.galleryConfig?.items ?: emptyList()
            } else emptyList(),
            wordPressContentDir = wordPressDeferred.await(),
            nodeProjectDir = nodeJsDeferred.await(),
            phpProjectDir = phpDeferred.await(),
            pythonProjectDir = pythonDeferred.await(),
            goProjectDir = goDeferred.await(),
            htmlProjectDir = if (webApp.appType == AppType.FRONTEND && projectId != null) {
                // FRONTEND and HTML point at the same html_projects path but fill different
                // fields, so at most one of the two is set.
                File(builder.context.filesDir, "html_projects/$projectId")
            } else null,
            htmlManagedProjectDir = if (webApp.appType == AppType.HTML && projectId != null) {
                File(builder.context.filesDir, "html_projects/$projectId")
            } else null,
            staticWebAssetPack = staticWebPackDeferred.await(),
            encryptionKey = encryptionKeyDeferred.await()
        )
    }
}
