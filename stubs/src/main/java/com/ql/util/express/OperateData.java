// Stand-in for the expression engine's constant holder (com.ql.util.express): toString gives the
// constant's text, so 'x' reads as x.
package com.ql.util.express;

public class OperateData {

    private final Object value;

    public OperateData(Object value) {
        this.value = value;
    }

    public Object getObject() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
