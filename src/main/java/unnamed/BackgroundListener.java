package unnamed;

/**
 * Receives the colour picker's pick: a ColorSelectListener for the editor's background.
 */
public interface BackgroundListener extends ColorSelectListener {
}
