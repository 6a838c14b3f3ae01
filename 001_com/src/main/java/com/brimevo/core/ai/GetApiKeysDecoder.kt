/*
 * Function adapter that returns the manager's decodeSensitiveJson result for each encoded string.
 */
package com.brimevo.core.ai

internal class GetApiKeysDecoder(
    private val receiver: AiConfigManager
) : Function1<String, String> {
    override fun invoke(encoded: String): String {
        return receiver.decodeSensitiveJson(encoded)
    }
}
