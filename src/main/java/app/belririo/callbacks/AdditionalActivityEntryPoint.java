package app.belririo.callbacks;

/**
 * Declares no members; ActivityComponentBase implements it so the activity component serves this entry point.
 */
public interface AdditionalActivityEntryPoint {
}
