// Stands in for the app's backend server's media storage: pictures it draws (java.awt/ImageIO), speech
// as a WAV tone it makes (MP3 for a work's speech), subtitles from a work's text, videos made with Debian's ffmpeg
// (a shared video speaks its script through Debian's espeak-ng), uploads, fonts (copies of those Debian's font packages install).
package backend;

import static backend.Backend.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Media {
    private Media() {
    }

    /** GET /files/{img|tone|video|srt|work|font|up|out}/name[?w=&h=&s=&f=&fg=]. */
    static void serve(HttpExchange ex, String rest) throws IOException {
        String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
        String kind = rest.substring(0, Math.max(0, rest.indexOf('/')));
        String name = rest.substring(rest.indexOf('/') + 1);
        byte[] body = bytes(kind, name, query);
        String type = kind.equals("img") ? "image/png" : kind.equals("tone") ? (name.endsWith(".mp3") ? "audio/mpeg" : "audio/wav") : kind.equals("srt") ? "text/plain; charset=utf-8"
                : kind.equals("font") ? "font/ttf" : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        if (body == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, type, body);
        }
    }

    static byte[] bytes(String kind, String name, String query) throws IOException {
        switch (kind) {
            case "img":
                return png(name, intParam(query, "w", 512), intParam(query, "h", 512), param(query, "fg"));
            case "tone": { // a ".mp3" name (a work's speech) gets the tone encoded by ffmpeg
                byte[] wav = wav(Math.min(intParam(query, "s", 3), 120), intParam(query, "f", 440 + Math.abs(name.hashCode() % 400)));
                if (!name.endsWith(".mp3")) return wav;
                File in = write(name + "-" + System.nanoTime() + ".wav", wav);
                File out = new File(in.getPath() + ".mp3");
                return run(Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-i", in.getPath(), out.getPath())) ? Files.readAllBytes(out.toPath()) : null;
            }
            case "srt": {
                JsonObject w = works.get(name.replace(".srt", ""));
                return w == null ? null : srt(str(w, "txt")).getBytes(StandardCharsets.UTF_8);
            }
            case "video": { // a shared video speaks its script; others sound a tone
                int s = intParam(query, "s", 3);
                JsonObject share = name.startsWith("share-") ? data.getAsJsonObject("shares").getAsJsonObject(name.substring(6).replace(".mp4", "")) : null;
                File f = share != null ? cached(name, () -> spoken(name, str(share, "script"))) : cached(name, () -> ffmpeg("-f", "lavfi", "-i", "testsrc=duration=" + s + ":size=320x568:rate=15",
                        "-f", "lavfi", "-i", "sine=frequency=" + (300 + Math.abs(name.hashCode() % 500)) + ":duration=" + s));
                return f == null ? null : Files.readAllBytes(f.toPath());
            }
            case "work": { // a finished work's video: its first picture over its speech
                JsonObject w = works.get(name.replace(".mp4", ""));
                if (w == null) return null;
                File img = write("w" + name + ".png", png(name, 360, 640, null));
                File tone = write("w" + name + ".wav", wav(speechSeconds(str(w, "txt")), 440));
                File f = cached(name, () -> ffmpeg("-loop", "1", "-i", img.getPath(), "-i", tone.getPath(), "-shortest"));
                return f == null ? null : Files.readAllBytes(f.toPath());
            }
            case "font": { // the fonts Debian's packages install (fonts-wqy-microhei, fonts-dejavu-core)
                File f = new File("/usr/share/fonts/truetype", name);
                return f.isFile() && !name.contains("..") ? Files.readAllBytes(f.toPath()) : null;
            }
            case "up":
            case "out": {
                File f = new File(new File(dir, kind), name);
                return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
            }
            default:
                return null;
        }
    }

    /** ffmpeg's inputs for a video of a script: the test picture while espeak-ng speaks the script (English voice). */
    static List<String> spoken(String name, String script) {
        File wav = new File(new File(dir, "gen"), name + ".wav");
        run(Arrays.asList("espeak-ng", "-v", "en-us+f3", "-w", wav.getPath(), script));
        return ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x568:rate=15", "-i", wav.getPath(), "-shortest");
    }

    /** A clip (an .mp4 URL) among a work's pictures as an animated GIF made from it, which the app plays as a moving picture; other URLs as they are. */
    static String gif(String url) {
        File clip = url.split("[?#]")[0].endsWith(".mp4") ? local(url) : null;
        if (clip == null) {
            return url;
        }
        File gif = new File(new File(dir, "out"), "clip-" + nextId() + ".gif");
        gif.getParentFile().mkdirs();
        return run(Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-i", clip.getPath(), "-t", "120", gif.getPath()))
                ? base + "/files/out/" + gif.getName() : url;
    }

    /** Seconds of speech for a text: about four characters a second, at least two. */
    static int speechSeconds(String text) {
        return Math.max(2, Math.min(120, text.length() / 4));
    }

    /** A picture drawn from its name: a two-colour gradient with circles; "emoji" names get a face. */
    static byte[] png(String seed, int w, int h, String fg) throws IOException {
        w = Math.max(16, Math.min(w, 1080));
        h = Math.max(16, Math.min(h, 1920));
        int hash = seed.hashCode();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color a = Color.getHSBColor((hash & 0xff) / 255f, 0.5f, 0.9f);
        Color b = Color.getHSBColor(((hash >> 8) & 0xff) / 255f, 0.6f, 0.6f);
        g.setPaint(new GradientPaint(0, 0, a, w, h, b));
        g.fillRect(0, 0, w, h);
        if (seed.startsWith("emoji")) {
            int r = Math.min(w, h) * 2 / 5;
            g.setColor(new Color(255, 210, 60));
            g.fillOval(w / 2 - r, h / 2 - r, 2 * r, 2 * r);
            g.setColor(Color.BLACK);
            g.fillOval(w / 2 - r / 2, h / 2 - r / 3, r / 5, r / 4);
            g.fillOval(w / 2 + r / 3, h / 2 - r / 3, r / 5, r / 4);
            g.setStroke(new BasicStroke(Math.max(2, r / 12f)));
            g.drawArc(w / 2 - r / 2, h / 2 - r / 4, r, r * 3 / 4, 200 + (hash & 31), 140);
        } else {
            for (int i = 0; i < 5; i++) {
                int s = (hash >>> (i * 5)) & 0x7f;
                g.setColor(new Color(255, 255, 255, 60 + s));
                int d = Math.min(w, h) / 3 + s;
                g.fillOval((s * 37 + i * w / 5) % w - d / 2, (s * 53 + i * h / 5) % h - d / 2, d, d);
            }
        }
        if (fg != null && fg.matches("#?[0-9a-fA-F]{6}")) { // a subtitle band in the asked colour
            g.setColor(new Color(Integer.parseInt(fg.replace("#", ""), 16)));
            g.fillRect(w / 8, h * 3 / 4, w * 3 / 4, Math.max(8, h / 20));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** 16 kHz mono 16-bit PCM sine tone. */
    static byte[] wav(int seconds, int freq) {
        int rate = 16000, n = rate * Math.max(1, seconds);
        ByteBuffer buf = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        buf.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) buf.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000));
        return buf.array();
    }

    /**
     * Subtitles of a text, timed like the speech tone: one cue a clause (cut at pauses, and after 16 characters,
     * which fit the narrowest frame at the app's default subtitle size; a Chinese line has no space to wrap at).
     */
    static String srt(String text) {
        List<String> lines = new ArrayList<>();
        Matcher m = Pattern.compile("[^。！？!?；;，,、：:\\n]{1,16}[。！？!?；;，,、：:]*").matcher(text);
        while (m.find()) {
            if (!m.group().trim().isEmpty()) lines.add(m.group().trim());
        }
        double per = lines.isEmpty() ? 0 : speechSeconds(text) / (double) lines.size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            sb.append(i + 1).append('\n').append(time(i * per)).append(" --> ").append(time((i + 1) * per)).append('\n')
                    .append(lines.get(i)).append("\n\n");
        }
        return sb.toString();
    }

    private static String time(double s) {
        long ms = Math.round(s * 1000);
        return String.format("%02d:%02d:%02d,%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }

    interface Maker {
        List<String> args();
    }

    /** Runs ffmpeg once per output name (kept under the stand-in's temp dir); null if it fails. */
    static synchronized File cached(String name, Maker maker) {
        File out = new File(new File(dir, "gen"), name.replaceAll("[^A-Za-z0-9._-]", "_"));
        if (out.isFile()) return out;
        out.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        cmd.addAll(maker.args());
        cmd.addAll(Arrays.asList("-c:v", "mpeg4", "-pix_fmt", "yuv420p", "-c:a", "aac", "-t", "120", out.getPath()));
        return run(cmd) ? out : null;
    }

    static List<String> ffmpeg(String... args) {
        return Arrays.asList(args);
    }

    static boolean run(List<String> cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File(dir, "ffmpeg.log")).start();
            return p.waitFor() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** A video's picture width and height (Debian's ffprobe), or null. */
    static int[] frame(File video) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                    "-of", "csv=p=0:s=x", video.getPath()).start();
            String[] wh = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim().split("x");
            return p.waitFor() == 0 && wh.length == 2 ? new int[]{Integer.parseInt(wh[0]), Integer.parseInt(wh[1])} : null;
        } catch (IOException | NumberFormatException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    static File write(String name, byte[] bytes) throws IOException {
        File f = new File(new File(dir, "gen"), name.replaceAll("[^A-Za-z0-9._-]", "_"));
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** A media URL (this server's, file:// or a path) as a local file, or null. */
    static File local(String url) {
        if (url == null || url.isEmpty()) return null;
        try {
            if (url.startsWith(base + "/files/")) {
                URI u = URI.create(url);
                String rest = u.getPath().substring("/files/".length());
                byte[] b = bytes(rest.substring(0, Math.max(0, rest.indexOf('/'))), rest.substring(rest.indexOf('/') + 1),
                        u.getRawQuery() == null ? "" : u.getRawQuery());
                return b == null ? null : write("in-" + nextId() + "-" + rest.substring(rest.lastIndexOf('/') + 1), b);
            }
            File f = new File(url.startsWith("file://") ? URI.create(url).getPath() : url);
            return f.isFile() ? f : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    static int intParam(String query, String key, int def) {
        try {
            return Integer.parseInt(param(query, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String param(String query, String key) {
        for (String kv : query.split("&")) {
            if (kv.startsWith(key + "=")) return java.net.URLDecoder.decode(kv.substring(key.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }
}
