package app;

/**
 * Build constants, as the build would generate them for a release build. The TranPay app key and
 * region are build settings that the sources do not carry, so they are left empty.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String TRAN_APP_KEY = "";
    public static final String COUNTRY_CODE = "";
}
