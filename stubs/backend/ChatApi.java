// Stands in for the app's backend server: the chat family (/chat/api/c=...) - the writing streams as
// server-sent events the app's EventSource listeners read, and the 1011 text check.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the chat commands: handle answers the 1011 check once the user is logged in and
 * TtsApi.check passes, while stream sends text/event-stream headers first, charges a non-VIP user
 * one coin under a lock on Backend.class, then writes either one failure event or the answer in
 * six-character events 10 ms apart. answer picks Writer.rewrite or Writer.create by command,
 * gathering points and a length from the sorted conditionsMap entries, the split conditions and
 * size, which overrides any LENGTH match.
 */
final class ChatApi {
    private ChatApi() {
    }

    private static final Set<String> STREAMS = Set.of("1012", "1013", "1019", "1020", "1038");
    /** A length entry of a writing form: "600", "350个字左右", "大于500个字" ("不限" asks for none). */
    private static final Pattern LENGTH = Pattern.compile("(?:大于|小于|约)?(\\d{2,4})(?:个?字)?(?:左右|以上|以内)?");

    static boolean isStream(String cmd) {
        return STREAMS.contains(cmd);
    }

    static Reply handle(String cmd, JsonObject p, JsonObject user) {
        if (user == null) return Reply.notLoggedIn();
        Reply checked = TtsApi.check(user, p, false); // 1011 only reports the words it finds
        if (checked != null) return checked;
        return cmd.equals("1011") ? Reply.ok(obj("code", 200, "pass", true)) : Reply.fail(400, "未知命令" + cmd);
    }

    /** One event per few characters of the answer: {"code":200,"message":"","data":"<the characters>"}. */
    static void stream(HttpExchange ex, String cmd, JsonObject p, JsonObject user) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            Reply checked = user == null ? Reply.notLoggedIn() : TtsApi.check(user, p, true);
            if (checked == null && !isVip(user)) {
                synchronized (Backend.class) {
                    if (num(user, "coins") < 1) checked = Reply.fail(400, "次数已用完");
                    else add(user, "coins", -1);
                }
                if (checked == null) record(user, "2", "AI写作", "消耗试用次数1");
            }
            if (checked != null) {
                JsonObject e = obj("code", checked.code, "message", checked.message);
                if (checked.data != null) e.add("data", checked.data);
                event(out, e);
                return;
            }
            String text = answer(cmd, p);
            if (text.isEmpty()) event(out, obj("code", 400, "message", "请输入内容"));
            for (int i = 0; i < text.length(); i += 6) {
                event(out, obj("code", 200, "message", "", "data", text.substring(i, Math.min(text.length(), i + 6))));
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            // the app cancelled the stream
        }
    }

    private static void event(OutputStream out, JsonObject e) throws IOException {
        out.write(("data: " + e + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** The written answer, computed from the request's text. */
    static String answer(String cmd, JsonObject p) {
        String content = str(p, "content").trim();
        switch (cmd) {
            case "1019":
                return Writer.rewrite(content, true);
            case "1020":
                return Writer.rewrite(content, false);
            case "1013":
                return Writer.create(content, new ArrayList<>(str(p, "system").isEmpty() ? List.of() : List.of(str(p, "system"))), 300);
            default: { // 1012 free writing, 1038 template writing from its conditions
                List<String> points = new ArrayList<>();
                int length = 300;
                List<String> entries = new ArrayList<>();
                JsonElement map = p.get("conditionsMap");
                if (map != null && map.isJsonObject()) { // in the form's order: parameter1, parameter2, ...
                    List<String> keys = new ArrayList<>(map.getAsJsonObject().keySet());
                    keys.sort(Comparator.comparing(String::length).thenComparing(k -> k));
                    for (String k : keys) {
                        JsonElement e = map.getAsJsonObject().get(k);
                        entries.add(e.isJsonPrimitive() ? e.getAsString().trim() : "");
                    }
                }
                List<String> conditions = new ArrayList<>();
                Writer.strings(p.get("conditions"), conditions);
                for (String c : conditions) {
                    for (String v : c.split("[\"“”,，]")) entries.add(v.trim());
                }
                for (String v : entries) {
                    Matcher m = LENGTH.matcher(v);
                    if (m.matches()) length = Integer.parseInt(m.group(1));
                    else if (!v.isEmpty() && !v.equals("不限") && !points.contains(v)) points.add(v);
                }
                if (str(p, "size").matches("\\d+")) length = Integer.parseInt(str(p, "size"));
                return Writer.create(content, points, length);
            }
        }
    }
}
