// Stand-in for GeckoView's GeckoRuntimeSettings (org.mozilla.geckoview), which no registry serves: only the
// trusted recursive resolver (DNS over HTTPS) settings that the engine code sets. The real engine resolves
// host names at that server, which also gives it the sites' Encrypted Client Hello keys; the stand-in,
// which loads nothing, keeps the settings.
package org.mozilla.geckoview

class GeckoRuntimeSettings {
    private var resolverMode = TRR_MODE_OFF
    private var resolverUri = ""

    fun getTrustedRecursiveResolverMode(): Int = resolverMode

    fun setTrustedRecursiveResolverMode(mode: Int): GeckoRuntimeSettings = apply { resolverMode = mode }

    fun getTrustedRecursiveResolverUri(): String = resolverUri

    fun setTrustedRecursiveResolverUri(uri: String): GeckoRuntimeSettings = apply { resolverUri = uri }

    companion object {
        const val TRR_MODE_OFF = 0
        const val TRR_MODE_FIRST = 2
    }
}
