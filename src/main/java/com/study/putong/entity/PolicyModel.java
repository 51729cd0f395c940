/*
 * Holds a response's code and message plus a nested Obj carrying privContent, all in public
 * mutable fields.
 */
package com.study.putong.entity;

public class PolicyModel {

    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
