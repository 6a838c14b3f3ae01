package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** Shared lambda class; [classId] selects which composable body is invoked. */
class BuildApkScreenRowLambda(
    val classId: Int
) : Function3<RowScope, Composer?, Int, Unit> {

    /**
     * Scope, composer and changed are handed to the selected body untouched, including a null
     * composer, so this class adds no composition logic of its own.
     */
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int
    ) = when (classId) {
        // Ids 0 to 28 each select their own body; any other value, such as 29 or -1, silently
        // falls to the else body instead of failing. Renumbering a branch reroutes every instance
        // built with that id.
        0 -> lambdaaTRMOnxh_8RxZWvLpEzQEKfFJrs(scope, composer, changed)
        1 -> lambdaCSqFGKuKeRdQL_JlQ6IbWNzpAZk(scope, composer, changed)
        2 -> lambdahljfaMQbt4ZTRSeHuOrwGDvlyQU(scope, composer, changed)
        3 -> lambdatDPBIu5IoyhHmCNy00vjTFJbOWU(scope, composer, changed)
        4 -> lambdaE6ueXDpek_DUukRY7s3eqa_16UQ(scope, composer, changed)
        5 -> lambdaFIaHc1sr5rMw0qrTggI0JYJGrxs(scope, composer, changed)
        6 -> lambdaJSYHC6qwlXZC9qxL_SqzJm_ZCYI(scope, composer, changed)
        7 -> lambdalNUwiHPJHN8c_ZqvBlrxCt0gkN8(scope, composer, changed)
        8 -> lambdadbMNgVpBcs66eyjuiF0dgr1g9KA(scope, composer, changed)
        9 -> lambdaq96_csiVouLtzqZM_Emuqp0vXGg(scope, composer, changed)
        10 -> lambdaC1kH1bHF8i9QNvyMqCTULXxZ2wk(scope, composer, changed)
        11 -> lambda638VZldzX8WXNqI8v0xzmlhyuVc(scope, composer, changed)
        12 -> lambdatsl9lEHR9q3P_g50g_EhbUs4qEk(scope, composer, changed)
        13 -> lambdaD1itoly7VOSES8ZFQH0tUv6ntIM(scope, composer, changed)
        14 -> lambdaD_XKQaO_MUwcl9lU0j1VcfuhYLc(scope, composer, changed)
        15 -> lambdadq_HjoIuv9PdIglKfl_7n4ISUWE(scope, composer, changed)
        16 -> lambdak_qeDokLMc0_dL9vFLnGVP5Pago(scope, composer, changed)
        17 -> lambdajNwdQ_TE94QLoW0wbZk29qOCYbo(scope, composer, changed)
        18 -> lambda9i_RKz_9YA88wMh57skRAIygb3k(scope, composer, changed)
        19 -> lambdarvvT8FYbFheewlFrVsFlCvCsPgE(scope, composer, changed)
        20 -> lambdanuNQbb_1tc0fv9sQ8JLBKkL6Pbg(scope, composer, changed)
        21 -> lambdaFsWH1_kQtGWyne_Y6qVEXyRsAWI(scope, composer, changed)
        22 -> lambdaB7WFIT1ys2V98G_X_L0eN4tXPkU(scope, composer, changed)
        23 -> lambdakn2EoEm_MG8klGoDv__zMD50M14(scope, composer, changed)
        24 -> lambdaLb97q4zOXxjF6GPdUIhxUNcRoCI(scope, composer, changed)
        25 -> lambdaAfH39ts11NVSzSMYwls1UgL0_hk(scope, composer, changed)
        26 -> lambdaHxo1toOh2x59wEc_eBMQETi235U(scope, composer, changed)
        27 -> lambdaCQ8JFaL255ZwtKwcAzBdI5NZ2_Q(scope, composer, changed)
        28 -> lambdaiJsqwsJlPVymQUKh8hxH0j25xbs(scope, composer, changed)
        else -> lambda66pyouP4nCYF6vB8eR07oNdBe_I(scope, composer, changed)
    }
}
