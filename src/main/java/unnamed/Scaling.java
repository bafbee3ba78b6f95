package unnamed;

/**
 * The rotation of the filter render: DEFAULT leaves the picture upright.
 */
public enum Scaling {
    DEFAULT
}
