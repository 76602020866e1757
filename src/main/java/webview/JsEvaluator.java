/*
 * Runs a stored script in the WebView that the bridge's reference points to, when onRun is called.
 * If the reference is null or already cleared, nothing runs, and any exception from evaluation is
 * logged with the script instead of being thrown.
 */
package webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.cloud.hisavana.sdk.A1_2;
import com.cloud.hisavana.sdk.bridge.HisavanaAdJsBridge;
import com.cloud.sdk.commonutil.util.Preconditions;

import java.lang.ref.Reference;

public final class JsEvaluator implements Preconditions.a_2 {

    /**
     * The Tornetra js bridge.
     */
    public final HisavanaAdJsBridge bridge;

    /**
     * The Script.
     */
    public final String script;

    /**
     * The Value callback.
     */
    public final ValueCallback<String> callback;

    /**
     * Instantiates a new Js evaluator.
     *
     * @param bridge the bridge
     * @param script the script
     */
    public JsEvaluator(HisavanaAdJsBridge bridge, String script) {
        this.bridge = bridge;
        this.script = script;
        this.callback = null;
    }

    @Override
    public void onRun() {
        Reference<?> reference = bridge.a;
        if (reference != null) {
            // The referent is read once into a local, so a clear happening after the null check
            // cannot affect the call.
            WebView view = (WebView) reference.get();
            if (view != null) {
                try {
                    // The callback is always null here, so the script's result is discarded.
                    view.evaluateJavascript(script, callback);
                } catch (Exception e) {
                    A1_2.a().w("HisavanaAdJsBridge", "evaluate javascript failed:" + script);
                }
            }
        }
    }
}
