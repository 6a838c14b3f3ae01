/*
 * Runs plain JUnit tests, with no Robolectric runner, on three groups of pure helpers. The first
 * is the static PAC evaluator, which turns a FindProxyForURL script and a list of hosts into a
 * proxy list and a set of direct hosts. The second is the translation planner, which cuts texts
 * into budgeted pieces and batches them, then puts translations back together. The third is the
 * DoH address filter and the unreachable-network check. Each call works on fixed input, so every
 * expected value can be traced from the arguments alone.
 */
package com.brimevo.core.webview

import com.brimevo.core.dns.ReachableFamilies
import com.brimevo.core.dns.isNetworkUnreachable
import com.brimevo.core.dns.selectDohConnectAddresses
import java.io.IOException
import java.net.InetAddress
import java.net.SocketException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkRulesTest {
    /**
     * The evaluator reads the branches as text. Each PROXY or SOCKS result is recorded once in
     * branch order, and a host counts as direct only when DIRECT is the first entry it returns.
     */
    @Test
    fun pacRoutesByTheFirstMatchingBranchAndOnlyALeadingDirectMakesAHostDirect() {
        val result = PacScriptEvaluator.evaluate(
            """
            function FindProxyForURL(url, host) {
                if (host == "x.corp.test") return "PROXY never:1";
                if (isPlainHostName(host)) return "SOCKS5 b.test:1080";
                if (dnsDomainIs(host, ".corp.test")) { return "PROXY a.test:8080; DIRECT"; }
                if (shExpMatch(host, "*.com") && !isPlainHostName(host)) return "DIRECT";
                if (isInNet(host, "127.0.0.0", "255.0.0.0")) return "DIRECT";
                return "PROXY last:1";
            }
            """,
            listOf("x.corp.test")
        )
        // The unparseable `==` condition never matches; "PROXY a; DIRECT" records the proxy, the host is not direct
        assertEquals(listOf("SOCKS5 b.test:1080", "PROXY a.test:8080"), result.proxies)
        assertEquals(setOf("127.0.0.1", "example.com"), result.directHosts)
        // A script with no FindProxyForURL gives an empty result, not an error.
        assertEquals(PacScriptEvaluator.PacResult(emptyList(), emptySet()), PacScriptEvaluator.evaluate("var x = 1;", emptyList()))
    }

    @Test
    fun pacNestedReturnsInABracedIfKeepItsCondition() {
        val result = PacScriptEvaluator.evaluate(
            """
            function FindProxyForURL(url, host) {
                if (dnsDomainIs(host, ".corp.test")) {
                    if (shExpMatch(host, "db.*")) return "DIRECT";
                    return "PROXY corp.test:8080";
                }
                return "DIRECT";
            }
            """,
            listOf("db.corp.test", "www.corp.test")
        )
        assertEquals(listOf("PROXY corp.test:8080"), result.proxies)
        assertEquals(setOf("localhost", "127.0.0.1", "intranet", "example.com", "db.corp.test"), result.directHosts)
    }

    /**
     * Checks the planner against the MYMEMORY budget. A 300-word line must be cut so that each
     * piece and each joined batch fits, empty lines stay as passthrough pieces, and reassembly
     * gives back every text.
     */
    @Test
    fun translatePlanSplitsLongLinesWithinTheBudgetAndReassemblesTheTexts() {
        val long = List(300) { "word$it" }.joinToString(" ")
        val texts = listOf("first\n\nthird", long)
        val pieces = TranslateTextPlan.piecesFor(texts, TranslateTextPlan.MYMEMORY)
        assertTrue(pieces.all { TranslateTextPlan.within(it.text, TranslateTextPlan.MYMEMORY) })
        val batches = TranslateTextPlan.batches(pieces, TranslateTextPlan.MYMEMORY)
        // The empty line is passed through, never sent
        assertFalse(batches.flatten().any { pieces[it].passthrough })
        batches.forEach { assertTrue(TranslateTextPlan.within(TranslateTextPlan.join(pieces, it), TranslateTextPlan.MYMEMORY)) }
        // Each piece's own text is fed back as its translation, so reassembly must reproduce the
        // input.
        val reassembled = TranslateTextPlan.reassemble(texts.size, pieces, pieces.map { it.text })
        assertEquals("first\n\nthird", reassembled[0])
        // Spaces are stripped before comparing because cutting and rejoining a long line may move
        // where they fall.
        assertEquals(long.replace(" ", ""), reassembled[1].replace(" ", ""))
        // splitTranslated returns null when the text does not split into the expected count: here
        // two lines against three.
        assertEquals(null, TranslateTextPlan.splitTranslated("a\nb", 3))
    }

    /**
     * selectDohConnectAddresses drops any address whose family is known to be unreachable and
     * keeps the given order when reachability is UNKNOWN. isNetworkUnreachable searches the cause
     * chain, not only the top exception's message.
     */
    @Test
    fun dohAddressesKeepOnlyReachableFamiliesAndUnreachableIsFoundInTheCauses() {
        val v4 = InetAddress.getByName("192.0.2.1")
        val v6 = InetAddress.getByName("2001:db8::1")
        assertEquals(listOf(v4), selectDohConnectAddresses(listOf(v6, v4), ReachableFamilies(ipv4 = true, ipv6 = false)))
        assertEquals(listOf(v6, v4), selectDohConnectAddresses(listOf(v6, v4), ReachableFamilies.UNKNOWN))
        assertTrue(isNetworkUnreachable(IOException("connect failed", SocketException("Network is unreachable"))))
        // A refused connection is a different failure and must not count as unreachable.
        assertFalse(isNetworkUnreachable(IOException("Connection refused")))
    }
}
