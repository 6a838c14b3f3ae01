/*
 * Keeps a directory of installed Python packages in step with a requirements file. fingerprint
 * hashes a constant, the Python version, the ABI, the requirements file and every local file it
 * pulls in through include lines into one SHA-256 hex string. mark stores that string in a marker
 * file inside the directory, and matches compares a new fingerprint against it. replace installs
 * into a fresh staging directory, stamps it, then renames the old directory aside and the new one
 * into place.
 */
package com.brimevo.core.python

import java.io.File
import java.security.MessageDigest
import java.util.UUID

internal object PythonDependencyCache {
    private const val MARKER = ".w2a_deps.sha256"

    // Captures the file referenced by a -r/-c or --requirement/--constraint line.
    private val include = Regex("""^\s*(?:--(?:requirement|constraint)(?:\s+|=)|-[rc]\s*)(\S.*?)\s*(?:\s+#.*)?$""")

    /**
     * Returns null if any file cannot be read, and matches treats null as a mismatch.
     */
    fun fingerprint(requirements: File, pythonVersion: String, abi: String): String? {
        val digest = MessageDigest.getInstance("SHA-256")
        val files = mutableSetOf<File>()
        return try {
            digest.update(
                buildString {
                    appendLine(2)
                    appendLine(pythonVersion)
                    appendLine(abi)
                }.toByteArray(Charsets.UTF_8)
            )
            // Hashes the file and, recursively, every local requirements file it includes.
            fun hashFile(file: File) {
                // Canonical paths stop include cycles: if a.txt includes b.txt and b.txt includes
                // a.txt, each file is hashed once.
                if (!files.add(file.canonicalFile)) return
                val bytes = file.readBytes()
                // Each file's length and a zero byte go in before its bytes, so text cannot shift
                // between adjacent files and still give the same hash.
                digest.update(bytes.size.toString().toByteArray(Charsets.UTF_8))
                digest.update(0)
                digest.update(bytes)

                String(bytes, Charsets.UTF_8).lineSequence().forEach { line ->
                    val reference = include.matchEntire(line)?.groupValues?.get(1)?.trim()?.trim('"', '\'')
                    // URL references are skipped, and relative paths resolve against the including
                    // file's directory.
                    if (reference != null && "://" !in reference) {
                        val nested = java.io.File(reference)
                        hashFile(if (nested.isAbsolute) nested else java.io.File(file.parentFile, reference))
                    }
                }
            }
            hashFile(requirements)
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: java.io.IOException) {
            null
        }
    }

    fun hasPackages(directory: File): Boolean =
        directory.isDirectory && directory.walk().any { it.isFile && it != File(directory, MARKER) }

    fun mark(directory: File, fingerprint: String) {
        File(directory, MARKER).writeText(fingerprint)
    }

    fun matches(directory: File, fingerprint: String?): Boolean =
        fingerprint != null && runCatching {
            // A missing or unreadable marker counts as no match.
            File(directory, MARKER).readText(Charsets.UTF_8).trim() == fingerprint
        }.getOrDefault(false)

    // Installs into a staging directory, then swaps it in place of the current one.
    fun replace(directory: File, fingerprint: String, stagingParent: File, install: (File) -> Boolean): Boolean {
        val staging = File(stagingParent, "python-deps-${UUID.randomUUID()}")
        val package_ = File(staging, "packages")
        val backup = File(staging, "previous")
        if (!package_.mkdirs()) return false
        try {
            // Fails if install reports failure or leaves no files.
            if (!install(package_) || !hasPackages(package_)) return false
            mark(package_, fingerprint)

            // The current directory moves under staging so it can be restored.
            if (directory.exists() && !directory.renameTo(backup)) {
                return false
            }
            if (!package_.renameTo(directory)) {
                // If restoring also fails, the exception leaves the old packages in the staging
                // directory.
                if (backup.exists() && !backup.renameTo(directory)) {
                    throw java.io.IOException("Could not restore Python dependencies from $backup")
                }
                return false
            }
            return true
        } finally {
            // Keep the staging directory if it holds the only copy of the previous packages.
            if (!backup.exists() || directory.exists()) staging.deleteRecursively()
        }
    }
}
