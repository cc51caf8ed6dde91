package formatter;

/** File sizes for messages: callers put the unit ("M") after the number. */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** The size in whole megabytes, e.g. 524288000 -> "500". */
    public static String format(long bytes) {
        return String.valueOf(bytes / 1024 / 1024);
    }
}
