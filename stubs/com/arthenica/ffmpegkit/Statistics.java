// Stand-in for FFmpegKit's Statistics (com.arthenica:ffmpeg-kit, not served here): the values of one
// progress line ffmpeg prints ("frame=... size=... time=... bitrate=... speed=...").
package com.arthenica.ffmpegkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Statistics {
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\\s*(\\S+)");

    private final long sessionId;
    private int videoFrameNumber;
    private float videoFps;
    private String size;
    private String time;
    private String bitrate;
    private String speed;

    Statistics(long sessionId) {
        this.sessionId = sessionId;
    }

    /** Reads a progress line; null when the line carries no time= field. */
    static Statistics parse(long sessionId, String line) {
        if (!line.contains("time=")) {
            return null;
        }
        Statistics s = new Statistics(sessionId);
        Matcher m = FIELD.matcher(line);
        while (m.find()) {
            String v = m.group(2);
            try {
                switch (m.group(1)) {
                    case "frame": s.videoFrameNumber = Integer.parseInt(v); break;
                    case "fps": s.videoFps = Float.parseFloat(v); break;
                    case "size": s.size = v; break;
                    case "time": s.time = v; break;
                    case "bitrate": s.bitrate = v; break;
                    case "speed": s.speed = v; break;
                    default: break;
                }
            } catch (NumberFormatException ignored) {
                // a field ffmpeg printed as "N/A" stays unset
            }
        }
        return s;
    }
}
