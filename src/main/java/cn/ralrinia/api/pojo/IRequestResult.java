/*
 * Lets callers read a result's code and set its code and message.
 */
package cn.ralrinia.api.pojo;

public interface IRequestResult {
    int getCode();

    void setCode(int code);

    void setMsg(String msg);
}
