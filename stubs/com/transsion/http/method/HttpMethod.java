// Stand-in for the Transsion http SDK's com.transsion.http.method.HttpMethod (no registry serves the SDK).
package com.transsion.http.method;

public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD
}
