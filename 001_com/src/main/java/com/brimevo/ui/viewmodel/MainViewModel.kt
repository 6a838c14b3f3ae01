/*
 * Backs the home screen and the app editors. The repository flows become eager StateFlows in
 * viewModelScope, and homeApps combines the full summary list with the search query, the selected
 * category and the sort through filteredSummaries. Editing goes through _editState: resetEditState
 * or loadAppForEdit fills it, updateEditState and the helpers change it, and saveApp validates it
 * and writes it through the repository and the Update* action classes. The per-type save methods
 * copy media or project files first, then create or update the WebApp, and post any exception as a
 * UiState.Error that the screen clears with clearUiState.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.i18n.Strings
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.home.AppListSort
import com.brimevo.data.home.sortedSummariesForHome
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.MultiWebConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.brimevo.core.frontend.FrontendFramework
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlLoadMode
import com.brimevo.data.model.PortConflictMode
import com.brimevo.util.HtmlStorage
import androidx.compose.runtime.mutableStateOf
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.ui.screens.BuildFailureReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 界面状态：空闲，或一条要提示给用户的错误。
 */
sealed class UiState {
    object Idle : UiState()
    /**
     * message is finished text: a Strings template with its first "%s" replaced by the exception
     * message, or by an empty string when the exception has none.
     */
    data class Error(val message: String) : UiState()
}

/**
 * 主 ViewModel：首页应用列表（分类、搜索、排序与自定义顺序）、分类管理，以及应用的创建与删除。
 * 各类应用的保存、更新等动作写在同包的扩展函数与 action 类中。
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both repositories below use the DAOs of this one database instance.
     */
    private val database = AppDatabase.getInstance(application)
    val repository = WebAppRepository(database.webAppDao())
    val categoryRepository = AppCategoryRepository(database.appCategoryDao())

    /**
     * Internal rather than private, so other code in this module can also post errors to the
     * screen.
     */
    internal val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** 分类，按 sortOrder 排列 */
    val categories: StateFlow<List<AppCategory>> = categoryRepository.allCategories
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** 全部应用摘要（未过滤） */
    val allSummaries: StateFlow<List<WebAppSummary>> = repository.allSummaries
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /** null = 全部，-1 = 未分类，其余为分类 id */
    private val _selectedCategoryId = MutableStateFlow<Long?>(null)
    val selectedCategoryId: StateFlow<Long?> = _selectedCategoryId.asStateFlow()

    /**
     * The home list starts in the saved custom order.
     */
    private val _appListSort = MutableStateFlow(AppListSort.CUSTOM)
    val appListSort: StateFlow<AppListSort> = _appListSort.asStateFlow()

    /** 首页显示的列表：按分类与搜索过滤后排序 */
    val homeApps: StateFlow<List<WebAppSummary>> =
        combine(allSummaries, _searchQuery, _selectedCategoryId, _appListSort) { list, query, categoryId, sort ->
            filteredSummaries(list, query, categoryId, sort)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Each change makes combine run filteredSummaries again. Because all four inputs are
     * StateFlows with initial values, homeApps has a value from the start.
     */
    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    fun selectCategory(categoryId: Long?) {
        _selectedCategoryId.value = categoryId
    }

    fun setAppListSort(sort: AppListSort) {
        _appListSort.value = sort
    }

    /**
     * Returns null when no app with this id is stored.
     */
    suspend fun getWebApp(id: Long): WebApp? = repository.getWebApp(id)

    /** 首页「分享 APK」共用的构建器（首次分享时创建）与最近一次分享失败的报告 */
    internal val sharedApkBuilder: Lazy<ApkBuilder> = lazy { ApkBuilder(application) }
    /**
     * Holds a Compose state rather than a flow; it is null while there is no failure to show.
     */
    internal val shareApkFailureReport = mutableStateOf<BuildFailureReport?>(null)

    /**
     * 切换为自定义排序，并以当前可见顺序作为自定义顺序，使列表不跳动。
     */
    fun switchToCustomOrder(visibleIds: List<Long>) {
        // The save is only launched here, while the sort switches at once. The order is then
        // written from the allSummaries value at the time the coroutine runs.
        saveVisibleHomeOrder(visibleIds)
        _appListSort.value = AppListSort.CUSTOM
    }

    /**
     * 保存拖动后的可见顺序：可见应用按新顺序填回它们在完整自定义顺序中所占的位置，
     * 被过滤掉的应用位置不变。
     */
    fun saveVisibleHomeOrder(visibleIds: List<Long>) {
        viewModelScope.launch {
            // Holds the custom order of every app, including the ones hidden by the current
            // filter.
            val full = sortedSummariesForHome(allSummaries.value, AppListSort.CUSTOM)
            val visible = visibleIds.toSet()
            // The iterator fills the visible slots in order. For example, with full order
            // [1,2,3,4] and visible ids [3,1], app 1's slot takes 3 and app 3's slot takes 1,
            // giving [3,2,1,4]. The hasNext check lets a slot keep its own id when there are more
            // matching slots than ids.
            val reordered = visibleIds.iterator()
            reorderApps(full.map { if (it.id in visible && reordered.hasNext()) reordered.next() else it.id })
        }
    }

    /** 按给定 id 顺序写入首页排序 */
    suspend fun reorderApps(orderedIds: List<Long>) {
        repository.updateHomeSortOrder(orderedIds)
    }

    /** 空列表时的示例应用 */
    fun createSampleApp() {
        // Creates a sample app so that an empty home screen has something to show.
        viewModelScope.launch {
            createSampleAppInRepository(
                WebApp(name = Strings.sampleAppName, url = "https://example.com")
            )
        }
    }

    fun deleteAppById(appId: Long) {
        viewModelScope.launch {
            // The app is read before it is deleted, so deleteAppFilesById still gets its stored
            // paths. That call runs even when no app was found, and then receives null.
            val existing = getWebApp(appId)
            existing?.let { repository.deleteWebApp(it) }
            deleteAppFilesById(appId, existing)
        }
    }

    /** 把应用移到分类；categoryId 为 null 表示移出分类 */
    fun moveAppToCategory(appId: Long, categoryId: Long?) {
        viewModelScope.launch {
            // A null categoryId moves the app out of its category.
            repository.moveToCategory(appId, categoryId)
        }
    }

    suspend fun updateCategory(category: AppCategory) {
        // Failures are shown as a uiState error and not rethrown, so the caller returns normally
        // either way.
        try {
            categoryRepository.updateCategory(category)
        } catch (e: Exception) {
            _uiState.value = UiState.Error(Strings.failedUpdateCategory.replaceFirst("%s", e.message ?: ""))
        }
    }

    /** 删除分类；其中的应用回到未分类，正在查看该分类时回到全部 */
    suspend fun deleteCategory(category: AppCategory) {
        try {
            categoryRepository.deleteCategory(category)
            // This runs only when the delete did not throw. It resets the selection so that
            // homeApps stops filtering by an id that no longer exists.
            if (_selectedCategoryId.value == category.id) _selectedCategoryId.value = null
        } catch (e: Exception) {
            _uiState.value = UiState.Error(Strings.failedDeleteCategory.replaceFirst("%s", e.message ?: ""))
        }
    }

    // ── 创建 / 编辑网页应用 ──

    /** 创建或编辑界面的表单 */
    internal val _editState = MutableStateFlow(EditState())
    val editState: StateFlow<EditState> = _editState.asStateFlow()

    /** 正在编辑的应用 id；null 表示新建 */
    var editingAppId: Long? = null
        /**
         * Set by resetEditState and loadAppForEdit, and by saveApp after it inserts a new app; it
         * cannot be set from outside the class.
         */
        private set

    fun updateEditState(reducer: (EditState) -> EditState) {
        // update retries the reducer when another write races it, so a reducer can run more than
        // once and should depend only on its argument.
        _editState.update(reducer)
    }

    /** 表单中导出 APK 的运行期权限：[transform] 由当前权限得出新的权限 */
    fun updateRuntimePermissions(transform: (ApkRuntimePermissions) -> ApkRuntimePermissions) {
        // Only runtimePermissions inside apkExportConfig is replaced; the rest of the export
        // config stays as it was.
        _editState.update { state ->
            state.copy(apkExportConfig = state.apkExportConfig.copy(runtimePermissions = transform(state.apkExportConfig.runtimePermissions)))
        }
    }

    fun clearSplashMedia() {
        // Both fields are cleared so that toWebApp writes a null splash mediaPath, not just a
        // hidden preview.
        _editState.update { it.copy(splashMediaPath = null, splashMediaPathString = null) }
    }

    /** 新建应用：空白表单 */
    fun resetEditState() {
        // Clearing the id makes the next saveApp insert a new app rather than update one.
        editingAppId = null
        _editState.value = EditState()
    }

    /** 编辑应用：载入表单，脚本代码从 UserScriptStorage 读回 */
    fun loadAppForEdit(app: WebApp) {
        editingAppId = app.id
        // The form is filled at once, and the scripts arrive later. The later update replaces only
        // injectScripts, so other edits made in the meantime are kept.
        _editState.value = EditState.from(app)
        viewModelScope.launch {
            val scripts = resolvedScripts(app)
            _editState.update { it.copy(webViewConfig = it.webViewConfig.copy(injectScripts = scripts)) }
        }
    }

    /**
     * 保存表单：新建时插入应用，编辑时更新原应用并删去被替换的图标和启动画面媒体。脚本代码写入
     * UserScriptStorage；新建的应用随即成为所编辑的应用（[editingAppId]），再次保存时更新它。名称或网址
     * 为空、保存出错时在 [uiState] 给出错误；成功后调用 [onSaved]。返回保存的任务，校验未通过时为 null。
     */
    fun saveApp(onSaved: () -> Unit): Job? {
        // This is a snapshot taken at call time, so edits made while the save runs do not reach
        // this save.
        val state = _editState.value
        return when {
            // The checks run in order: name, then url (for web apps only), then the remote key.
            // The first one that fails posts its error and returns null without launching
            // anything.
            state.name.isBlank() -> { _uiState.value = UiState.Error(Strings.pleaseEnterAppName); null }
            state.appType == AppType.WEB && state.url.isBlank() -> { _uiState.value = UiState.Error(Strings.pleaseEnterWebsiteUrl); null }
            // Fails only when activation is on and remote activation is enabled, delivers the URL
            // and encrypts it, but aesKey is blank.
            state.activationEnabled && state.remoteActivation.let { it.enabled && it.deliverUrl && it.encryptUrl && it.aesKey.isBlank() } -> {
                _uiState.value = UiState.Error(Strings.remoteActivationEncryptUrlNeedsKey); null
            }
            else -> viewModelScope.launch {
                try {
                    val appId = editingAppId
                    if (appId == null) {
                        // externalizedConfig needs the new id, so the app is inserted first, read
                        // back, and then saved a second time with that config.
                        val newId = createAppInRepository(state.toWebApp(WebApp(name = "", url = "")))
                        // error throws, and the catch below turns the exception into a
                        // save-failure message.
                        val created = repository.getWebApp(newId) ?: error("app $newId not stored")
                        UpdateAppSaveAction(this@MainViewModel, created.copy(webViewConfig = externalizedConfig(state, newId)))()
                        // This is set only after both writes succeed, so tapping save again
                        // updates this app instead of inserting another one.
                        editingAppId = newId
                    } else {
                        val existing = UpdateAppLoadExisting(this@MainViewModel, appId)() ?: error("app $appId not found")
                        UpdateAppSaveAction(this@MainViewModel, state.toWebApp(existing, externalizedConfig(state, appId)))()
                        val oldIcon = existing.iconPath
                        // The old icon is removed only when it changed and no other app's summary
                        // in the current allSummaries snapshot points at the same path.
                        if (oldIcon != state.iconPath && allSummaries.value.none { it.id != appId && it.iconPath == oldIcon }) {
                            deleteReplacedIconIfUnused(oldIcon)
                        }
                        val oldSplash = existing.splashConfig?.mediaPath
                        // Passes the old stored splash path, which may be null, whenever the form
                        // now holds a different one.
                        if (oldSplash != state.splashMediaPathString) deleteReplacedSplashIfUnused(oldSplash)
                    }
                    // Runs inside the viewModelScope coroutine on its main dispatcher, and only
                    // when nothing above threw.
                    onSaved()
                } catch (e: Exception) {
                    _uiState.value = UiState.Error(Strings.saveFailedWithReason.replaceFirst("%s", e.message ?: ""))
                }
            }
        }
    }

    fun clearUiState() {
        _uiState.value = UiState.Idle
    }

    // ── 图片/视频、图库与多站点应用 ──

    /** 新应用放进首页正在查看的分类（全部、未分类时不放） */
    private fun categoryForNewApp(): Long? = _selectedCategoryId.value?.takeIf { it > 0 }

    /** 图标：选中的图片存进 IconStorage；仍是 [current] 那个文件时不再复制 */
    private suspend fun iconPathFor(iconUri: Uri?, current: String? = null): String? = when {
        // A null Uri yields null. Update callers add "?: existing.iconPath", so picking no icon
        // keeps the old one.
        iconUri == null -> null
        // Reuses a file Uri that already points at the current icon, instead of copying the icon
        // onto itself.
        iconUri.scheme == "file" && iconUri.path == current -> current
        else -> saveIconPath(iconUri)
    }

    /**
     * Unlike saveApp, this returns no Job. Any exception from block becomes the same save-failure
     * message in uiState.
     */
    private fun launchSave(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                _uiState.value = UiState.Error(Strings.saveFailedWithReason.replaceFirst("%s", e.message ?: ""))
            }
        }
    }

    /** 保存图片或视频应用：媒体复制进 MediaStorage，图标进 IconStorage */
    fun saveMediaApp(
        name: String,
        appType: AppType,
        mediaUri: Uri,
        mediaConfig: MediaConfig,
        iconUri: Uri?,
        activationEnabled: Boolean,
        activationCodes: List<String>,
        bgmEnabled: Boolean,
        bgmConfig: BgmConfig?
    ) = launchSave {
        // The second argument is true only for video apps. A null result from the copy aborts the
        // save with the localized empty-path message.
        val mediaPath = SaveMediaAction(getApplication(), mediaUri, appType == AppType.VIDEO)()
            ?: error(Strings.mediaFilePathEmpty)
        // When ActivationCode.fromJson returns null for an entry, the raw string itself becomes
        // the code.
        createAppInRepository(
            WebApp(
                name = name,
                url = "",
                iconPath = iconPathFor(iconUri),
                appType = appType,
                mediaConfig = mediaConfig.copy(mediaPath = mediaPath),
                activationEnabled = activationEnabled,
                activationCodes = activationCodes.map { ActivationCode.fromJson(it) ?: ActivationCode(code = it) },
                bgmEnabled = bgmEnabled,
                bgmConfig = bgmConfig,
                categoryId = categoryForNewApp()
            )
        )
    }

    /** 更新图片或视频应用：换了媒体时复制新的进 MediaStorage；激活码不变 */
    fun updateMediaApp(
        appId: Long, name: String, appType: AppType, mediaUri: Uri, mediaConfig: MediaConfig, iconUri: Uri?,
        bgmEnabled: Boolean, bgmConfig: BgmConfig?
    ) = launchSave {
        val existing = getWebApp(appId) ?: error("app $appId not found")
        // The stored media is kept only when mediaUri is a file Uri pointing exactly at it; any
        // other Uri is copied as new media.
        val mediaPath = existing.mediaConfig?.mediaPath?.takeIf { mediaUri.scheme == "file" && mediaUri.path == it }
            ?: SaveMediaAction(getApplication(), mediaUri, appType == AppType.VIDEO)() ?: error(Strings.mediaFilePathEmpty)
        val iconPath = iconPathFor(iconUri, existing.iconPath) ?: existing.iconPath
        repository.updateWebApp(
            existing.copy(
                name = name, appType = appType, mediaConfig = mediaConfig.copy(mediaPath = mediaPath), iconPath = iconPath,
                bgmEnabled = bgmEnabled, bgmConfig = bgmConfig, updatedAt = System.currentTimeMillis()
            )
        )
        // Runs after the database update has succeeded, so a failed save never deletes the icon
        // that is still in use.
        if (iconPath != existing.iconPath) deleteReplacedIconIfUnused(existing.iconPath)
    }

    /** 保存新的图库应用（[saveGalleryApp] 建的 WebApp） */
    fun createGalleryApp(name: String, galleryConfig: GalleryConfig, iconUri: Uri?, themeType: String) = launchSave {
        // The icon is copied before saveGalleryApp builds the WebApp that is then inserted.
        createAppInRepository(saveGalleryApp(name, galleryConfig, iconPathFor(iconUri), themeType, categoryForNewApp()))
    }

    /** 更新图库应用（[UpdateGalleryAppCopy]）；换了图标时删去旧图标 */
    fun updateGalleryApp(appId: Long, name: String, galleryConfig: GalleryConfig, iconUri: Uri?, themeType: String) = launchSave {
        val existing = getWebApp(appId) ?: error("app $appId not found")
        val iconPath = iconPathFor(iconUri, existing.iconPath) ?: existing.iconPath
        // iconPath is applied after UpdateGalleryAppCopy, so it wins over any icon that copy might
        // set.
        repository.updateWebApp(UpdateGalleryAppCopy(name, galleryConfig)(existing, themeType).copy(iconPath = iconPath))
        if (iconPath != existing.iconPath) deleteReplacedIconIfUnused(existing.iconPath)
    }

    /** 保存多站点应用 */
    fun saveMultiWebApp(name: String, multiWebConfig: MultiWebConfig, iconUri: Uri?) = launchSave {
        // A blank name falls back to the localized multi-web type name.
        createAppInRepository(
            WebApp(
                name = name.ifBlank { Strings.appTypeMultiWeb },
                url = "",
                iconPath = iconPathFor(iconUri),
                appType = AppType.MULTI_WEB,
                multiWebConfig = multiWebConfig,
                categoryId = categoryForNewApp()
            )
        )
    }

    /** 更新多站点应用；换了图标时删去旧图标 */
    fun updateMultiWebApp(appId: Long, name: String, multiWebConfig: MultiWebConfig, iconUri: Uri?) = launchSave {
        val existing = getWebApp(appId) ?: error("app $appId not found")
        val iconPath = iconPathFor(iconUri, existing.iconPath) ?: existing.iconPath
        repository.updateWebApp(
            existing.copy(
                name = name.ifBlank { existing.name }, multiWebConfig = multiWebConfig, iconPath = iconPath,
                updatedAt = System.currentTimeMillis()
            )
        )
        if (iconPath != existing.iconPath) deleteReplacedIconIfUnused(existing.iconPath)
    }

    // ── HTML、ZIP/文件夹、网站离线包与前端应用 ──
    // 项目文件都在 HtmlStorage 的项目目录中；新应用进入首页当前选中的分类。
    // 保存失败时删去刚复制的项目，并在 uiState 给出错误。

    private val context: Application get() = getApplication()

    /**
     * Only positive ids count, so "all" (null) and "uncategorized" (-1) both give null; for
     * example, a selected id of 5 gives 5 and -1 gives null.
     */
    private fun newAppCategoryId(): Long? = selectedCategoryId.value?.takeIf { it > 0 }

    private fun reportSaveFailure(e: Exception) {
        _uiState.value = UiState.Error(Strings.saveFailedWithReason.replaceFirst("%s", e.message ?: ""))
    }

    /** 手动选择的文件复制进新项目后保存为 HTML 应用 */
    fun saveHtmlApp(
        name: String,
        htmlConfig: HtmlConfig,
        iconUri: Uri?,
        activationEnabled: Boolean,
        activationCodes: List<String>,
        bgmEnabled: Boolean,
        bgmConfig: BgmConfig,
    ) {
        viewModelScope.launch {
            // Stays empty until the copy returns, so the catch gets an empty id when the copy
            // itself failed.
            var projectId = ""
            try {
                // The copy runs on the IO dispatcher and returns the new project id together with
                // the file list that is stored in the config.
                val (id, files) = withContext(Dispatchers.IO) { HtmlStorage.copyFilesToProject(context, htmlConfig.files) }
                projectId = id
                createAppInRepository(
                    WebApp(
                        name = name, url = "", iconPath = iconPathFor(iconUri, null), appType = AppType.HTML,
                        htmlConfig = htmlConfig.copy(projectId = id, files = files),
                        activationEnabled = activationEnabled, activationCodes = activationCodes.map { ActivationCode(code = it) },
                        bgmEnabled = bgmEnabled, bgmConfig = bgmConfig, categoryId = newAppCategoryId(),
                    )
                )
                // Temporary files are cleared only after a successful insert.
                saveHtmlAppClearTempFiles(context)
            } catch (e: Exception) {
                // Removes the project copied for this save, so a failed save does not leave an
                // orphaned project behind.
                saveHtmlAppDeleteProject(context, projectId)
                reportSaveFailure(e)
            }
        }
    }

    /** 解压或导入的项目目录复制进新项目后保存为 HTML 应用；入口为空时用 index.html */
    fun saveZipHtmlApp(
        name: String,
        extractDir: String?,
        entryFile: String?,
        iconUri: Uri?,
        enableJavaScript: Boolean,
        enableLocalStorage: Boolean,
        loadMode: HtmlLoadMode,
        port: Int,
        portConflictMode: PortConflictMode,
    ) {
        viewModelScope.launch {
            var projectId = ""
            try {
                // A null extractDir aborts with the localized empty-ZIP message.
                val dir = File(extractDir ?: error(Strings.zipEmpty))
                projectId = withContext(Dispatchers.IO) { HtmlStorage.copyDirectoryToProject(context, dir) }
                val config = HtmlConfig(
                    projectId = projectId, entryFile = entryFile ?: "index.html", enableJavaScript = enableJavaScript,
                    enableLocalStorage = enableLocalStorage, loadMode = loadMode, port = port, portConflictMode = portConflictMode,
                )
                createAppInRepository(
                    WebApp(
                        name = name, url = "", iconPath = iconPathFor(iconUri, null), appType = AppType.HTML,
                        htmlConfig = config, categoryId = newAppCategoryId(),
                    )
                )
                // Temporary files are removed only after the app has been stored.
                saveZipHtmlAppCleanupTempFiles(context)
            } catch (e: Exception) {
                saveZipHtmlAppDeleteProject(context, projectId)
                reportSaveFailure(e)
            }
        }
    }

    /** 编辑 HTML 应用：名称、配置、图标与主题 */
    fun updateHtmlApp(appId: Long, name: String, htmlConfig: HtmlConfig, iconUri: Uri?, themeType: String) {
        viewModelScope.launch {
            try {
                // Only the name, config, icon and theme are replaced; every other field keeps its
                // stored value.
                val app = UpdateAppLoadExisting(this@MainViewModel, appId)() ?: error("app $appId not found")
                UpdateAppSaveAction(
                    this@MainViewModel,
                    app.copy(
                        name = name, htmlConfig = htmlConfig, iconPath = iconPathFor(iconUri, app.iconPath),
                        themeType = themeType, updatedAt = System.currentTimeMillis(),
                    )
                )()
            } catch (e: Exception) {
                reportSaveFailure(e)
            }
        }
    }

    /** 抓取好的网站项目（[projectId]）保存为 HTML 应用 */
    fun saveScrapedWebsiteApp(name: String, projectId: String, entryFile: String) {
        viewModelScope.launch {
            try {
                // The project already exists when this runs. If creating the app throws, the catch
                // deletes that project.
                saveScrapedWebsiteAppCreate(
                    this@MainViewModel,
                    WebApp(
                        name = name, url = "", appType = AppType.HTML,
                        htmlConfig = HtmlConfig(projectId = projectId, entryFile = entryFile), categoryId = newAppCategoryId(),
                    )
                )
            } catch (e: Exception) {
                saveScrapedWebsiteAppDeleteProject(context, projectId)
                reportSaveFailure(e)
            }
        }
    }

    /** 前端项目的输出目录复制进新项目后保存为前端应用 */
    fun saveFrontendApp(name: String, outputPath: String, iconUri: Uri?, framework: FrontendFramework?) {
        viewModelScope.launch {
            var projectId = ""
            try {
                // The build output is copied into a new project instead of being referenced in
                // place.
                projectId = withContext(Dispatchers.IO) { HtmlStorage.copyDirectoryToProject(context, File(outputPath)) }
                createAppInRepository(
                    WebApp(
                        name = name, url = "", iconPath = iconPathFor(iconUri, null), appType = AppType.FRONTEND,
                        htmlConfig = HtmlConfig(projectId = projectId), categoryId = newAppCategoryId(),
                    )
                )
            } catch (e: Exception) {
                // projectId is still empty when the copy itself failed.
                deleteFrontendProject(projectId)
                reportSaveFailure(e)
            }
        }
    }

    /**
     * 编辑前端应用：[outputPath] 是原项目目录时只改名称与图标；否则换成新输出的副本，并删去原项目。
     */
    fun updateFrontendApp(appId: Long, name: String, outputPath: String, iconUri: Uri?, framework: FrontendFramework?) {
        viewModelScope.launch {
            var newProjectId = ""
            try {
                val app = UpdateAppLoadExisting(this@MainViewModel, appId)() ?: error("app $appId not found")
                val oldProjectId = app.htmlConfig?.projectId.orEmpty()
                // File equality compares path strings. So an outputPath equal to the current
                // project directory keeps the old project, and any other path, even one spelled
                // differently, is copied.
                val replaced = File(outputPath) != HtmlStorage.getProjectDir(context, oldProjectId)
                if (replaced) newProjectId = withContext(Dispatchers.IO) { HtmlStorage.copyDirectoryToProject(context, File(outputPath)) }
                UpdateAppSaveAction(
                    this@MainViewModel,
                    app.copy(
                        name = name, iconPath = iconPathFor(iconUri, app.iconPath),
                        htmlConfig = (app.htmlConfig ?: HtmlConfig()).copy(projectId = newProjectId.ifEmpty { oldProjectId }),
                        updatedAt = System.currentTimeMillis(),
                    )
                )()
                // The old project is deleted only after the app points at the new one.
                if (replaced) deleteFrontendProject(oldProjectId)
            } catch (e: Exception) {
                // newProjectId is still empty when the failure came before a copy, or when no copy
                // was needed.
                deleteFrontendProject(newProjectId)
                reportSaveFailure(e)
            }
        }
    }
}
