// Stand-in for the Transsion http SDK's com.transsion.http.impl.ResponseCallback (no registry serves the SDK):
// the response callback requests take (see BaseResponseCallback).
package com.transsion.http.impl;

public class ResponseCallback extends BaseResponseCallback {
}
