package com.brimevo

import com.brimevo.core.stats.AppHealthMonitor
import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * The application of every Robolectric run here (robolectric.properties), starting as the app does; health checks of the apps on
 * Home resolve no host but localhost, so no run reaches the internet. Tests point apps at 127.0.0.1.
 */
class TestApplication : BrimeVoApplication() {
    override fun onCreate() {
        super.onCreate()
        AppHealthMonitor.dns = object : Dns {
            override fun lookup(hostname: String): List<InetAddress> =
                if (hostname == "localhost") Dns.SYSTEM.lookup(hostname) else throw UnknownHostException(hostname)
        }
    }
}
