package unnamed;

/**
 * Defines how to align text
 */
public enum Alignment {
    /**
     * Declaration order fixes the ordinals at 0 to 2.
     */
    LEFT_ALIGN, RIGHT_ALIGN, CENTER
}
