package unnamed;

/**
 * Base of ServiceCallbackInterface; it declares nothing.
 */
public interface ServiceInterface {
}
