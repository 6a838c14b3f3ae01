package com.brimevo.core.frontend

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** 前端项目所用的框架，由 package.json 的依赖识别 */
enum class FrontendFramework(val displayName: String) {
    VUE("Vue"),
    REACT("React"),
    ANGULAR("Angular"),
    SVELTE("Svelte"),
    /** 不用框架的静态网站 */
    VANILLA("HTML/CSS/JS"),
    UNKNOWN("?"),
}

/** 由锁文件识别的包管理器 */
enum class PackageManager { NPM, YARN, PNPM }

/** 创建方式：内置引擎导入（已有构建输出原样使用，否则 esbuild 构建），或 npm 安装依赖后运行构建脚本 */
enum class BuildMode { BUILT_IN, FULL_BUILD }

enum class IssueSeverity { ERROR, WARNING, INFO }

enum class IssueType {
    /** 有构建脚本但没有 dist、build 或 out 输出 */
    NO_DIST_FOLDER,
    /** 缺少或无法读取项目配置 */
    MISSING_CONFIG,
    /** 既没有构建输出也没有 index.html */
    NO_INDEX_HTML,
}

data class ProjectIssue(
    val severity: IssueSeverity,
    val type: IssueType,
    val message: String,
    val suggestion: String? = null,
)

/**
 * [ProjectDetector.detectProject] 的结果。
 *
 * @param outputDir 已有的构建输出目录（相对项目根目录），没有时为 null
 * @param buildScript package.json 中的 build 脚本
 * @param suggestions 给用户的提示
 */
data class ProjectDetectionResult(
    val framework: FrontendFramework,
    val buildTool: String?,
    val packageManager: PackageManager,
    val isValid: Boolean,
    val dependencies: List<String>,
    val devDependencies: List<String>,
    val configFiles: List<String>,
    val scripts: Map<String, String>,
    val outputDir: String?,
    val buildScript: String?,
    val projectName: String,
    val issues: List<ProjectIssue>,
    val suggestions: List<String>,
)

/** 导入或构建成功：可作为应用打开的输出目录 */
data class FrontendBuildResult(val outputPath: String, val framework: FrontendFramework)

sealed class BuildState {
    object Idle : BuildState()
    object Importing : BuildState()
    object CopyingProject : BuildState()
    object InstallingDependencies : BuildState()
    object BuildingProject : BuildState()
    data class Success(val result: FrontendBuildResult) : BuildState()
    data class Error(val message: String) : BuildState()
}

enum class LogLevel { DEBUG, INFO, WARNING, ERROR }

data class BuildLogEntry(val level: LogLevel, val message: String, val timestamp: Long = System.currentTimeMillis())

/** 构建过程的状态与日志，供界面显示 */
abstract class BuildReporter {
    private val _buildState = MutableStateFlow<BuildState>(BuildState.Idle)
    val buildState: StateFlow<BuildState> = _buildState.asStateFlow()

    private val _logs = MutableStateFlow<List<BuildLogEntry>>(emptyList())
    val logs: StateFlow<List<BuildLogEntry>> = _logs.asStateFlow()

    /** 开始新的一次：清空日志 */
    protected fun begin(state: BuildState) {
        _logs.value = emptyList()
        _buildState.value = state
    }

    protected fun setState(state: BuildState) {
        _buildState.value = state
    }

    fun log(level: LogLevel, message: String) {
        _logs.update { it + BuildLogEntry(level, message) }
    }

    /** 以 [result] 结束：成功为 Success，失败记一条错误日志并为 Error */
    protected fun <T> finish(result: Result<T>, success: (T) -> BuildState): Result<T> {
        result.onSuccess { setState(success(it)) }.onFailure { e ->
            val message = e.message ?: e.toString()
            log(LogLevel.ERROR, message)
            setState(BuildState.Error(message))
        }
        return result
    }
}
