/*
 * Holds a NavHostController and an int chosen when the instance is built, and acts as a
 * no-argument function of type () -> Any?. Its invoke forwards that controller to one of a fixed
 * set of top-level functions and returns whatever that function returns. Nothing is cached or
 * changed between calls.
 */
package com.brimevo.ui.navigation

import androidx.navigation.NavHostController

// One shared class for many navigation callbacks; classId picks the callback body to run.
class AppNavigationLambda1(
    private val controller: NavHostController,
    private val classId: Int,
) : () -> Any? {
    /**
     * Only ids 0 to 23 have their own branch. An id of 24, a negative id or any larger value runs
     * r8lambdaWkQwf09Y7YJFoUONJR0ba0iva2w without any error, so a new case must be added above
     * else.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> r8lambdagfa_7_3hbUjhBNdlKJ_H6G7BG5E(controller)
        1 -> r8lambda2SEdkGGVo6vzTQG8WHtdknHfkMY(controller)
        2 -> r8lambdaPMmv5Hh_hJP7LEM8Be7OeSXiyNM(controller)
        3 -> r8lambdano5kBxSw0SXVSeQOCojybcNkqNg(controller)
        4 -> r8lambdaT_i_VlKk60Ex0xJAxmfHPTWckTU(controller)
        5 -> r8lambdahtCuwH_3c_zFL542kS79IbxOMZ8(controller)
        6 -> r8lambdaP8hgTpQfzgXaOJOn4ABq0X2Jkcg(controller)
        7 -> r8lambdaACoG4hbIogmlV5pcrPgswljBSvY(controller)
        8 -> r8lambdaGzudmvkrfqIhyNdY_8DBRkbeTi8(controller)
        9 -> r8lambda8wItfeyDPQzL8dDXqEZe6GQDjD0(controller)
        10 -> r8lambdaQfQKWc5OCerSyAoGGLnEig_eAK8(controller)
        11 -> r8lambda3DyIUka88hRL5gtBfWjsCtc2LgE(controller)
        12 -> r8lambdaEaBcLf32DsJ7E8308jAYLn2NZpY(controller)
        13 -> r8lambdaaBKgkseF6s3oBw_I8ndeCoEuqPU(controller)
        14 -> r8lambdaQN2XGjJvkXTWNwSLM4btjcICJIw(controller)
        15 -> r8lambdauSuPgR4uXNZBM_ZO4wMWqcYQBSE(controller)
        16 -> r8lambda7E2g865w2fV_Gq6xWmrOx_7VwYM(controller)
        17 -> r8lambdayk3bFfhDlAO9xhBImE7bZe0XryI(controller)
        18 -> r8lambdaBjkXzCiWrghRGNrn6JoGkzHB4hg(controller)
        19 -> r8lambdawgjYen_jkwLkPDNRdwgL57_DPtA(controller)
        20 -> r8lambda2fn_sPf_IBFVn1gt_Am9Wdfmh3I(controller)
        21 -> r8lambda6GStVwQXrgBHU8eja6j_MsnToYw(controller)
        22 -> r8lambdaVtJ_bqlgWxfFBh6Z8dza1LkG73c(controller)
        23 -> r8lambda6JXRMbB5qFOIr99ZEYjAZg4afqM(controller)
        else -> r8lambdaWkQwf09Y7YJFoUONJR0ba0iva2w(controller)
    }
}
