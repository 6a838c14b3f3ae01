package com.brimevo

import android.app.Application
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.repository.WebAppRepository
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * 应用入口：启动 Koin，提供单例 [WebAppRepository]（多站点预览按来源应用 id 读取子应用时用它）
 * 与首页缩略图的 [WebsiteScreenshotService]。
 * 其余代码仍各自创建自己的仓库。
 */
open class BrimeVoApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A test host creates a new Application in the same process for every test.
        stopKoin()
        startKoin {
            modules(
                module {
                    single { WebAppRepository(AppDatabase.getInstance(this@BrimeVoApplication).webAppDao()) }
                    single { WebsiteScreenshotService(this@BrimeVoApplication) }
                }
            )
        }
    }
}
