// Stand-in for the expression engine's user operator base (com.ql.util.express): user code gets
// the evaluated operands in order.
package com.ql.util.express;

import com.ql.util.express.instruction.op.OperatorBase;

public abstract class Operator extends OperatorBase {
}
