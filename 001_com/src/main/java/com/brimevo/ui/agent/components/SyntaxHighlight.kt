package com.brimevo.ui.agent.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.brimevo.ui.theme.AppColors

/**
 * Colours a finished code block on the dark editor background: comments, strings, numbers and the
 * keywords of the C-like languages and Python; markup tags and attribute names for HTML and XML.
 * Returns null for a language it doesn't know, so the block stays plain.
 */
internal object SyntaxHighlight {
    private val COMMENT = Color(0xFF7F8C98)
    private val STRING = Color(0xFF98C379)
    private val NUMBER = Color(0xFFD19A66)
    private val KEYWORD = Color(0xFFC678DD)
    private val TAG = Color(0xFFE06C75)
    private val ATTRIBUTE = Color(0xFFE5C07B)

    private val C_KEYWORDS = setOf(
        "abstract", "async", "await", "break", "case", "catch", "class", "const", "continue", "data", "default",
        "do", "else", "enum", "export", "extends", "false", "final", "finally", "for", "fun", "function", "if",
        "implements", "import", "in", "interface", "is", "let", "new", "null", "object", "override", "package",
        "private", "protected", "public", "return", "static", "super", "switch", "this", "throw", "true", "try",
        "typeof", "val", "var", "void", "when", "while", "yield", "func", "go", "struct", "type", "nil", "echo",
    )
    private val PY_KEYWORDS = setOf(
        "and", "as", "def", "class", "elif", "else", "except", "False", "for", "from", "if", "import", "in",
        "is", "lambda", "None", "not", "or", "pass", "raise", "return", "True", "try", "while", "with", "yield",
    )
    private val C_LIKE = setOf("js", "javascript", "ts", "typescript", "jsx", "tsx", "kotlin", "kt", "java", "c", "cpp", "go", "php", "css", "json", "swift", "rust", "dart")
    private val CODE_TOKENS = Regex("""//[^\n]*|/\*[\s\S]*?\*/|"(?:\\.|[^"\\])*"|'(?:\\.|[^'\\])*'|`(?:\\.|[^`\\])*`|\b\d+(?:\.\d+)?\b|\b[A-Za-z_]\w*\b""")
    private val PY_TOKENS = Regex("""#[^\n]*|"(?:\\.|[^"\\])*"|'(?:\\.|[^'\\])*'|\b\d+(?:\.\d+)?\b|\b[A-Za-z_]\w*\b""")
    private val MARKUP_TOKENS = Regex("""<!--[\s\S]*?-->|</?[A-Za-z][\w-]*|\b[\w-]+(?==)|"[^"]*"|'[^']*'""")

    fun highlight(code: String, language: String?): AnnotatedString? {
        val lang = language?.lowercase() ?: return null
        return when {
            lang in setOf("html", "xml", "svg", "vue") -> colour(code, MARKUP_TOKENS) { token ->
                when {
                    token.startsWith("<!--") -> COMMENT
                    token.startsWith("<") -> TAG
                    token.startsWith("\"") || token.startsWith("'") -> STRING
                    else -> ATTRIBUTE
                }
            }
            lang in setOf("py", "python") -> colour(code, PY_TOKENS) { token -> common(token, PY_KEYWORDS, "#") }
            lang in C_LIKE -> colour(code, CODE_TOKENS) { token -> common(token, C_KEYWORDS, "//", "/*") }
            lang in setOf("sh", "bash", "shell") -> colour(code, PY_TOKENS) { token -> common(token, C_KEYWORDS, "#") }
            else -> null
        }
    }

    private fun common(token: String, keywords: Set<String>, vararg commentStarts: String): Color? = when {
        commentStarts.any { token.startsWith(it) } -> COMMENT
        token[0] == '"' || token[0] == '\'' || token[0] == '`' -> STRING
        token[0].isDigit() -> NUMBER
        token in keywords -> KEYWORD
        else -> null
    }

    private fun colour(code: String, tokens: Regex, colourOf: (String) -> Color?): AnnotatedString = buildAnnotatedString {
        append(code)
        addStyle(SpanStyle(color = AppColors.CodeForeground), 0, code.length)
        tokens.findAll(code).forEach { match -> colourOf(match.value)?.let { addStyle(SpanStyle(color = it), match.range.first, match.range.last + 1) } }
    }
}
