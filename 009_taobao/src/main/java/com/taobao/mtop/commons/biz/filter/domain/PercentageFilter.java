package com.taobao.mtop.commons.biz.filter.domain;

/**
 * Lets through the given percentage (0..100) of the calls.
 *
 */
public class PercentageFilter extends Filter {
    private int percentage;

    public PercentageFilter() {
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
