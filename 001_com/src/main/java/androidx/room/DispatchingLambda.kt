/*
 * Turns one stored object and an integer id into one zero-argument call, so a single Function0
 * class can serve as many small callbacks. invoke checks classId on every call and casts target to
 * the type that branch expects. It then calls a method on the target, passes it to a static
 * helper, or builds a new object from its fields. target and classId are set at construction and
 * never change, so a given instance always runs the same branch. If the target does not match its
 * branch's type, the failure is a ClassCastException when invoke runs, not when the instance is
 * built.
 */
package androidx.room

import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.lifecycle.getSavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.webkit.ProxyConfig

import coil.memory.MemoryCacheService
import coil.memory.RealWeakMemoryCache

import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.agent.runtime.AgentService
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.engine.GeckoViewEngine
import com.brimevo.core.engine.download.EngineFileManager
import com.brimevo.core.extension.ChromeExtensionRuntime
import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.market.ModuleMarketRepository
import com.brimevo.core.nodejs.NodeRuntime
import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.core.playstore.aab.AabExportCoordinator
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.python.PythonRuntime
import com.brimevo.core.stats.LivePreviewServerLauncher
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.core.webview.WtaWebView
import com.brimevo.core.wordpress.WordPressPhpRuntime
import com.brimevo.ui.codepreview.HtmlPreviewActivity
import com.brimevo.ui.codepreview.lambdaHtmlPreview
import com.brimevo.ui.media.MediaAppActivity
import com.brimevo.ui.navigation.lambdaAppNavigation
import com.brimevo.ui.shared.WindowHelper
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.DownloadSavePrompter

import java.util.concurrent.Callable

import org.mozilla.geckoview.WebExtensionController

// Runs one of several captured actions, selected by classId; unknown ids return the target itself.
public class DispatchingLambda(val target: Any?, val classId: Int) : Function0<Any?> {
    /**
     * Returns the branch's result. Branches that only perform an action return Unit, and some
     * branches can return null.
     */
    public override operator fun invoke(): Any? {
        when (classId) {
            1 -> {
                val span = target as ShaderBrushSpan
                // A shader is created only when the size is known and has area. Size.Unspecified
                // returns null, and so does Size(0f, 40f), because isEmpty treats a zero width as
                // empty.
                return if (span.size != Size.Unspecified && !span.size.isEmpty()) span.shaderBrush.createShader(span.size) else null
            }
            2 -> return getSavedStateHandlesVM(target as ViewModelStoreOwner)
            23 -> return lambdaHtmlPreview(target as WtaWebView)
            // Nothing in invoke catches exceptions, so anything thrown by call() reaches the
            // caller of invoke unchanged.
            3 -> return (target as Callable<*>).call()
            4 -> return (target as ProxyConfig).open(":memory:")
            27 -> return DownloadSavePrompter.saveWithMediaStoreOnlyLambda(target as Uri)
            // Ids 16 to 20 each pass a different runtime type to its own LivePreviewServerLauncher
            // helper. The id alone picks the helper, so the target must be exactly that runtime.
            16 -> return LivePreviewServerLauncher.startNodeWebSiteLambda(target as NodeRuntime)
            17 -> return LivePreviewServerLauncher.autoStartServerGoLambda(target as GoRuntime)
            18 -> return LivePreviewServerLauncher.autoStartServerPythonLambda(target as PythonRuntime)
            19 -> return LivePreviewServerLauncher.autoStartServerWordPressLambda(target as WordPressPhpRuntime)
            20 -> return LivePreviewServerLauncher.autoStartServerPhpLambda(target as PhpAppRuntime)
            26 -> return WindowHelper.blackHoleOverlayLambda(target as Function2<*, *, *>)
            25 -> return lambdaAppNavigation(target as MainViewModel)
            24 -> return MediaAppActivity.onCreateLambda(target as MediaAppActivity)
            // Runnable produces no value, so this branch returns Unit explicitly.
            0 -> {
                (target as Runnable).run()
                return Unit
            }
            11 -> return EngineFileManager.geckoEngineDownloadSectionLambda(target as EngineFileManager)
            12 -> return ChromeExtensionRuntime.geckoExtensionInstallSectionLambda(target as ChromeExtensionRuntime)
            14 -> return AabExportCoordinator.launchBundleExportLambda(target as AabExportCoordinator)
            10 -> return GeckoViewEngine.initializeEngineLambda(target as WebExtensionController)
            9 -> return ApkBuilder.buildLambda(target as ApkBuilder)
            21 -> return WebsiteScreenshotService.startLambda(target as WebsiteScreenshotService)
            22 -> return HtmlPreviewActivity.onCreateLambda(target as HtmlPreviewActivity)
            8 -> return AgentService.onWebViewCreatedLambda(target as AgentService)
            7 -> return ActivationManager.checkLocalOnlyLambda(target as ActivationManager)
            5 -> {
                val owner = target as SavedStateRegistryOwner
                // A new Recreator is built on every call. Invoking the same instance twice
                // therefore registers two observers on the owner's lifecycle.
                owner.lifecycle.addObserver(Recreator(owner, 0))
                return Unit
            }
            15 -> return PluginStore.lazyInitLambda(target as PluginStore)
            6 -> {
                val helper = target as FrameworkSQLiteOpenHelper
                val context = helper.context
                val name = helper.name
                val service = MemoryCacheService()
                service.imageLoader = null
                val callback: RealWeakMemoryCache = helper.callback
                // Each call builds a separate open helper from the wrapper's context, name and
                // callback. Nothing is cached here.
                val openHelper: SQLiteOpenHelper = FrameworkSQLiteOpenHelper.OpenHelper(context, name, service, callback)
                // The write-ahead setting is copied after construction so the new helper matches
                // the wrapper's current flag.
                openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled)
                return openHelper
            }
            13 -> return ModuleMarketRepository.loadLocalModulesStateFlowLambda(target as ModuleMarketRepository)
        }
        // Any id not listed above, such as 28 or -1, ends here, and the target is returned as is,
        // which may be null.
        return target
    }
}
