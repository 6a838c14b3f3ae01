package com.brimevo.core.apkbuilder

// Shared no-argument lambda; classId selects which lambda body runs.
class JarSignerExternalSyntheticLambda2(@JvmField val classId: Int) : () -> Any? {

    /**
     * classId values other than 0, 1 and 2 all run the last branch.
     */
    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> JarSigner.`hashFile$lambda$5`()
            1 -> ApkConfigJsonFactory.`toJsonEntriesNodeNoWrap$lambda$29`()
            2 -> JarSigner.`parseOidLine$lambda$11`()
            else -> JarSigner.`loadSharedLibChunked$lambda$17`()
        }
    }
}
