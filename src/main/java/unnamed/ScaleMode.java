package unnamed;

/**
 * How Vignette fits its picture: FIT_IF_BIGGER fits it inside the view, never enlarged.
 */
public enum ScaleMode {
    FIT_IF_BIGGER
}
