package unnamed;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum ScheduleMode {
    IMMEDIATE,
    BOUNDARY,
    END;

    private ScheduleMode() {
    }
}
