/*
 * Picks a 24 dp filled Material-style icon for each AppType and draws it with the Compose Icon
 * composable, plus a separate cloud-download icon for offline pack files. Five types use
 * ready-made icons from the Compose Material set. The other seven are drawn from hand-written path
 * commands on a 24 by 24 viewport. Each hand-built vector is built the first time a composition
 * needs it, stored in a file-level nullable variable and reused after that, so these variables are
 * state shared by every caller in the process.
 */
package com.brimevo.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Terminal
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.AppType

/**
 * 应用类型图标 — 统一使用 Material Filled 风格。
 *
 * 部分图标在此处用 ImageVector.Builder **手写** path data
 * (Material Filled SVG 的 d 属性转写)，首次使用时构建并缓存。
 */
// 自定义 ImageVector 缓存 (避免每次渲染重新 build)
private var _dynamicFeed: ImageVector? = null
/**
 * Like the cache field above it, each of these is null until the first composition that draws its
 * type, then keeps the built vector for the rest of the process. They are plain variables rather
 * than Compose state, so assigning one during composition triggers no recomposition.
 */
private var _html: ImageVector? = null
private var _webAsset: ImageVector? = null
private var _photoLibrary: ImageVector? = null
private var _javascript: ImageVector? = null
private var _bolt: ImageVector? = null
private var _article: ImageVector? = null
/**
 * Only WtaOfflinePackTypeIcon reads and fills this cache. Each of the others belongs to a single
 * branch of the when in WtaAppTypeIcon.
 */
private var _cloudDownload: ImageVector? = null

/**
 * 应用类型图标渲染器。
 *
 * @param type 应用类型
 * @param modifier 修饰符
 * @param color 图标颜色
 */
@Composable
fun WtaAppTypeIcon(
    type: AppType,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSecondaryContainer
) {
    // Each branch yields a finished ImageVector. For the custom types, the Elvis operator runs the
    // builder only while the cache is null, and also() stores the new vector before the branch
    // returns it.
    val icon: ImageVector = when (type) {
        // 内置 Material 图标
        AppType.WEB            -> Icons.Filled.Language
        AppType.IMAGE          -> Icons.Filled.Image
        AppType.VIDEO          -> Icons.Filled.PlayCircle
        AppType.PHP_APP        -> Icons.Filled.Terminal
        AppType.PYTHON_APP     -> Icons.Filled.Code

        // 自定义 path 渲染 (Filled SVG 转写)
        AppType.MULTI_WEB      -> _dynamicFeed ?: ImageVector.Builder(
            name = "Filled.DynamicFeed",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            // The black fill only defines an opaque shape. The tint passed to Icon at the end
            // recolours every path, so callers choose the colour there.
            addPath(
                fill = SolidColor(Color.Black),
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathData = androidx.compose.ui.graphics.vector.PathData {
                    // Traced from (8,8): left to (6,8), down 7 to (6,15), a radius-2 corner to
                    // (8,17), right 9 to (17,17), up to (17,15), back to (8,15), then up to the
                    // start. This outlines an L-shaped strip 2 units thick, the middle card of the
                    // stack.
                    moveTo(8f, 8f); horizontalLineTo(6f); verticalLineToRelative(7f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(9f)
                    verticalLineToRelative(-2f); horizontalLineTo(8f); verticalLineTo(8f); close()
                }
            )
            addPath(
                fill = SolidColor(Color.Black),
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathData = androidx.compose.ui.graphics.vector.PathData {
                    // The outer subpath is a rectangle from (10,3) to (22,13) with corners of
                    // radius 2. It is the front card, drawn top right.
                    moveTo(20f, 3f); horizontalLineToRelative(-8f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f); verticalLineToRelative(6f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(8f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f); verticalLineTo(5f)
                    curveTo(22f, 3.9f, 21.1f, 3f, 20f, 3f); close()
                    // This inner rectangle, (12,7) to (20,11), runs the opposite way around from
                    // the outer one. Under the default non-zero fill it is cut out, leaving a
                    // filled band from y 3 to 7 and a 2-unit border elsewhere.
                    moveTo(20f, 11f); horizontalLineToRelative(-8f); verticalLineTo(7f)
                    horizontalLineToRelative(8f); verticalLineTo(11f); close()
                }
            )
            addPath(
                fill = SolidColor(Color.Black),
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathData = androidx.compose.ui.graphics.vector.PathData {
                    // Same L shape as the first path, moved 4 left and 4 down. It starts at
                    // (4,12), drops to (2,19), rounds to (4,21) and ends at (13,21), giving the
                    // rearmost card.
                    moveTo(4f, 12f); horizontalLineTo(2f); verticalLineToRelative(7f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(9f)
                    verticalLineToRelative(-2f); horizontalLineTo(4f); verticalLineTo(12f); close()
                }
            )
        }.build().also { _dynamicFeed = it }

        // html — 手写 Filled SVG path
        AppType.HTML           -> _html ?: ImageVector.Builder(
            name = "Filled.Html",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            // One path with four closed subpaths, one per letter, all between y 9 and 15 and
            // together spanning the full width from 0 to 24.
            addPath(
                fill = SolidColor(Color.Black),
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathData = androidx.compose.ui.graphics.vector.PathData {
                    // H: legs from x 0 to 1.5 and from 3.5 to 5, joined by a crossbar from y 11 to
                    // 12.5.
                    moveTo(3.5f, 9f); horizontalLineTo(5f); verticalLineToRelative(6f)
                    horizontalLineTo(3.5f); verticalLineToRelative(-2.5f)
                    horizontalLineToRelative(-2f); verticalLineTo(15f); horizontalLineTo(0f)
                    verticalLineTo(9f); horizontalLineToRelative(1.5f); verticalLineToRelative(2f)
                    horizontalLineToRelative(2f); verticalLineTo(9f); close()
                    // m: a top bar rounded at both ends from x 12 to 18.5, with three 1.5-wide
                    // legs dropping to y 15, starting at x 12, 14.5 and 17.
                    moveTo(17.5f, 9f); horizontalLineTo(13f)
                    curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                    verticalLineToRelative(5f); horizontalLineToRelative(1.5f)
                    verticalLineToRelative(-4.5f); horizontalLineToRelative(1f)
                    verticalLineTo(14f); horizontalLineTo(16f)
                    verticalLineToRelative(-3.51f); horizontalLineToRelative(1f)
                    verticalLineTo(15f); horizontalLineToRelative(1.5f)
                    verticalLineToRelative(-5f); curveTo(18.5f, 9.45f, 18.05f, 9f, 17.5f, 9f)
                    close()
                    // T: a bar from x 6 to 11, 1.5 deep, over a stem from x 7.75 to 9.25.
                    moveTo(11f, 9f); horizontalLineTo(6f)
                    verticalLineToRelative(1.5f); horizontalLineToRelative(1.75f)
                    verticalLineTo(15f); horizontalLineToRelative(1.5f)
                    verticalLineToRelative(-4.5f); horizontalLineTo(11f)
                    verticalLineTo(9f); close()
                    // l: an upright from x 20 to 21.5, with a foot reaching x 24 between y 13.5
                    // and 15.
                    moveTo(24f, 15f); verticalLineToRelative(-1.5f)
                    horizontalLineToRelative(-2.5f); verticalLineTo(9f)
                    horizontalLineTo(20f); verticalLineToRelative(6f)
                    horizontalLineTo(24f); close()
                }
            )
        }.build().also { _html = it }

        // web_asset — 窗口框
        AppType.FRONTEND       -> _webAsset ?: ImageVector.Builder(
            name = "Filled.WebAsset",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            addPath(
                fill = SolidColor(Color.Black),
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathData = androidx.compose.ui.graphics.vector.PathData {
                    // Window frame: a rounded rectangle from (3,4) to (21,20). The next subpath,
                    // (5,8) to (19,18), runs the opposite way, so it is cut out and leaves a solid
                    // title bar from y 4 to 8.
                    moveTo(19f, 4f); lineTo(5f, 4f)
                    curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f); verticalLineToRelative(12f)
                    curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f); horizontalLineToRelative(14f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f); lineTo(21f, 6f)
                    curveToRelative(0f, -1.1f, -0.89f, -2f, -2f, -2f); close()
                    moveTo(19f, 18f); lineTo(5f, 18f); lineTo(5f, 8f)
                    horizontalLineToRelative(14f); verticalLineToRelative(10f); close()
                }
            )
        }.build().also { _webAsset = it }

        // photo_library
        AppType.GALLERY        -> _photoLibrary ?: ImageVector.Builder(
            name = "Filled.PhotoLibrary",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            addPath(
                fill = SolidColor(Color.Black),
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathData = androidx.compose.ui.graphics.vector.PathData {
                    // Front photo: a rounded rectangle from (6,2) to (22,18), walked
                    // counter-clockwise on screen.
                    moveTo(22f, 16f); lineTo(22f, 4f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); lineTo(8f, 2f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f); verticalLineToRelative(12f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(12f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f); close()
                    // Mountains: from (11,12) down to (13.03,14.71), up to a peak at (16,11), down
                    // to (20,16), left to (8,16) and back up. This subpath winds the other way
                    // from the frame, so the two peaks show as a hole.
                    moveTo(11f, 12f); lineToRelative(2.03f, 2.71f); lineTo(16f, 11f)
                    lineToRelative(4f, 5f); lineTo(8f, 16f); lineToRelative(3f, -4f); close()
                    // A 2-unit strip along the left edge, x 2 to 4, and the bottom edge, y 20 to
                    // 22, joined by a rounded corner. It draws the photo stacked behind.
                    moveTo(2f, 6f); verticalLineToRelative(14f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(14f)
                    verticalLineToRelative(-2f); lineTo(4f, 20f); lineTo(4f, 6f); lineTo(2f, 6f); close()
                }
            )
        }.build().also { _photoLibrary = it }

        // javascript
        AppType.NODEJS_APP     -> _javascript ?: ImageVector.Builder(
            name = "Filled.Javascript",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            addPath(
                fill = SolidColor(Color.Black),
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathData = androidx.compose.ui.graphics.vector.PathData {
                    // S: runs from x 12 to 17 and y 9 to 15, made of straight runs and radius-1
                    // corners.
                    moveTo(12f, 14f); verticalLineToRelative(-1f)
                    horizontalLineToRelative(1.5f); verticalLineToRelative(0.5f)
                    horizontalLineToRelative(2f); verticalLineToRelative(-1f); horizontalLineTo(13f)
                    curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f); verticalLineTo(10f)
                    curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f); horizontalLineToRelative(3f)
                    curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f); verticalLineToRelative(1f)
                    horizontalLineToRelative(-1.5f); verticalLineToRelative(-0.5f); horizontalLineToRelative(-2f)
                    verticalLineToRelative(1f); horizontalLineTo(16f)
                    curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f); verticalLineTo(14f)
                    curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f); horizontalLineToRelative(-3f)
                    curveTo(12.45f, 15f, 12f, 14.55f, 12f, 14f); close()
                    // J: a stem from x 9 to 10.5 that starts at y 9 and curves with radius 1.5
                    // into a hook ending in a short upstroke at x 6 to 7.5, from y 12.5 to 13.5.
                    moveTo(9f, 9f); verticalLineToRelative(4.5f); horizontalLineTo(7.5f)
                    verticalLineToRelative(-1f); horizontalLineTo(6f); verticalLineToRelative(1f)
                    curveTo(6f, 14.33f, 6.67f, 15f, 7.5f, 15f); horizontalLineTo(9f)
                    curveToRelative(0.83f, 0f, 1.5f, -0.67f, 1.5f, -1.5f); verticalLineTo(9f)
                    curveTo(10.5f, 9f, 9.83f, 9f, 9f, 9f); close()
                }
            )
        }.build().also { _javascript = it }

        // bolt(电) — Go
        AppType.GO_APP         -> _bolt ?: ImageVector.Builder(
            name = "Filled.Bolt",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            addPath(
                fill = SolidColor(Color.Black),
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathData = androidx.compose.ui.graphics.vector.PathData {
                    // A single closed bolt. It goes from the lower tip at x 10 to 11, y 21, up
                    // through a left notch at (7.5,14) to the top tip at x 13 to 14, y 3. It then
                    // comes back down through a right notch at (16.5,10) to the start.
                    moveTo(11f, 21f); horizontalLineToRelative(-1f); lineToRelative(1f, -7f)
                    horizontalLineTo(7.5f); curveToRelative(-0.58f, 0f, -0.57f, -0.32f, -0.38f, -0.66f)
                    curveToRelative(0.19f, -0.34f, 0.05f, -0.08f, 0.07f, -0.12f)
                    curveTo(8.48f, 10.94f, 10.42f, 7.54f, 13f, 3f)
                    horizontalLineToRelative(1f); lineToRelative(-1f, 7f)
                    horizontalLineToRelative(3.5f); curveToRelative(0.49f, 0f, 0.56f, 0.33f, 0.47f, 0.51f)
                    lineToRelative(-0.07f, 0.15f); curveTo(12.96f, 17.55f, 11f, 21f, 11f, 21f); close()
                }
            )
        }.build().also { _bolt = it }

        // article (AutoMirrored) — 长文档
        AppType.WORDPRESS      -> _article ?: ImageVector.Builder(
            name = "AutoMirrored.Filled.Article",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f,
            autoMirror = true
        ).apply {
            // Because the builder sets autoMirror, Icon flips this vector horizontally in
            // right-to-left layouts. It is the only custom vector here with that flag.
            addPath(
                fill = SolidColor(Color.Black),
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathData = androidx.compose.ui.graphics.vector.PathData {
                    // Page outline: a rounded rectangle from (3,3) to (21,21) with radius 2.
                    moveTo(19f, 3f); lineTo(5f, 3f); curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(14f); curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(14f); curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f); lineTo(21f, 5f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); close()
                    // Three text lines: a short bar from (7,15) to (14,17), then full bars from
                    // (7,11) to (17,13) and from (7,7) to (17,9). Each runs opposite to the page
                    // outline, so all three are cut out.
                    moveTo(14f, 17f); lineTo(7f, 17f); verticalLineToRelative(-2f)
                    horizontalLineToRelative(7f); verticalLineToRelative(2f); close()
                    moveTo(17f, 13f); lineTo(7f, 13f); verticalLineToRelative(-2f)
                    horizontalLineToRelative(10f); verticalLineToRelative(2f); close()
                    moveTo(17f, 9f); lineTo(7f, 9f); lineTo(7f, 7f); horizontalLineToRelative(10f)
                    verticalLineToRelative(2f); close()
                }
            )
        }.build().also { _article = it }
    }
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    // Any label has to come from the surrounding UI.
    Icon(imageVector = icon, contentDescription = null, modifier = modifier, tint = color)
}

/**
 * 离线包文件类型图标。
 */
@Composable
fun WtaOfflinePackTypeIcon(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSecondaryContainer
) {
    // Same lazy pattern as the app-type icons: the builder runs only while _cloudDownload is null.
    val icon = _cloudDownload ?: ImageVector.Builder(
        name = "Filled.CloudDownload",
        defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f
    ).apply {
        addPath(
            fill = SolidColor(Color.Black),
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
            pathData = androidx.compose.ui.graphics.vector.PathData {
                // Cloud outline: from (0,14) on the left to x 24 on the right, with a flat bottom
                // at y 20 and the top of its main lobe at (12,4).
                moveTo(19.35f, 10.04f); curveTo(18.67f, 6.59f, 15.64f, 4f, 12f, 4f)
                curveTo(9.11f, 4f, 6.6f, 5.64f, 5.35f, 8.04f)
                curveTo(2.34f, 8.36f, 0f, 10.91f, 0f, 14f)
                curveToRelative(0f, 3.31f, 2.69f, 6f, 6f, 6f); horizontalLineToRelative(13f)
                curveToRelative(2.76f, 0f, 5f, -2.24f, 5f, -5f)
                curveToRelative(0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f); close()
                // Download arrow: a shaft from x 10 to 14 between y 9 and 13, and a head widening
                // to x 7 to 17 that meets at the tip (12,18). It winds opposite to the cloud, so
                // it shows as a hole.
                moveTo(17f, 13f); lineToRelative(-5f, 5f); lineToRelative(-5f, -5f)
                horizontalLineToRelative(3f); verticalLineTo(9f); horizontalLineToRelative(4f)
                verticalLineToRelative(4f); horizontalLineToRelative(3f); close()
            }
        )
    }.build().also { _cloudDownload = it }
    // Drawn like WtaAppTypeIcon's result, tinted with the caller's color.
    Icon(imageVector = icon, contentDescription = null, modifier = modifier, tint = color)
}
