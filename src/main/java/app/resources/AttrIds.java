/*
 * Holds integer resource ids for view and font attributes as public static fields. The fields are
 * not final, so any code can reassign them at runtime. Callers use these ids to look up styled
 * attribute values.
 */
package app.resources;

public final class AttrIds {

    public static int alpha = 2130968627;
    public static int drawerLayoutStyle = 2130969048;
    public static int elevation = 2130969057;
    public static int font = 2130969157;
    public static int fontProviderAuthority = 2130969159;
    public static int fontProviderCerts = 2130969160;
    public static int fontProviderFetchStrategy = 2130969161;
    public static int fontProviderFetchTimeout = 2130969162;
    public static int fontProviderPackage = 2130969163;
    public static int fontProviderQuery = 2130969164;
    public static int fontStyle = 2130969166;
    public static int fontVariationSettings = 2130969167;
    public static int fontWeight = 2130969168;
    public static int ttcIndex = 2130970043;
}
