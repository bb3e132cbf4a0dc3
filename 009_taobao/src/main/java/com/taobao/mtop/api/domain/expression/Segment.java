/*
 * Defines segments that link to one parent and to a list of next segments. Each segment carries
 * expression text, a request-data expression, a FieldWriter and a Class.
 */
package com.taobao.mtop.api.domain.expression;

import com.taobao.mtop.api.method.FieldWriter;

import java.util.List;

public interface Segment {

    public List<Segment> getNexts();

    public void setNexts(List<Segment> nexts);

    public String getExpression();

    public String getRequestDataExpression();

    public void setRequestDataExpression(String requestDataExpression);

    public void addNext(Segment next);

    public Segment getParent();

    public void setParent(Segment parent);

    public FieldWriter getFieldWriter();

    public void setFieldWriter(FieldWriter fieldWriter);

    public Class getType();

    public boolean isRoot();
}
