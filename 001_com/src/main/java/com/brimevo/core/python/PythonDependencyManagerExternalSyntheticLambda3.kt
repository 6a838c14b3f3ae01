package com.brimevo.core.python

/**
 * Forwards each output line to [PythonDependencyManager.collectOutputLine] together with the captured
 * output callback, owner and buffer.
 */
class OutputLineCollector(
    @JvmField val owner: Any?,
    @JvmField val output: StringBuilder,
    @JvmField val onOutput: (String) -> Unit
) : (String) -> Any? {

    /**
     * Hands the line to collectOutputLine, callback first, and returns whatever it returns.
     */
    override fun invoke(line: String): Any? {
        return PythonDependencyManager.collectOutputLine(onOutput, owner, output, line)
    }
}
