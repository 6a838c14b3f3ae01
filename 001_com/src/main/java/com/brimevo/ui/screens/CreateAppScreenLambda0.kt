/*
 * Gathers thirty composable functions for this screen behind a single Function2<Composer?, Int,
 * Any?> class. Many call sites can then share one type and differ only by the id passed at
 * construction. On each call, invoke selects a function by classId, forwards p1 and p2 as
 * received, and hands back that function's return value. No other state is kept.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

/**
 * 按 classId 分派的 Composable 表达式 lambda 包装（CreateAppScreen）
 */
class CreateAppScreenLambda0(val classId: Int) : Function2<Composer?, Int, Any?> {
    /**
     * The when matches ids 0 to 28 one by one. Every remaining Int, negative values included, goes
     * to the else branch, so an unexpected id does not throw at this point.
     */
    override fun invoke(p1: Composer?, p2: Int): Any? {
        // Both arguments reach the chosen function unchanged. This class adds no null check on the
        // composer.
        return when (classId) {
            0 -> lambda_1JIzwIsy3dzJt1C7Ftpuc1ri9go_(p1, p2)
            1 -> lambda_nhCCVPbWanjiDf44TAlxYB1Gyjo_(p1, p2)
            2 -> lambdayehwMHU_Q5xm79ugeX4WoS13Zgk_(p1, p2)
            3 -> lambdarE8CGehv0B4HmIvT5NfzrM_OqJ8_(p1, p2)
            4 -> lambda3hQkahMtrAAzXmQZNjTRhH58h8s_(p1, p2)
            5 -> lambdae5oW7_hfb2nH0uxy6Oms2eqrCRw_(p1, p2)
            6 -> lambdaXqXbx4w7q0_hR6ltGrRTXt18GyA_(p1, p2)
            7 -> lambdaO7q9aDPUn_2ko_rcJzYhZNTIlec_(p1, p2)
            8 -> lambda_zKDTVTwwTXgJkP43qJoahBjKSo_(p1, p2)
            9 -> lambdaAexCp9NIot9o3KxEJptzwVAGb30_(p1, p2)
            10 -> lambdaXPAFS3CgpPF5muQZnDkjJHFIfvU_(p1, p2)
            11 -> lambdaLKs2eMfVdDFuzG8E_sSB0FVH25s_(p1, p2)
            12 -> lambdaaWUN3h9FS2CFYyw8Y5bmbJ3Ut5I_(p1, p2)
            13 -> lambdad_CEhwv9f9SUdjBU_nsEEIiH13E_(p1, p2)
            14 -> lambdax5r13Xph7K_IxHTKW6Yt68ql2gs_(p1, p2)
            15 -> lambdaJ4WKWiM0AXpPvN5EpRkYQUnP9rI_(p1, p2)
            16 -> lambdaLcAuWLRA89k1x0k_80ZQ_sdLaUE_(p1, p2)
            17 -> lambdawsWO9gz1XnOLNOEoGKE_6ljuOwk_(p1, p2)
            18 -> lambdaE7795Smlzq3K_OfyY1EIGR5X90A_(p1, p2)
            19 -> lambdaFqxFBKxFCcy7UZsrT6EPLXlQq38_(p1, p2)
            20 -> lambda_MSss48ZLL9gL0bB0GMX3VW60sU_(p1, p2)
            21 -> lambda5NrpbAcToVfssrkFQ4s1dub6a5w_(p1, p2)
            22 -> lambdaHvHdBGBaKYjIfXkrkJyHlh3krgY_(p1, p2)
            23 -> lambda4FfKpfXzM17PrNBa9_Y4t_nykic_(p1, p2)
            24 -> lambda28wjmmnVC1djvFya5VoIpnkLtuw_(p1, p2)
            25 -> lambdaMZG8gS__iiH3jYgwR9T_MAtA_gY_(p1, p2)
            26 -> lambdahyvRHMtOzWyWUEquDFtfNucOdF0_(p1, p2)
            27 -> lambdaUucukpxOH_ryJe2nMG_HxwCp9aQ_(p1, p2)
            28 -> lambdaIlzuiZ7_v2yEYIu33P_YQu2gW2o_(p1, p2)
            else -> lambdaGpc98923wk_rgYmN37CKWPuKpaU_(p1, p2)
        }
    }
}
