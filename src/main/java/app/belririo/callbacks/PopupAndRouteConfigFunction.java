/*
 * Holds two actions, picked by the int given at construction, and needs no host activity. Value 0
 * reports a popup_show event and returns Unit. Any other value returns a fixed JSON text
 * describing route checks, so callers cast the Object result according to the value they used.
 */
package app.belririo.callbacks;

import com.tools.transsion.belririo.view.activity.MainActivity;

import ad.config.AdConfig;
import analytics.Analytics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupAndRouteConfigFunction implements Function0 {
    /**
     * 0 selects the event; any other value selects the JSON.
     */
    public final int switching_field;

    public PopupAndRouteConfigFunction(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                int i = MainActivity.defaultFlags;
                Analytics.EventAnalytics.getInstance().report("popup_show");
                return Unit.INSTANCE;
            default:
                AdConfig.Companion.getInstance();
                // In this fixed JSON, routeDirect has four entries, d1 to d4, and routeProxy has
                // six, p1 to p6. Each entry has an id, a target host or IP, http set to true, and
                // a tracepath flag that is true only for d1, d3 and d4.
                return "{\n\t\"routeDirect\": [\n\t\t{\n\t\t\t\"id\": \"d1\",\n\t\t\t\"target\": \"nayatel.com\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": true\n\t\t},\n\t\t{\n\t\t\t\"id\": \"d2\",\n\t\t\t\"target\": \"direct-check.example\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": false\n\t\t},\n\t\t{\n\t\t\t\"id\": \"d3\",\n\t\t\t\"target\": \"203.0.113.10\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": true\n\t\t},\n\t\t{\n\t\t\t\"id\": \"d4\",\n\t\t\t\"target\": \"203.0.113.20\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": true\n\t\t}\n\t],\n\t\"routeProxy\": [\n\t\t{\n\t\t\t\"id\": \"p1\",\n\t\t\t\"target\": \"www.youtube.com\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": false\n\t\t},\n\t\t{\n\t\t\t\"id\": \"p2\",\n\t\t\t\"target\": \"telegram.org\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": false\n\t\t},\n\t\t{\n\t\t\t\"id\": \"p3\",\n\t\t\t\"target\": \"www.facebook.com\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": false\n\t\t},\n\t\t{\n\t\t\t\"id\": \"p4\",\n\t\t\t\"target\": \"pornhub.com\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": false\n\t\t},\n\t\t{\n\t\t\t\"id\": \"p5\",\n\t\t\t\"target\": \"www.whatsapp.com\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": false\n\t\t},\n\t\t{\n\t\t\t\"id\": \"p6\",\n\t\t\t\"target\": \"x.com\",\n\t\t\t\"http\": true,\n\t\t\t\"tracepath\": false\n\t\t}\n\t]\n}";
        }
    }
}
