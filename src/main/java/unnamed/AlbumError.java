package unnamed;

/**
 * Error carrying a message.
 */
public final class AlbumError extends Error {
    /**
     * Extends Error rather than Exception, so it is unchecked and callers are not forced to catch
     * it.
     */
    public AlbumError(String message) {
        super(message);
    }
}
