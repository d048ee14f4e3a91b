/*
 * Holds only the type string, null until setType is called, and every subclass inherits it.
 */
package com.selroza.requestModel;

/**
 * 所有接口请求的基类：type 指明接口操作，子类在 param 中携带参数。
 * fastjson 按 getter 取 JSON 键，所以请求体为 {"type":..., "param":{...}}。
 */
public class BaseRequestModel {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
