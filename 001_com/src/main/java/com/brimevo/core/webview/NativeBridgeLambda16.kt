/*
 * Runnable with two actions chosen by classId. One delivers a callback result through
 * NativeBridge.deliverResult. The other runs one VerityTreeBuilder chunk task with its buffer,
 * chunk index, digest array and Phaser. The constructor with the slot layout is private, so
 * instances come only from the two typed constructors. Each typed constructor fixes the classId
 * and places its arguments so that run can cast them back.
 */
package com.brimevo.core.webview

import com.android.apksig.internal.util.VerityTreeBuilder

import java.nio.ByteBuffer
import java.util.concurrent.Phaser

import org.json.JSONObject

class NativeBridgeLambda16 private constructor(
    private val classId: Int,
    private val receiver: Any?,
    private val key: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val index: Any?,
) : Runnable {

    constructor(
        bridge: com.brimevo.core.webview.NativeBridge?,
        callbackId: String?,
        data: JSONObject?,
        event: String?,
        index: Int,
    ) : this(0, bridge, callbackId, data, event, index)

    /**
     * buffer goes to key, phaser to payload, digests to extra and chunkIndex to index; the else
     * branch reads them in that pairing.
     */
    constructor(
        builder: VerityTreeBuilder?,
        buffer: ByteBuffer?,
        chunkIndex: Int,
        digests: Array<ByteArray?>?,
        phaser: Phaser?,
    ) : this(1, builder, buffer, phaser, digests, chunkIndex)

    @Suppress("UNCHECKED_CAST")
    override fun run(): Unit = when (classId) {
        // index always holds a boxed value here, because both typed constructors take a non-null
        // Int, so the non-null cast finds one.
        0 -> (receiver as com.brimevo.core.webview.NativeBridge).deliverResult(
            key as String?,
            payload as JSONObject?,
            extra as String?,
            index as Int,
        )
        else -> VerityTreeBuilder.`$r8$lambda$DNUE8aDj91R1htZgn08mkcwPcEU`(
            receiver as VerityTreeBuilder?,
            key as ByteBuffer?,
            index as Int,
            extra as Array<ByteArray?>?,
            payload as Phaser?,
        )
    }

}
