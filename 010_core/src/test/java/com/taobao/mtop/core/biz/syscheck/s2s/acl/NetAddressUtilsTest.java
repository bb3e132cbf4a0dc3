/*
 * Checks the IPv4 CIDR matching used by the s2s allow list. The inNetwork helper splits a CIDR
 * into a network and a mask, then tests one address against them, and separate checks cover
 * address and CIDR syntax.
 */
package com.taobao.mtop.core.biz.syscheck.s2s.acl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The CIDR rules of the s2s IP allow list.
 */
public class NetAddressUtilsTest {

    /**
     * Derives the network and the mask from the same CIDR string, then tests the address against
     * them.
     */
    private static boolean inNetwork(String ip, String cidr) {
        return NetAddressUtils.checkIfIPInNetwork(ip, NetAddressUtils.getNetworkFromCidrIp(cidr),
            NetAddressUtils.getNetMaskFromCidrIp(cidr));
    }

    @Test
    public void anAddressMatchesOnlyTheNetworksThatHoldIt() {
        // Surrounding spaces in the address are ignored. Host bits in the CIDR (the .5 in .5/24)
        // do not matter, because only the first 24 bits are compared.
        assertTrue(inNetwork(" 203.0.113.77", "203.0.113.5/24"));
        assertFalse(inNetwork("203.0.114.1", "203.0.113.0/24"));
        // A /25 at .128 holds .128 through .255, so .200 matches and .127 does not.
        assertTrue(inNetwork("203.0.113.200", "203.0.113.128/25"));
        assertFalse(inNetwork("203.0.113.127", "203.0.113.128/25"));
        // /0 matches any valid address, but text that is not an address never matches.
        assertTrue(inNetwork("198.51.100.1", "0.0.0.0/0"));
        assertFalse(inNetwork("not-an-ip", "0.0.0.0/0"));
    }

    @Test
    public void malformedAddressesAndNetworksAreInvalid() {
        // Each of the four parts must be 0 to 255, and exactly four parts are needed.
        assertFalse(NetAddressUtils.checkIfIpAddressInvalid("10.0.0.255"));
        assertTrue(NetAddressUtils.checkIfIpAddressInvalid("10.0.0.256"));
        assertTrue(NetAddressUtils.checkIfIpAddressInvalid("10.0.0"));
        // A CIDR needs a slash and a prefix from 0 to 32; null is invalid.
        assertFalse(NetAddressUtils.checkIfCIDRAddressInvalid("10.0.0.0/32"));
        assertTrue(NetAddressUtils.checkIfCIDRAddressInvalid("10.0.0.0/33"));
        assertTrue(NetAddressUtils.checkIfCIDRAddressInvalid("10.0.0.0"));
        assertTrue(NetAddressUtils.checkIfCIDRAddressInvalid(null));
    }
}
