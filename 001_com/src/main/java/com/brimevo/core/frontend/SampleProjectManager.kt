package com.brimevo.core.frontend

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.sample.SampleProjectAssets

/** 前端示例项目，文件在 assets/sample_projects/frontend/<id>/ */
data class SampleProject(
    val id: String,
    val name: String,
    val description: String,
    val framework: FrontendFramework,
    val tags: List<String>,
)

object SampleProjectManager {
    private const val TYPE = "frontend"

    fun getSampleProjects(): List<SampleProject> = listOf(
        SampleProject(
            "weather-app", Strings.sampleWeatherAppName, Strings.sampleWeatherAppDesc, FrontendFramework.VANILLA,
            listOf(Strings.sampleTagResponsive, Strings.sampleTagNoFramework),
        ),
    )

    /** 把示例复制到可写目录，返回其路径 */
    suspend fun extractSampleProject(context: Context, sampleId: String): Result<String> =
        SampleProjectAssets.extract(context, TYPE, sampleId)
}
