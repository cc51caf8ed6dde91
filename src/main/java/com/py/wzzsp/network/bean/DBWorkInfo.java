package com.py.wzzsp.network.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.StringUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A video work: what the server made for it (images, speech, subtitles) and the local files the
 * composition builds from them. Status: "1" to "5" stages of making it, "8" failed, "9" done.
 * Every work has its own folder under the works cache, named by field, the server's task id (or,
 * for a work made on the device alone, by mainIdea); the finished video sits next to that folder.
 */
@Entity(tableName = "WorkInfo")
public class DBWorkInfo implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int workID;
    public long timeStamp;
    public String field;
    @ColumnInfo(name = "keyField")
    public String key;
    /** Image URLs or local paths, comma-separated. */
    public String imagesUrl;
    public String imageLocal;
    public String videoLocal;
    public String mp3Url;
    public String mp4Url;
    public String srtUrl;
    public String txt;
    public String mainIdea;
    public String title;
    public String userId;
    public String status;
    public String imageSavePath;
    public String ttsSavePath;
    public String anchorId;
    public String anchorName;
    public String anchorSpeed;
    public String anchorVolume;
    public String bgmPath;
    public String bgmVolume;
    public float videoRatio;
    public String resolution;
    public String videoSubtitle;
    public String videoSubtitlePosition;
    public String videoSubtitleColor;
    public String videoSubtitleSize;
    public String mp4CachePath;
    public String mp4ExportPath;
    public int frameRate = 25;
    public int type;
    public String error;
    public String bgmTemplate;

    private String workName() {
        return StringUtil.isNotEmpty(field) ? field : mainIdea;
    }

    private String workDir(String sub) {
        String path = CommonConfig.getWorksCachePath() + workName() + File.separator + sub;
        FileUtil.createDir(path);
        return path;
    }

    /**
     * The finished video: the last stage made of it, the backdrop over the subtitles over the
     * composed video (a work composed from clips ends at its speech track).
     */
    public String getWorksCachePath() {
        for (String stage : new String[]{getWorksCacheVideoBackdropMp4Path(), getWorksCacheSrtMp4Path(), getWorksCacheMp4Path(), getWorksCacheTTS()}) {
            if (FileUtil.isExist(stage)) {
                return stage;
            }
        }
        return getWorksCacheMp4Path();
    }

    /** The composed video, before subtitles and backdrop. */
    public String getWorksCacheMp4Path() {
        return CommonConfig.getWorksCachePath() + workName() + ".mp4";
    }

    public String getWorksCacheTransferPath() {
        return workDir("") + "transfer.mp4";
    }

    public String getWorksCacheConcat() {
        return workDir("") + "concat.mp4";
    }

    public String getWorksCacheTTS() {
        return workDir("") + "tts.mp4";
    }

    public String getWorksCacheSrtMp4Path() {
        return workDir("") + "srt.mp4";
    }

    public String getWorksCacheVideoBackdropMp4Path() {
        return workDir("") + "backdrop.mp4";
    }

    public String getZoomAndBlackBoxVideoMp4Path() {
        return workDir("") + "zoom.mp4";
    }

    /** Folder of the downloaded images, named by their index. */
    public String getSaveImagePath() {
        return workDir("image" + File.separator);
    }

    public String getSaveImageTempPath() {
        return workDir("image_temp" + File.separator);
    }

    /** Folder of the clips made from the images. */
    public String getSaveVideoPath() {
        return workDir("video" + File.separator);
    }

    /** Folder of the downloaded speech ("0.mp3") and subtitles ("1.srt"). */
    public String getSaveTtsPath() {
        return workDir("tts" + File.separator);
    }

    public String getSaveTtsMp3Path() {
        return getSaveTtsPath() + "0.mp3";
    }

    public String getSaveTtsSrtPath() {
        return getSaveTtsPath() + "1.srt";
    }

    /** The speech joined with its pauses. */
    public String getSaveTtsMp3CombineStrPath() {
        return workDir("") + "tts_combine.mp3";
    }

    /** The speech mixed with the background music. */
    public String getMixPath() {
        return workDir("") + "mix.mp3";
    }

    public List<String> getImages() {
        if (StringUtil.isEmpty(imagesUrl)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(imagesUrl.split(",")));
    }

    public int getImageCount() {
        return getImages().size();
    }

    /** The downloaded images in index order. */
    public List<String> getSaveImagePathAsList() {
        List<String> paths = new ArrayList<>();
        File[] files = new File(getSaveImagePath()).listFiles();
        if (files == null) {
            return paths;
        }
        Arrays.sort(files, (a, b) -> Integer.compare(index(a), index(b)));
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static int index(File file) {
        try {
            return Integer.parseInt(FileUtil.getFileNameNoEx(file.getName()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Records the work's cover, its first image, in imageLocal and returns it.
     */
    public String getCoverUrlAndSave() {
        List<String> local = getSaveImagePathAsList();
        List<String> images = getImages();
        imageLocal = !local.isEmpty() ? local.get(0) : !images.isEmpty() ? images.get(0) : imageLocal;
        return imageLocal;
    }

    /** True until the work has failed or is done. */
    public boolean isNotGenerating() {
        return !"8".equals(status) && !"9".equals(status);
    }
}
