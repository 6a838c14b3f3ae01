/*
 * Wraps one MutableState<Any> as a no-argument callback that forwards to one of thirty targets,
 * chosen by the classId given at construction. Each call re-reads classId, picks the matching
 * target and hands it the same captured state object, so every target reached through one instance
 * works on that one shared state.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

/**
 * BgmSelector函数式接口Lambda实现
 * 由R8 ClassMerging合并生成
 */
internal class BgmSelectorLambda41(
    private val classId: Int,
    private val state: MutableState<Any>
) : Function0<Unit> {
    /**
     * classId is a val, so one instance always takes the same branch. Values 0 to 28 pick an
     * explicit target, and any other value, for example 29 or -1, falls through to the last target
     * rather than failing.
     */
    override fun invoke(): Unit = when (classId) {
        // The state is passed by reference, so changes a target makes through it are seen by
        // everything else that holds the same MutableState.
        0 -> `$r8$lambda$1AfDIVo_HczRgGZzjhdnP8cCMtM`(state)
        1 -> `$r8$lambda$3iySOjSyNCsM8igRB_Paqb3Mud8`(state)
        2 -> `$r8$lambda$hDQdCU0SPSno9hG98ytG47Cslwk`(state)
        3 -> `$r8$lambda$5Y0Hspz9Zl3wBfF2znlbWNFd0EU`(state)
        4 -> `$r8$lambda$en4E7s1wQ7nrz9U14RMEUCTm9U4`(state)
        5 -> `$r8$lambda$A5dBI6qJUJDR7713yH_vlc7ZzmE`(state)
        6 -> `$r8$lambda$Sy07BNW0JatabbzGV4T_fAmBvRk`(state)
        7 -> `$r8$lambda$VQZVmCEfguDMHmF7HevezoNcjCA`(state)
        8 -> `$r8$lambda$Xqt_E_1X78zpums8kUhU7ojTJyk`(state)
        9 -> `$r8$lambda$_a10hCHJHQuHLXOJ6PNdiCAtuoM`(state)
        10 -> `$r8$lambda$f8c_SZ3MIJ1DzztmVQHMoRzy__Q`(state)
        11 -> `$r8$lambda$OEYXMZAb6ITu2zEkhHzSJ_rGi1o`(state)
        12 -> `$r8$lambda$9UtdmZAdlvHnQqxXx4vfGTLec_0`(state)
        13 -> `$r8$lambda$A4LuR9v_oayawgiM3ApJYKB0w_o`(state)
        14 -> `$r8$lambda$d3FAfqQu1OqQd33ubr_jR4FU7Eg`(state)
        15 -> `$r8$lambda$2L0yEyYfDGa5j8OR6Dj7mTzo11k`(state)
        16 -> `$r8$lambda$Md647mXqTnsQ1juj6d2Wt0kJ9RA`(state)
        17 -> `$r8$lambda$Sxe72Vi59R_yxKmUO4Xu2b17JHU`(state)
        18 -> `$r8$lambda$w21PM6VIXBYCSQFusTkqFS1EzO4`(state)
        19 -> `$r8$lambda$TNtyCnP4urWvjRreIQ1Cm0LkipM`(state)
        20 -> `$r8$lambda$Mn_5bCaCh2VAwloTMXN9QztdcrU`(state)
        21 -> `$r8$lambda$Df0Jc3A11yXRARrrNPaNeLnkRUc`(state)
        22 -> `$r8$lambda$epZ_CPowK4GZu0MoF6IvIqeJYSk`(state)
        23 -> `$r8$lambda$q5xG7VAzHtFCAXdTrRJb4XgRIk0`(state)
        24 -> `$r8$lambda$clh6WYNVYkOn3eWM9bwZ5LQ_DIY`(state)
        25 -> `$r8$lambda$7cElfTNUg0nNJ7qBfbefFKZV0c0`(state)
        26 -> `$r8$lambda$7MIwVvzdJIC_mtIteu2fa6G4Wrw`(state)
        27 -> `$r8$lambda$vg1a20BYpHJ53xZk4ISQSyKWVgw`(state)
        28 -> `$r8$lambda$U7qlyD3j7MEvIk4EdQKdcHLOvco`(state)
        else -> `$r8$lambda$rBxYDz9MOLdG_28szye61RzE5LU`(state)
    }
}
