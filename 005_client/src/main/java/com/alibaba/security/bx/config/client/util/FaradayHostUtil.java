/*
 * Asks a Redis instance from the given pool which host a client should use. It reads the script
 * SHA1 stored under a fixed key and runs that script with this machine's host name and IP. The
 * first element of the returned list is parsed as the answer. Every failure is logged and produces
 * null rather than an exception, and the borrowed connection is always closed.
 */
package com.alibaba.security.bx.config.client.util;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.util.Pool;

public class FaradayHostUtil {
    private static final Logger    logger = LoggerFactory
                                              .getLogger(FaradayHostUtil.class);
    private static final String KEY_LOAD_BALANCE = "faraday:load_balance";

    public static HostAndPort discoverHost(final Pool<Jedis> jedisPool) {
        if (jedisPool == null) {
            return null;
        }

        Jedis jedis = null;

        try {
            jedis = jedisPool.getResource();

            String sha1 = jedis.get(KEY_LOAD_BALANCE);
            if (sha1 != null && sha1.length() > 0) {
                // The script is called with zero keys and two arguments, the local host name and
                // IP.
                List<String> address = (List<String>) jedis.evalsha(sha1, 0,
                    LocalUtil.getHost(),
                    LocalUtil.getIp());

                if (address != null && address.size() >= 1) {
                    return HostAndPort.parseString(address.get(0));
                } else {
                    logger.error("Get invalid address: " + address + "from host["
                        + jedis.getClient().getHost() + "], port["
                        + jedis.getClient().getPort() + "]");
                    return null;
                }

            } else {
                logger.error("Get null sha1 from host["
                    + jedis.getClient().getHost()
                    + "], port[" + jedis.getClient().getPort() + "]");
                return null;
            }
        } catch (Exception e) {
            // This also covers a script reply that is not a list, which fails the cast.
            logger.error("Unexpected exception occurred", e);
            return null;
        } finally {
            if (jedis != null) {
                jedis.close();
            }
        }
    }
}
