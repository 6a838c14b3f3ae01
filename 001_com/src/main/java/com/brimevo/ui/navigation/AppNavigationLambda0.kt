/*
 * Wraps one NavHostController and a fixed int so that an instance can be passed anywhere a
 * no-argument function of type () -> Any? is expected. Each call to invoke reads classId, runs the
 * one matching top-level function with the stored controller, and returns that function's result
 * unchanged. Both fields are set once at construction and never change, so every call on the same
 * instance takes the same branch.
 */
package com.brimevo.ui.navigation

import androidx.navigation.NavHostController

// One shared class for many navigation callbacks; classId picks the callback body to run.
class AppNavigationLambda0(
    private val controller: NavHostController,
    private val classId: Int,
) : () -> Any? {
    /**
     * Ids 0 through 28 each have their own branch. Any other value, such as 29 or -1, falls to
     * else and runs r8lambda_9hkPmdbTqrOCaGAJEPhUV4v9p8 rather than failing, so a new id needs its
     * own branch above else.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> r8lambdaOlZlqQqEUrN3EjqSvTkca5_uB5U(controller)
        1 -> r8lambdaMuK5gKWa3mORKqX2CEL3NQ3Pk_I(controller)
        2 -> r8lambdaFXqMHLW2g1cSw3k93Sbr8lt2vDg(controller)
        3 -> r8lambda_EvPBH_JoSdUkka8WH0_FQpJD_I(controller)
        4 -> r8lambda6Uf7U94IQlaKzNIpqAs0rcHcWn0(controller)
        5 -> r8lambdaw2I8zS_V4p9EOhAMNP0IpbOvZDk(controller)
        6 -> r8lambdauDvh_0iwZYgVVB7ZJB0kM1hGO2k(controller)
        7 -> r8lambdaxDpMUjAdwRryPuEIGAG_3B9zx_U(controller)
        8 -> r8lambdaAZZxBfxXWnpCSlSEeZXgQzCiBeA(controller)
        9 -> r8lambdaXcGJ3KmCDu2BtuytvRjlPsbF4fY(controller)
        10 -> r8lambdapb7TOh8DVN20NPyFNTDMV74Woqo(controller)
        11 -> r8lambdaxNPsxMr_2zmZH_bbIxpeC2CfTiM(controller)
        12 -> r8lambdatReU1PrJMy_5bYrUktLhZ6F8qio(controller)
        13 -> r8lambdan3c7IwN6ZA3XtcTQfJHnl41xLXk(controller)
        14 -> r8lambda_9yN36HnE_ONrmFHShNfGugqVd4(controller)
        15 -> r8lambda11UA6GlDTkLQVoLXKfdfCx5LZ68(controller)
        16 -> r8lambda_Sv9IdNwvfMn2KlbxVnxQvOCJkc(controller)
        17 -> r8lambda0Sw19fiRjXuk6_yvMTTLiHmaoCA(controller)
        18 -> r8lambdagyz_NJ63AvWf1VC3JsiBw7IeoUw(controller)
        19 -> r8lambdazeLfrcoXrZefVas0Hgay4cwU6Ag(controller)
        20 -> r8lambdatGetiWoJx3TLxD1hJAcic0et5_4(controller)
        21 -> r8lambdaInuLh78Og_Qm7kwUb2oFbWg_Muc(controller)
        22 -> r8lambda7VzYvTiG3c3FBNAZT9BUW_RdDKI(controller)
        23 -> r8lambdaLyIHaaRP_bqY3l_jcSbQk_0joBg(controller)
        24 -> r8lambdaASGwfn9USqmPGy735vTnZ6hLPds(controller)
        25 -> r8lambdaqa65EY9bwmp8lk6LEB0K_Yj81zU(controller)
        26 -> r8lambdapy6cu2DIs5v1_4FjybGJU_dZ_O0(controller)
        27 -> r8lambda7OEdyUYVfNYNDYZrcBvLmRnJFmQ(controller)
        28 -> r8lambdaKkA_4bRwQSKJEk4_LDWCsjupZsI(controller)
        else -> r8lambda_9hkPmdbTqrOCaGAJEPhUV4v9p8(controller)
    }
}
