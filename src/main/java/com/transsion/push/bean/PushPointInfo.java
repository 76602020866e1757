/*
 * Pairs a numeric id with an event string, both set by the constructor; toString prints the event
 * in quotes.
 */
package com.transsion.push.bean;

public class PushPointInfo {
    public int id;
    public String evt;

    public PushPointInfo(int id, String evt) {
        this.id = id;
        this.evt = evt;
    }

    @Override
    public String toString() {
        return "PushPointInfo{" +
                "id=" + id +
                ", evt='" + evt + '\'' +
                '}';
    }
}
