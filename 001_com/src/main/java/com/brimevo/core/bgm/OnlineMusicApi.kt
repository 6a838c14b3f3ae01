/*
 * Searches an iTunes-style music service, looks up single tracks and measures channel latency,
 * with one channel defined. Public calls check the channel id first, build the URL from baseUrl
 * through endpoint, fetch a JSON object through get on the IO dispatcher and map each result with
 * parseTrack. Errors thrown inside runCatching come back as Result failures rather than
 * exceptions. baseUrl is read on each request, so changing it affects only later calls.
 */
package com.brimevo.core.bgm

import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/** 一个在线音乐源 */
data class MusicChannel(
    val id: String,
    val displayName: String,
)

/**
 * 一个音乐源的测试结果。
 *
 * @property latencyMs 请求往返的毫秒数；不可用时为 -1
 */
data class ChannelStatus(
    val isAvailable: Boolean,
    val latencyMs: Long = -1,
    val message: String? = null,
)

/**
 * 在线搜索到的一首歌。
 *
 * @property playUrl 音频地址；搜索结果里没有时为 null，由 [OnlineMusicApi.getTrackDetail] 补上，仍没有的歌不能下载
 * @property sourceChannelId 搜到它的音乐源
 */
data class OnlineMusicTrack(
    val id: String,
    val name: String,
    val artist: String,
    val album: String = "",
    val coverUrl: String? = null,
    val playUrl: String? = null,
    val durationMs: Long = 0,
    val sourceChannelId: String,
)

/**
 * 在线音乐：音乐源列表、搜索、取歌曲详情（播放地址）和音乐源测试。
 *
 * 音乐源是 iTunes 的搜索接口：`<baseUrl>/search?term=…&media=music&entity=song` 搜索，`<baseUrl>/lookup?id=…` 取详情。
 * [baseUrl] 是一项设置，默认是 iTunes 的地址；测试指向本机的服务器。
 */
object OnlineMusicApi {
    const val ITUNES = "itunes"
    private const val DEFAULT_BASE_URL = "https://itunes.apple.com"
    private const val PAGE_SIZE = 30

    /**
     * Volatile so that a value set on one thread is seen by requests running on IO threads.
     */
    @Volatile
    var baseUrl: String = DEFAULT_BASE_URL

    /**
     * One client is shared by every request.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** 全部音乐源 */
    val channels: List<MusicChannel> = listOf(MusicChannel(ITUNES, "iTunes"))

    fun getChannel(id: String): MusicChannel? = channels.find { it.id == id }

    /** 在 [channelId] 上搜索 [keyword] */
    suspend fun search(keyword: String, channelId: String): Result<List<OnlineMusicTrack>> {
        if (keyword.isBlank()) return Result.failure(IOException(Strings.musicNoSearchKeyword))
        // The channel id is only checked for existence, because every known channel sends the same
        // request.
        getChannel(channelId) ?: return Result.failure(IOException(Strings.musicChannelNotFound))
        return runCatching {
            val json = get(endpoint("search").addQueryParameter("term", keyword.trim())
                .addQueryParameter("media", "music").addQueryParameter("entity", "song")
                .addQueryParameter("limit", PAGE_SIZE.toString()).build())
            // A response without a results array fails, while an empty array gives an empty list.
            val results = json.optJSONArray("results") ?: throw IOException(Strings.musicDataEmpty)
            (0 until results.length()).map { parseTrack(results.getJSONObject(it), channelId) }
        }
    }

    /** 取 [track] 的详情；没有播放地址（付费或已下架的歌）时失败 */
    suspend fun getTrackDetail(track: OnlineMusicTrack): Result<OnlineMusicTrack> {
        getChannel(track.sourceChannelId) ?: return Result.failure(IOException(Strings.musicChannelNotFound))
        return runCatching {
            val json = get(endpoint("lookup").addQueryParameter("id", track.id).build())
            // Only the first lookup result is used, and an empty or missing results array fails.
            val found = json.optJSONArray("results")?.optJSONObject(0)
                ?: throw IOException(Strings.musicGetDetailFailed)
            val detail = parseTrack(found, track.sourceChannelId)
            if (detail.playUrl.isNullOrBlank()) throw IOException(Strings.musicCannotGetPlayUrlPaid)
            detail
        }
    }

    /** 向音乐源发一次最小的搜索，记下是否可用和往返时间 */
    suspend fun testChannel(channelId: String): ChannelStatus {
        getChannel(channelId) ?: return ChannelStatus(false, message = Strings.musicChannelNotFound)
        val start = System.currentTimeMillis()
        // Any exception, whether an HTTP error, an empty body or invalid JSON, marks the channel
        // unavailable with that exception's message. The time covers the whole get call, including
        // connection and parsing.
        return runCatching {
            get(endpoint("search").addQueryParameter("term", "music").addQueryParameter("limit", "1").build())
        }.fold(
            { ChannelStatus(true, System.currentTimeMillis() - start) },
            { ChannelStatus(false, message = it.message) },
        )
    }

    /**
     * Channels are tested one after another, so the total time is the sum of their round trips.
     */
    suspend fun testAllChannels(): Map<String, ChannelStatus> = channels.associate { it.id to testChannel(it.id) }

    /**
     * Trailing slashes are trimmed so "<base>/" and "<base>" give the same path. toHttpUrl throws
     * on an invalid base, which the callers' runCatching turns into a failure.
     */
    private fun endpoint(path: String): HttpUrl.Builder =
        "${baseUrl.trim().trimEnd('/')}/$path".toHttpUrl().newBuilder()

    /**
     * execute blocks the thread, hence the IO dispatcher. use closes the response on every path.
     */
    private suspend fun get(url: HttpUrl): JSONObject = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("${Strings.musicNetworkRequestFailed} (HTTP ${response.code})")
            // The body must be a JSON object; otherwise JSONObject throws.
            val body = response.body?.string().orEmpty()
            if (body.isBlank()) throw IOException(Strings.musicDataEmpty)
            JSONObject(body)
        }
    }

    /**
     * Missing fields become empty strings or 0, blank cover and preview URLs become null, and a
     * blank artist gets the placeholder name. A missing trackId gives an empty id.
     */
    private fun parseTrack(json: JSONObject, channelId: String) = OnlineMusicTrack(
        id = json.opt("trackId")?.toString().orEmpty(),
        name = json.optString("trackName"),
        artist = json.optString("artistName").ifBlank { Strings.musicUnknownArtist },
        album = json.optString("collectionName"),
        coverUrl = json.optString("artworkUrl100").ifBlank { null },
        playUrl = json.optString("previewUrl").ifBlank { null },
        durationMs = json.optLong("trackTimeMillis"),
        sourceChannelId = channelId,
    )
}
