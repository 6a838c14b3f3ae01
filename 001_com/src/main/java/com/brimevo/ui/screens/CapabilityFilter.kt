/*
 * Lists the five capability filter choices: ALL plus four specific capabilities.
 */
package com.brimevo.ui.screens

enum class CapabilityFilter { ALL, VISION, REASONING, TOOL_CALL, IMAGE_GEN }
