package com.brimevo

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.stats.AppHealthMonitor
import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * The application of every Robolectric run here (robolectric.properties): health checks of the apps on
 * Home resolve no host but localhost, so no run reaches the internet. Tests point apps at 127.0.0.1.
 * Each test gets a new Application: view models get it too, not the first test's (the lifecycle library's
 * factory keeps the first one it sees).
 */
class TestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        AppHealthMonitor.dns = object : Dns {
            override fun lookup(hostname: String): List<InetAddress> =
                if (hostname == "localhost") Dns.SYSTEM.lookup(hostname) else throw UnknownHostException(hostname)
        }
    }
}
