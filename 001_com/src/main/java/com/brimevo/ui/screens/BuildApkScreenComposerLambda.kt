package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

/** Shared lambda class; [classId] selects which composable body is invoked. */
class BuildApkScreenComposerLambda(
    val classId: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * There is no scope parameter here; composer and changed reach the chosen body exactly as
     * given, with a null composer passed on unchanged.
     */
    override fun invoke(composer: Composer?, changed: Int) = when (classId) {
        // Ids 0 to 28 match the row range, but the two numberings are independent: id 5 here and
        // id 5 there call different functions. Out-of-range ids, negatives included, run the else
        // body.
        0 -> lambda8g4VHXEi6YB8Ntj966kN_vs4QL4(composer, changed)
        1 -> lambdat4dbhfkkEo1FjpfQdBnCHDwwR38(composer, changed)
        2 -> lambdaiWV4__PAW9RrU_X7Gcii0Ufh0Uw(composer, changed)
        3 -> lambdavNPkPtvHG_Y7v4V6JBiFmQhM1qw(composer, changed)
        4 -> lambdas4Usdnux168WtPev97w5FuiyMDw(composer, changed)
        5 -> lambdaPaKhIqB3kZoC3mcUdRKTzjr_A7o(composer, changed)
        6 -> lambdaP6e8O_X0xQ5dtFbkHrmwK4bM4jA(composer, changed)
        7 -> lambdaetm9d1leT_bs41_wQkDY9k6yyxc(composer, changed)
        8 -> lambdasBLNTBgkBUWxrA1JNZ809CfO9Kg(composer, changed)
        9 -> lambdaDnJS80VSknX6fmQ_qyhnIXs7UJw(composer, changed)
        10 -> lambda_AH_S0gVtDjlonLwTlQufPse66o(composer, changed)
        11 -> lambdacqCAKKgjFc_QqQb5NEIXQDQonF0(composer, changed)
        12 -> lambdaNsO4G_lPrRaYDM0pNL0BD50OjeM(composer, changed)
        13 -> lambda1vEJcweRVaj2QLUp9XkQOO1Ig6E(composer, changed)
        14 -> lambdacd6LOYAK6kzLVebv4V2_o3wz3FU(composer, changed)
        15 -> lambdaGHirjq6Zh78V3vk8YkbyEfO9qAc(composer, changed)
        16 -> lambdaJKgErRLNN0Phgt_MZb_JGE33sh4(composer, changed)
        17 -> lambda65_imbqMb0cTVQvmqUmvSgytzc8(composer, changed)
        18 -> lambdaOAyHrCZDj1zB9CamMMUUTgvpNng(composer, changed)
        19 -> lambdacG23z8bhatT2w6qtZC8Y4E2x9tU(composer, changed)
        20 -> lambdaDPj05__Ph92ePCVhVmCIj6J4l6s(composer, changed)
        21 -> lambdatZEMFQ_KkJpBBuA7xbPu83nebxE(composer, changed)
        22 -> lambdaqvaWKwv0bnKt_Rlb8FTPdxxPbr4(composer, changed)
        23 -> lambdaTATyFZI9OUeeOwrgMKXgOqjXDhg(composer, changed)
        24 -> lambdaJ5pTm_qhnqMJV7vyS_b0wFumero(composer, changed)
        25 -> lambda9n5Hf87mLECkfwj2gn5QpuFRYEo(composer, changed)
        26 -> lambdaEXwvdie_Z5EmIMZRlVNDdfsh1YE(composer, changed)
        27 -> lambdavs6MmFw4U2OWzMuMtucGQ646zxw(composer, changed)
        28 -> lambdaC99GMGCN5o1_JxdanJrCIcCP_V8(composer, changed)
        else -> lambdanY7cbweXQSVrir_gY6Hpiw8BS9A(composer, changed)
    }
}
