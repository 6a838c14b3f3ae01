package com.brimevo.ui.shell

/**
 * Parsed file catalogue of an HTML shell's web-resource pack.
 *
 *  - [files] maps **declared** (decrypted / public) relative path → shell-asset path.
 *  - [directories] contains the declared relative paths of the directories.
 *  - [encrypted] is true if ANY `.enc` entry was seen.
 */
internal data class EncryptedHtmlCatalog(
    val files: MutableMap<String, String>,
    val directories: MutableSet<String>,
    val encrypted: Boolean,
) {
    /**
     * Whether this pack ships assets that need a cross-origin-isolated page:
     * WASM modules (`.wasm`), ONNX models (`.onnx`), ONNX Runtime bundles (`ort-wasm*`), and
     * web workers. Only the *declared* file names are scanned, so nested assets are included.
     */
    fun needsCrossOriginIsolation(): Boolean =
        files.keys.any { rel ->
            val name = rel.substringAfterLast('/').lowercase()
            // The empty default gives a dotless name no extension, so "wasm" alone does not count.
            val ext = name.substringAfterLast('.', "")
            ext == "wasm" || ext == "onnx" || "ort-wasm" in name || "worker" in name
        }

    /**
     * Resolve the HTML entry the shell should load directly, by *declared* relative path.
     *
     * When the configured name isn't present, walk an ordered set of common
     * web-app entry names and then any HTML file.
     */
    fun resolveEntry(configured: String): String {
        val name = configured.removePrefix("/").trim()
        // A leading slash is dropped so "/index.html" matches the key "index.html". A blank name
        // skips the direct lookup.
        if (name.isNotEmpty() && name in files) return name
        // These match only at the pack root, because keys are full relative paths.
        listOf("index.html", "index.htm", "main.html")
            .firstOrNull { it in files }
            ?.let { return it }
        // Picks the first HTML key in the map's iteration order, at any depth.
        files.keys.firstOrNull { it.substringAfterLast('/').endsWith(".html", true) || it.substringAfterLast('/').endsWith(".htm", true) }
            ?.let { return it }
        // Nothing found: fall back to the configured name.
        return name.ifEmpty { "index.html" }
    }
}
