// Stand-in for FFmpegKit's FFmpegKitConfig (com.arthenica:ffmpeg-kit, not served here): the font
// directories are written into a fontconfig file that every later ffmpeg run is pointed at.
package com.arthenica.ffmpegkit;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class FFmpegKitConfig {
    private static volatile String fontConfigFile;

    public static void setFontDirectoryList(Context context, List<String> fontDirectoryList, Map<String, String> fontNameMapping) {
        File dir = new File(context.getCacheDir(), "fontconfig");
        dir.mkdirs();
        File file = new File(dir, "fonts.conf");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?>\n<!DOCTYPE fontconfig SYSTEM \"fonts.dtd\">\n<fontconfig>\n");
        for (String fontDirectory : fontDirectoryList) {
            xml.append("  <dir>").append(fontDirectory).append("</dir>\n");
        }
        if (fontNameMapping != null) {
            for (Map.Entry<String, String> e : fontNameMapping.entrySet()) {
                xml.append("  <match target=\"pattern\"><test qual=\"any\" name=\"family\"><string>").append(e.getKey())
                        .append("</string></test><edit name=\"family\" mode=\"assign\" binding=\"same\"><string>")
                        .append(e.getValue()).append("</string></edit></match>\n");
            }
        }
        xml.append("  <include ignore_missing=\"yes\">/etc/fonts/fonts.conf</include>\n</fontconfig>\n");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(xml.toString());
            fontConfigFile = file.getAbsolutePath();
        } catch (IOException e) {
            throw new RuntimeException("could not write " + file, e);
        }
    }

    static void applyEnvironment(Map<String, String> environment) {
        if (fontConfigFile != null) {
            environment.put("FONTCONFIG_FILE", fontConfigFile);
        }
    }
}
