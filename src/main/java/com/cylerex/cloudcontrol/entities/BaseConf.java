/*
 * Holds one string key and one string value, both null until set, with a toString that wraps each
 * in single quotes so a null prints as 'null'.
 */
package com.cylerex.cloudcontrol.entities;

public class BaseConf {
    private String confKey;
    private String confValue;

    public String getConfKey() {
        return confKey;
    }

    public String getConfValue() {
        return confValue;
    }

    public void setConfKey(String confKey) {
        this.confKey = confKey;
    }

    public void setConfValue(String confValue) {
        this.confValue = confValue;
    }

    @Override
    public String toString() {
        return "BaseConf{" +
                "confKey='" + confKey + '\'' +
                ", confValue='" + confValue + '\'' +
                '}';
    }
}
