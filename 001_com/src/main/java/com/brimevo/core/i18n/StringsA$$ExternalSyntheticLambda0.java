/*
 * Puts many one-argument functions behind a single Function1 type. Each instance keeps an integer
 * given at construction. invoke switches on that integer, casts the argument and forwards it to
 * one static helper in the i18n, backup, crypto, download, engine, extension or host packages,
 * then returns that helper's result unchanged. Callers choose the target only by the integer, so
 * every place that creates an instance depends on the mapping from numbers to helpers.
 */
package com.brimevo.core.i18n;

import com.brimevo.core.backup.DataBackupManager;
import com.brimevo.core.crypto.AesCryptoEngineKt;
import com.brimevo.core.crypto.EmbeddedKey;
import com.brimevo.core.crypto.RuntimeProtection;
import com.brimevo.core.crypto.StringObfuscator;
import com.brimevo.core.download.DependencyDownloadEngine;
import com.brimevo.core.engine.GeckoRuntimeProvisioner;
import com.brimevo.core.engine.GeckoViewEngine;
import com.brimevo.core.engine.download.EngineFileManager;
import com.brimevo.core.extension.DeclarativeNetRequestEngine;
import com.brimevo.core.extension.ExtensionFileManager;
import com.brimevo.core.host.HostRuntimePrefs;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StringsA$$ExternalSyntheticLambda0 implements Function1 {
    /**
     * Chooses which helper invoke forwards to. It is set once in the constructor and never
     * changed, so one instance always dispatches to the same target.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * No range check is made here: any id other than 0 to 28 behaves like the default branch.
     */
    public StringsA$$ExternalSyntheticLambda0(int classId) {
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its helper takes. An argument of another type throws
        // ClassCastException at the cast, while a null passes the cast and reaches the helper as
        // is.
        switch (this.$r8$classId) {
            case 0:
                return StringsA.$r8$lambda$2CszV4i8dWn7GUV_aCgjKvO7rFc((Integer) obj);
            // Cases 1 and 2 both take a File but reach different DataBackupManager helpers, so the
            // id, not the argument type, decides the target.
            case 1:
                return DataBackupManager.$r8$lambda$HyZzlcROWfnfDzs5EPmX78gwQ6w((File) obj);
            case 2:
                return DataBackupManager.$r8$lambda$_0BV9dBRQezRR2TwSnMBxmFU_Us((File) obj);
            case 3:
                return AesCryptoEngineKt.$r8$lambda$DtGaFbeYkjIQxXkPlCBNKK6kZwk((Byte) obj);
            case 4:
                return EmbeddedKey.$r8$lambda$fCXZzyqpjkSHuAcIvggbRQGrn0E((Byte) obj);
            case 5:
                return RuntimeProtection.$r8$lambda$Li25wZsppnKYTFvIzF_mzTMQ9dg((StackTraceElement) obj);
            case 6:
                return StringObfuscator.$r8$lambda$lK__FS0_nHIm_NxcOXamRGFgD5s((Byte) obj);
            case 7:
                return DependencyDownloadEngine.$r8$lambda$tfVChs50YrWe7_7j9bxJM_p8VS8((Byte) obj);
            case 8:
                return GeckoRuntimeProvisioner.$r8$lambda$RkiG3AUpCAGVlA34hxGCYn1VKjU((File) obj);
            case 9:
                return GeckoViewEngine.Companion.$r8$lambda$JAq7oxNvootw_0J5lKv8kzDrhOw((Map.Entry) obj);
            case 10:
                return EngineFileManager.$r8$lambda$kGmJjbS2mEK7GrfmX_hjDgYeAks((File) obj);
            case 11:
                return DeclarativeNetRequestEngine.$r8$lambda$diehVRqF2KpGzTy53vFRb77q_fo((String) obj);
            case 12:
                return DeclarativeNetRequestEngine.$r8$lambda$h1smdtN79XpUR_2f_g3_5rtbcMQ((DeclarativeNetRequestEngine.DnrRule) obj);
            case 13:
                return ExtensionFileManager.$r8$lambda$uPPQiAOjfVrCcvpJiWpYtaqiUhc((File) obj);
            case 14:
                return ExtensionFileManager.$r8$lambda$ZHu8rHoBCpwImuU1vO_TQ7oMdjY((File) obj);
            case 15:
                return ExtensionFileManager.$r8$lambda$OxU6RwIdejHO3wCFLXxAiMaGcPc((File) obj);
            case 16:
                return ExtensionFileManager.$r8$lambda$KUqnHsQnWb0ZZzJLuTODmz4I5ZE((String) obj);
            case 17:
                return ExtensionFileManager.$r8$lambda$H0JYuaedFFcUD7VOcWVMaaev8Fg((ExtensionFileManager.DownloadProgress) obj);
            case 18:
                return ExtensionFileManager.$r8$lambda$GLSc8L8uxS8dM8ZJoVn7aMbRMFg((Byte) obj);
            case 19:
                return ExtensionFileManager.$r8$lambda$0kB4IJiJxS8WvPbCI7qzjoXFRDA((File) obj);
            case 20:
                return HostRuntimePrefs.Companion.$r8$lambda$p5B7PRkVIvTMUz0S5O9ijci17_4((Byte) obj);
            case 21:
                return StringsB.$r8$lambda$UssPV5VHxVzSGTvg3CO6HNQnn6k((String) obj);
            case 22:
                return StringsB.$r8$lambda$_5XALu5jl_nFPW3RwwwO7uSx2_E((Integer) obj);
            case 23:
                return StringsB.$r8$lambda$T_DSR5tMpaJuG_7U59d_YvccIVY((String) obj);
            case 24:
                return StringsB.$r8$lambda$HVWnbUR3unTJvgYFwGBuMbaEoXc((Long) obj);
            case 25:
                return StringsB.$r8$lambda$FhYReACKRTohF8teHygmp_yw2gM((Long) obj);
            case 26:
                return StringsB.$r8$lambda$9aLaQPLluAdvJz9Q6NnZxkfsuDE((Long) obj);
            case 27:
                return StringsB.$r8$lambda$wNhLyRbrZxNaqQ_KmYeR6qbrOFA((Long) obj);
            case 28:
                return StringsB.$r8$lambda$ZZwblCeZV6iekWIhvnq4D4ouHyQ((Long) obj);
            // Id 29 and any other unmatched id, negatives included, land here with the argument
            // cast to Long. For example, an instance built with -1 and invoked with 5L calls this
            // StringsB helper.
            default:
                return StringsB.$r8$lambda$e_K2tr8t91lihxYMTvz19LU4a_0((Long) obj);
        }
    }
}
