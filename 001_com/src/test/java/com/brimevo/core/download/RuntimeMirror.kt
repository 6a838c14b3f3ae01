package com.brimevo.core.download

import android.content.Context
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A local runtime mirror for tests: serves manifest.json and the ZIP archives added to it, and points
 * the app's mirrorBaseUrl setting at itself.
 */
class RuntimeMirror(context: Context) {
    private val server = MockWebServer()
    private val archives = mutableMapOf<String, ByteArray>()
    private val entries = mutableListOf<String>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.trimStart('/')
                if (path == "manifest.json") return MockResponse().setBody("""{"dependencies":[${entries.joinToString(",")}]}""")
                val bytes = archives[path] ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(Buffer().write(bytes))
            }
        }
        server.start()
        DependencyDownloadEngine.setMirrorBaseUrl(context, server.url("/").toString())
    }

    /** Serves [files] zipped as [id] for [abi]; [sha256] overrides the archive's real digest. */
    fun add(id: String, files: Map<String, String>, abi: String = DependencyDownloadEngine.ANY_ABI, sha256: String? = null) {
        val bytes = zip(files)
        archives["$id-$abi.zip"] = bytes
        val digest = sha256 ?: MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        entries += """{"id":"$id","abi":"$abi","version":"1.0","url":"$id-$abi.zip","sha256":"$digest"}"""
    }

    /** PHP for this device: bin/php runs the machine's php. */
    fun addPhp() = add("php", mapOf("bin/php" to "#!/bin/sh\nexec php \"\$@\"\n"), DependencyDownloadEngine.deviceAbi())

    /** Python for this device: bin/python3 runs the machine's python3 through a "linker" that runs its arguments. */
    fun addPython() {
        add("python", mapOf("bin/python3" to "#!/bin/sh\nexec ${hostProgram("python3")} \"\$@\"\n"), DependencyDownloadEngine.deviceAbi())
        add("musl-linker", mapOf("lib/ld-musl.so.1" to "#!/bin/sh\nexec \"\$@\"\n"), DependencyDownloadEngine.deviceAbi())
    }

    /** Node.js for this device: bin/node and bin/npm run the machine's. */
    fun addNode() = add(
        "nodejs", mapOf("bin/node" to "#!/bin/sh\nexec ${hostProgram("node")} \"\$@\"\n", "bin/npm" to "#!/bin/sh\nexec ${hostProgram("npm")} \"\$@\"\n"),
        DependencyDownloadEngine.deviceAbi(),
    )

    /** The Go toolchain for this device: bin/go runs the machine's go with its own GOROOT. */
    fun addGo() = add("go", mapOf("bin/go" to "#!/bin/sh\nunset GOROOT\nexec ${hostProgram("go")} \"\$@\"\n"), DependencyDownloadEngine.deviceAbi())

    /** A small WordPress core with one theme, and the SQLite database plugin. */
    fun addWordPress() {
        add("wordpress", mapOf(
            "index.php" to "<?php require __DIR__ . '/wp-blog-header.php';",
            "wp-includes/version.php" to "<?php\n\$wp_version = '6.7';\n",
            "wp-content/themes/twentytwentyfive/style.css" to "/* Theme Name: Twenty Twenty-Five */",
        ))
        add("sqlite-database-integration", mapOf(
            "load.php" to "<?php",
            "db.copy" to "<?php\ndefine('SQLITE_MAIN_FILE', '{SQLITE_IMPLEMENTATION_FOLDER_PATH}/{SQLITE_PLUGIN}');\n",
        ))
    }

    fun shutdown() = server.shutdown()

    /** The machine's [name] by its full path: the runtimes put their own bin/ first on PATH. */
    private fun hostProgram(name: String): String =
        System.getenv("PATH").orEmpty().split(':').map { java.io.File(it, name) }.first { it.canExecute() }.absolutePath

    companion object {
        fun zip(files: Map<String, String>): ByteArray = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                files.forEach { (name, content) ->
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(content.toByteArray())
                    zip.closeEntry()
                }
            }
        }.toByteArray()
    }
}
