// Stand-in for the expression engine's constant load (com.ql.util.express.instruction.detail).
package com.ql.util.express.instruction.detail;

import com.ql.util.express.IExpressContext;
import com.ql.util.express.OperateData;

import java.util.List;

public class InstructionConstData extends Instruction {

    private final OperateData operateData;

    public InstructionConstData(OperateData operateData) {
        this.operateData = operateData;
    }

    public OperateData getOperateData() {
        return operateData;
    }

    @Override
    public int execute(int point, List<Object> stack, IExpressContext<String, Object> context) {
        // Pushes the bare constant value, where QLExpress pushes the OperateData holder itself.
        stack.add(operateData.getObject());
        return point + 1;
    }

    @Override
    public String toString() {
        return "LoadData:" + operateData;
    }
}
