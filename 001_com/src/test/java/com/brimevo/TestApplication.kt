package com.brimevo

import androidx.lifecycle.ViewModelProvider
import androidx.core.content.FileProvider
import com.brimevo.core.engine.GeckoShareExtension
import com.brimevo.core.stats.AppHealthMonitor
import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * The application of every Robolectric run here (robolectric.properties), starting as the app does; health checks of the apps on
 * Home resolve no host but localhost, so no run reaches the internet. Tests point apps at 127.0.0.1.
 * Each test gets a new Application: view models get it too, not the first test's (the lifecycle library's
 * factory keeps the first one it sees).
 * FileProvider keeps each authority's roots in a static cache, while every test has its own files and
 * cache dirs: the cache is emptied for each test. GeckoShareExtension keeps its ShareBridge (made with the first
 * Application it sees) and the sessions it served: they are dropped for each test.
 */
class TestApplication : BrimeVoApplication() {
    override fun onCreate() {
        super.onCreate()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        GeckoShareExtension::class.java.getDeclaredField("bridge").apply { isAccessible = true }.set(null, null)
        GeckoShareExtension::class.java.getDeclaredField("sessions").apply { isAccessible = true }.let { (it.get(null) as MutableSet<*>).clear() }
        AppHealthMonitor.dns = object : Dns {
            override fun lookup(hostname: String): List<InetAddress> =
                if (hostname == "localhost") Dns.SYSTEM.lookup(hostname) else throw UnknownHostException(hostname)
        }
    }
}
