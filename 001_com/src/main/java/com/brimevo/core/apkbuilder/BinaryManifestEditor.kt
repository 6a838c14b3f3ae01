package com.brimevo.core.apkbuilder

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Rewrites the template's compiled (binary XML) AndroidManifest.xml for a built app: the package,
 * version, label and SDK levels, component names made absolute under the template's package (so they
 * still name the template's classes after the rename), [Edits.classRenames] applied to them, and
 * authorities and permissions under the old package moved to the new one, and, when
 * [Edits.usesPermissions] is given, the uses-permission elements replaced by one per name. Services named in
 * [Edits.serviceTypes] get that foregroundServiceType, and with [Edits.viewHosts] the launcher activity gets a
 * VIEW intent filter for those hosts. New strings are appended to the string pool; the attributes point at them.
 */
internal object BinaryManifestEditor {

    data class Edits(
        val packageName: String,
        val versionCode: Int,
        val versionName: String,
        val label: String?,
        val minSdk: Int? = null,
        val targetSdk: Int? = null,
        val classRenames: Map<String, String> = emptyMap(),
        val usesPermissions: List<String>? = null,
        val serviceTypes: Map<String, Int> = emptyMap(),
        val viewHosts: List<String> = emptyList(),
    )

    private const val XML_TYPE = 0x0003
    private const val STRING_POOL_TYPE = 0x0001
    private const val START_ELEMENT_TYPE = 0x0102
    private const val END_ELEMENT_TYPE = 0x0103
    private const val RESOURCE_MAP_TYPE = 0x0180
    private const val UTF8_FLAG = 0x100
    private const val TYPE_STRING = 0x03
    private const val TYPE_INT_DEC = 0x10
    private const val ATTR_NAME = 0x01010003
    private const val ATTR_SCHEME = 0x01010027
    private const val ATTR_HOST = 0x01010028
    private val COMPONENTS = setOf("application", "activity", "activity-alias", "service", "receiver", "provider")

    fun rewrite(manifest: ByteArray, edits: Edits): ByteArray {
        val buf = ByteBuffer.wrap(manifest).order(ByteOrder.LITTLE_ENDIAN)
        require(buf.getShort(0).toInt() and 0xFFFF == XML_TYPE) { "not a binary XML file" }
        val poolStart = buf.getShort(2).toInt() and 0xFFFF
        require(buf.getShort(poolStart).toInt() and 0xFFFF == STRING_POOL_TYPE) { "no string pool" }
        val poolSize = buf.getInt(poolStart + 4)
        val pool = StringPool.read(buf, poolStart)
        val rest = manifest.copyOfRange(poolStart + poolSize, manifest.size)
        val body = ByteBuffer.wrap(rest).order(ByteOrder.LITTLE_ENDIAN)

        var oldPackage = ""
        var offset = 0
        while (offset + 8 <= rest.size) {
            val type = body.getShort(offset).toInt() and 0xFFFF
            val headerSize = body.getShort(offset + 2).toInt() and 0xFFFF
            val size = body.getInt(offset + 4)
            if (size <= 0) break
            if (type == START_ELEMENT_TYPE) {
                val ext = offset + headerSize
                val element = pool.strings.getOrNull(body.getInt(ext + 4)).orEmpty()
                val attrStart = body.getShort(ext + 8).toInt() and 0xFFFF
                val attrSize = body.getShort(ext + 10).toInt() and 0xFFFF
                val attrCount = body.getShort(ext + 12).toInt() and 0xFFFF
                // The element's name (its attributes are in resource-id order, so it comes first)
                var component = ""
                for (i in 0 until attrCount) {
                    val at = ext + attrStart + i * attrSize
                    val name = pool.strings.getOrNull(body.getInt(at + 4)).orEmpty()
                    val value = stringValue(body, at, pool)
                    fun setString(s: String) {
                        val index = pool.intern(s)
                        body.putInt(at + 8, index)
                        body.putShort(at + 12, 8)
                        body.put(at + 14, 0)
                        body.put(at + 15, TYPE_STRING.toByte())
                        body.putInt(at + 16, index)
                    }
                    fun setInt(v: Int) {
                        body.putInt(at + 8, -1)
                        body.put(at + 15, TYPE_INT_DEC.toByte())
                        body.putInt(at + 16, v)
                    }
                    when {
                        element == "manifest" && name == "package" -> {
                            oldPackage = value.orEmpty()
                            setString(edits.packageName)
                        }
                        element == "manifest" && name == "versionCode" -> setInt(edits.versionCode)
                        element == "manifest" && name == "versionName" -> setString(edits.versionName)
                        element == "uses-sdk" && name == "minSdkVersion" -> edits.minSdk?.let(::setInt)
                        element == "uses-sdk" && name == "targetSdkVersion" -> edits.targetSdk?.let(::setInt)
                        element == "application" && name == "label" -> edits.label?.let(::setString)
                        element in COMPONENTS && (name == "name" || name == "targetActivity") && value != null -> {
                            val full = when {
                                value.startsWith(".") -> oldPackage + value
                                '.' !in value -> "$oldPackage.$value"
                                else -> value
                            }
                            val renamed = edits.classRenames[full] ?: full
                            if (name == "name") component = full
                            if (renamed != value) setString(renamed)
                        }
                        element == "service" && name == "foregroundServiceType" -> edits.serviceTypes[component]?.let(::setInt)
                        element == "provider" && name == "authorities" && value != null -> setString(
                            value.split(';').joinToString(";") { movePackage(it, oldPackage, edits.packageName) }
                        )
                        (element == "permission" || element == "uses-permission") && name == "name" && value != null -> {
                            val moved = movePackage(value, oldPackage, edits.packageName)
                            if (moved != value) setString(moved)
                        }
                    }
                }
            }
            offset += size
        }
        val newBody = (edits.usesPermissions?.let { replaceUsesPermissions(rest, pool, it) } ?: rest)
            .let { if (edits.viewHosts.isEmpty()) it else addViewFilter(it, pool, edits.viewHosts) }

        val newPool = pool.write()
        val out = ByteBuffer.allocate(poolStart + newPool.size + newBody.size).order(ByteOrder.LITTLE_ENDIAN)
        out.put(manifest, 0, poolStart)
        out.putInt(4, poolStart + newPool.size + newBody.size)
        out.position(poolStart)
        out.put(newPool)
        out.put(newBody)
        return out.array()
    }

    /**
     * [body] with its uses-permission elements dropped and, where the first of them stood, one element
     * per name in [names], each a copy of that first start/end pair with its android:name pointed at the name.
     */
    private fun replaceUsesPermissions(body: ByteArray, pool: StringPool, names: List<String>): ByteArray {
        val buf = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN)
        val out = ByteArrayOutputStream()
        var offset = 0
        var replaced = false
        while (offset + 8 <= body.size) {
            val type = buf.getShort(offset).toInt() and 0xFFFF
            val ext = offset + (buf.getShort(offset + 2).toInt() and 0xFFFF)
            val size = buf.getInt(offset + 4)
            if (size <= 0) break
            val permission = (type == START_ELEMENT_TYPE || type == END_ELEMENT_TYPE) &&
                pool.strings.getOrNull(buf.getInt(ext + 4)) == "uses-permission"
            if (!permission) {
                out.write(body, offset, size)
            } else if (type == START_ELEMENT_TYPE && !replaced) {
                replaced = true
                // A uses-permission has no children: its end element follows its start.
                val pairSize = size + buf.getInt(offset + size + 4)
                val attrs = ext + (buf.getShort(ext + 8).toInt() and 0xFFFF)
                val attrSize = buf.getShort(ext + 10).toInt() and 0xFFFF
                val at = (0 until (buf.getShort(ext + 12).toInt() and 0xFFFF)).map { attrs + it * attrSize }
                    .first { pool.strings.getOrNull(buf.getInt(it + 4)) == "name" } - offset
                names.forEach { name ->
                    val pair = ByteBuffer.wrap(body.copyOfRange(offset, offset + pairSize)).order(ByteOrder.LITTLE_ENDIAN)
                    val index = pool.intern(name)
                    pair.putInt(at + 8, index)
                    pair.putInt(at + 16, index)
                    out.write(pair.array())
                }
            }
            offset += size
        }
        out.write(body, offset, body.size - offset)
        return out.toByteArray()
    }

    /**
     * [body] with an intent filter after the launcher's (the one with the MAIN action): VIEW, DEFAULT and
     * BROWSABLE, with data for http and https on each of [hosts]. The resource map is extended so that the
     * scheme and host attribute names it adds carry their android attribute ids.
     */
    private fun addViewFilter(body: ByteArray, pool: StringPool, hosts: List<String>): ByteArray {
        val buf = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN)
        val (name, scheme, host) = listOf("name", "scheme", "host").map(pool::intern)
        val attrIds = mapOf(name to ATTR_NAME, scheme to ATTR_SCHEME, host to ATTR_HOST)
        val out = ByteArrayOutputStream()
        var namespace = -1
        var launcher = false
        fun start(tag: String, vararg attrs: Pair<Int, String>) {
            val start = ByteBuffer.allocate(36 + 20 * attrs.size).order(ByteOrder.LITTLE_ENDIAN)
            start.putShort(START_ELEMENT_TYPE.toShort()).putShort(16).putInt(36 + 20 * attrs.size).putInt(0).putInt(-1)
            start.putInt(-1).putInt(pool.intern(tag)).putShort(20).putShort(20).putShort(attrs.size.toShort()).putShort(0).putShort(0).putShort(0)
            attrs.forEach { (attr, value) ->
                val index = pool.intern(value)
                start.putInt(namespace).putInt(attr).putInt(index).putShort(8).put(0).put(TYPE_STRING.toByte()).putInt(index)
            }
            out.write(start.array())
        }
        fun end(tag: String) = out.write(
            ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
                .putShort(END_ELEMENT_TYPE.toShort()).putShort(16).putInt(24).putInt(0).putInt(-1).putInt(-1).putInt(pool.intern(tag)).array()
        )
        var offset = 0
        while (offset + 8 <= body.size) {
            val type = buf.getShort(offset).toInt() and 0xFFFF
            val ext = offset + (buf.getShort(offset + 2).toInt() and 0xFFFF)
            val size = buf.getInt(offset + 4)
            if (size <= 0) break
            val element = if (type == START_ELEMENT_TYPE || type == END_ELEMENT_TYPE) pool.strings.getOrNull(buf.getInt(ext + 4)) else null
            if (type == RESOURCE_MAP_TYPE) {
                val count = (size - 8) / 4
                val ids = IntArray(maxOf(count, attrIds.keys.max() + 1)) { if (it < count) buf.getInt(offset + 8 + it * 4) else 0 }
                attrIds.forEach { (index, id) -> ids[index] = id }
                val map = ByteBuffer.allocate(8 + ids.size * 4).order(ByteOrder.LITTLE_ENDIAN)
                map.putShort(RESOURCE_MAP_TYPE.toShort()).putShort(8).putInt(8 + ids.size * 4)
                ids.forEach { map.putInt(it) }
                out.write(map.array())
            } else {
                out.write(body, offset, size)
            }
            if (type == START_ELEMENT_TYPE && element == "action") {
                val attr = ext + (buf.getShort(ext + 8).toInt() and 0xFFFF)
                namespace = buf.getInt(attr)
                launcher = launcher || stringValue(buf, attr, pool) == "android.intent.action.MAIN"
            }
            if (type == END_ELEMENT_TYPE && element == "intent-filter" && launcher) {
                launcher = false
                start("intent-filter")
                start("action", name to "android.intent.action.VIEW")
                end("action")
                listOf("android.intent.category.DEFAULT", "android.intent.category.BROWSABLE").forEach {
                    start("category", name to it)
                    end("category")
                }
                hosts.forEach { hostName ->
                    listOf("http", "https").forEach {
                        start("data", scheme to it, host to hostName)
                        end("data")
                    }
                }
                end("intent-filter")
            }
            offset += size
        }
        out.write(body, offset, body.size - offset)
        return out.toByteArray()
    }

    private fun movePackage(value: String, oldPackage: String, newPackage: String) =
        if (oldPackage.isNotEmpty() && value.startsWith("$oldPackage.")) newPackage + value.substring(oldPackage.length) else value

    private fun stringValue(body: ByteBuffer, at: Int, pool: StringPool): String? {
        val raw = body.getInt(at + 8)
        val type = body.get(at + 15).toInt() and 0xFF
        val index = if (type == TYPE_STRING) body.getInt(at + 16) else raw
        return if (index >= 0) pool.strings.getOrNull(index) else null
    }

    /** A string pool's strings (decoded) with its style data kept as it was. */
    private class StringPool(
        val strings: MutableList<String>,
        private val utf8: Boolean,
        private val flags: Int,
        private val styleOffsets: ByteArray,
        private val styleData: ByteArray,
    ) {
        fun intern(s: String): Int = strings.indexOf(s).takeIf { it >= 0 } ?: strings.size.also { strings += s }

        fun write(): ByteArray {
            val data = ByteArrayOutputStream()
            val offsets = IntArray(strings.size)
            strings.forEachIndexed { i, s ->
                offsets[i] = data.size()
                if (utf8) {
                    val bytes = s.toByteArray(Charsets.UTF_8)
                    writeUtf8Length(data, s.length)
                    writeUtf8Length(data, bytes.size)
                    data.write(bytes)
                    data.write(0)
                } else {
                    if (s.length > 0x7FFF) {
                        writeU16(data, 0x8000 or (s.length ushr 16))
                    }
                    writeU16(data, s.length and if (s.length > 0x7FFF) 0xFFFF else 0x7FFF)
                    s.forEach { writeU16(data, it.code) }
                    writeU16(data, 0)
                }
            }
            while (data.size() % 4 != 0) data.write(0)
            val styleCount = styleOffsets.size / 4
            val headerSize = 28
            val stringsStart = headerSize + strings.size * 4 + styleOffsets.size
            val stylesStart = if (styleCount > 0) stringsStart + data.size() else 0
            val size = stringsStart + data.size() + styleData.size
            val out = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
            out.putShort(STRING_POOL_TYPE.toShort()).putShort(headerSize.toShort()).putInt(size)
            out.putInt(strings.size).putInt(styleCount).putInt(flags and 1.inv()).putInt(stringsStart).putInt(stylesStart)
            offsets.forEach { out.putInt(it) }
            out.put(styleOffsets)
            out.put(data.toByteArray())
            out.put(styleData)
            return out.array()
        }

        companion object {
            fun read(buf: ByteBuffer, start: Int): StringPool {
                val headerSize = buf.getShort(start + 2).toInt() and 0xFFFF
                val size = buf.getInt(start + 4)
                val count = buf.getInt(start + 8)
                val styleCount = buf.getInt(start + 12)
                val flags = buf.getInt(start + 16)
                val stringsStart = start + buf.getInt(start + 20)
                val stylesStart = buf.getInt(start + 24)
                val utf8 = flags and UTF8_FLAG != 0
                val strings = MutableList(count) { i ->
                    var p = stringsStart + buf.getInt(start + headerSize + i * 4)
                    if (utf8) {
                        p += if (buf.get(p).toInt() and 0x80 != 0) 2 else 1
                        val b0 = buf.get(p).toInt() and 0xFF
                        val len = if (b0 and 0x80 != 0) ((b0 and 0x7F) shl 8) or (buf.get(p + 1).toInt() and 0xFF) else b0
                        p += if (b0 and 0x80 != 0) 2 else 1
                        String(ByteArray(len) { buf.get(p + it) }, Charsets.UTF_8)
                    } else {
                        var len = buf.getShort(p).toInt() and 0xFFFF
                        p += 2
                        if (len and 0x8000 != 0) {
                            len = ((len and 0x7FFF) shl 16) or (buf.getShort(p).toInt() and 0xFFFF)
                            p += 2
                        }
                        String(CharArray(len) { buf.getChar(p + it * 2) })
                    }
                }
                val offsetsStart = start + headerSize + count * 4
                val styleOffsets = ByteArray(styleCount * 4) { buf.get(offsetsStart + it) }
                val styleData = if (styleCount > 0) ByteArray(size - stylesStart) { buf.get(start + stylesStart + it) } else ByteArray(0)
                return StringPool(strings, utf8, flags, styleOffsets, styleData)
            }

            private fun writeU16(out: ByteArrayOutputStream, v: Int) {
                out.write(v and 0xFF)
                out.write((v ushr 8) and 0xFF)
            }

            private fun writeUtf8Length(out: ByteArrayOutputStream, len: Int) {
                if (len > 0x7F) out.write(((len ushr 8) and 0x7F) or 0x80)
                out.write(len and 0xFF)
            }
        }
    }
}
