package com.brimevo.core.apkbuilder

import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.LrcData
import java.io.File

/** What [ApkResourcePreparer] gathers for one build: the template and the content the APK carries. */
internal data class PreparedResources(
    val templateDir: File,
    val urlResourcePath: String?,
    val localHtmlFiles: List<HtmlFile>,
    val bgmPlaylist: List<String>,
    val bgmPlaylistLrcData: List<LrcData?>,
    val bgmPlaylistCoverPaths: List<String?>,
    val galleryItemPaths: List<GalleryItem>,
    val wordPressContentDir: File?,
    val nodeProjectDir: File?,
    val phpProjectDir: File?,
    val pythonProjectDir: File?,
    val goProjectDir: File?,
    val htmlProjectDir: File?,
    val htmlManagedProjectDir: File?,
    val staticWebAssetPack: File?,
    val encryptionKey: ByteArray?,
)
