package com.brimevo.ui.navigation

import androidx.navigation.NavHostController
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel

// Shared class for the per-app callbacks; classId picks the callback body to run.
class AppNavigationLambda130(
    private val model: MainViewModel,
    private val controller: NavHostController,
    private val classId: Int,
) : (Any?) -> Any? {
    /**
     * Any classId other than 0 takes the else branch; app must be a non-null WebApp or the cast
     * throws.
     */
    override fun invoke(app: Any?): Any? = when (classId) {
        0 -> r8lambdaH2kX7NQ016SUKyajlFNROG090oc(model, controller, app as WebApp)
        else -> r8lambda9NEPt44BogOj27FujxJzB4DkINM(model, controller, app as WebApp)
    }
}
