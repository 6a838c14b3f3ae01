/*
 * Puts a set of top-level composable functions behind one Function2 class, so a single type can
 * fill any slot that expects a (Composer?, Int) -> Any? content block. The Int given at
 * construction picks which function runs. invoke passes the composer and the int argument through
 * unchanged and returns that function's result. classId is a val, so an instance calls the same
 * function on every invocation.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

/**
 * 按 classId 分派的 Composable 表达式 lambda 包装（CreateAppApkSection）
 */
class CreateAppApkSectionLambda0(val classId: Int) : Function2<Composer?, Int, Any?> {
    /**
     * The choice is made again on each call. Ids 0 through 28 are matched explicitly. Any other
     * value, such as 29 or -1, does not throw here and goes to the else branch instead.
     */
    override fun invoke(p1: Composer?, p2: Int): Any? {
        // The callee's result is returned typed as Any?, so a caller that needs Unit or another
        // type has to cast it.
        return when (classId) {
            0 -> lambda2_ppEQCBO1I3QFF0Ueudhu7hh_SM(p1, p2)
            1 -> lambda_kbUN_9grJnZp82pqY__YQN_T5siQ_(p1, p2)
            2 -> lambda0xdMWg7KxBfJGyZBtssdA_d_S7sBs_(p1, p2)
            3 -> lambdaYPF51qmggBgbfHfBF7JYLWbDWmg_(p1, p2)
            4 -> lambdaCisCae3nUANVtj1us5131B0tY6c_(p1, p2)
            5 -> lambdajRO8aBPA_wyoe4zcmRQpVqvwi_w_(p1, p2)
            6 -> lambda_sqYq29uRZUkL_PRpzCBkzUj_Sh0_(p1, p2)
            7 -> lambdaYp3PRAOF2vJu5GW3f36MnGzuCu8_(p1, p2)
            8 -> lambdaY0XJu4zKsmXSfNW87Ryu_rjWjoo_(p1, p2)
            9 -> lambdaf_C2EoyYz8KDExyjpwuUqxkWIF8_(p1, p2)
            10 -> lambdai3wyZoR86_cNnS3RU_JrYzUeQt8_(p1, p2)
            11 -> lambdaBztap73KV1lSY_nWgGClrqtUCwI_(p1, p2)
            12 -> lambda3P4XsW_gJm3BxT1yJpHGFQHcirg_(p1, p2)
            13 -> lambda_nDSQk2YE5zQ_UcCMXlke468ZBAc_(p1, p2)
            14 -> lambda5Y1rIRDm7KpPUKbMa9lG_6zoUP8_(p1, p2)
            15 -> lambdaE2dUOi_s_qfkVh8HCFxQ_VfRJ_E_(p1, p2)
            16 -> lambdaTJiWHXiUX21VIFeIY3ZKeAxhDi0_(p1, p2)
            17 -> lambdaUqRdDo_2tYNf1_N0sOuP7U4GegM_(p1, p2)
            18 -> lambdatyhkqKVwvS_PMvKXP7Vg3AAMxuY_(p1, p2)
            19 -> lambda7e6eT2INLuMlbEuyPQDtstIQehs_(p1, p2)
            20 -> lambdaRT7lR5u_p9Nito4XqxGtTapjoVc_(p1, p2)
            21 -> lambda2qaGgSifQtXHIGggh1FPx_56Lmo_(p1, p2)
            22 -> lambdaZdkRUzKB85ADZQhWNOoCtzp049o_(p1, p2)
            23 -> lambdaytP0N_mUuimmxK4U7flIR_ycOtA_(p1, p2)
            24 -> lambdaWb_CCJOzYTvBhXell7aXqC_C2XA_(p1, p2)
            25 -> lambdapeL4dQznNP88EkLobSXdEsP68qY_(p1, p2)
            26 -> lambdaA0BgVi6jbbMeW0GJXSnPiRP2ASc_(p1, p2)
            27 -> lambdaWa1v5IfviV54t5hhna8IoVq6Lu0_(p1, p2)
            28 -> lambdaxvWF_KXOWRLrv5k0kE23cuSeL3A_(p1, p2)
            else -> lambdacrvyHdGwpv32Vi9dajFKpxWOyVc_(p1, p2)
        }
    }
}
