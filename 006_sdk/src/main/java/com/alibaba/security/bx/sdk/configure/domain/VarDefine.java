package com.alibaba.security.bx.sdk.configure.domain;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.security.bx.sdk.utils.decode.Decoder;
import com.alibaba.security.bx.sdk.utils.decode.DecoderFactory;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义变量: the value under From, run through the named decoders in order, is stored under To.
 */
public class VarDefine implements Serializable {

    private static final long serialVersionUID = -5167352207596839612L;

    @JSONField(name = "From")
    private String from;

    @JSONField(name = "To")
    private String to;

    /**
     * Decoder names, for example ["url", "json/a/0"]
     */
    @JSONField(name = "Decode")
    private List<String> decode;

    /**
     * Built from decode; names without a decoder are left out.
     */
    @JSONField(serialize = false, deserialize = false)
    private transient List<Decoder> decoders;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public List<String> getDecode() {
        return decode;
    }

    public void setDecode(List<String> decode) {
        this.decode = decode;
        this.decoders = DecoderFactory.getDecoders(decode);
    }

    @JSONField(serialize = false, deserialize = false)
    public List<Decoder> getDecoders() {
        return decoders;
    }

    @Override
    public String toString() {
        return "VarDefine{from='" + from + "', to='" + to + "', decode=" + decode + "}";
    }
}
