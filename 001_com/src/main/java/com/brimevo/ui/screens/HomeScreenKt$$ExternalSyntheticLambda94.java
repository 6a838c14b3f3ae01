/*
 * Holds one function and one mutable state and, when invoked, passes both to one of 29 static
 * functions chosen by an integer id. The targets are in HomeScreenKt, AiSettingsScreenKt,
 * BuildApkScreenKt, CreateAppScreenKt, CreateHtmlAppScreenKt, CreateMultiWebAppScreenKt and
 * PluginManagerScreenKt. One class therefore serves many screen callbacks that share the same two
 * captured values. Whatever each target returns is returned unchanged.
 */
package com.brimevo.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class HomeScreenKt$$ExternalSyntheticLambda94 implements Function0 {
    /**
     * Set once by the constructor, it selects the branch for every call.
     */
    public final int $r8$classId;
    /**
     * Passed unchanged to whichever target the id selects.
     */
    public final Function0 f$0;
    public final MutableState f$1;

    /**
     * The id is the last argument here, though it is the first field stored.
     */
    public HomeScreenKt$$ExternalSyntheticLambda94(Function0 function0, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = function0;
        this.f$1 = mutableState;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 27 each map to exactly one target.
        switch (this.$r8$classId) {
            case 0:
                // Id 0 and ids 14 to 26 all go to HomeScreenKt.
                return HomeScreenKt.$r8$lambda$aMKvGmTOPeoup8URU9eqrmZE9fs(this.f$0, this.f$1);
            case 1:
                return AiSettingsScreenKt.$r8$lambda$paY1FR9JoI2DgGj3O6H_yk47WBE(this.f$0, this.f$1);
            case 2:
                return AiSettingsScreenKt.$r8$lambda$AKCPsM6JiFBJlnOlKbPX0On2Ue0(this.f$0, this.f$1);
            case 3:
                return AiSettingsScreenKt.$r8$lambda$ca_M6n0duO_xHe_30P9mVaKUZFQ(this.f$0, this.f$1);
            case 4:
                return AiSettingsScreenKt.$r8$lambda$r2JQyHKwhBEUwlGhhqu_0cF11IU(this.f$0, this.f$1);
            case 5:
                return AiSettingsScreenKt.$r8$lambda$gz_ZHKZxpLITujNKSyjHA1AWpH8(this.f$0, this.f$1);
            case 6:
                return BuildApkScreenKt.$r8$lambda$3Jy9Oa2XMtLTrQYgivcC3xg5wss(this.f$0, this.f$1);
            case 7:
                return BuildApkScreenKt.$r8$lambda$mvcp7bexyqaFHho7uuPH4ZmXQz8(this.f$0, this.f$1);
            case 8:
                return CreateAppScreenKt.$r8$lambda$0k5OiZfZvvLEV5TAfDdiQQK5u_E(this.f$0, this.f$1);
            case 9:
                return CreateHtmlAppScreenKt.$r8$lambda$CK0wGgr5W_AVVHkY3nq3vosz8uo(this.f$0, this.f$1);
            case 10:
                return CreateMultiWebAppScreenKt.$r8$lambda$DTUujFhMLK4Jx_BTHaXbb9eawf4(this.f$0, this.f$1);
            case 11:
                return CreateMultiWebAppScreenKt.$r8$lambda$qdiidvCqtzYrQ_aAIkdINJRV4jM(this.f$0, this.f$1);
            case 12:
                return CreateMultiWebAppScreenKt.$r8$lambda$FvvP1INcnfH788QPdPnllIfpyH8(this.f$0, this.f$1);
            case 13:
                return CreateMultiWebAppScreenKt.$r8$lambda$B8T7x0VMI_lZmIfbXkooui4p2BY(this.f$0, this.f$1);
            case 14:
                return HomeScreenKt.$r8$lambda$S1QY_0SKKGU1MxP9_S_On_OiB20(this.f$0, this.f$1);
            case 15:
                return HomeScreenKt.$r8$lambda$wPNuGugbaQKeUQCZeQnf3QXHksE(this.f$0, this.f$1);
            case 16:
                return HomeScreenKt.$r8$lambda$quv8zQK7G3uYAWI97_kv1_qciwE(this.f$0, this.f$1);
            case 17:
                return HomeScreenKt.$r8$lambda$GXJ8rM6KCVUl8PmQ2ASS3YWAUGA(this.f$0, this.f$1);
            case 18:
                return HomeScreenKt.$r8$lambda$aEYqZjAqenXIAofKTOV2jngmGOo(this.f$0, this.f$1);
            case 19:
                return HomeScreenKt.$r8$lambda$Q29Ekncw32uN_bpyGBMAuHBdJ0I(this.f$0, this.f$1);
            case 20:
                return HomeScreenKt.$r8$lambda$dLPCHE_pnsu80K8WhJqydRoU1UY(this.f$0, this.f$1);
            case 21:
                return HomeScreenKt.$r8$lambda$5DWXopRm_NLgQn__QS1jF5p_3HM(this.f$0, this.f$1);
            case 22:
                return HomeScreenKt.$r8$lambda$BFnhh4Gm5c_H26dljKo6lTRO4LU(this.f$0, this.f$1);
            case 23:
                return HomeScreenKt.$r8$lambda$l5byUNAtDH14c8EglrKt7jwXspM(this.f$0, this.f$1);
            case 24:
                return HomeScreenKt.$r8$lambda$rYBta_oIDSHtf44RiOkVckNASMs(this.f$0, this.f$1);
            case 25:
                return HomeScreenKt.$r8$lambda$0sdNTqqBsjcbU87apruaEAa6ObU(this.f$0, this.f$1);
            case 26:
                return HomeScreenKt.$r8$lambda$nUQJx2W3IfhL1s61oa_zTR8rVRQ(this.f$0, this.f$1);
            case 27:
                return PluginManagerScreenKt.$r8$lambda$arlhWsjt48_RNdwmW1uoJQtZE6c(this.f$0, this.f$1);
            // Every id outside 0 to 27, including negative ids, reaches this second
            // PluginManagerScreenKt target.
            default:
                return PluginManagerScreenKt.$r8$lambda$BNXsmyGlv8ROE_kCGNkR6qw6YDQ(this.f$0, this.f$1);
        }
    }
}
