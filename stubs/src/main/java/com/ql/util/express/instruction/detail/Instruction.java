// Stand-in for the expression engine's instruction (com.ql.util.express.instruction.detail): one
// step of the postfix program InstructionSet runs.
package com.ql.util.express.instruction.detail;

import com.ql.util.express.IExpressContext;

import java.util.List;

public abstract class Instruction {

    /**
     * Runs this step on the value stack and returns the index of the next step.
     */
    public abstract int execute(int point, List<Object> stack, IExpressContext<String, Object> context)
        throws Exception;
}
