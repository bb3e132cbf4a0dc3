/*
 * Evaluates rule expressions against a map of string attributes and reads fixed field values out
 * of them, using a runner prepared in the constructor. Both public methods first pass their text
 * through SimpleLexer.toStandard(), and execute() does the same to each attribute key, so names in
 * rules and in data meet in one normalized form. The operator and function names registered here
 * match the tokens the V1 and V2 lexers emit. One runner is created per evaluator and reused by
 * every call.
 */
package com.alibaba.security.bx.sdk.utils.express;

import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.express.operator.OperatorEndWith;
import com.alibaba.security.bx.sdk.utils.express.operator.OperatorExists;
import com.alibaba.security.bx.sdk.utils.express.operator.OperatorIn;
import com.alibaba.security.bx.sdk.utils.express.operator.OperatorMatch;
import com.alibaba.security.bx.sdk.utils.express.operator.OperatorNotExists;
import com.alibaba.security.bx.sdk.utils.express.operator.OperatorNotIn;
import com.alibaba.security.bx.sdk.utils.express.operator.OperatorNotMatch;
import com.alibaba.security.bx.sdk.utils.express.operator.v2.OperatorV2EndsWith;
import com.alibaba.security.bx.sdk.utils.express.operator.v2.OperatorV2Equals;
import com.alibaba.security.bx.sdk.utils.express.operator.v2.OperatorV2IpInRange;
import com.alibaba.security.bx.sdk.utils.express.operator.v2.OperatorV2Len;
import com.alibaba.security.bx.sdk.utils.express.operator.v2.OperatorV2Null;
import com.alibaba.security.bx.sdk.utils.express.operator.v2.OperatorV2Regex;
import com.alibaba.security.bx.sdk.utils.express.operator.v2.OperatorV2StartsWith;
import com.alibaba.security.bx.sdk.utils.express.operator.v2.OperatorV2Substr;
import com.ql.util.express.DefaultContext;
import com.ql.util.express.ExpressRunner;
import com.ql.util.express.InstructionSet;
import com.ql.util.express.instruction.detail.Instruction;
import com.ql.util.express.instruction.detail.InstructionConstData;
import com.ql.util.express.instruction.detail.InstructionGoToWithCondition;
import com.ql.util.express.instruction.detail.InstructionLoadAttr;
import com.ql.util.express.instruction.detail.InstructionOperator;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class X5Evaluator {

    private static final Logger logger = LoggerFactory.getLogger(X5Evaluator.class);

    private ExpressRunner runner = new ExpressRunner();

    public X5Evaluator() {
        try {
            // Registration failures are logged and rethrown unchecked, so construction fails
            // rather than yielding an evaluator that lacks some names.
            runner.addFunction("not_exists", new OperatorNotExists("not_exists"));
            runner.addFunction("exists", new OperatorExists("exists"));
            runner.addOperator("not_in", new OperatorNotIn());
            // replaceOperator swaps the runner's existing 'in'; the V1 lexer passes "in" through
            // unchanged.
            runner.replaceOperator("in", new OperatorIn());
            runner.addOperator("end_with", new OperatorEndWith());
            runner.addOperator("match", new OperatorMatch());
            runner.addOperator("not_match", new OperatorNotMatch());


            runner.addFunction("v2_endswith", new OperatorV2EndsWith("v2_endswith"));
            runner.addFunction("v2_equals", new OperatorV2Equals("v2_equals"));
            runner.addFunction("v2_ip_in_range", new OperatorV2IpInRange("v2_ip_in_range"));
            runner.addFunction("v2_len", new OperatorV2Len("v2_len"));
            runner.addFunction("v2_null", new OperatorV2Null("v2_null"));
            runner.addFunction("v2_regex", new OperatorV2Regex("v2_regex"));
            runner.addFunction("v2_startswith", new OperatorV2StartsWith("v2_startswith"));
            runner.addFunction("v2_substr", new OperatorV2Substr("v2_substr"));

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * 解析表达式-匹配行为
     */
    public boolean execute(String expressString, Map<String, String> env) throws Exception {
        if (logger.isDebugEnabled()) {
            logger.debug("expression : " + expressString);
            logger.debug("env : " + env);
        }
        if (StringUtils.isBlank(expressString)) {
            return false;
        }
        String expression = SimpleLexer.toStandard(expressString);
        DefaultContext<String, Object> context = new DefaultContext<String, Object>();
        if (env != null) {
            for (Map.Entry<String, String> entry : env.entrySet()) {
                // Keys are normalized like field names in the rule: key "User-Id" becomes
                // "user45id", matching a rule written as User-Id == '1'. Values are kept as given.
                context.put(SimpleLexer.toStandard(entry.getKey()), entry.getValue());
            }
        }
        // The fourth argument asks the runner to cache the compiled expression; a null result
        // counts as no match, and a non-Boolean result fails the cast.
        Boolean match = (Boolean) runner.execute(expression, context, null, true, false, null);
        return match != null && match.booleanValue();
    }


    /**
     * 给定一个引擎表达式内容，计算出某个字段的值
     *
     * @param express    表达式内容
     * @param indexField 字段名
     */
    public String extractValue(String express, String indexField) throws Exception {
        if (StringUtils.isBlank(express) || StringUtils.isBlank(indexField)) {
            return null;
        }
        String expressUse = SimpleLexer.toStandard(express);
        String indexFieldUse = SimpleLexer.toStandard(indexField);
        // The normalized expression is compiled without being run, and its instructions are
        // searched for a field load, a constant and "==" in direct succession. Both sides are
        // normalized, so indexField "Uid" matches "UID == 'a7'", but a comparison written with the
        // constant first is not found.
        InstructionSet set = runner.parseInstructionSet(expressUse);
        // length treats getCurrentPoint() as the index of the last instruction.
        for (int i = 0, length = set.getCurrentPoint() + 1; i < length; i++) {
            Instruction attr = set.getInstruction(i);
            if (attr instanceof InstructionLoadAttr) {
                InstructionLoadAttr loadAttr = (InstructionLoadAttr)attr;
                if (loadAttr.getAttrName().equals(indexFieldUse)) {
                    // Running out of instructions partway through the pattern ends the whole
                    // search with null.
                    if (++i >= length) {
                        return null;
                    }
                    Instruction data = set.getInstruction(i);
                    if (data instanceof InstructionConstData) {
                        InstructionConstData constData = (InstructionConstData)data;
                        // The constant's toString() is returned, so a numeric literal comes back
                        // as its decimal text.
                        String value = constData.getOperateData().toString();
                        if (++i >= length) {
                            return null;
                        }
                        Instruction op = set.getInstruction(i);
                        if (op instanceof InstructionOperator) {
                            InstructionOperator operator = (InstructionOperator)op;
                            if ("==".equals(operator.getOperator().getName())) {
                                // The comparison counts only if validate() accepts what follows
                                // it; otherwise scanning resumes past the "==", so a later
                                // comparison of the same field can still be returned.
                                boolean flag = validate(i, length, set);
                                if (flag && value != null) {
                                    if (logger.isDebugEnabled()) {
                                        logger.debug(
                                                "Express : " + express + ", indexField : " + indexField + ", value : "
                                                        + value);
                                    }
                                    return value;
                                }
                                continue;
                            }
                            continue;
                        }
                        continue;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Starting after the "==" at index i, every later instruction must be an "&&" operator or an
     * unconditional jump that does not pop the stack, which is followed to its target. Any other
     * instruction, such as another load or a conditional jump, rejects the value. A comparison
     * that is the final instruction is accepted.
     */
    private boolean validate(int i, int length, InstructionSet set) {
        boolean flag = true;
        if (i + 1 < length) {
            ++i;
            while (i < length) {
                Instruction temp = set.getInstruction(i);
                if (temp instanceof InstructionOperator
                        && "&&".equals(((InstructionOperator)temp).getOperator().getName())) {
                    i++;
                } else if (temp instanceof InstructionGoToWithCondition) {
                    InstructionGoToWithCondition goTo = (InstructionGoToWithCondition)temp;
                    if (!goTo.isCondition() && !goTo.isPopStackData()) {
                        int offset = goTo.getOffset();
                        // Adding the offset moves i to the jump target, skipping the instructions
                        // the jump bypasses.
                        i += offset;
                    } else {
                        flag = false;
                        break;
                    }
                } else {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

}
