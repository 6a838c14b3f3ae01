/*
 * CompanionLambda17 packs three untyped captured values and an id so that one object can serve as
 * a SynchronizationGuard critical section, a SQLiteEventStore transaction body or a GeckoView
 * result consumer. execute() logs the event and hands a new instance with id 2 to
 * eventStore.inTransaction, then asks the work scheduler to run for the context. apply() with id 2
 * stores the event and its context, payload chunks and metadata; with id 3 it rebuilds persisted
 * events from a cursor; otherwise it groups dropped-event counts by source and builds
 * ClientMetrics, keeping parts in fields of the YuvConverter held in third. accept() sends an
 * install failure to GeckoViewEngine.Companion.handleInstallFailure. What first, second and third
 * must hold depends on the method and id, and a mismatch fails at the first cast.
 */
package com.brimevo.core.engine

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log

import androidx.appcompat.widget.`AppCompatDrawableManager$1`

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.AutoValue_EventInternal
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_EventStoreConfig
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.util.PriorityMapping

import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

import kotlin.ResultKt

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension
import org.mozilla.thirdparty.com.google.android.exoplayer2.extractor.mp3.`Mp3Extractor$$ExternalSyntheticLambda0`
import org.webrtc.YuvConverter

/**
 * Shared callback holder; [classId] selects the work done by [apply]:
 * 2 stores an event, 3 reads stored events from a cursor, anything else builds client metrics.
 */
@Suppress("UNCHECKED_CAST")
class CompanionLambda17(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val classId: Int,
) : SynchronizationGuard.CriticalSection<Any?>, SQLiteEventStore.Function<Any?, Any?>, GeckoResult.Consumer<Any?> {

    /**
     * Does not read classId: first must be the WebExtension, second the AtomicInteger and third
     * the callback. The GeckoResult value is cast to a nullable Throwable, so a null failure value
     * is passed on as null.
     */
    override fun accept(value: Any?) {
        GeckoViewEngine.Companion.handleInstallFailure(
            first as WebExtension,
            second as AtomicInteger,
            third as () -> Unit,
            value as Throwable?,
        )
    }

    /**
     * input must be the SQLiteDatabase for id 2 and a Cursor for the other ids. The result is the
     * new event row id or -1 for id 2, null for id 3, and ClientMetrics for any other id.
     */
    override fun apply(input: Any?): Any? {
        // CACHE_FULL serves two cases: it is the reason recorded when id 2 finds storage full, and
        // it is the reason given to stored code 2 in the metrics branch.
        val reason = LogEventDropped.Reason.CACHE_FULL
        return when (classId) {
            2 -> {
                val store = first as SQLiteEventStore
                val event = second as AutoValue_EventInternal
                val encodedPayload = event.encodedPayload
                val transportName = event.transportName
                val context = third as AutoValue_TransportContext
                val database = input as SQLiteDatabase
                // Written as the starting value of both next_request_ms and num_attempts.
                val zero = 0
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val storageSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val result: Long
                // When the size reaches or passes the configured cap, one dropped event with
                // CACHE_FULL is recorded for this transport name, nothing is inserted and -1 is
                // returned.
                if (storageSize >= config.maxStorageSizeInBytes) {
                    store.recordLogEventDropped(1L, reason, transportName)
                    result = -1L
                } else {
                    // An existing transport_contexts row is reused when one is found. Otherwise a
                    // new row is inserted and its row id becomes the event's context_id.
                    val transportContextId: Long? = SQLiteEventStore.getTransportContextId(database, context)
                    val contextId: Long
                    if (transportContextId != null) {
                        contextId = transportContextId
                    } else {
                        val contextValues = ContentValues()
                        contextValues.put("backend_name", context.backendName)
                        contextValues.put("priority", PriorityMapping.toInt(context.priority))
                        contextValues.put("next_request_ms", zero)
                        val extras = context.extras
                        if (extras != null) {
                            // The extras bytes are stored as a Base64 string, and the column is
                            // left out when there are no extras.
                            contextValues.put("extras", Base64.encodeToString(extras, 0))
                        }
                        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails,
                        // and that value is used as context_id.
                        contextId = database.insert("transport_contexts", null, contextValues)
                    }
                    val maxBlobByteSizePerRow = config.maxBlobByteSizePerRow
                    val bytes = encodedPayload.bytes
                    // A payload whose size equals the limit still counts as inline. For example,
                    // with a limit of 100, a 100-byte payload is inline and a 101-byte payload is
                    // chunked.
                    val inline = bytes.size <= maxBlobByteSizePerRow
                    val eventValues = ContentValues()
                    eventValues.put("context_id", contextId)
                    eventValues.put("transport_name", transportName)
                    eventValues.put("timestamp_ms", event.eventMillis)
                    eventValues.put("uptime_ms", event.uptimeMillis)
                    eventValues.put("payload_encoding", encodedPayload.encoding.name)
                    eventValues.put("code", event.code)
                    eventValues.put("num_attempts", zero)
                    eventValues.put("inline", inline)
                    // A chunked event keeps an empty blob in its events row, and its bytes go only
                    // to event_payloads.
                    eventValues.put("payload", if (inline) bytes else ByteArray(0))
                    // This row id links the chunks and metadata rows to the event and is also the
                    // value apply returns.
                    val insert = database.insert("events", null, eventValues)
                    if (!inline) {
                        // Payloads larger than one row are split into numbered chunks
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobByteSizePerRow).toInt()
                        // Sequence numbers start at 1 and are stored as sequence_num, which is the
                        // order the id 3 branch reads them back in.
                        for (sequence in 1..chunkCount) {
                            // Chunk n covers bytes [(n-1)·max, min(n·max, size)). For example, 250
                            // bytes with max 100 give the ranges 0–100, 100–200 and 200–250, so
                            // the last chunk is shorter.
                            val chunk = Arrays.copyOfRange(
                                bytes, (sequence - 1) * maxBlobByteSizePerRow,
                                Math.min(sequence * maxBlobByteSizePerRow, bytes.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", insert)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each autoMetadata entry gets its own event_metadata row, with key and value
                    // cast to String. An empty map adds no rows.
                    for (entry in Collections.unmodifiableMap(event.autoMetadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", insert)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    result = insert
                }
                result
            }

            // The cursor columns are read by position: 0 is the row id, 1 the transport name, 2
            // and 3 long values, 4 the encoding name, 5 the inline blob, 6 an optional int and 7
            // the inline flag.
            3 -> {
                val store = first as SQLiteEventStore
                val events = second as ArrayList<AutoValue_PersistedEvent>
                val context = third as AutoValue_TransportContext
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val inline = cursor.getInt(7) != 0
                    // A new builder with an empty map in TINT_CHECKABLE_BUTTON_LIST is created for
                    // each row, so no field carries over between events.
                    val builder = `AppCompatDrawableManager$1`(0)
                    builder.TINT_CHECKABLE_BUTTON_LIST = HashMap()
                    val transportName = cursor.getString(1)
                    if (transportName == null) {
                        `Mp3Extractor$$ExternalSyntheticLambda0`.`m$4`("Null transportName")
                        break
                    }
                    builder.COLORFILTER_TINT_COLOR_CONTROL_NORMAL = transportName
                    builder.COLORFILTER_COLOR_BACKGROUND_MULTIPLY = cursor.getLong(2)
                    builder.TINT_COLOR_CONTROL_STATE_LIST = cursor.getLong(3)
                    if (inline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding name falls back to SQLiteEventStore.PROTOBUF_ENCODING.
                        // The same rule is used on the chunked path below.
                        val encoding = if (encodingName == null) SQLiteEventStore.PROTOBUF_ENCODING else Encoding(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.COLORFILTER_COLOR_CONTROL_ACTIVATED = EncodedPayload(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) SQLiteEventStore.PROTOBUF_ENCODING else Encoding(encodingName)
                        // Only the chunks whose event_id matches this row's id are read, sorted
                        // ascending by sequence_num.
                        val payloadCursor = store.getDb().query(
                            "event_payloads", arrayOf("bytes"), "event_id = ?",
                            arrayOf(id.toString()), null, null, "sequence_num"
                        )
                        // Chunks are joined in sequence order
                        val payload = try {
                            val chunks = ArrayList<ByteArray>()
                            // The total size is summed first so the joined array is allocated
                            // once. For example, chunks of 100, 100 and 50 bytes give a single
                            // 250-byte array.
                            var totalSize = 0
                            while (payloadCursor.moveToNext()) {
                                val blob = payloadCursor.getBlob(0)
                                chunks.add(blob)
                                totalSize += blob.size
                            }
                            val joined = ByteArray(totalSize)
                            var offset = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks[index]
                                // Each chunk is copied at the running offset, so the bytes line up
                                // in the order the cursor returned them.
                                System.arraycopy(chunk, 0, joined, offset, chunk.size)
                                offset += chunk.size
                            }
                            joined
                        } finally {
                            // The chunk cursor is closed even when reading or joining throws.
                            payloadCursor.close()
                        }
                        builder.COLORFILTER_COLOR_CONTROL_ACTIVATED = EncodedPayload(encoding, payload)
                    }
                    // Column 6 is optional, and the builder field stays unset when it is SQL NULL.
                    if (!cursor.isNull(6)) {
                        builder.TINT_COLOR_CONTROL_NORMAL = cursor.getInt(6)
                    }
                    val event = builder.build()
                    // Each event is wrapped with its row id and the shared context and appended to
                    // the caller's list. That list is how results leave this branch, since it
                    // returns null.
                    events.add(AutoValue_PersistedEvent(id, context, event))
                }
                null
            }

            else -> {
                val store = first as SQLiteEventStore
                // Maps each source string to the list of LogEventDropped built from its rows.
                val droppedBySource = second as HashMap<String?, Any?>
                val converter = third as YuvConverter
                val shaderCallbacks = converter.shaderCallbacks as ArrayList<LogSourceMetrics>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val source = cursor.getString(0)
                    // Codes 0 to 6 map to fixed reasons, for example 2 maps to CACHE_FULL. Any
                    // other code is passed to ResultKt.d and stays REASON_UNKNOWN.
                    val reasonCode = cursor.getInt(1)
                    var droppedReason = LogEventDropped.Reason.REASON_UNKNOWN
                    if (reasonCode == 0) {
                        droppedReason = LogEventDropped.Reason.REASON_UNKNOWN
                    } else if (reasonCode == 1) {
                        droppedReason = LogEventDropped.Reason.MESSAGE_TOO_OLD
                    } else if (reasonCode == 2) {
                        droppedReason = reason
                    } else if (reasonCode == 3) {
                        droppedReason = LogEventDropped.Reason.PAYLOAD_TOO_BIG
                    } else if (reasonCode == 4) {
                        droppedReason = LogEventDropped.Reason.MAX_RETRIES_REACHED
                    } else if (reasonCode == 5) {
                        droppedReason = LogEventDropped.Reason.INVALID_PAYLOD
                    } else if (reasonCode == 6) {
                        droppedReason = LogEventDropped.Reason.SERVER_ERROR
                    } else {
                        ResultKt.d(
                            "SQLiteEventStore",
                            "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                            reasonCode
                        )
                    }
                    val droppedCount = cursor.getLong(2)
                    // The first row for a source creates its list, and later rows append to it.
                    // For example, a source with rows for codes 1 and 3 ends up with two entries.
                    if (!droppedBySource.containsKey(source)) {
                        droppedBySource[source] = ArrayList<LogEventDropped>()
                    }
                    (droppedBySource[source] as MutableList<LogEventDropped>).add(LogEventDropped(droppedCount, droppedReason))
                }
                // Each source becomes one LogSourceMetrics holding a read-only view of its list.
                // These are appended after any entries already in converter.shaderCallbacks.
                for (entry in droppedBySource.entries) {
                    val key = entry.key as String
                    val dropped = Collections.unmodifiableList(entry.value as List<LogEventDropped>)
                    shaderCallbacks.add(LogSourceMetrics(key, dropped))
                }
                // The wall-clock time is taken before the transaction, and the window runs from
                // the stored last_metrics_upload_ms up to that time.
                val time = store.wallClock.time
                val db = store.getDb()
                // setTransactionSuccessful is reached only if reading the upload time does not
                // throw. endTransaction runs in every case.
                db.beginTransaction()
                val window = try {
                    val lastUploadCursor = db.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>()
                    )
                    val timeWindow = try {
                        lastUploadCursor.moveToNext()
                        val lastUpload = lastUploadCursor.getLong(0)
                        TimeWindow(lastUpload, time)
                    } finally {
                        lastUploadCursor.close()
                    }
                    db.setTransactionSuccessful()
                    timeWindow
                } finally {
                    db.endTransaction()
                }
                // The window, and below the global metrics and package name, are parked on
                // converter fields and read back, with casts, when ClientMetrics is built.
                converter.i420TextureFrameBuffer = window
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val storageSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // The cap here comes from AutoValue_EventStoreConfig.DEFAULT, while the store
                // branch compares against store.config.
                val maxStorageSizeInBytes = AutoValue_EventStoreConfig.DEFAULT.maxStorageSizeInBytes
                val metrics = StorageMetrics(storageSize, maxStorageSizeInBytes)
                converter.drawer = GlobalMetrics(metrics)
                converter.videoFrameDrawer = store.packageName.get() as String
                // The log-source list is wrapped read-only, so later changes to shaderCallbacks
                // show through it and are not copied.
                ClientMetrics(
                    converter.i420TextureFrameBuffer as TimeWindow,
                    Collections.unmodifiableList(shaderCallbacks),
                    converter.drawer as GlobalMetrics,
                    converter.videoFrameDrawer as String
                )
            }
        }
    }

    /**
     * Runs inside SynchronizationGuard. Here first is the DefaultScheduler, second the context and
     * third the event, while the instance built below takes them in the order store, event,
     * context.
     */
    override fun execute(): Any? {
        val scheduler = first as DefaultScheduler
        val context = second as AutoValue_TransportContext
        val event = third as AutoValue_EventInternal
        val eventStore = scheduler.eventStore
        val priority: Priority = context.priority
        val transportName = event.transportName
        val backendName = context.backendName
        val tag = ResultKt.getTag("SQLiteEventStore")
        // The debug message is built only when the tag is loggable at the level checked.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName)
        }
        // The row id or -1 returned by the store transaction is not used here.
        eventStore.inTransaction(
            CompanionLambda17(eventStore, event, context, 2) as SQLiteEventStore.Function<SQLiteDatabase, Long>
        )
        // Scheduling is requested after the transaction returns, whatever row id it produced.
        scheduler.workScheduler.schedule(context, 1, false)
        return null
    }
}
