package com.brimevo.core.php

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Api
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings
import com.brimevo.core.sample.SampleProjectAssets
import com.brimevo.core.sample.TypedSampleProject

/** PHP 示例项目（assets/sample_projects/php/） */
object PhpSampleManager {
    private const val TYPE = "php"

    fun getSampleProjects(): List<TypedSampleProject> = listOf(
        TypedSampleProject(
            "vanilla", Strings.samplePhpVanillaName, Strings.samplePhpVanillaDesc,
            listOf(Strings.sampleTagNoFramework, Strings.sampleTagLightweight), Icons.Outlined.Code, Color(0xFF777BB4),
        ),
        TypedSampleProject(
            "slim", Strings.samplePhpSlimName, Strings.samplePhpSlimDesc,
            listOf(Strings.sampleTagRest, Strings.sampleTagMiddleware), Icons.Outlined.Api, Color(0xFF74A045),
        ),
        TypedSampleProject(
            "laravel", Strings.samplePhpLaravelName, Strings.samplePhpLaravelDesc,
            listOf(Strings.sampleTagMvc, Strings.sampleTagOrm, Strings.sampleTagSqlite), Icons.Outlined.Layers, Color(0xFFFF2D20),
        ),
    )

    /** 把示例复制到可写目录，返回其路径 */
    suspend fun extractSampleProject(context: Context, sampleId: String): Result<String> =
        SampleProjectAssets.extract(context, TYPE, sampleId)
}
