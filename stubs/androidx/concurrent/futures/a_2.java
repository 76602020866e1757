// Stand-in for the minifier's shared helper androidx.concurrent.futures.a_2 (an outlined "append the
// exception's message, then log it as an error" sequence); called members only: c.
package androidx.concurrent.futures;

import com.transsion.push.utils.PushLogUtils;

public final class a_2 {
    private a_2() {
    }

    public static void c(Throwable e, StringBuilder message, PushLogUtils.Logger log) {
        message.append(e.getMessage());
        log.b(message.toString());
    }
}
