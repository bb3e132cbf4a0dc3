/*
 * Describes the outcome for one request: whether it is blocked, the status, headers and body to
 * send in that case, the bot verdict, and extra text and headers. Fields start at block false,
 * status 0, empty header maps, null content and extInfo, and pointResult true. An untouched
 * instance therefore reads as not blocked and not a bot.
 */
package com.alibaba.security.bx.sdk.client;

import java.util.HashMap;
import java.util.Map;

/**
 * X5Client's answer. When blocked, statusCode, header and content carry the page to send instead
 * of the business answer.
 */
public class ResponseObject {

    private boolean block;

    private int statusCode;

    /**
     * Starts as an empty map, so getHeader returns null only after setHeader(null); the same holds
     * for extHeader.
     */
    private Map<String, String> header = new HashMap<String, String>();

    private String content;

    /**
     * false when the risk service judged the caller a bot.
     */
    private boolean pointResult = true;

    private String extInfo;

    private Map<String, String> extHeader = new HashMap<String, String>();

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Any int is accepted; 0 remains when no status was set.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getPointResult() {
        return pointResult;
    }

    public void setPointResult(boolean pointResult) {
        this.pointResult = pointResult;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public Map<String, String> getExtHeader() {
        return extHeader;
    }

    public void setExtHeader(Map<String, String> extHeader) {
        this.extHeader = extHeader;
    }

    @Override
    public String toString() {
        return "ResponseObject{block=" + block + ", statusCode=" + statusCode + ", header=" + header
            + ", content='" + content + "', pointResult=" + pointResult + ", extInfo='" + extInfo
            + "', extHeader=" + extHeader + "}";
    }
}
