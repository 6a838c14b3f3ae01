/*
 * Keeps HTML projects as folders under filesDir/html_projects, one per random UUID id.
 * createProject makes the id and the empty folder, and both copy methods fill a fresh project.
 * deleteProject removes one project folder, and clearTempFiles removes the shared temp folder.
 */
package com.brimevo.util

import android.content.Context
import com.brimevo.data.model.HtmlFile
import java.io.File
import java.util.UUID

/**
 * HTML 与前端应用的项目目录：filesDir/html_projects/<projectId>/（即 HtmlConfig.projectId）。
 * 手动编写或选取的单个文件先放在 cacheDir/html_temp/，保存应用时复制进项目。
 */
object HtmlStorage {
    private const val PROJECTS_DIR = "html_projects"
    private const val TEMP_DIR = "html_temp"

    /**
     * Only builds the path; the folder itself is created by createProject.
     */
    fun getProjectDir(context: Context, projectId: String): File =
        File(File(context.filesDir, PROJECTS_DIR), projectId)

    /** 新项目的 id 与空目录 */
    fun createProject(context: Context): String =
        UUID.randomUUID().toString().also { getProjectDir(context, it).mkdirs() }

    /**
     * 把 [files] 按文件名复制进一个新项目，返回项目 id 与指向项目内副本的文件列表；
     * 读不到的文件照原样留在列表中。
     */
    fun copyFilesToProject(context: Context, files: List<HtmlFile>): Pair<String, List<HtmlFile>> {
        val projectId = createProject(context)
        val dir = getProjectDir(context, projectId)
        val copied = files.map { file ->
            val source = File(file.path)
            if (!source.isFile) return@map file
            // Files with the same name land on the same target, so the later copy overwrites the
            // earlier one and both returned entries point at it.
            val target = File(dir, file.name)
            source.copyTo(target, overwrite = true)
            file.copy(path = target.absolutePath)
        }
        return projectId to copied
    }

    /** 把目录 [sourceDir] 整个复制进一个新项目，返回项目 id */
    fun copyDirectoryToProject(context: Context, sourceDir: File): String {
        require(sourceDir.isDirectory) { sourceDir.absolutePath }
        val projectId = createProject(context)
        // The contents of sourceDir go straight into the project folder, not into a subfolder
        // named after it.
        sourceDir.copyRecursively(getProjectDir(context, projectId), overwrite = true)
        return projectId
    }

    /** 删除项目目录；id 为空时不做任何事 */
    fun deleteProject(context: Context, projectId: String) {
        // An empty id would resolve to html_projects itself, so this guard keeps every project
        // from being deleted at once.
        if (projectId.isNotBlank()) getProjectDir(context, projectId).deleteRecursively()
    }

    /** 清除 cacheDir/html_temp/ 中编写或选取的临时文件 */
    fun clearTempFiles(context: Context) {
        File(context.cacheDir, TEMP_DIR).deleteRecursively()
    }
}
