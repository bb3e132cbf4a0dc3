package com.taobao.mtop.commons.biz.filter.domain;

/**
 * Lets through the calls whose user id modulo mod is within min..max.
 *
 */
public class UserIdModFilter extends Filter {
    private int mod;

    private int min;

    private int max;

    public UserIdModFilter() {
    }

    public int getMod() {
        return mod;
    }

    public void setMod(int mod) {
        this.mod = mod;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
