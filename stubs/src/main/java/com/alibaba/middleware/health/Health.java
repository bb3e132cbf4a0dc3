/*
 * Stand-in for the health registry's verdict of one indicator: up or down.
 */
package com.alibaba.middleware.health;

public final class Health {

    private final boolean up;

    private Health(boolean up) {
        this.up = up;
    }

    public boolean isUp() {
        return up;
    }

    /**
     * Collects the verdict an indicator gives; down unless told up.
     */
    public static class Builder {

        private boolean up;

        public Builder up() {
            this.up = true;
            return this;
        }

        public Builder down() {
            this.up = false;
            return this;
        }

        public Health build() {
            return new Health(up);
        }
    }
}
