/*
 * Holds one mock entry built by MockApiService: the apiV lookup key, the JSON mock body, and
 * valve, the percentage threshold compared against a per-request draw.
 */
package com.taobao.mtop.core.biz.mockapi;

public class ApiMockMetaData {

    /**
     * MockApiService only stores values from 0 to 100 here.
     */
    private int    valve;

    private String apiV;

    private String mockResult;

    public String getApiV() {
        return apiV;
    }

    public void setApiV(String apiV) {
        this.apiV = apiV;
    }

    public String getMockResult() {
        return mockResult;
    }

    public void setMockResult(String mockResult) {
        this.mockResult = mockResult;
    }

    public int getValve() {
        return valve;
    }

    public void setValve(int valve) {
        this.valve = valve;
    }

    public ApiMockMetaData() {

    }

    /**
     * Parameter order differs from field order: apiV, mockResult, then valve.
     */
    public ApiMockMetaData(String apiV, String mockResult, int valve) {
        super();
        this.apiV = apiV;
        this.mockResult = mockResult;
        this.valve = valve;
    }

    @Override
    public String toString() {
        StringBuilder apiMockMetaDataBuilder = new StringBuilder(64);
        apiMockMetaDataBuilder.append("ApiMockMetaData[");
        apiMockMetaDataBuilder.append(", apiV:").append(apiV);
        apiMockMetaDataBuilder.append(", mockResult:").append(mockResult);
        apiMockMetaDataBuilder.append(", valve:").append(valve);
        apiMockMetaDataBuilder.append("]");
        return apiMockMetaDataBuilder.toString();
    }
}
