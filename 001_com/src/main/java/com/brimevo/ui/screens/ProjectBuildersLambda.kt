/*
 * Holds a frontend builder and a Node project builder, and passes both to an action when invoked
 * with no arguments. A classId of 0 passes them to importFrontendProjectAction, and any other
 * value passes them to frontendProjectBuildersAction.
 */
package com.brimevo.ui.screens

import com.brimevo.core.frontend.FrontendProjectBuilder
import com.brimevo.core.linux.NodeProjectBuilder

class ProjectBuildersLambda(
    private val frontendProjectBuilder: FrontendProjectBuilder,
    private val nodeProjectBuilder: NodeProjectBuilder,
    private val classId: Int
) : () -> Any? {

    // classId selects which of the two lambda bodies this instance runs
    override fun invoke(): Any? {
        return when (classId) {
            0 -> importFrontendProjectAction(frontendProjectBuilder, nodeProjectBuilder)
            else -> frontendProjectBuildersAction(frontendProjectBuilder, nodeProjectBuilder)
        }
    }
}
