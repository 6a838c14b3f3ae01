/*
 * Function adapter that forwards each encoded string to the manager's decodeSensitiveJson.
 */
package com.brimevo.core.ai

internal class ApiKeysFlowDecoder(
    private val receiver: AiConfigManager
) : Function1<String, String> {
    override fun invoke(encoded: String): String {
        return receiver.decodeSensitiveJson(encoded)
    }
}
