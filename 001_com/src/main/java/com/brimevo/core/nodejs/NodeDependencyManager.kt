package com.brimevo.core.nodejs

import android.content.Context
import java.io.File

/**
 * Node.js 运行时（node、npm、esbuild）的位置：filesDir/runtime/nodejs/bin/。
 * 这里只有前端构建用到的就绪检查与路径；下载由运行时依赖的管理接入。
 */
object NodeDependencyManager {
    fun getNodeDir(context: Context): File = File(context.filesDir, "runtime/nodejs")

    fun getNodeBinary(context: Context): File = File(getNodeDir(context), "bin/node")

    fun getNpmBinary(context: Context): File = File(getNodeDir(context), "bin/npm")

    fun getEsbuildBinary(context: Context): File = File(getNodeDir(context), "bin/esbuild")

    fun isNodeReady(context: Context): Boolean = getNodeBinary(context).let { it.isFile && it.canExecute() }

    fun isEsbuildReady(context: Context): Boolean = getEsbuildBinary(context).let { it.isFile && it.canExecute() }
}
