/*
 * Lets one class serve as many different () -> Any? values. The NavHostController and classId are
 * fixed per instance, and invoke passes that controller to the top-level function picked by
 * classId, returning its result as Any?. Two instances that share a controller but differ in
 * classId run different functions.
 */
package com.brimevo.ui.navigation

import androidx.navigation.NavHostController

// One shared class for many navigation callbacks; classId picks the callback body to run.
class AppNavigationLambda13(
    private val controller: NavHostController,
    private val classId: Int,
) : () -> Any? {
    /**
     * Branches cover ids 0 through 28. Every other id, including negatives, goes to
     * r8lambdabcUXVz1JIEEkgOHm_jXsvP0T1LI, so a mistyped id quietly runs that function instead of
     * throwing.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> r8lambdax9vUrIPAmm1_URF4OWo63EQgE7E(controller)
        1 -> r8lambda1AymPy_zgwI6Z9t2FkaBBwOL5fI(controller)
        2 -> r8lambdan9nXGyoKu_zIhTI216hAXciYqcg(controller)
        3 -> r8lambdaH81seNPTWIErigQyiBCwhEal9Tg(controller)
        4 -> r8lambdatsF3z856ltnoVPN_npgNr340W8o(controller)
        5 -> r8lambdaMaULDlSrcKL0nBmRn_OXQT9dd_o(controller)
        6 -> r8lambdaNLWEsVrKXBFNi3resL2U6wZsMLo(controller)
        // For example, an instance built with classId 7 runs r8lambdaTLVbY3AOVK3eiMvYFcr0__IrjHc
        // on every call, always with the controller given to the constructor.
        7 -> r8lambdaTLVbY3AOVK3eiMvYFcr0__IrjHc(controller)
        8 -> r8lambdaF5KPkumxmCVifKV8P4ohck3ZBZM(controller)
        9 -> r8lambdalcjJU5sQzVQbAqzXQ1ntYipu0G4(controller)
        10 -> r8lambdaYd3za4L2mK72iBUB1QjKXYLX2lI(controller)
        11 -> r8lambdagKCh68JfKRvTszDNGOONO0alk1k(controller)
        12 -> r8lambdasLyNWijP0chRVXkN_IFlaZrdW20(controller)
        13 -> r8lambdaHHrHwSqgV_1S3bbskVrTI91rqqU(controller)
        14 -> r8lambdaYsqoi0qjstxbSgeTogB5h98ateo(controller)
        15 -> r8lambdaIj1p8PZmKD_6IDgOqPmXQlxtSS8(controller)
        16 -> r8lambdasV4vB4Vq0DasOcJ9dl_VN8q1WrI(controller)
        17 -> r8lambdakw6wpAmkXFCnQtXxtiydP9DKCh4(controller)
        18 -> r8lambdamOVDV7ygqphCWufsLIPzN4Tr7ZI(controller)
        19 -> r8lambdaJjdTMaEkYdQ80qKugM5U8ghfmks(controller)
        20 -> r8lambdaP1kC1kAC30tCtXI_AuccduaWcq8(controller)
        21 -> r8lambdat83vMYZPA6XTk_WKnH4KZzo_LAM(controller)
        22 -> r8lambda2_lbpUNP9UFPgA5xAPXZRGZt0GQ(controller)
        23 -> r8lambdar_PXsNckrCqxcD9SVVeYVFKH_aw(controller)
        24 -> r8lambdargNTZlqgwZTfk8gspCwi5eYGMiE(controller)
        25 -> r8lambdaVu6fwa4pGrkLIUM_Arstko4fM_I(controller)
        26 -> r8lambdaRpN05c81_N_X8D3_JT9nM8P_JZM(controller)
        27 -> r8lambdaPq6lyvRJA_T_qCdNTbimt2z1i0E(controller)
        28 -> r8lambdacE9CTr10zNuHZe2eRmoUt65S__Q(controller)
        else -> r8lambdabcUXVz1JIEEkgOHm_jXsvP0T1LI(controller)
    }
}
