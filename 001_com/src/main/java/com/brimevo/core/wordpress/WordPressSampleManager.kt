/*
 * Describes the WordPress sample sites offered for new projects and copies a chosen one out of the
 * bundled sample assets.
 */
package com.brimevo.core.wordpress

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Article
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings
import com.brimevo.core.sample.SampleProjectAssets
import com.brimevo.core.sample.TypedSampleProject

/** WordPress 示例站点（assets/sample_projects/wordpress/，各含一个主题，装在 WordPress 核心之上） */
object WordPressSampleManager {
    /**
     * The type key passed to SampleProjectAssets.extract to pick the wordpress samples.
     */
    private const val TYPE = "wordpress"

    /**
     * A new list is built on every call, so the Strings values are read at call time.
     */
    fun getSampleProjects(): List<TypedSampleProject> = listOf(
        TypedSampleProject(
            "blog", Strings.sampleWpBlogName, Strings.sampleWpBlogDesc,
            listOf(Strings.sampleTagBlog, Strings.sampleTagResponsive), Icons.Outlined.Article, Color(0xFF21759B),
        ),
        TypedSampleProject(
            "portfolio", Strings.sampleWpPortfolioName, Strings.sampleWpPortfolioDesc,
            listOf(Strings.sampleTagPortfolio, Strings.sampleTagResponsive), Icons.Outlined.PhotoLibrary, Color(0xFF8E44AD),
        ),
        TypedSampleProject(
            "store", Strings.sampleWpWooName, Strings.sampleWpWooDesc,
            listOf(Strings.sampleTagEcommerce, Strings.sampleTagAdmin), Icons.Outlined.Storefront, Color(0xFF96588A),
        ),
    )

    /**
     * Hands the work to the shared sample extractor under the wordpress type. Success and failure
     * come back inside the Result it returns.
     */
    suspend fun extractSampleProject(context: Context, sampleId: String): Result<String> =
        SampleProjectAssets.extract(context, TYPE, sampleId)
}
