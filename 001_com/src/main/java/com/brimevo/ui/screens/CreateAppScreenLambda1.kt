/*
 * Dispatches one of thirty composable functions through a Function3 whose parameters and result
 * are all Any?, so one class can fill slots that expect different receiver scopes. invoke casts
 * the first argument to the type the chosen function needs: RowScope, ColumnScope, LazyItemScope,
 * StyleOption or AnimatedVisibilityScope. It casts the second to Composer? and the third to Int,
 * then returns the callee's result. Since classId fixes both the function and the casts, callers
 * must pass arguments that match that id.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * 按 classId 分派的带作用域 Composable 表达式 lambda 包装（CreateAppScreen）
 */
class CreateAppScreenLambda1(val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Because the parameters are untyped, a mismatch between classId and the arguments only shows
     * up at call time. A first argument of the wrong class makes the as cast throw, while a null
     * first or second argument passes because those targets are nullable. p3 is cast to non-null
     * Int, so a null third argument, or a value of another type such as a Long, throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (classId) {
            // Ids 0, 1 and 3 through 9 take a RowScope receiver. Id 2 is the only ColumnScope
            // case.
            0 -> lambdaqfM_vxgpI9jArA4gmjZKnGZTqu4_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            1 -> lambdanEPr6_hFOnM8LOO_PedLEA56bVY_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            2 -> lambdaIq_E_2AxHiQQiQa3qNXjUlVHg84_(p1 as ColumnScope?, p2 as Composer?, p3 as Int)
            3 -> lambdayIaEIJ3wSd80GNHqyDZdDPIHB40_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            4 -> lambdaAjs6OGcUsyvRw_J6dwmVTzfLBF8_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            5 -> lambda3slQhUzY2spekk1h_X_h4VjmpXU_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            6 -> lambdaSDlFbLvwVba2X5u1GjOe7xlq_eA_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            7 -> lambdamc1UEsAbrUSnnc9ediK63k1Bw_8_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            8 -> lambdafVHg1mjLE8XCs6I8BNy6PNFV3iI_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            9 -> lambdaqi12Qkg3stMGfXJcbYnodFT4svw_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            // Ids 10 through 16 expect a LazyItemScope, the receiver used for item content in lazy
            // lists. Ids 17 through 27 take a RowScope again.
            10 -> lambdaQcqlPJ9P1dV31qZY1WFLWvPkiNg_(p1 as LazyItemScope?, p2 as Composer?, p3 as Int)
            11 -> lambda_UvdLUJ7tOOiBjWp7Ws_pkeevgc_(p1 as LazyItemScope?, p2 as Composer?, p3 as Int)
            12 -> lambda2mgflqzHf9MS6cOmRr30TjMWG0c_(p1 as LazyItemScope?, p2 as Composer?, p3 as Int)
            13 -> lambdado0JGNuzak9qNpDjPn90WxRCv_E_(p1 as LazyItemScope?, p2 as Composer?, p3 as Int)
            14 -> lambdaffQRjv8oOONLBHtO59GsigZ37Lg_(p1 as LazyItemScope?, p2 as Composer?, p3 as Int)
            15 -> lambda5i_snpAdTFzFL4McrI2LyA1Bavo_(p1 as LazyItemScope?, p2 as Composer?, p3 as Int)
            16 -> lambdaN8agPvjqobBwvcclu0N3MX5JYbY_(p1 as LazyItemScope?, p2 as Composer?, p3 as Int)
            17 -> lambdaWfJ2Bp03_4_N8fccMbABOcGmJsc_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            18 -> lambdaD0Y_GqiqJxvT4Ay1IMirwED7_bk_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            19 -> lambda1clur8bRlJWcA2Q2uMH4fsaNqSY_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            20 -> lambdagz1kw_ZaWiFc42oeIJJScbtow7I_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            21 -> lambdauF_uu3F_Zl_qoyL0LVy50f8ohJk_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            22 -> lambdaK5a38SFvC5_NwDxQU_6Mj8i8ipc_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            23 -> lambda2ktjE41efT9788LEQTIEIL2ybBo_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            24 -> lambdaJ2YpV0XvJjAeZiMEPWa2_S4xNZs_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            25 -> lambda3m_4iVK94deVMXIdHUJSCyXLOjA_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            26 -> lambda3qjPDPYyozyqw6lyxFUzGJrx6Q8_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            27 -> lambdakOlqKoSeug0ig0RYy2X2ID0_T9A_(p1 as RowScope?, p2 as Composer?, p3 as Int)
            // Id 28 takes a StyleOption as its first argument rather than a layout scope. Any id
            // outside 0 to 28 goes to the else branch, which casts the first argument to
            // AnimatedVisibilityScope.
            28 -> lambdaIas6Z1yO_CvQGEoN3GsR8bbU5Pc_(p1 as StyleOption?, p2 as Composer?, p3 as Int)
            else -> lambda2OrZqbDuTpxOO0StZNz7ganedfc_(p1 as AnimatedVisibilityScope?, p2 as Composer?, p3 as Int)
        }
    }
}
