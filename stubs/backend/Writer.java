// Stands in for the app's backend server's AI text services: rewriting, free and template writing,
// storyboard splitting, the banned-word check and article extraction, all computed from the request text.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Writer {
    private Writer() {
    }

    /** Banned words found in any text of the request (URLs left out). */
    static List<String> banned(JsonElement param) {
        Set<String> found = new LinkedHashSet<>();
        List<String> texts = new ArrayList<>();
        strings(param, texts);
        for (String t : texts) {
            for (JsonElement w : data.getAsJsonArray("banned")) {
                if (t.contains(w.getAsString())) found.add(w.getAsString());
            }
        }
        return new ArrayList<>(found);
    }

    static void strings(JsonElement e, List<String> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            if (!s.startsWith("http")) out.add(s);
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) strings(x, out);
        } else {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) strings(x.getValue(), out);
        }
    }

    /** Sentences with their closing punctuation; blank ones dropped. */
    static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("[^。！？!?；;\\n]+[。！？!?；;]*").matcher(text == null ? "" : text);
        while (m.find()) {
            if (!m.group().trim().isEmpty()) out.add(m.group().trim());
        }
        return out;
    }

    /** Rewrites with the synonym table; the strong rewrite also turns the clause order of each sentence around. */
    static String rewrite(String text, boolean strong) {
        JsonObject syn = data.getAsJsonObject("synonyms");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            String hit = null;
            for (Map.Entry<String, JsonElement> e : syn.entrySet()) {
                if (text.startsWith(e.getKey(), i) && (hit == null || e.getKey().length() > hit.length())) hit = e.getKey();
            }
            if (hit != null) {
                sb.append(syn.get(hit).getAsString());
                i += hit.length();
            } else {
                sb.append(text.charAt(i++));
            }
        }
        if (!strong) return sb.toString();
        StringBuilder out = new StringBuilder();
        for (String s : sentences(sb.toString())) {
            String end = s.replaceAll("^.*?([。！？!?；;]*)$", "$1");
            String[] clauses = s.substring(0, s.length() - end.length()).split("[，,]");
            for (int i = clauses.length - 1; i >= 0; i--) out.append(clauses[i]).append(i > 0 ? "，" : "");
            out.append(end.isEmpty() ? "。" : end);
        }
        return out.toString();
    }

    /** Writes a piece on the topic, one paragraph per point, about the asked length (in characters). */
    static String create(String topic, List<String> points, int length) {
        if (topic.isEmpty() && !points.isEmpty()) topic = points.remove(0);
        if (topic.isEmpty()) return "";
        if (points.isEmpty()) points.addAll(sentences(topic).size() > 1 ? sentences(topic) : List.of(topic));
        JsonArray templates = data.getAsJsonArray("writing");
        int target = Math.min(Math.max(length, 100), 2000);
        StringBuilder sb = new StringBuilder("《").append(topic.length() > 20 ? topic.substring(0, 20) : topic).append("》\n\n");
        for (int i = 0; sb.length() < target && i < 200; i++) {
            String t = templates.get(i % templates.size()).getAsString();
            sb.append(t.replace("{t}", topic).replace("{p}", points.get(i % points.size())));
            if (i % 3 == 2) sb.append("\n\n");
        }
        return sb.toString().trim();
    }

    /** Splits text into shots of at most about 50 characters, each with a prompt and a drawn picture. */
    static JsonArray storyboard(String text) {
        JsonArray out = new JsonArray();
        StringBuilder shot = new StringBuilder();
        List<String> all = sentences(text);
        for (int i = 0; i < all.size(); i++) {
            shot.append(all.get(i));
            if (i == all.size() - 1 || shot.length() + all.get(i + 1).length() > 50) {
                out.add(shot(shot.toString(), prompt(shot.toString())));
                shot.setLength(0);
            }
        }
        return out;
    }

    static JsonObject shot(String words, String prompt) {
        return obj("screenWords", words, "screenPrompt", prompt, "roleDesc", "", "roleDesclist", new JsonArray(),
                "selected", false, "resultCode", 200,
                "picUrl", base + "/files/img/shot-" + Integer.toHexString((words + prompt).hashCode()) + ".png?w=540&h=960");
    }

    /** A picture prompt from a sentence: its words without punctuation, led by the scene marker. */
    static String prompt(String sentence) {
        return "画面：" + sentence.replaceAll("[\\p{P}\\s]+", " ").trim();
    }

    /** The readable text of an HTML page: its title and paragraphs. */
    static String articleText(String html) {
        StringBuilder sb = new StringBuilder();
        Matcher t = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL).matcher(html);
        if (t.find()) sb.append(t.group(1).trim()).append("\n\n");
        Matcher m = Pattern.compile("<p[^>]*>(.*?)</p>", Pattern.DOTALL).matcher(html);
        while (m.find()) sb.append(m.group(1).replaceAll("<[^>]+>", "").trim()).append("\n");
        return sb.toString().trim();
    }
}
