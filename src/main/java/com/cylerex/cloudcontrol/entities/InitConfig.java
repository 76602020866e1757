package com.cylerex.cloudcontrol.entities;

import com.cylerex.cloudcontrol.QueryParams;

import java.util.List;

import cloudconfig.AutoQueryCallback;

/**
 * Set-up of the cloud-control client: the queries sent on each automatic request, the callback
 * that receives their results, the id of the query whose answer is the base config, and whether
 * the SIM's MCC may be sent as a condition.
 */
public class InitConfig {
    private List<QueryParams> autoQueryParamsList;
    private AutoQueryCallback autoQueryCallback;
    private String baseConfId;
    private boolean allowReadMcc;

    public List<QueryParams> getAutoQueryParamsList() {
        return autoQueryParamsList;
    }

    public void setAutoQueryParamsList(List<QueryParams> autoQueryParamsList) {
        this.autoQueryParamsList = autoQueryParamsList;
    }

    public AutoQueryCallback getAutoQueryCallback() {
        return autoQueryCallback;
    }

    public void setAutoQueryCallback(AutoQueryCallback autoQueryCallback) {
        this.autoQueryCallback = autoQueryCallback;
    }

    public String getBaseConfId() {
        return baseConfId;
    }

    public void setBaseConfId(String baseConfId) {
        this.baseConfId = baseConfId;
    }

    public boolean isAllowReadMcc() {
        return allowReadMcc;
    }

    public void setAllowReadMcc(boolean allowReadMcc) {
        this.allowReadMcc = allowReadMcc;
    }
}
