/*
 * Carries a call log list response under the same code and message contract as RequestResult,
 * where success means a code from 1 to 2999. Its array of CallLogItem stays null until setList is
 * called.
 */
package cn.ralrinia.api.pojo;

import java.io.Serializable;

public class RequestResultBillList implements Serializable,
        IRequestResult {

    private static final long serialVersionUID = -6113850937477963650L;
    /**
     * 返回代码，范围从1到2999的整数表示成功
     */
    private int code = -1;

    private CallLogItem[] list;
    /**
     * 错误消息
     */
    private String msg;

    public transient long cacheTime;

    public RequestResultBillList() {

    }

    @Override
    public int getCode() {
        return code;
    }

    public CallLogItem[] getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * @return true false
     */
    public boolean isCorrect() {
        return code > 0 && code < 3000;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setList(CallLogItem[] list) {
        this.list = list;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
