/*
 * Carries a status code, message, string-to-string map and two int values, closeAd and vacation,
 * through plain getters and setters with no checks or conversions.
 */
package com.study.putong.entity;

import java.util.Map;

public class AdConfigModel {

    /**
     * Values a caller can compare getCode() against; nothing in this class compares code with them
     * itself.
     */
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    private int code;
    private String msg;
    private Map<String, String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    /**
     * Both default to 0 until a setter assigns them.
     */
    private int closeAd;
    private int vacation;


    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
