/*
 * Selects one of thirty argument-free targets by the id fixed at construction and returns that
 * target's result. Ids 0 to 28 each have their own branch, and any other id runs the last target.
 * Nothing is captured, so the id alone decides which action an instance performs.
 */
package com.brimevo.ui.screens

/** Shared no-argument lambda holder; [`$id`] selects which lambda body runs. */
class HomeScreenLambda2(val `$id`: Int) : () -> Any? {
    /**
     * Adding a target means adding a new branch before else. Any id that else used to handle, and
     * that the new branch now claims, changes what existing instances with that id do.
     */
    override fun invoke(): Any? {
        return when (`$id`) {
            0 -> `$r8$lambda$_mgYZlSBKebIooadwOGkN4gBKWg`()
            1 -> `$r8$lambda$XO1sk7rwH8oN9egaSmzJylwgwTA`()
            2 -> `$r8$lambda$fd1eZCsMYLwWKnTV2bmmqgOXVJs`()
            3 -> `$r8$lambda$_GBum8i0SDo0Ejck_9sCe1nbKJQ`()
            4 -> `$r8$lambda$QSU_1c9GByPwhBdb8Ywzd_T6CMM`()
            5 -> `$r8$lambda$MmDVppQWyVqxH2YhfH_ftPPCnMA`()
            6 -> `$r8$lambda$XkJbnJejHphZAG2CRbPSO0GYy_M`()
            7 -> `$r8$lambda$BfhGAZ_GktHXvDMB__CZJq98pw0`()
            8 -> `$r8$lambda$kNP1w9Mmmh24hi_gxqghqosGXg0`()
            9 -> `$r8$lambda$xIKQI24r_hBXvfplH4PmQ4LqqOY`()
            10 -> `$r8$lambda$GxtGQPcOOkPuRtGy_vZy_4W97Ew`()
            11 -> `$r8$lambda$2REO4nygHGJTBaGSPXZBO0uJoK0`()
            12 -> `$r8$lambda$haU6zDglTec3Zjju2wqx4ppPbgI`()
            13 -> `$r8$lambda$Vnx2_tDEyJ9elSu_H2G_KOrZwsk`()
            14 -> `$r8$lambda$f0LYfovsG_FJoLB3DA47RepG2bo`()
            15 -> `$r8$lambda$a_5tNpHiipFR6jdQWZqhLx0AA8E`()
            16 -> `$r8$lambda$sMGqyOEZt8XMzxDMUTnTsw7ch1o`()
            17 -> `$r8$lambda$bZ78qasSOMqSgfI3jMPPJ43SkF4`()
            18 -> `$r8$lambda$f___tR5ooUGz4AOTYDicZgvGdAM`()
            19 -> `$r8$lambda$F3rGlr3vzMCM7Wuoaju6BP1AB00`()
            20 -> `$r8$lambda$sgyvx5xCs4TpCMhQf6CSslqItXo`()
            21 -> `$r8$lambda$L0fMffCaEvTowsqJl4dt3t1pdvI`()
            22 -> `$r8$lambda$udpk9KLW6GwMpAiz2UxInqtr3RY`()
            23 -> `$r8$lambda$A0q6E9e6xKlmqkjhHmwQs49nxls`()
            24 -> `$r8$lambda$iR6akgnO9v6Mns3fgbzH4kMSbwM`()
            25 -> `$r8$lambda$YEGJ940U8Sxy81Q61hsdzV5LcKs`()
            26 -> `$r8$lambda$0iQM6RMksNfkY4BhxlQuPJPbQlE`()
            27 -> `$r8$lambda$ma1JESoMRTABtBJ1OoBXE5EnC9Q`()
            28 -> `$r8$lambda$3E3d0icthzSgIb1xRw0BYlLIygw`()
            else -> `$r8$lambda$3W__uSlN03PGCcrM8zB_MreXo0c`()
        }
    }
}
