/*
 * Lists the three bundled Python samples and copies one out of assets on request. Each
 * TypedSampleProject pairs an id, which must match a folder under assets/sample_projects/python/,
 * with a localized name, a description, tags, an icon and an accent color. extractSampleProject
 * passes that id to SampleProjectAssets.extract with type python.
 */
package com.brimevo.core.python

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Api
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material.icons.outlined.Science
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings
import com.brimevo.core.sample.SampleProjectAssets
import com.brimevo.core.sample.TypedSampleProject

/** Python 示例项目（assets/sample_projects/python/） */
object PythonSampleManager {
    private const val TYPE = "python"

    /**
     * A new list is built on each call, so the Strings values are read at call time.
     */
    fun getSampleProjects(): List<TypedSampleProject> = listOf(
        TypedSampleProject(
            "flask", Strings.samplePythonFlaskName, Strings.samplePythonFlaskDesc,
            listOf(Strings.sampleTagWsgi, Strings.sampleTagLightweight), Icons.Outlined.Science, Color(0xFF3776AB),
        ),
        TypedSampleProject(
            "fastapi", Strings.samplePythonFastapiName, Strings.samplePythonFastapiDesc,
            listOf(Strings.sampleTagAsgi, Strings.sampleTagOpenapi), Icons.Outlined.Api, Color(0xFF009688),
        ),
        TypedSampleProject(
            "django", Strings.samplePythonDjangoName, Strings.samplePythonDjangoDesc,
            listOf(Strings.sampleTagMvc, Strings.sampleTagAdmin, Strings.sampleTagOrm), Icons.Outlined.Layers, Color(0xFF0C4B33),
        ),
    )

    /** 把示例复制到可写目录，返回其路径 */
    suspend fun extractSampleProject(context: Context, sampleId: String): Result<String> =
        SampleProjectAssets.extract(context, TYPE, sampleId)
}
