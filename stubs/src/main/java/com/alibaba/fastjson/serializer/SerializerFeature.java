// Stand-in for the fastjson API on Jackson: writer options. The callers pass none
// (JSON.toJSONBytes(map, new SerializerFeature[0])), so no option is defined.
package com.alibaba.fastjson.serializer;

public enum SerializerFeature {
}
