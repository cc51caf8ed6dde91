// Stands in for the app's backend server's recognition services: the text of a picture is read by
// Debian's tesseract (chi_sim+eng), the speech of a media file is transcribed by Debian's
// pocketsphinx_continuous (its US English model) after ffmpeg makes the audio 16 kHz mono.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

final class Recognize {
    private Recognize() {
    }

    /** The OCR answer for a Base64 picture: each line tesseract reads is a words_result entry. */
    static JsonObject text(String base64) {
        JsonArray lines = new JsonArray();
        try {
            File picture = Media.write("ocr-" + nextId(), Base64.getMimeDecoder().decode(base64 == null ? "" : base64));
            for (String line : output(Arrays.asList("tesseract", picture.getPath(), "stdout", "-l", "chi_sim+eng")).split("\n")) {
                line = line.trim().replaceAll("(?<=\\p{IsHan}) +(?=\\p{IsHan})", ""); // tesseract spaces Chinese characters
                if (!line.isEmpty()) lines.add(obj("words", line));
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return obj("log_id", RANDOM.nextLong(), "words_result", lines, "words_result_num", lines.size());
    }

    /** The words pocketsphinx hears in a media file's audio, "" when it hears none. */
    static String speech(File media) {
        File wav = new File(media.getPath() + "-16k.wav");
        if (!Media.run(Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-i", media.getPath(), "-vn", "-ar", "16000", "-ac", "1", wav.getPath()))) return "";
        try {
            return String.join(" ", output(Arrays.asList("pocketsphinx_continuous", "-infile", wav.getPath(), "-logfn", "/dev/null")).trim().split("\\s*\n\\s*"));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** What a command writes to its standard output (its log is dropped); one thread, as tesseract's spin on a busy machine. */
    private static String output(List<String> cmd) throws IOException {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD);
        pb.environment().put("OMP_THREAD_LIMIT", "1");
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            p.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return out;
    }
}
