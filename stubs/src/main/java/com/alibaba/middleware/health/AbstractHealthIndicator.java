/*
 * Stand-in for the health registry's indicator base: health() runs the indicator's check; a check
 * that throws counts as down.
 */
package com.alibaba.middleware.health;

public abstract class AbstractHealthIndicator {

    public abstract String getName();

    protected abstract void doHealthCheck(Health.Builder builder) throws Exception;

    public Health health() {
        Health.Builder builder = new Health.Builder();
        try {
            doHealthCheck(builder);
        } catch (Exception e) {
            builder.down();
        }
        return builder.build();
    }
}
