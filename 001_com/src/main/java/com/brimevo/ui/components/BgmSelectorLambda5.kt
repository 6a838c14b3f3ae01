/*
 * Wraps another no-argument callback so that invoking this one passes that callback to one of
 * nineteen targets chosen by classId. The wrapped callback is held for the lifetime of the
 * instance.
 */
package com.brimevo.ui.components

/**
 * BgmSelector函数式接口Lambda实现
 * 由R8 ClassMerging合并生成
 */
internal class BgmSelectorLambda5(
    private val classId: Int,
    private val function: Function0<Unit>
) : Function0<Unit> {
    /**
     * The wrapped callback is only handed on, not invoked here, so whether and when it runs
     * depends on the target. classId 0 to 17 map one to one, and any other value, such as 18 or
     * -1, selects the last target.
     */
    override fun invoke(): Unit = when (classId) {
        0 -> `$r8$lambda$vz7_iFLcW9ef59L8oij32yA6fU8`(function)
        1 -> `$r8$lambda$cxECtt2DvmMlsKuoak_a1hRmyo4`(function)
        2 -> `$r8$lambda$uzf5Oa9fbwoReqYx_HVRZU1KxnY`(function)
        3 -> `$r8$lambda$zvKUVaf8y_ERb_gYRmW5Lc79Dkw`(function)
        4 -> `$r8$lambda$hHRA_PqSEGw552BEFmByDE70j9s`(function)
        5 -> `$r8$lambda$noNQ0SIjn4TnfIrtY_mGlRpm2VI`(function)
        6 -> `$r8$lambda$HP9M0DYEJDWo_n7Dfw8RQeaRplg`(function)
        7 -> `$r8$lambda$i6lA0VQ2vXPRCFFod22ZOrdj2RY`(function)
        8 -> `$r8$lambda$FyibUNqURRdX1VvdhwpNQTnMIhg`(function)
        9 -> `$r8$lambda$Pa6Xf4UdBKQNvHkXcPgkqz9dLVE`(function)
        10 -> `$r8$lambda$_xcbYbJibrKGJhoOVwtoFk_ah1E`(function)
        11 -> `$r8$lambda$YnWGiNPol1ILY5kU_S0XhkeybgM`(function)
        12 -> `$r8$lambda$6RWAnUJN9MjaeFG7Lnr60VAgo1c`(function)
        13 -> `$r8$lambda$_Mg0PmlNmnmDHq4NqUl1y_vCoFA`(function)
        14 -> `$r8$lambda$8wAu11sC9SI9oglFYconcybJ_lo`(function)
        15 -> `$r8$lambda$lvUcW3VHPXDv4lNq9kLL64W3I1w`(function)
        16 -> `$r8$lambda$MmZhidh_qisEouEF4ieXyWmJJ2w`(function)
        17 -> `$r8$lambda$ycGkLJf7a5bmqA_H8NOLqljHuLU`(function)
        else -> `$r8$lambda$Pf2e2dld5qbmdVH_CkNhYvHVemI`(function)
    }
}
