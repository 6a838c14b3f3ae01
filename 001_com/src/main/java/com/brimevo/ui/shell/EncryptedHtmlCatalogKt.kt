package com.brimevo.ui.shell

/**
 * Walk the shell's web-resource tree and build an [EncryptedHtmlCatalog].
 *
 * A path whose listing is non-null and non-empty is treated as a directory and recursed into;
 * anything else is recorded as a file. A `.enc` suffix is stripped from the declared path and
 * marks the catalogue as encrypted.
 *
 * @param root   pack root
 * @param list   reads the immediate children of a path
 */
internal fun catalogAssetTree(root: String, list: (String) -> Array<out String>?): EncryptedHtmlCatalog {
    val files = mutableMapOf<String, String>()
    val directories = mutableSetOf<String>()
    var encrypted = false
    fun addFile(relDir: String, fileName: String, assetPath: String) {
        // One `.enc` entry is enough to flag the whole pack.
        if (fileName.endsWith(".enc")) encrypted = true
        val declared = fileName.removeSuffix(".enc")
        val relPath = if (relDir.isNotEmpty()) "$relDir/$declared" else declared
        // If "a.js" and "a.js.enc" both exist, whichever is listed later overwrites the other's
        // asset path.
        files[relPath] = assetPath
    }

    fun walk(assetPath: String, relDir: String) {
        val children = list(assetPath)
            ?: return
        if (children.isEmpty()) return
        // The root's empty relDir is never recorded; repeat adds from the parent loop are absorbed
        // by the set.
        if (relDir.isNotEmpty()) directories.add(relDir)
        for (child in children) {
            val childAsset = "$assetPath/$child"
            // An empty directory lists as empty and is recorded as a file. Each non-empty
            // directory is listed twice.
            val grand = list(childAsset)
            if (grand == null || grand.isEmpty()) {
                addFile(relDir, child, childAsset)
            } else {
                val childRel = if (relDir.isNotEmpty()) "$relDir/$child" else child
                directories.add(childRel)
                walk(childAsset, childRel)
            }
        }
    }
    walk(root, "")
    return EncryptedHtmlCatalog(files, directories, encrypted)
}
