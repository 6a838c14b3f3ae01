/*
 * Routes a two-argument call to one of thirty static lambda bodies, picked by an integer fixed at
 * construction, so a single class can stand in for many composable lambdas. Each instance holds
 * only that integer and does not change it afterwards. When invoked, it casts the two untyped
 * arguments to a Composer and an Integer, switches on the stored id and returns whatever the
 * chosen body returns. Ids 0 to 6 reach bodies held in
 * ComposableSingletons$CreateAppUserScriptsKt, while ids 7 to 28 and every other value reach
 * bodies in ComposableSingletons$CreateAppWebViewCardsKt.
 */
package com.brimevo.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable lambda that forwards to the lambda body selected by the class id.
public final class ComposableSingletons$CreateAppUserScriptsKt$$ExternalSyntheticLambda2 implements Function2 {
    /**
     * Selects the target body in invoke; being final, it is set once by the constructor and read
     * on every call.
     */
    public final int $r8$classId;

    /**
     * No range check happens here: any int is accepted, and an id outside 0 to 28 only shows its
     * effect in invoke, where it falls to the default branch.
     */
    public ComposableSingletons$CreateAppUserScriptsKt$$ExternalSyntheticLambda2(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * Implements the raw Function2 interface, so arguments arrive as Object and the result goes
     * back to the caller untyped.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // These casts throw ClassCastException if a caller passes anything other than a Composer
        // and an Integer; a null passes both casts unchanged.
        Composer composer = (Composer) composerObject;
        Integer changed = (Integer) changedObject;
        // Each case forwards the same two arguments unchanged, so the id is the only thing that
        // differs between instances.
        switch (this.$r8$classId) {
            case 0:
                return ComposableSingletons$CreateAppUserScriptsKt.$r8$lambda$Oce_ciambrlIdxsPnz2QDoZBctY(composer, changed);
            case 1:
                return ComposableSingletons$CreateAppUserScriptsKt.$r8$lambda$lIu4_c65601QmnkvLce4Kq5_jHc(composer, changed);
            case 2:
                return ComposableSingletons$CreateAppUserScriptsKt.$r8$lambda$sI4LHoeeYZhSPGwMAqf_udAjw_w(composer, changed);
            case 3:
                return ComposableSingletons$CreateAppUserScriptsKt.$r8$lambda$TR4WvjLhwfBgnG1_SdhKJ_XmZZ4(composer, changed);
            case 4:
                return ComposableSingletons$CreateAppUserScriptsKt.$r8$lambda$Bb4zSEWCO08cykwP2Kdhzu_naQs(composer, changed);
            case 5:
                return ComposableSingletons$CreateAppUserScriptsKt.$r8$lambda$w9upu8FrnzsKn1tbgBy_y_quMBo(composer, changed);
            case 6:
                return ComposableSingletons$CreateAppUserScriptsKt.$r8$lambda$WNCkfyoRlHxxMcltVyv0mJu0RrY(composer, changed);
            // From id 7 onward the targets move to the WebView cards holder; an instance built
            // with id 7 calls the first of that holder's bodies listed here.
            case 7:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$50W7JhQ4LnFGpPEG688rT2Lm_e8(composer, changed);
            case 8:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$gZO6VDNBoZBPaef5bu2vb6KBGqw(composer, changed);
            case 9:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$ACVu8_BPevGr6RuYw8G7JpMGrUU(composer, changed);
            case 10:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$i5fiujMkI6qreqd4RgPn7N5yKU8(composer, changed);
            case 11:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$SP8gUUVrvlp1rpZeEu4OcwVqR_0(composer, changed);
            case 12:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$G5wVNOtAJitN_z9chdUZoertH7k(composer, changed);
            case 13:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$oVv3T_siO7g2Rxvn8L82nPcrPa8(composer, changed);
            case 14:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$RyB_pqnlOLusdea7f4bA0tj_49g(composer, changed);
            case 15:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$x7SJm7WiFjQO_N4mb9_QFf9kKSo(composer, changed);
            case 16:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$SpSYwfcoumvxIiB_zdgShWwL58U(composer, changed);
            case 17:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$PRjiK9gNn_8Alq5O9RyDKaDBPxw(composer, changed);
            case 18:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$xpx8MWs5PAetOKgD_sOIprFF6gk(composer, changed);
            case 19:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$hqbDt8q1e81GiEOXDoI4Evzfd68(composer, changed);
            case 20:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$1k_iOVH3_vcIoQomfLKyfJzrTcw(composer, changed);
            case 21:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$5i2_KeTBRp0e4QfX90I43Yzu58U(composer, changed);
            case 22:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$YSo7cK4xy9BTWsVqIWHC6AUbmi4(composer, changed);
            case 23:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$FUjj18mAUcxZJDalvZxB6yF_heE(composer, changed);
            case 24:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$Aj3NRDQC2wZTrGlKI3r_tpVYz2I(composer, changed);
            case 25:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$SXFKl_RMfn2eqOiSoR_IcyK8zDE(composer, changed);
            case 26:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$we3o3WARxgkIDxDHhdvhIPEQ3EY(composer, changed);
            case 27:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$iLJyRKoW3oI_4XUhAFmrez75a8E(composer, changed);
            case 28:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$yKWqFL6ATUHWI5y88szjZ7sFIeU(composer, changed);
            // Catches every id outside 0 to 28, including negatives, so instances built with 29 or
            // with -1 both call this last WebView cards body rather than failing.
            default:
                return ComposableSingletons$CreateAppWebViewCardsKt.$r8$lambda$QwYD0A3PWG4tk5MCrbf3s2BFpeg(composer, changed);
        }
    }
}
