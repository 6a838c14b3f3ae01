// Stand-in for GeckoView's WebResponse (org.mozilla.geckoview), which no registry serves: a response
// the engine doesn't show itself (a download), with its address, headers and body.
package org.mozilla.geckoview

import java.io.InputStream

class WebResponse(
    @JvmField val uri: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val body: InputStream? = null,
)
