// Stand-in for the synthetic lambda AbstractLongTimeSource.a of kotlin-stdlib (the body of its lazy zero reading),
// which the app's merged-lambda ViewActionFunction calls; in kotlin.time so it may call the protected read().
package kotlin.time;

public final class AbstractLongTimeSourceReads {
  private AbstractLongTimeSourceReads() {}

  public static Long a(AbstractLongTimeSource source) {
    return source.read();
  }
}
