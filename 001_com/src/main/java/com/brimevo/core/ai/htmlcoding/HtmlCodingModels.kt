package com.brimevo.core.ai.htmlcoding

import com.brimevo.core.i18n.tr
import java.util.UUID

enum class MessageRole { USER, ASSISTANT }

/** A chat message; [images] are paths of attached pictures. */
data class HtmlCodingMessage(
    val id: String = UUID.randomUUID().toString(),
    val role: MessageRole,
    val content: String,
    val images: List<String> = emptyList(),
    val timestamp: Long = System.currentTimeMillis()
) {
    /** The fenced code blocks of the message, each named as the project file it is. */
    val codeBlocks: List<CodeBlock> get() = CodeBlock.parse(content)
}

/** A fenced code block: its language and the project file it stands for. */
data class CodeBlock(val language: String, val code: String, val filename: String) {
    companion object {
        private val FENCE = Regex("```([^\\n`]*)\\n(.*?)```", RegexOption.DOT_MATCHES_ALL)

        /** ```html is index.html, ```css style.css, ```js script.js; a name after the language wins. */
        fun parse(text: String): List<CodeBlock> = FENCE.findAll(text).mapNotNull { m ->
            val info = m.groupValues[1].trim().split(Regex("[\\s:]+")).filter { it.isNotEmpty() }
            val language = info.firstOrNull()?.lowercase().orEmpty()
            val filename = info.getOrNull(1)?.takeIf { '.' in it } ?: when (language) {
                "html", "htm" -> "index.html"
                "css" -> "style.css"
                "js", "javascript" -> "script.js"
                else -> return@mapNotNull null
            }
            CodeBlock(language, m.groupValues[2].trimEnd(), filename)
        }.toList()
    }
}

data class ProjectFile(val name: String, val content: String)

/** The project's files after one reply; rolling back makes them current again. */
data class ProjectCheckpoint(
    val id: String = UUID.randomUUID().toString(),
    val description: String,
    val files: List<ProjectFile>,
    val createdAt: Long = System.currentTimeMillis()
)

/** A session's settings: the saved model it talks to (null: the default), its template and style. */
data class SessionConfig(
    val textModelId: String? = null,
    val templateId: String? = null,
    val styleId: String? = null
)

data class HtmlCodingSession(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val messages: List<HtmlCodingMessage> = emptyList(),
    val config: SessionConfig = SessionConfig(),
    val checkpoints: List<ProjectCheckpoint> = emptyList(),
    val currentCheckpointIndex: Int = -1,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) {
    /** The project files at the current checkpoint. */
    val files: List<ProjectFile> get() = checkpoints.getOrNull(currentCheckpointIndex)?.files.orEmpty()
}

sealed class ChatState {
    data object Idle : ChatState()
    data object Loading : ChatState()
    data class GeneratingImage(val prompt: String) : ChatState()
    data class Error(val message: String) : ChatState()
}

/** Where and how a project is saved. */
data class SaveConfig(
    val targetDirPath: String,
    val projectName: String,
    val createFolder: Boolean,
    val openInFileManager: Boolean
)

/** A kind of page to build; its [prompt] goes to the model. */
data class StyleTemplate(val id: String, val name: String, val description: String, val prompt: String) {
    companion object {
        val all: List<StyleTemplate>
            get() = listOf(
                StyleTemplate("landing", tr("产品落地页", "Landing page"), tr("标题、卖点、行动按钮", "Hero, features, call to action"),
                    "Build a product landing page: a hero with a headline and call-to-action button, a three-item feature grid and a footer."),
                StyleTemplate("portfolio", tr("个人作品集", "Portfolio"), tr("简介和作品卡片", "Intro and project cards"),
                    "Build a personal portfolio: a short introduction, a grid of project cards with titles and descriptions, and contact links."),
                StyleTemplate("tool", tr("小工具", "Small tool"), tr("带交互的单页工具", "An interactive one-page tool"),
                    "Build a small interactive tool in one page with inputs, a clear result area and JavaScript that updates it live.")
            )
    }
}

/** A visual style for the page; its [prompt] goes to the model. */
data class StyleReference(val id: String, val name: String, val description: String, val prompt: String) {
    companion object {
        val all: List<StyleReference>
            get() = listOf(
                StyleReference("minimal", tr("极简", "Minimal"), tr("留白、单色、细线条", "White space, one colour, thin lines"),
                    "Use a minimal style: lots of white space, one accent colour, system fonts and thin dividers."),
                StyleReference("glass", tr("毛玻璃", "Glass"), tr("渐变背景上的半透明卡片", "Frosted cards on a gradient"),
                    "Use a glassmorphism style: a soft gradient background with translucent blurred cards and rounded corners."),
                StyleReference("dark", tr("深色", "Dark"), tr("深色背景、霓虹强调色", "Dark background, neon accents"),
                    "Use a dark style: near-black background, light text and bright neon accent colours.")
            )
    }
}

/** A short guide to prompting for pages, in chapters of sections with an example prompt each. */
object HtmlCodingTutorial {
    data class TutorialSection(val title: String, val content: String, val examplePrompt: String)
    data class TutorialChapter(val id: String, val title: String, val sections: List<TutorialSection>)

    val chapters: List<TutorialChapter>
        get() = listOf(
            TutorialChapter("start", tr("入门", "Getting started"), listOf(
                TutorialSection(tr("描述页面", "Describe the page"),
                    tr("说明页面是做什么的、有哪些部分，AI 会写出完整的 HTML 文件。", "Say what the page is for and what parts it has; the AI writes a complete HTML file."),
                    tr("做一个咖啡店的介绍页，包含菜单和营业时间", "A page for a coffee shop with its menu and opening hours")),
                TutorialSection(tr("逐步修改", "Change it step by step"),
                    tr("每次回复都会保存为检查点，可以随时恢复到之前的版本。", "Each reply is kept as a checkpoint that you can restore later."),
                    tr("把标题改成绿色，并加一个返回顶部按钮", "Make the title green and add a back-to-top button"))
            )),
            TutorialChapter("interactive", tr("交互", "Interaction"), listOf(
                TutorialSection(tr("加入脚本", "Add scripts"),
                    tr("说明按钮点击后要发生什么，AI 会加入 JavaScript。", "Say what a button should do and the AI adds the JavaScript."),
                    tr("做一个待办清单，可以添加、勾选和删除事项", "A to-do list where items can be added, ticked and deleted"))
            ))
        )
}
