/*
 * Resolves host names for OkHttp over DNS-over-HTTPS instead of the system resolver. lookup sends
 * the DoH endpoint one query for A records and one for AAAA, then parses the JSON Answer array
 * into addresses. A private client carries those queries. It resolves the DoH server's own name
 * with the system resolver and keeps only the address families the active network can reach. IP
 * literals skip the network entirely.
 */
package com.brimevo.core.dns

import android.content.Context
import android.net.ConnectivityManager
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * 绕过系统 DNS：向 DoH 服务器（[dohUrl]，JSON 格式 `?name=…&type=A|AAAA`，Accept `application/dns-json`）
 * 查询主机的地址。DoH 服务器自己的地址由系统解析，只连设备能到达的地址族（[selectDohConnectAddresses]）。
 */
class DohDns(private val context: Context, private val dohUrl: String) : Dns {

    /**
     * Used only for the DoH queries. Its Dns cannot be this class, because resolving the DoH host
     * would then call lookup, which calls query again.
     */
    private val client = OkHttpClient.Builder()
        .callTimeout(10, TimeUnit.SECONDS)
        .dns(object : Dns {
            // An empty filtered list becomes UnknownHostException, so OkHttp fails the call rather
            // than having no address to try.
            override fun lookup(hostname: String): List<InetAddress> =
                selectDohConnectAddresses(Dns.SYSTEM.lookup(hostname), reachableFamilies())
                    .ifEmpty { throw UnknownHostException("No reachable address for DoH server $hostname") }
        })
        .build()

    override fun lookup(hostname: String): List<InetAddress> {
        if (isIpLiteral(hostname)) return listOf(InetAddress.getByName(hostname))
        // A results come before AAAA, so IPv4 addresses lead the list. A non-success HTTP status
        // in either query throws and ends the whole lookup.
        val addresses = listOf("A", "AAAA").flatMap { type -> query(hostname, type) }
        // Empty means neither query produced a usable record, which includes bodies that were not
        // JSON.
        if (addresses.isEmpty()) throw UnknownHostException("DoH: no address for $hostname")
        return addresses
    }

    private fun query(hostname: String, type: String): List<InetAddress> {
        val url = dohUrl.toHttpUrl().newBuilder().addQueryParameter("name", hostname).addQueryParameter("type", type).build()
        val request = Request.Builder().url(url).header("Accept", "application/dns-json").build()
        // The body is read inside use, so the response is closed before parsing. A missing body
        // becomes an empty string, which fails JSON parsing below and yields no addresses.
        val body = client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw UnknownHostException("DoH HTTP ${response.code} for $hostname")
            response.body?.string().orEmpty()
        }
        // A body that is not JSON, or that has no Answer array, gives an empty list instead of an
        // error.
        val answers = runCatching { JSONObject(body).optJSONArray("Answer") }.getOrNull() ?: return emptyList()
        // These are the DNS record type numbers: 1 is A and 28 is AAAA. Answers of any other type
        // in the same array, such as CNAME, are skipped by the check below.
        val wanted = if (type == "A") 1 else 28
        return (0 until answers.length()).mapNotNull { i ->
            val answer = answers.optJSONObject(i) ?: return@mapNotNull null
            if (answer.optInt("type") != wanted) return@mapNotNull null
            // Only data that passes isIpLiteral is handed to getByName, so name-valued records are
            // dropped; a parse failure drops that one answer.
            answer.optString("data").takeIf { isIpLiteral(it) }?.let { runCatching { InetAddress.getByName(it) }.getOrNull() }
        }
    }

    /** 当前网络的链路地址给出的地址族；没有网络信息时不知道 */
    private fun reachableFamilies(): ReachableFamilies {
        // Any missing piece of network information yields UNKNOWN, which lets every DoH server
        // address through.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return ReachableFamilies.UNKNOWN
        val links = runCatching { manager.getLinkProperties(manager.activeNetwork)?.linkAddresses }.getOrNull()
        if (links.isNullOrEmpty()) return ReachableFamilies.UNKNOWN
        return familiesFromLinkAddresses(links.map { it.address })
    }

    private fun isIpLiteral(text: String): Boolean =
        text.contains(':') || (text.isNotEmpty() && text.all { it.isDigit() || it == '.' } && text.count { it == '.' } == 3)
}
