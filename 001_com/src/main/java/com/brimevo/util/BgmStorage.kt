/*
 * Keeps a music library as plain files: each audio file in filesDir/bgm is paired by base name
 * with a sibling .lrc lyric file and a cover image in covers/, and tags.json maps each audio's
 * full file name to tag names. scanAllBgm rebuilds every BgmItem from disk on each call, so the
 * save and delete methods only have to keep those files in step. saveLrc and parseLrc share one
 * text format, in which a repeated time stamp marks a translation. Tag updates read the whole of
 * tags.json, change one entry and write it all back.
 */
package com.brimevo.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmTag
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import com.brimevo.ui.components.lrcEditorDialogFormatTime
import com.brimevo.ui.components.lrcEditorDialogParseTime
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * 背景音乐库：filesDir/bgm 下每首音乐一个音频文件，同名的 .lrc 是它的歌词、covers/ 下同名图片是封面，
 * tags.json 按文件名记录标签。阻塞调用，在 IO 线程调用。
 */
object BgmStorage {
    private const val DIR = "bgm"
    private const val COVER_DIR = "covers"
    private const val TAGS_FILE = "tags.json"
    /**
     * Only files with these extensions, compared lowercased, count as library entries, so .lrc
     * files and tags.json in the same folder are skipped by the scan.
     */
    private val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "aac", "ogg", "wav", "flac", "opus")
    /**
     * Matches a stamp such as [01:23.45]: minutes of any length, one or two second digits and an
     * optional fraction of one to three digits; the captured text goes to
     * lrcEditorDialogParseTime.
     */
    private val TIME_TAG = Regex("""\[(\d+:\d{1,2}(?:\.\d{1,3})?)]""")
    /**
     * Matches a whole trimmed line like [ti:Name] or [ar:Name]; other header tags fall through to
     * the time-stamp check and are dropped because they hold no stamp.
     */
    private val META_TAG = Regex("""\[(ti|ar):(.*)]""")

    /**
     * Creates the folder on every call, so callers can list or write into it without checking that
     * it exists.
     */
    private fun dir(context: Context) = File(context.filesDir, DIR).apply { mkdirs() }

    /** 音乐库里的全部音乐，按名称排列，带各自的封面、标签和歌词 */
    fun scanAllBgm(context: Context): List<BgmItem> {
        val dir = dir(context)
        // Tags are read once for the whole scan and looked up by the audio's file name including
        // its extension.
        val tags = readTags(dir)
        // A folder that can't be listed gives null, which becomes an empty library; sorting on the
        // lowercased base name keeps "b" and "B" together, and each item's id is its absolute
        // path.
        return dir.listFiles().orEmpty()
            .filter { it.isFile && it.extension.lowercase() in AUDIO_EXTENSIONS }
            .sortedBy { it.nameWithoutExtension.lowercase() }
            .map { file ->
                BgmItem(
                    id = file.absolutePath,
                    name = file.nameWithoutExtension,
                    path = file.absolutePath,
                    coverPath = coverFiles(dir, file.nameWithoutExtension).firstOrNull()?.absolutePath,
                    tags = tags[file.name].orEmpty(),
                    lrcData = lrcFile(file.absolutePath).takeIf { it.isFile }?.let { parseLrc(it.readText()) },
                )
            }
    }

    /** 把选中的音频以 [name] 存进音乐库（重名时加序号），返回保存后的路径；读取失败返回 null */
    fun saveBgm(context: Context, uri: Uri, name: String): String? = runCatching {
        val dir = dir(context)
        val ext = extensionOf(context, uri, "mp3")
        val base = safeName(name)
        var file = File(dir, "$base.$ext")
        var n = 2
        // Probes numbered names until one is free: with Song.mp3 taken, the next try is Song
        // (2).mp3, then Song (3).mp3.
        while (file.exists()) file = File(dir, "$base ($n).$ext").also { n++ }
        // A missing input stream returns null straight from saveBgm; a copy that throws deletes
        // the partial file and rethrows into the outer runCatching, which also yields null.
        if (!runCatching { copy(context, uri, file) }.onFailure { file.delete() }.getOrThrow()) return null
        file.absolutePath
    }.getOrNull()

    /** 把封面存为名为 [name] 的音乐的封面，返回保存后的路径；读取失败返回 null */
    fun saveCover(context: Context, uri: Uri, name: String): String? = runCatching {
        val covers = File(dir(context), COVER_DIR).apply { mkdirs() }
        val base = safeName(name)
        // Every existing cover with this base name is removed first, whatever its extension,
        // because scanAllBgm takes the first match and an old cover with another extension could
        // otherwise be picked.
        coverFiles(dir(context), base).forEach { it.delete() }
        val file = File(covers, "$base." + extensionOf(context, uri, "jpg"))
        if (!runCatching { copy(context, uri, file) }.onFailure { file.delete() }.getOrThrow()) return null
        file.absolutePath
    }.getOrNull()

    /** 把歌词以 LRC 文本写在音频 [bgmPath] 旁边 */
    fun saveLrc(context: Context, bgmPath: String, lrcData: LrcData) {
        val text = buildString {
            // Header tags are written only when non-blank, in the [ti:] and [ar:] form that
            // META_TAG reads back.
            if (lrcData.title.isNotBlank()) append("[ti:${lrcData.title}]\n")
            if (lrcData.artist.isNotBlank()) append("[ar:${lrcData.artist}]\n")
            // Lines are written in time order, and the stamp text comes from
            // lrcEditorDialogFormatTime, so parseLrc has to be able to read it back through
            // TIME_TAG.
            lrcData.lines.sortedBy { it.timeMs }.forEach { line ->
                val stamp = "[${lrcEditorDialogFormatTime(line.timeMs)}]"
                append(stamp).append(line.text).append('\n')
                // 翻译是同一时间的第二行
                line.translation?.let { append(stamp).append(it).append('\n') }
            }
        }
        // The lyric file is the audio path with its extension swapped for .lrc, and it is
        // overwritten whole.
        lrcFile(bgmPath).writeText(text)
    }

    /** 记录音乐的标签 */
    fun saveTagsForBgm(context: Context, bgm: BgmItem, tags: List<BgmTag>) {
        val dir = dir(context)
        // Adding the pair replaces any earlier entry for the same file name; an empty list is
        // stored as an empty array, not as a removed key.
        writeTags(dir, readTags(dir) + (File(bgm.path).name to tags))
    }

    /** 删除音乐库里的音乐及其封面、歌词和标签；内置音乐不删 */
    fun deleteBgm(context: Context, bgm: BgmItem) {
        if (bgm.isAsset) return
        val dir = dir(context)
        val file = File(bgm.path)
        // Only a file sitting directly in the library folder is deleted; canonical paths compare
        // real locations, so a path elsewhere returns without changes.
        if (file.parentFile?.canonicalPath != dir.canonicalPath) return
        file.delete()
        lrcFile(bgm.path).delete()
        coverFiles(dir, file.nameWithoutExtension).forEach { it.delete() }
        writeTags(dir, readTags(dir) - file.name)
    }

    /** 解析 LRC 文本；同一时间的第二行是上一行的翻译 */
    fun parseLrc(text: String): LrcData {
        var title = ""
        var artist = ""
        val lines = mutableListOf<LrcLine>()
        // lineSequence splits on both \n and \r\n, so files from either line ending parse alike.
        text.lineSequence().forEach { raw ->
            META_TAG.matchEntire(raw.trim())?.let { m ->
                if (m.groupValues[1] == "ti") title = m.groupValues[2] else artist = m.groupValues[2]
                return@forEach
            }
            val stamps = TIME_TAG.findAll(raw).toList()
            if (stamps.isEmpty()) return@forEach
            // The lyric is everything after the last stamp, so [00:01.00][00:05.00]Hi adds Hi at
            // both times.
            val lyric = raw.substring(stamps.last().range.last + 1).trim()
            stamps.mapNotNull { lrcEditorDialogParseTime(it.groupValues[1]) }.forEach { time ->
                val last = lines.lastOrNull()
                // A stamp equal to the time of the entry added just before, while that entry has
                // no translation yet, makes this lyric its translation; the check uses file order,
                // before sorting, so the translation must directly follow its original, and a
                // third line at that time starts a new entry.
                if (last != null && last.timeMs == time && last.translation == null) {
                    lines[lines.size - 1] = last.copy(translation = lyric)
                } else {
                    lines += LrcLine(time, lyric)
                }
            }
        }
        // Sorted at the end because stamps may appear out of order; sortedBy is stable, so equal
        // times keep their file order.
        return LrcData(title, artist, lines.sortedBy { it.timeMs })
    }

    /**
     * /…/bgm/Song.mp3 maps to /…/bgm/Song.lrc.
     */
    private fun lrcFile(bgmPath: String) = File(bgmPath.substringBeforeLast('.') + ".lrc")

    /**
     * Matches the base name exactly and case-sensitively; a missing covers folder gives an empty
     * list.
     */
    private fun coverFiles(dir: File, base: String) =
        File(dir, COVER_DIR).listFiles().orEmpty().filter { it.nameWithoutExtension == base }

    /**
     * Path, reserved and square-bracket characters become underscores, so a:b turns into a_b, and
     * a blank name becomes music.
     */
    private fun safeName(name: String) =
        name.trim().replace(Regex("""[\\/:*?"<>|\[\]]"""), "_").ifBlank { "music" }

    /**
     * Tries the resolver's MIME type first, then the text after the last dot of the URI's last
     * segment if it is 1 to 5 characters long, then the fallback; a segment with no dot gives an
     * empty string and falls through.
     */
    private fun extensionOf(context: Context, uri: Uri, fallback: String): String =
        context.contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase()?.takeIf { it.length in 1..5 }
            ?: fallback

    private fun copy(context: Context, uri: Uri, file: File): Boolean {
        // Returns false when the resolver gives no stream; use closes both streams even when the
        // copy throws.
        val input = context.contentResolver.openInputStream(uri) ?: return false
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        return true
    }

    private fun readTags(dir: File): Map<String, List<BgmTag>> {
        val file = File(dir, TAGS_FILE)
        // No tags file means no tags; any JSON error below also gives an empty map, so the next
        // write replaces the unreadable file.
        if (!file.isFile) return emptyMap()
        return runCatching {
            val json = JSONObject(file.readText())
            json.keys().asSequence().associateWith { key ->
                val arr = json.getJSONArray(key)
                (0 until arr.length()).mapNotNull { i -> BgmTag.entries.find { it.name == arr.getString(i) } }
            }
        }.getOrDefault(emptyMap())
    }

    private fun writeTags(dir: File, tags: Map<String, List<BgmTag>>) {
        val json = JSONObject()
        tags.forEach { (key, list) -> json.put(key, JSONArray(list.map { it.name })) }
        // The whole file is rewritten from the map, storing each tag by its enum name.
        File(dir, TAGS_FILE).writeText(json.toString())
    }
}
