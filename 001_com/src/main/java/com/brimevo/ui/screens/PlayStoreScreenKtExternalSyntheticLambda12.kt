/*
 * Wraps thirty zero-argument bodies so they fit where a plain () -> Any? is expected. Each body
 * still receives the MutableState captured at construction. Because invoke takes no argument, the
 * id and that state are the only inputs. The id therefore decides which body runs for the whole
 * life of the instance.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/** No-argument lambda over one state; `$r8$classId` selects which body runs. */
class `PlayStoreScreenKt$$ExternalSyntheticLambda12`(
    classId: Int,
    state: MutableState<*>,
) : Function0<Any?> {
    /**
     * Ids 0 to 28 map one-to-one to branches; any other value, including a negative one, runs the
     * last branch.
     */
    @JvmField val `$r8$classId`: Int = classId
    /**
     * Holds the MutableState object the constructor received, so every call of this instance
     * passes that one state to its body.
     */
    @JvmField val `f$0`: MutableState<*> = state

    /**
     * Returns whatever the chosen body returns. Both fields are read once into locals before the
     * branch is chosen.
     */
    override fun invoke(): Any? {
        val classId = `$r8$classId`
        val state = `f$0`
        return when (classId) {
            0 -> `$r8$lambda$Hb00P8BizgMNqI9F_3WgMzKscM0`(state)
            1 -> `$r8$lambda$XYPJbTBtTZhPt1v2Oj18jEJlGhY`(state)
            2 -> `$r8$lambda$edQ3_722fHzCeCiL9HxctfOUmqw`(state)
            3 -> `$r8$lambda$o3PqIO1Os0TmlBA9muShIKLq8hg`(state)
            4 -> `$r8$lambda$ZwV3_y8Wr0ytVJzuNUEEa_EOUCE`(state)
            5 -> `$r8$lambda$JlOB1bkDRcBH_nOfuEuYIJv7hN4`(state)
            6 -> `$r8$lambda$8AtE_m0KPVlZyOzm2BYtJ_0nWJo`(state)
            7 -> `$r8$lambda$sA79_GFzqOMgOHykX_cKDWd8Rfs`(state)
            8 -> `$r8$lambda$RKwOr2ZLWSd5NlE14htmCRGB48Y`(state)
            9 -> `$r8$lambda$1qGfEnq_y0huh_4Gj6y6_3pYpso`(state)
            10 -> `$r8$lambda$f7f1dCHhd2GFAF22rvhFfhqip78`(state)
            11 -> `$r8$lambda$xDDqf0DvdqPXIZyf5CpkZk2H9Lk`(state)
            12 -> `$r8$lambda$hp_YWkpMTp0zIwTdRlevELGZWKk`(state)
            13 -> `$r8$lambda$_c8uSjbSUSqW_9zFbZJvtPYNjSo`(state)
            14 -> `$r8$lambda$7UdS8eTKY8nLOD9vuZdPO6hRd_g`(state)
            15 -> `$r8$lambda$SZ3gexg0fx_IEyfaEq0y3vXYVOk`(state)
            16 -> `$r8$lambda$C_yT7cRRmoRKhcIJjGqM6oo9o4A`(state)
            17 -> `$r8$lambda$KS0TIF_sgyXU6VsyDbM69c855ZM`(state)
            18 -> `$r8$lambda$oU2xMWyM0OzCW5GdS9cri4_kxc0`(state)
            19 -> `$r8$lambda$vBBzxcnK9fo48HI2eOVdCK1g5yY`(state)
            20 -> `$r8$lambda$ELSZOGW_n4sX9o2tgSGOeQdn8oI`(state)
            21 -> `$r8$lambda$5ClkAjnZIakoQSNXpe4zDvruG4M`(state)
            22 -> `$r8$lambda$qsUyRLdE_qURavZstbI7Z3VCTzY`(state)
            23 -> `$r8$lambda$Bqkp_8apLMYNiNzEWgcD4HA2Fxs`(state)
            24 -> `$r8$lambda$fM9zUiAs86wd2I7UP4_MBU36API`(state)
            25 -> `$r8$lambda$wT4fs92gxfBn_Y4ctqWcgPSxteI`(state)
            26 -> `$r8$lambda$g61flq9IsoHafoY_bpHeFttqi_w`(state)
            27 -> `$r8$lambda$i6A6eQ5_SPToQ_vdH2PvuCbiPrk`(state)
            28 -> `$r8$lambda$dfZW1_yLQ7j_K0Xq8jH_sA09bQU`(state)
            else -> `$r8$lambda$E_JQAZUDe5_ZitF_Ows5FxxgB5A`(state)
        }
    }
}
