package com.brimevo.core.adblock

import com.brimevo.core.agent.llm.AnthropicProvider
import com.brimevo.core.agent.llm.GeminiProvider
import com.brimevo.core.agent.llm.LlmMessage
import com.brimevo.core.agent.llm.ResponsesProvider
import com.brimevo.core.agent.prompt.sections.ProjectFilesSection
import com.brimevo.core.agent.prompt.sections.ToolUsageSection
import com.brimevo.core.agent.todo.TodoManager
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.builtin.ApplyConfigTemplateTool
import com.brimevo.core.agent.tool.builtin.AskUserTool
import com.brimevo.core.agent.tool.builtin.BatchImportAppsTool
import com.brimevo.core.agent.tool.builtin.BuildApkTool
import com.brimevo.core.agent.tool.builtin.CheckAppHealthTool
import com.brimevo.core.agent.tool.builtin.CheckPlayPolicyTool
import com.brimevo.core.agent.tool.builtin.ClearAppCacheTool
import com.brimevo.core.agent.tool.builtin.ClearRuntimeCacheTool
import com.brimevo.core.agent.tool.builtin.CloneAppTool
import com.brimevo.core.agent.tool.builtin.CreateAppTool
import com.brimevo.core.agent.tool.builtin.CreateModuleTool
import com.brimevo.core.agent.tool.builtin.CreateShortcutTool
import com.brimevo.core.agent.tool.builtin.DeleteAppTool
import com.brimevo.core.agent.tool.builtin.DeleteConfigTemplateTool
import com.brimevo.core.agent.tool.builtin.DeleteEngineTool
import com.brimevo.core.agent.tool.builtin.DeleteFileTool
import com.brimevo.core.agent.tool.builtin.DuplicateAppTool
import com.brimevo.core.agent.tool.builtin.JsonSchemaBuilder
import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.core.stats.AppHealthRecord
import java.io.File

/**
 * The arguments later passed in must match the type that classId expects; a mismatch shows up only
 * at invocation, as a ClassCastException.
 */
class AdBlockerLambda4(
    private val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Ids 0 through 28 each map to one target; any other value, including negatives and 29 or
        // above, falls through to DuplicateAppTool.buildSchema.
        return when(classId) {
            // Ids 0 to 4 take ad-block inputs: a String for 0 and 4, a Byte for 1 and 3, and a
            // File for 2.
            0 -> AdBlocker.normalizeHost(p1 as String)
            1 -> AdBlockFilterCache.byteToFlag(p1 as Byte)
            2 -> AdBlockFilterCache.fileToName(p1 as File)
            3 -> AdBlockFilterCache.byteToFlagAlt(p1 as Byte)
            4 -> AdBlocker.extractDomain(p1 as String)
            // Ids 5 to 7 each take an LlmMessage and route it to a different provider.
            5 -> AnthropicProvider.toMessageParam(p1 as LlmMessage)
            6 -> GeminiProvider.toContent(p1 as LlmMessage)
            7 -> ResponsesProvider.toInputItem(p1 as LlmMessage)
            8 -> ProjectFilesSection.summarizeFile(p1 as ProjectFilesSection.FileSummary)
            9 -> ToolUsageSection.describeTool(p1 as Tool)
            10 -> TodoManager.formatItem(p1 as TodoManager.Item)
            // Every id from 11 upward passes a JsonSchemaBuilder to a tool's buildSchema, except
            // 15 and 17, which take an AppHealthRecord and a PlayPolicyChecker.Violation.
            11 -> ApplyConfigTemplateTool.buildSchema(p1 as JsonSchemaBuilder)
            12 -> AskUserTool.buildSchema(p1 as JsonSchemaBuilder)
            13 -> BatchImportAppsTool.buildSchema(p1 as JsonSchemaBuilder)
            14 -> BuildApkTool.buildSchema(p1 as JsonSchemaBuilder)
            15 -> CheckAppHealthTool.describeRecord(p1 as AppHealthRecord)
            16 -> CheckAppHealthTool.buildSchema(p1 as JsonSchemaBuilder)
            17 -> CheckPlayPolicyTool.describeViolation(p1 as PlayPolicyChecker.Violation)
            18 -> CheckPlayPolicyTool.buildSchema(p1 as JsonSchemaBuilder)
            19 -> ClearAppCacheTool.buildSchema(p1 as JsonSchemaBuilder)
            20 -> ClearRuntimeCacheTool.buildSchema(p1 as JsonSchemaBuilder)
            21 -> CloneAppTool.buildSchema(p1 as JsonSchemaBuilder)
            22 -> CreateAppTool.buildSchema(p1 as JsonSchemaBuilder)
            23 -> CreateModuleTool.buildSchema(p1 as JsonSchemaBuilder)
            24 -> CreateShortcutTool.buildSchema(p1 as JsonSchemaBuilder)
            25 -> DeleteAppTool.buildSchema(p1 as JsonSchemaBuilder)
            26 -> DeleteConfigTemplateTool.buildSchema(p1 as JsonSchemaBuilder)
            27 -> DeleteEngineTool.buildSchema(p1 as JsonSchemaBuilder)
            28 -> DeleteFileTool.buildSchema(p1 as JsonSchemaBuilder)
            else -> DuplicateAppTool.buildSchema(p1 as JsonSchemaBuilder)
        }
    }
}
