package app.belririo.callbacks;

/**
 * Declares no members; ActivityComponentBase implements it, so casting the activity component to
 * it succeeds when the activity is injected.
 */
public interface DisableOtherVpnBinder {
}
