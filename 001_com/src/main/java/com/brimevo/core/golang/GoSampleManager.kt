/*
 * Lists the bundled Go sample projects with their display texts, tags, icons and accent colors,
 * and extracts a chosen one through SampleProjectAssets under the go type. The first argument of
 * each TypedSampleProject is the sample id, which is passed to extract together with TYPE. The
 * list is rebuilt from Strings on every call.
 */
package com.brimevo.core.golang

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.Hub
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings
import com.brimevo.core.sample.SampleProjectAssets
import com.brimevo.core.sample.TypedSampleProject

/** Go 示例项目（assets/sample_projects/go/） */
object GoSampleManager {
    private const val TYPE = "go"

    fun getSampleProjects(): List<TypedSampleProject> = listOf(
        TypedSampleProject(
            "gin", Strings.sampleGoGinName, Strings.sampleGoGinDesc,
            listOf(Strings.sampleTagRest, Strings.sampleTagMiddleware), Icons.Outlined.Hub, Color(0xFF00ADD8),
        ),
        TypedSampleProject(
            "echo", Strings.sampleGoEchoName, Strings.sampleGoEchoDesc,
            listOf(Strings.sampleTagMinimalApi, Strings.sampleTagLightweight), Icons.Outlined.Speed, Color(0xFF5C6BC0),
        ),
        TypedSampleProject(
            "fiber", Strings.sampleGoFiberName, Strings.sampleGoFiberDesc,
            listOf(Strings.sampleTagHighPerf, Strings.sampleTagRest), Icons.Outlined.Bolt, Color(0xFF00897B),
        ),
    )

    /** 把示例复制到可写目录，返回其路径 */
    suspend fun extractSampleProject(context: Context, sampleId: String): Result<String> =
        SampleProjectAssets.extract(context, TYPE, sampleId)
}
