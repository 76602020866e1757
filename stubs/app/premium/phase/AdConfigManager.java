// Stand-in for the library class behind branch 0 of the merged-lambda runnable app.premium.phase.PremiumPhaseTask,
// which the decompiler left as AdConfigManager in that package; its refresh() body is not recoverable.
// Called members only.
package app.premium.phase;

public class AdConfigManager {
  public void refresh() {}
}
