// Stand-in for the expression engine's operator call (com.ql.util.express.instruction.detail):
// pops its operands, pushes the operator's result.
package com.ql.util.express.instruction.detail;

import com.ql.util.express.IExpressContext;
import com.ql.util.express.instruction.op.OperatorBase;

import java.util.List;

public class InstructionOperator extends Instruction {

    private final OperatorBase operator;

    private final int opDataNumber;

    private final String label;

    public InstructionOperator(OperatorBase operator, int opDataNumber, String label) {
        this.operator = operator;
        this.opDataNumber = opDataNumber;
        this.label = label;
    }

    public OperatorBase getOperator() {
        return operator;
    }

    @Override
    public int execute(int point, List<Object> stack, IExpressContext<String, Object> context)
        throws Exception {
        if (stack.size() < opDataNumber) {
            throw new IllegalStateException("not enough operands for " + label);
        }
        Object[] args = new Object[opDataNumber];
        for (int i = opDataNumber - 1; i >= 0; i--) {
            args[i] = stack.remove(stack.size() - 1);
        }
        // Hands executeInner the plain operand values and pushes its raw result, where QLExpress
        // passes and pushes OperateData wrappers.
        stack.add(operator.executeInner(args));
        return point + 1;
    }

    @Override
    public String toString() {
        return "OP:" + label + "(" + opDataNumber + ")";
    }
}
