/*
 * Keeps a MainViewModel, a Long id and a NavHostController fixed, and acts as a function of four
 * untyped arguments. Each call to invoke casts those arguments to the types its classId branch
 * needs. It then passes them, after the three stored values, to one top-level function and returns
 * that function's result.
 */
package com.brimevo.ui.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import com.brimevo.core.frontend.FrontendFramework
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.ui.viewmodel.MainViewModel

// Shared class for the app-type save callbacks; classId picks the callback body to run.
class AppNavigationLambda2(
    private val model: MainViewModel,
    private val id: Long,
    private val controller: NavHostController,
    private val classId: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? = when (classId) {
        // In every branch p1 is cast to String and p3 to Uri. A null or mismatched argument makes
        // the cast throw before the target function runs.
        0 -> r8lambdaUQdDXDLTWTlflYzycbLewDLv00Q(model, id, controller, p1 as String, p2 as GalleryConfig, p3 as Uri, p4 as String)
        1 -> r8lambdaViC1XoOCeG_e2T0L7eymPSZHKAs(model, id, controller, p1 as String, p2 as PhpAppConfig, p3 as Uri, p4 as String)
        2 -> r8lambda0G0sKoeOcHWNY4s4czszw4GnGfQ(model, id, controller, p1 as String, p2 as NodeJsConfig, p3 as Uri, p4 as String)
        3 -> r8lambdaoi6tWqscT2bv51U9GK1zV16Pxoc(model, id, controller, p1 as String, p2 as GoAppConfig, p3 as Uri, p4 as String)
        // Only in this branch is p2 a String and p4 a FrontendFramework. Ids above 5 or below 0
        // take the PythonAppConfig branch.
        4 -> r8lambdaydAt9FoeypXCGWHNsnKnUDR0d3A(model, id, controller, p1 as String, p2 as String, p3 as Uri, p4 as FrontendFramework)
        5 -> r8lambdaiMv4eZiEUAaJNZiPHRi3sFEmYm0(model, id, controller, p1 as String, p2 as HtmlConfig, p3 as Uri, p4 as String)
        else -> r8lambdas_gG8OAhuIWoEZvdQU_AqdIjMbs(model, id, controller, p1 as String, p2 as PythonAppConfig, p3 as Uri, p4 as String)
    }
}
