// Stand-in for the expression engine's conditional jump (com.ql.util.express.instruction.detail):
// jumps by offset when the value on top of the stack (null counting as false) equals the
// condition; the value is popped only when isPopStackData.
package com.ql.util.express.instruction.detail;

import com.ql.util.express.IExpressContext;

import java.util.List;

public class InstructionGoToWithCondition extends Instruction {

    private final boolean condition;

    private int offset;

    private final boolean isPopStackData;

    public InstructionGoToWithCondition(boolean condition, int offset, boolean isPopStackData) {
        this.condition = condition;
        this.offset = offset;
        this.isPopStackData = isPopStackData;
    }

    public boolean isCondition() {
        return condition;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isPopStackData() {
        return isPopStackData;
    }

    @Override
    public int execute(int point, List<Object> stack, IExpressContext<String, Object> context) {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no value to test");
        }
        Object top = isPopStackData ? stack.remove(stack.size() - 1) : stack.get(stack.size() - 1);
        boolean value = Boolean.TRUE.equals(top);
        return value == condition ? point + offset : point + 1;
    }

    @Override
    public String toString() {
        return "GoToIf[" + condition + ",pop=" + isPopStackData + "]:" + offset;
    }
}
