// Stand-in for the Transsion push SDK's com.transsion.push.TPushListener (no registry serves the SDK): the
// callbacks the app overrides.
package com.transsion.push;

public interface TPushListener {
    void onMessageReceive(long messageId, String transData);

    void onNotificationShow(long messageId, String landingPage);

    void onSdkInitSuccess(String clientId, String token);
}
