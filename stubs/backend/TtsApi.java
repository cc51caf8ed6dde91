// Stands in for the app's backend server: the T family (/tuiwen/tts/api/c=..., v=3.0 and v=9.0), the
// tools family (/tools/api/c=...) and photo family - video works and their progress, AI pictures, text
// checks, link parsing, transcription (1054/1053, by Recognize), fonts, backgrounds, materials, subtitle removal.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's numbered commands: handle refuses a missing user unless the command is in
 * OPEN, then runs check, where a banned user gets 406 and flagged words get an illegal reply that,
 * for commands outside CHECKS, also counts toward a ban. Next it charges a non-VIP user one coin
 * for 1054, and dispatch then switches on the command, giving 405 for one it does not know. Video
 * works are JSON records in the shared works map, made by newWork with a random key that a 1028
 * poll must echo. Each such poll adds to polls, and done calls a work finished after two polls or
 * three seconds. Transcription (1054) and subtitle removal (1062) run on pool and leave their
 * results in transTasks and subtitleJobs, which 1053 and 1066 read back.
 */
final class TtsApi {
    private TtsApi() {
    }

    /** Commands the app may send without a login. */
    private static final Set<String> OPEN = Set.of("1018", "1077", "1086", "1088", "1069", "1197", "1093", "1081", "1076", "13005", "13007");
    /** The text checks: they report the words they find and count no hits. */
    private static final Set<String> CHECKS = Set.of("1040", "1070");
    /** Coin-gated jobs the server carries out (transcription): a non-VIP member pays one AI coin each. */
    private static final Set<String> COINED = Set.of("1054");

    static Reply handle(String cmd, JsonObject p, JsonObject user, JsonElement param) {
        if (user == null && !OPEN.contains(cmd)) return Reply.notLoggedIn();
        Reply checked = check(user, param, !CHECKS.contains(cmd));
        if (checked == null && COINED.contains(cmd) && !isVip(user) && !spendCoin(user, "文案提取")) checked = Reply.fail(400, "AI币不足，请开通会员");
        return checked != null ? checked : dispatch(cmd, p, user);
    }

    /** 406 for a banned user; flagged words (counted when asked) ban the user at the settings' banNum. */
    static Reply check(JsonObject user, JsonElement param, boolean count) {
        if (user != null && "1".equals(str(user, "banned"))) return Reply.fail(406, "账号已被封禁");
        List<String> words = Writer.banned(param);
        if (words.isEmpty()) return null;
        if (user != null && count) {
            add(user, "banHits", 1);
            if (num(user, "banHits") >= num(data.getAsJsonObject("settings"), "banNum")) user.addProperty("banned", "1");
        }
        return Reply.illegal(words);
    }

    private static Reply dispatch(String cmd, JsonObject p, JsonObject user) {
        switch (cmd) {
            // ---- text ----
            case "1040":
            case "1070":
                return Reply.ok(obj("code", 200, "pass", true));
            case "1100": { // article link (the first in the text) -> text, for pages this server serves
                String url = firstLink(str(p, "url"));
                Matcher m = Pattern.compile("/article/([A-Za-z0-9_-]+)").matcher(url);
                JsonObject page = m.find() && url.startsWith(base) ? data.getAsJsonObject("articles").getAsJsonObject(m.group(1)) : null;
                if (page == null) return Reply.fail(400, "提取失败");
                return Reply.ok(obj("code", 200, "content", Writer.articleText(str(page, "html"))));
            }
            case "1032": { // share link -> the video without watermark
                String url = firstLink(str(p, "link"));
                Matcher s = Pattern.compile("/share/([A-Za-z0-9_-]+)").matcher(url);
                if (!url.startsWith(base) || !s.find() || !data.getAsJsonObject("shares").has(s.group(1))) return Reply.fail(400, "暂不支持此平台");
                JsonObject share = data.getAsJsonObject("shares").getAsJsonObject(s.group(1));
                return Reply.ok(obj("url", base + "/files/video/share-" + s.group(1) + ".mp4?s=4", "title", str(share, "title"),
                        "cover", base + "/files/img/share-" + s.group(1) + ".png?w=320&h=568"));
            }
            case "1054": { // transcription task: pocketsphinx hears the media's speech meanwhile
                String id = nextId();
                transTasks.put(id, new JsonObject());
                pool.execute(() -> {
                    File media = Media.local(str(p, "videoPath"));
                    transTasks.put(id, obj("text", media == null ? "" : Recognize.speech(media)));
                });
                return Reply.ok(obj("taskId", id));
            }
            case "1053": {
                JsonObject t = transTasks.get(str(p, "taskId"));
                if (t == null) return Reply.fail(400, "任务不存在");
                if (!t.has("text")) return Reply.ok(obj("status", "1"));
                if (str(t, "text").isEmpty()) return Reply.ok(obj("status", "3"));
                return Reply.ok(obj("status", "2", "result", str(t, "text")));
            }
            case "1034":
                return Reply.ok(Writer.storyboard(str(p, "text")));

            // ---- video works ----
            case "1035": {
                JsonObject synth = p.has("synthRequest") && p.get("synthRequest").isJsonObject() ? p.getAsJsonObject("synthRequest") : new JsonObject();
                int type = num(p, "type");
                return work(user, cmd, type >= 1 && type <= 7 ? type : 1, str(synth, "text"), p, images(p));
            }
            case "10361":
                return work(user, cmd, 6, str(p, "text"), p, new ArrayList<>());
            case "1075":
            case "1074":
            case "1048": {
                StringBuilder text = new StringBuilder();
                List<String> pics = new ArrayList<>();
                JsonElement list = p.has("contentList") ? p.get("contentList") : p.get("list");
                if (list != null && list.isJsonPrimitive()) list = com.google.gson.JsonParser.parseString(list.getAsString());
                if (list != null && list.isJsonArray()) {
                    for (JsonElement e : list.getAsJsonArray()) {
                        JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : obj("screenWords", e.getAsString());
                        text.append(str(o, "screenWords").isEmpty() ? str(o, "content") : str(o, "screenWords"));
                        if (!str(o, "picUrl").isEmpty()) pics.add(str(o, "picUrl"));
                    }
                }
                if (text.length() == 0) text.append(str(p.getAsJsonObject("synthRequest"), "text"));
                return work(user, cmd, cmd.equals("1048") ? 3 : 2, text.toString(), p, pics);
            }
            case "1005": { // the two uploaded clips joined, the second one at the first one's size; a finished work
                File first = Media.local(str(p, "videoSampleUrl")), second = Media.local(str(p, "mp3url"));
                File joined = new File(new File(dir, "out"), "joined-" + nextId() + ".mp4");
                joined.getParentFile().mkdirs();
                if (first == null || second == null || !Media.run(Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-i", first.getPath(),
                        "-i", second.getPath(), "-filter_complex", "[1:v][0:v]scale2ref[v1][v0];[v0]setsar=1[a0];[v1]setsar=1[a1];"
                                + "[a0][0:a][a1][1:a]concat=n=2:v=1:a=1[v][a]", "-map", "[v]", "-map", "[a]", "-c:v", "mpeg4", "-c:a", "aac",
                        joined.getPath()))) return Reply.fail(400, "视频拼接失败");
                JsonObject w = newWork(user, 7, str(p, "workType"), p);
                w.addProperty("status", "9");
                w.addProperty("polls", 2);
                w.addProperty("mp4Url", base + "/files/out/" + joined.getName());
                w.addProperty("mp3Url", str(p, "mp3url"));
                return Reply.ok(workInfo(w));
            }
            case "1028": { // progress of a work
                JsonObject w = works.get(str(p, "filed").isEmpty() ? str(p, "field") : str(p, "filed"));
                if (w == null || !str(w, "key").equals(str(p, "key"))) return Reply.ok(obj("code", 400, "message", "任务不存在"));
                add(w, "polls", 1);
                if (!done(w)) return Reply.ok(obj("code", 200, "message", "生成中", "rate", "50"));
                return Reply.ok(obj("code", 200, "message", "已完成", "rate", "100",
                        "data", obj("picUrl", str(w, "imagesUrl"), "mp3Url", str(w, "mp3Url"), "srtUrl", str(w, "srtUrl"))));
            }
            case "1031": { // the user's works
                JsonArray mine = new JsonArray();
                for (JsonObject w : sorted()) {
                    if (!str(w, "userId").equals(str(user, "userid"))) continue;
                    boolean d = done(w);
                    mine.add(obj("id", str(w, "field"), "taskName", str(w, "taskName"), "createTime", str(w, "createTime"),
                            "coverUrl", base + "/files/img/" + str(w, "field") + ".png?w=360&h=640", "status", d ? 1 : 0,
                            "result", !d ? "" : w.has("mp4Url") ? str(w, "mp4Url") : base + "/files/work/" + str(w, "field") + ".mp4"));
                }
                JsonArray page = page(mine, p, "currentPage");
                return Reply.ok(obj("records", page, "list", page, "total", mine.size()));
            }
            case "1037":
            case "1038": {
                JsonObject w = works.get(str(p, "id"));
                if (w == null || !str(w, "userId").equals(str(user, "userid"))) return Reply.fail(400, "作品不存在");
                if (cmd.equals("1038")) works.remove(str(p, "id"));
                else w.addProperty("taskName", str(p, "taskName"));
                return Reply.ok(null);
            }
            case "1073": { // a work's frames for the editor
                JsonObject w = works.get(str(p, "taskId"));
                if (w == null) return Reply.fail(400, "作品不存在");
                JsonArray frames = Writer.storyboard(str(w, "txt"));
                String[] pics = str(w, "imagesUrl").split(",");
                for (int i = 0; i < frames.size() && i < pics.length; i++) frames.get(i).getAsJsonObject().addProperty("picUrl", pics[i]);
                return Reply.ok(obj("taskId", str(w, "field"), "list", frames, "voicePath", str(w, "mp3Url"),
                        "workPath", base + "/files/work/" + str(w, "field") + ".mp4", "enableSrt", true, "ratio", num(w, "ratio"),
                        "style", w.get("style"), "fontParam", w.get("fontParam"), "appendBgId", str(w, "appendBgId"), "appendBgUrl", str(w, "appendBgUrl")));
            }
            case "1080": { // redraw one frame: one picture from the quota
                if (!spendImage(user, "重绘画面")) return Reply.fail(400, "剩余图片张数不足");
                String prompt = str(p, "screenPrompt").isEmpty() ? Writer.prompt(str(p, "screenWords")) : str(p, "screenPrompt");
                JsonObject shot = Writer.shot(str(p, "screenWords"), prompt);
                shot.addProperty("picUrl", base + "/files/img/redraw-" + nextId() + ".png?w=540&h=960");
                return Reply.ok(shot);
            }
            case "1069":
            case "13005": { // style preview picture, in the ratio of the app's list (1 9:16, 2 1:1, 3 3:4, 4 16:9, 5 4:3)
                JsonObject font = p.has("fontParam") && p.get("fontParam").isJsonObject() ? p.getAsJsonObject("fontParam") : p;
                int[][] sizes = {{360, 640}, {360, 640}, {480, 480}, {480, 640}, {640, 360}, {640, 480}};
                int[] wh = sizes[num(p, "ratio") >= 1 && num(p, "ratio") <= 5 ? num(p, "ratio") : 0];
                return Reply.ok(obj("serverPath", base + "/files/img/preview-" + Integer.toHexString(p.toString().hashCode()) + ".png?w="
                        + wh[0] + "&h=" + wh[1] + "&fg=" + str(font, "fontColor").replace("#", "%23")));
            }
            case "1050": { // emoji pictures to match storyboard rows
                JsonArray urls = new JsonArray();
                for (int i = 0; i < Math.min(num(p, "size"), 50); i++) urls.add(base + "/files/img/emoji-" + nextId() + ".png?w=240&h=240");
                return Reply.ok(urls);
            }
            case "1084": { // video from a material: members only
                if (!isVip(user)) return Reply.ok(obj("code", 400, "message", "请开通会员"));
                Reply r = work(user, cmd, 6, "素材成片" + str(p, "startId"), p, new ArrayList<>());
                if (r.code != 200) return Reply.ok(obj("code", r.code, "message", r.message));
                return Reply.ok(obj("code", 200, "message", "创建成功", "taskId", str(r.data.getAsJsonObject(), "field")));
            }

            // ---- AI pictures ----
            case "1083": { // text to image (also AiChatApi's art text)
                if (!spendImage(user, "AI绘画")) return Reply.fail(400, "余额不足");
                int[] wh = size(str(p, "resolution"));
                return Reply.ok(obj("results", base + "/files/img/draw-" + nextId() + "-" + Integer.toHexString((str(p, "prompt") + str(p, "text") + str(p, "styles")).hashCode())
                        + ".png?w=" + wh[0] + "&h=" + wh[1]));
            }
            case "1092": { // AI portrait / ID photo from the uploaded selfie in the chosen template
                if (str(p, "imageUrl").isEmpty()) return Reply.fail(400, "请上传照片");
                List<String> ids = new ArrayList<>();
                Writer.strings(p.has("templateIds") ? p.get("templateIds") : p.get("templateId"), ids);
                ids.removeIf(String::isEmpty);
                if (ids.isEmpty()) return Reply.fail(400, "请选择模板");
                if (!spendImage(user, "AI写真")) return Reply.fail(400, "剩余图片张数不足");
                return Reply.ok(obj("results", base + "/files/img/portrait-" + ids.get(0) + "-"
                        + Integer.toHexString(str(p, "imageUrl").hashCode()) + ".png?w=600&h=800"));
            }

            // ---- lists ----
            case "1077": { // font and preview URLs relative to prefixUrl, as the app joins them
                JsonArray fonts = list("fonts");
                return Reply.ok(obj("list", fonts, "record", fonts, "total", fonts.size(), "prefixUrl", base + "/files/"));
            }
            case "1076":
            case "13007": {
                JsonArray bgs = WApi.byKey(list("backgrounds"), "type", str(p, "type"));
                Reply r = Reply.ok(obj("list", bgs, "record", bgs, "total", bgs.size()));
                if (cmd.equals("13007")) r.code = 0;
                return r;
            }
            case "1093":
                return Reply.ok(data.get("videoMaterials"));
            case "1081":
                return Reply.ok(obj("routeStatuses", list("routes")));

            // ---- subtitle removal ----
            case "1062": {
                if (!isVip(user)) return Reply.fail(400, "该功能仅会员可使用");
                String id = nextId();
                JsonObject job = obj("id", Integer.parseInt(id), "taskId", id, "userId", str(user, "userid"), "videoUrl", str(p, "videoUrl"),
                        "subtitlesParam", p.get("subtitlesParam") == null ? "" : p.get("subtitlesParam").toString(), "apiType", str(p, "route"),
                        "taskName", "去字幕" + id, "status", 1, "delFlag", 0, "createTime", System.currentTimeMillis(),
                        "updateTime", System.currentTimeMillis(), "resultUrl", "", "coverUrl", base + "/files/img/sub-" + id + ".png?w=320&h=568");
                subtitleJobs.put(id, job);
                pool.execute(() -> removeSubtitles(job, p.has("subtitlesParam") && p.get("subtitlesParam").isJsonObject() ? p.getAsJsonObject("subtitlesParam") : new JsonObject()));
                return Reply.ok(job);
            }
            case "1066": {
                JsonArray mine = new JsonArray();
                List<JsonObject> jobs = new ArrayList<>(subtitleJobs.values());
                jobs.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
                for (JsonObject j : jobs) if (str(j, "userId").equals(str(user, "userid"))) mine.add(j);
                return Reply.ok(page(mine, p, "page"));
            }
            default: // a command this server does not offer: 405, as HTTP says of a method not allowed
                return Reply.fail(405, "未知命令" + cmd);
        }
    }

    /** A new work: spends its minutes (1 a started 250 characters), then polls to done with pictures, speech and subtitles. */
    private static Reply work(JsonObject user, String cmd, int type, String text, JsonObject p, List<String> pics) {
        if (text.trim().isEmpty()) return Reply.fail(400, "文案不能为空");
        if (!spend(user, true, 1 + text.length() / 250, "视频生成")) return Reply.fail(408, "剩余视频时长不足");
        JsonObject w = newWork(user, type, text, p);
        String id = str(w, "field");
        List<String> lines = Writer.sentences(text);
        pics.replaceAll(Media::gif);
        // drawn at the size of the ratio asked for, by the app's ratio ids (1 9:16, 2 1:1, 3 3:4, 4 16:9, 5 4:3)
        String size = new String[]{"720&h=1280", "720&h=1280", "720&h=720", "768&h=1024", "1280&h=720", "1024&h=768"}[Math.max(0, Math.min(5, num(p, "ratio")))];
        pics.replaceAll(u -> u.startsWith(base + "/files/img/") ? u.replaceAll("w=\\d+&h=\\d+", "w=" + size) : u);
        while (pics.size() < Math.min(Math.max(lines.size(), 1), 10)) {
            pics.add(base + "/files/img/" + id + "-" + pics.size() + ".png?w=" + size);
        }
        w.addProperty("imagesUrl", String.join(",", pics));
        w.addProperty("mp3Url", base + "/files/tone/w" + id + ".mp3?s=" + Media.speechSeconds(text));
        w.addProperty("srtUrl", base + "/files/srt/" + id + ".srt");
        return Reply.ok(workInfo(w));
    }

    /** The first link in a text a user pasted (words may stand around it), or "" if there is none. */
    private static String firstLink(String text) {
        Matcher m = Pattern.compile("https?://\\S+").matcher(text);
        return m.find() ? m.group() : "";
    }

    private static JsonObject newWork(JsonObject user, int type, String text, JsonObject p) {
        String id = nextId();
        List<String> lines = Writer.sentences(text);
        JsonObject w = obj("field", id, "key", Long.toHexString(RANDOM.nextLong()), "userId", str(user, "userid"), "type", type,
                "status", "1", "txt", text, "title", lines.isEmpty() ? text : lines.get(0), "mainIdea", lines.isEmpty() ? text : lines.get(0),
                "taskName", "作品" + id, "createTime", now(), "created", System.currentTimeMillis(), "polls", 0,
                "ratio", num(p, "ratio"), "style", p.get("style"), "fontParam", p.get("fontParam"),
                "appendBgId", str(p, "bgUniqueId"), "appendBgUrl", str(p, "appendBgUrl"));
        works.put(id, w);
        return w;
    }

    /** A work is done after its second poll, or three seconds after it was made. */
    private static boolean done(JsonObject w) {
        return num(w, "polls") >= 2 || System.currentTimeMillis() - w.get("created").getAsLong() > 3000;
    }

    /** The fields of the app's work record (DBWorkInfo) the server fills. */
    private static JsonObject workInfo(JsonObject w) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"field", "key", "userId", "type", "status", "txt", "title", "mainIdea", "imagesUrl", "mp3Url", "srtUrl", "mp4Url"}) {
            if (w.has(k)) o.add(k, w.get(k));
        }
        o.addProperty("timeStamp", w.get("created").getAsLong());
        return o;
    }

    private static List<JsonObject> sorted() {
        List<JsonObject> all = new ArrayList<>(works.values());
        all.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        return all;
    }

    /** Pictures given with a video request (url / urls), in order. */
    private static List<String> images(JsonObject p) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"url", "urls"}) {
            JsonElement e = p.get(k);
            if (e != null && e.isJsonPrimitive()) out.addAll(Arrays.asList(e.getAsString().split(",")));
            else if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
        }
        out.removeIf(s -> !s.startsWith("http"));
        return out;
    }

    /** One picture: from the VIP month or refuel pack, else one trial coin. */
    private static boolean spendImage(JsonObject user, String what) {
        return spend(user, false, 1, what) || spendCoin(user, what);
    }

    /** One AI coin (a trial use); false when none is left. */
    private static boolean spendCoin(JsonObject user, String what) {
        synchronized (Backend.class) {
            if (num(user, "coins") < 1) return false;
            add(user, "coins", -1);
        }
        record(user, "2", what, "消耗试用次数1");
        return true;
    }

    /** "W*H", "WxH" or "W:H" to a picture size no larger than 1024 on a side. */
    static int[] size(String res) {
        Matcher m = Pattern.compile("(\\d+)\\D+(\\d+)").matcher(res);
        int w = 768, h = 1024;
        if (m.find()) {
            w = Integer.parseInt(m.group(1));
            h = Integer.parseInt(m.group(2));
            if (w < 64 || h < 64) { // a ratio such as 16:9
                int max = Math.max(1, Math.max(w, h));
                w = w * 1024 / max;
                h = h * 1024 / max;
            }
        }
        double s = Math.min(1, 1024.0 / Math.max(w, h));
        return new int[]{Math.max(64, (int) (w * s)), Math.max(64, (int) (h * s))};
    }

    /**
     * Blurs the marked region, clamped inside the picture (delogo keeps a pixel of border on each side),
     * out of the video with ffmpeg's delogo; status 3 with the result, or 2 (failed).
     */
    private static void removeSubtitles(JsonObject job, JsonObject region) {
        File in = Media.local(str(job, "videoUrl"));
        int[] frame = in == null ? null : Media.frame(in);
        String name = "nosub-" + str(job, "taskId") + ".mp4";
        File out = new File(new File(dir, "out"), name);
        out.getParentFile().mkdirs();
        boolean ok = false;
        if (frame != null) {
            int x = Math.max(1, Math.min(num(region, "xAxis"), frame[0] - 5)), y = Math.max(1, Math.min(num(region, "yAxis"), frame[1] - 5));
            ok = Media.run(Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-i", in.getPath(), "-vf",
                    "delogo=x=" + x + ":y=" + y + ":w=" + Math.max(4, Math.min(num(region, "width"), frame[0] - 1 - x))
                            + ":h=" + Math.max(4, Math.min(num(region, "high"), frame[1] - 1 - y)),
                    "-c:v", "mpeg4", "-c:a", "copy", out.getPath()));
        }
        job.addProperty("status", ok ? 3 : 2);
        job.addProperty("resultUrl", ok ? base + "/files/out/" + name : "");
        job.addProperty("updateTime", System.currentTimeMillis());
    }
}
