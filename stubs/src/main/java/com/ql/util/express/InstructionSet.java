// Stand-in for the expression engine's compiled program (com.ql.util.express): a postfix list of
// instructions run on a value stack.
package com.ql.util.express;

import com.ql.util.express.instruction.detail.Instruction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstructionSet {

    private final List<Instruction> instructions;

    InstructionSet(List<Instruction> instructions) {
        this.instructions = Collections.unmodifiableList(new ArrayList<Instruction>(instructions));
    }

    /**
     * Index of the last instruction.
     */
    public int getCurrentPoint() {
        return instructions.size() - 1;
    }

    public Instruction getInstruction(int point) {
        return instructions.get(point);
    }

    /**
     * Runs the program; exactly one value must be left.
     */
    Object execute(IExpressContext<String, Object> context) throws Exception {
        List<Object> stack = new ArrayList<Object>();
        int point = 0;
        while (point < instructions.size()) {
            point = instructions.get(point).execute(point, stack, context);
        }
        if (stack.size() != 1) {
            throw new IllegalStateException("expression left " + stack.size() + " values");
        }
        return stack.get(0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < instructions.size(); i++) {
            sb.append(i).append(':').append(instructions.get(i)).append('\n');
        }
        return sb.toString();
    }
}
