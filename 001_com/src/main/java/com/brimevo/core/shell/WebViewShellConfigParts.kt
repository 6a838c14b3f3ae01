package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

// The nested parts of WebViewShellConfig, each mapped to its serialized JSON key.

/** A user script injected into the shell's pages; runAt is a ScriptRunTime name. */
data class ShellUserScript(
    @SerializedName("name") val name: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("enabled") val enabled: Boolean = true,
    @SerializedName("runAt") val runAt: String = "DOCUMENT_END",
)

/** Error page settings; the enum values are stored by name. */
data class ErrorPageShellConfig(
    @SerializedName("mode") val mode: String = "BUILTIN_STYLE",
    @SerializedName("builtInStyle") val builtInStyle: String = "MATERIAL",
    @SerializedName("customHtml") val customHtml: String = "",
    @SerializedName("customMediaPath") val customMediaPath: String = "",
    @SerializedName("showMiniGame") val showMiniGame: Boolean = false,
    @SerializedName("miniGameType") val miniGameType: String = "RANDOM",
    @SerializedName("retryButtonText") val retryButtonText: String = "",
    @SerializedName("autoRetrySeconds") val autoRetrySeconds: Int = 15,
    @SerializedName("showHttp4xxErrorUi") val showHttp4xxErrorUi: Boolean = true,
    @SerializedName("showHttp5xxErrorUi") val showHttp5xxErrorUi: Boolean = true,
    @SerializedName("showNetworkErrorUi") val showNetworkErrorUi: Boolean = true,
    @SerializedName("showSslErrorUi") val showSslErrorUi: Boolean = true,
    @SerializedName("ignoreSslErrors") val ignoreSslErrors: Boolean = false,
    @SerializedName("showRenderCrashErrorUi") val showRenderCrashErrorUi: Boolean = true,
)

/** Floating window settings; the enum values are stored by name. */
data class FloatingWindowShellConfig(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("windowSizePercent") val windowSizePercent: Int = 80,
    @SerializedName("widthPercent") val widthPercent: Int = 80,
    @SerializedName("heightPercent") val heightPercent: Int = 60,
    @SerializedName("lockAspectRatio") val lockAspectRatio: Boolean = false,
    @SerializedName("aspectRatioMode") val aspectRatioMode: String = "FREE",
    @SerializedName("customAspectRatioWidth") val customAspectRatioWidth: Int = 16,
    @SerializedName("customAspectRatioHeight") val customAspectRatioHeight: Int = 9,
    @SerializedName("opacity") val opacity: Int = 100,
    @SerializedName("cornerRadius") val cornerRadius: Int = 16,
    @SerializedName("borderStyle") val borderStyle: String = "SUBTLE",
    @SerializedName("minimizedIconSizePercent") val minimizedIconSizePercent: Int = 100,
    @SerializedName("minimizedIconEdgeDocking") val minimizedIconEdgeDocking: Boolean = true,
    @SerializedName("showTitleBar") val showTitleBar: Boolean = true,
    @SerializedName("autoHideTitleBar") val autoHideTitleBar: Boolean = false,
    @SerializedName("startMinimized") val startMinimized: Boolean = false,
    @SerializedName("rememberPosition") val rememberPosition: Boolean = true,
    @SerializedName("edgeSnapping") val edgeSnapping: Boolean = true,
    @SerializedName("showResizeHandle") val showResizeHandle: Boolean = true,
    @SerializedName("lockPosition") val lockPosition: Boolean = false,
)

/** One hosts-file mapping: [host] resolves to [ip]. */
data class HostMappingShellEntry(
    @SerializedName("host") val host: String = "",
    @SerializedName("ip") val ip: String = "",
)

/** DNS-over-HTTPS settings. */
data class DnsShellConfig(
    @SerializedName("provider") val provider: String = "cloudflare",
    @SerializedName("customDohUrl") val customDohUrl: String = "",
    @SerializedName("dohMode") val dohMode: String = "automatic",
    @SerializedName("bypassSystemDns") val bypassSystemDns: Boolean = false,
    @SerializedName("echEnabled") val echEnabled: Boolean = false,
)
