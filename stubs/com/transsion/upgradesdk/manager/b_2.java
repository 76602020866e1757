// Stand-in for the Transsion upgrade SDK's minified dialog manager (com.transsion.upgradesdk.manager.b, no registry
// serves the SDK); called members only: n.a() is the single instance, g the dialog callback the app handed over
// (null while no upgrade dialog was asked for).
package com.transsion.upgradesdk.manager;

public final class b_2 {
    public static final Holder n = new Holder();
    private static final b_2 INSTANCE = new b_2();

    public volatile DialogClickCallback g;

    private b_2() {
    }

    public static final class Holder {
        public b_2 a() {
            return INSTANCE;
        }
    }
}
