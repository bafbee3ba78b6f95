package unnamed;

/**
 * Settings that ServiceCallbackInterface.getSettings returns; it declares nothing.
 */
public interface AdConfig {
}
