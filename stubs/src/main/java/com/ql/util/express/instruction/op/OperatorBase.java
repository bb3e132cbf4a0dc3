// Stand-in for the expression engine's operator base (com.ql.util.express.instruction.op). The
// name is whatever the operator itself sets; operators built without one report null.
package com.ql.util.express.instruction.op;

public abstract class OperatorBase {

    protected String name;

    public String getName() {
        return name;
    }

    public abstract Object executeInner(Object[] list) throws Exception;
}
