/*
 * Runs AI lyric jobs in a process-wide coroutine scope and keeps their state as one JSON list
 * under a single preferences key. start puts a new task at the head of the list, then run marks it
 * PROCESSING, asks the configured model for LRC text, and saves the parsed lines beside the audio.
 * It then records COMPLETED or FAILED with the line count and any error, and broadcasts the
 * result. Every change goes through edit, which reads, transforms and rewrites the whole list in
 * one DataStore transaction. The tasks flow re-parses that same key on each write.
 */
package com.brimevo.core.ai

import android.content.Context
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcTask
import com.brimevo.data.model.LrcTaskStatus
import com.brimevo.util.BgmStorage
import com.brimevo.util.GsonProvider
import com.google.gson.reflect.TypeToken
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Declared at top level so every manager instance shares one DataStore for "lrc_tasks"; DataStore
 * rejects two active instances on one file.
 */
private val Context.taskDataStore: DataStore<Preferences> by preferencesDataStore(name = "lrc_tasks")

/**
 * AI 歌词任务：每个任务在后台请 [AiFeature.LRC_GEN] 的默认模型写出音乐的 LRC 歌词，存到音频旁边
 * （[BgmStorage.saveLrc]），再发出本地广播 [ACTION_LRC_TASK_COMPLETED]（音乐路径、名称、是否成功）。
 * 任务列表存在 "lrc_tasks" DataStore 里，新任务在前。
 */
class LrcTaskManager(context: Context) {

    // Keeps the application context, because a task can outlive the screen that started it.
    private val context = context.applicationContext
    private val dataStore = this.context.taskDataStore

    /** 全部任务，新的在前 */
    val tasks: Flow<List<LrcTask>> = dataStore.data.map { parseTasks(it[KEY_TASKS]) }

    /** 为 [bgm] 建一个任务并在后台运行，返回新任务 */
    fun start(bgm: BgmItem): LrcTask {
        val task = LrcTask(id = UUID.randomUUID().toString(), bgmPath = bgm.path, bgmName = bgm.name)
        // Inserting and running happen in the same coroutine, so the task is already in the list
        // when run updates it by id.
        taskScope.launch {
            edit { listOf(task) + it }
            run(task)
        }
        return task
    }

    // An unknown id leaves the list unchanged. A running task deleted here stays gone, because
    // later updates touch only ids that are present, but its broadcast is still sent.
    suspend fun deleteTask(id: String) = edit { tasks -> tasks.filterNot { it.id == id } }

    /** 删掉已完成的任务；失败和进行中的留下 */
    suspend fun clearCompletedTasks() = edit { tasks -> tasks.filterNot { it.status == LrcTaskStatus.COMPLETED } }

    private suspend fun run(task: LrcTask) {
        update(task.id) { it.copy(status = LrcTaskStatus.PROCESSING) }
        // Any failure, whether no model, no matching key, an API error or an empty parse, becomes
        // the FAILED branch below.
        val result = runCatching {
            val configManager = AiConfigManager(context)
            val model = configManager.defaultModelForFeature(AiFeature.LRC_GEN).first()
                ?: throw IllegalStateException(Strings.aiNotConfigured)
            val key = configManager.getApiKeys().firstOrNull { it.id == model.apiKeyId }
                ?: throw IllegalStateException(Strings.aiNotConfigured)
            val reply = AiApiClient(context).complete(key, model.model.id, prompt(task.bgmName), 0.3f).getOrThrow()
            val lrc = BgmStorage.parseLrc(reply.content)
            // A reply without timed lines counts as a failure, so no empty LRC file is written.
            if (lrc.lines.isEmpty()) throw IllegalStateException(Strings.aiEmptyResponse)
            BgmStorage.saveLrc(context, task.bgmPath, lrc.copy(title = lrc.title.ifBlank { task.bgmName }))
            // This count is the success value: a 40-line answer stores lineCount 40, and a failure
            // stores 0.
            lrc.lines.size
        }
        result.exceptionOrNull()?.let { AppLogger.e(TAG, "LRC task ${task.id} failed", it) }
        update(task.id) {
            it.copy(
                status = if (result.isSuccess) LrcTaskStatus.COMPLETED else LrcTaskStatus.FAILED,
                lineCount = result.getOrDefault(0),
                errorMessage = result.exceptionOrNull()?.let { e -> e.message ?: e.toString() },
                completedAt = System.currentTimeMillis(),
            )
        }
        // Sent only after the stored status is final, for both outcomes.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(ACTION_LRC_TASK_COMPLETED)
                .putExtra(EXTRA_BGM_PATH, task.bgmPath)
                .putExtra(EXTRA_BGM_NAME, task.bgmName)
                .putExtra(EXTRA_SUCCESS, result.isSuccess)
        )
    }

    private fun prompt(bgmName: String): List<Map<String, String>> = listOf(
        mapOf(
            "role" to "system",
            "content" to "You write song lyrics as LRC. Answer with LRC lines only: one lyric line per line, each starting " +
                "with its time as [mm:ss.xx]. A translation, if any, is a second line with the same time.",
        ),
        mapOf("role" to "user", "content" to "Write the timed lyrics (LRC) of the song \"$bgmName\"."),
    )

    private suspend fun update(id: String, change: (LrcTask) -> LrcTask) = edit { tasks -> tasks.map { if (it.id == id) change(it) else it } }

    private suspend fun edit(change: (List<LrcTask>) -> List<LrcTask>) {
        // The read, the change and the write all happen inside one DataStore edit, so updates from
        // tasks running at the same time don't overwrite each other.
        dataStore.edit { prefs -> prefs[KEY_TASKS] = GsonProvider.gson.toJson(change(parseTasks(prefs[KEY_TASKS]))) }
    }

    private fun parseTasks(json: String?): List<LrcTask> = json?.let {
        // Malformed JSON yields null and then an empty list, so the next edit replaces the bad
        // value.
        runCatching { GsonProvider.gson.fromJson<List<LrcTask>>(it, object : TypeToken<List<LrcTask>>() {}.type) }.getOrNull()
    }.orEmpty()

    companion object {
        private const val TAG = "LrcTaskManager"
        private val KEY_TASKS = stringPreferencesKey("tasks")

        /** 任务结束的本地广播，[BgmLrcReceiver][com.brimevo.ui.components.BgmLrcReceiver] 接收 */
        const val ACTION_LRC_TASK_COMPLETED = "com.brimevo.action.LRC_TASK_COMPLETED"
        const val EXTRA_BGM_PATH = "extra_bgm_path"
        const val EXTRA_BGM_NAME = "extra_bgm_name"
        const val EXTRA_SUCCESS = "extra_success"

        /** 任务在进程的作用域里运行，离开页面也不停 */
        private val taskScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
