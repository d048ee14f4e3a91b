/*
 * Holds the two values read from a payment SDK's result map.
 */
package com.selroza.util.Pay;

import java.util.Map;

/**
 * 支付宝 payV2 返回的结果（resultStatus、result）
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null.
        if (rawResult == null) {
            return;
        }
        // A missing key also leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * @return "9000" 为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
