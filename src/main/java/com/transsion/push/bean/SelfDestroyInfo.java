/*
 * Holds two int settings, the next self-destroy check interval and a destroy switch that defaults
 * to 0, with a toString of both.
 */
package com.transsion.push.bean;

/**
 * 自毁
 */
public class SelfDestroyInfo {
    //下次自毁功能检查时间
    public int interval;
    //开启自毁功能，default:0
    public int destroy;

    @Override
    public String toString() {
        return "SelfDestroyInfo{" +
                "interval=" + interval +
                ", destroy=" + destroy +
                '}';
    }
}
