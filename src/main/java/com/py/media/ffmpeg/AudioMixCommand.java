/*
 * Builds and runs an FFmpeg command that loops a background track, trims it to a set length and
 * volume, mixes in a delayed voice track and encodes 44.1 kHz stereo MP3. Both constructors build
 * the same filter graph; the second lets the caller pick how the length of the mix is decided. A
 * null callback runs the command synchronously, otherwise it runs asynchronously.
 */
package com.py.media.ffmpeg;

import com.py.wzzsp.utils.LogUtils2;
import callback.Callback;

public class AudioMixCommand extends FfmpegTask {
    public AudioMixCommand(String mp3Path, String txt_mp3_path, String totalDuration, String musicVolume, String voiceVolume, String audioFilePath, Callback callback){
        String command = "-i \""+mp3Path+"\" -vn -i \""+txt_mp3_path+"\" -vn -y " +
                "-filter_complex \"[0:a]volume=1.0[d0];" +
                "[d0]aloop=loop=-1:size=2e+09[aconcat];" +
                "[aconcat]atrim=0:"+totalDuration+",volume="+musicVolume+":eval=frame[acut];" +
                "[1]adelay="+(Float.parseFloat(totalDuration)-1)+"|"+(Float.parseFloat(totalDuration)-1)+",volume="+voiceVolume+"[del1];" +
                "[acut][del1]amix=2:duration=longest\" " +
                "-c:a libmp3lame -ar 44100 -ac 2 -q:a 0 " +
                "\""+audioFilePath+"\"";

        LogUtils2.Logger.d("cmd:: "+command);
        if (callback == null){
            execute(null, command);
        }else {
            executeAsync(callback, command);
        }
    }

    public AudioMixCommand(String mp3Path, String txt_mp3_path, String totalDuration, String musicVolume, String voiceVolume, String audioFilePath, boolean isRandom, Callback callback) {
        // isRandom ends the mix with the shorter input instead of the longer one.
        String duration = isRandom?"shortest":"longest";
        String command = "-i \""+mp3Path+"\" -vn -i \""+txt_mp3_path+"\" -vn -y " +
                "-filter_complex \"[0:a]volume=1.0[d0];" +
                "[d0]aloop=loop=-1:size=2e+09[aconcat];" +
                "[aconcat]atrim=0:"+totalDuration+",volume="+musicVolume+":eval=frame[acut];" +
                "[1]adelay="+(Float.parseFloat(totalDuration)-1)+"|"+(Float.parseFloat(totalDuration)-1)+",volume="+voiceVolume+"[del1];" +
                "[acut][del1]amix=2:duration="+duration+"\" " +
                "-c:a libmp3lame -ar 44100 -ac 2 -q:a 0 " +
                "\""+audioFilePath+"\"";
        LogUtils2.Logger.d("cmd:: "+command);
        if (callback == null){
            execute(null, command);
        }else {
            executeAsync(callback, command);
        }
    }
}
