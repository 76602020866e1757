package app.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.m_2;

/**
 * Token can be read asynchronously through getTokenTask or synchronously through getToken.
 */
public interface PushTokenProvider {
    // 토큰을 문자열로 전달받는 콜백
    interface TokenCallback {
        void onTokenReceived(String token);
    }

    // Task 형태로 토큰 반환
    @NonNull
    Task<String> getTokenTask();

    // 현재 토큰 반환 (없으면 null)
    @Nullable
    String getToken();

    void setListener(m_2 listener);
}
