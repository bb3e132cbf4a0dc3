// Stand-in for the expression engine's variable load (com.ql.util.express.instruction.detail):
// pushes the context value, null when missing.
package com.ql.util.express.instruction.detail;

import com.ql.util.express.IExpressContext;

import java.util.List;

public class InstructionLoadAttr extends Instruction {

    private final String attrName;

    public InstructionLoadAttr(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrName() {
        return attrName;
    }

    @Override
    public int execute(int point, List<Object> stack, IExpressContext<String, Object> context) {
        stack.add(context == null ? null : context.get(attrName));
        return point + 1;
    }

    @Override
    public String toString() {
        return "LoadAttr:" + attrName;
    }
}
