/*
 * Downloads an SRT subtitle file from a URL and builds an SrtObject holding one SrtLine per cue.
 * parse reads the stream line by line as UTF-8, uses parseTime to turn each cue's time range into
 * milliseconds, and joins the cue text with HTML line breaks. A failure is logged, and any cues
 * read before it are kept.
 */
package com.quatabex.atresplayer.model.srt;

import com.quatabex.atresplayer.network.ApiClient;
import com.quatabex.common.Logger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

public class SrtParser {

    private static final String TAG = "SrtParser";
    public static final String CHARSET = "UTF-8";
    public static final String HTML_LINE_BREAK = "<br />";

    /**
     * Converts "HH:MM:SS,mmm" to milliseconds, trimming each field. For example, " 00:01:08,880 "
     * gives 0 + 60000 + 8000 + 880 = 68880. A missing or non-numeric field throws.
     */
    private static int parseTime(String string) {
        return (Integer.parseInt(string.split(":")[0].trim()) * 60 * 60 * 1000) +
                (Integer.parseInt(string.split(":")[1].trim()) * 60 * 1000) +
                (Integer.parseInt(string.split(":")[2].split(",")[0].trim()) * 1000) +
                Integer.parseInt(string.split(":")[2].split(",")[1].trim());
    }

    /**
     * Never returns null. A null URL gives an empty list, and an exception keeps the cues added
     * before it.
     */
    public static SrtObject parse(String srtUrl) {
        SrtObject srtObject = new SrtObject();
        srtObject.setCurrentIndexSubs(0);

        List<SrtLine> srtLineList = new ArrayList<SrtLine>();
        srtObject.setSubs(srtLineList);

        Logger.log(TAG, "str file=" + srtUrl);
        if (srtUrl != null) {
            InputStream urlInputStream = null;
            try {
                urlInputStream = ApiClient.openStream(srtUrl, "html/text");
                LineNumberReader lineReader = new LineNumberReader(new InputStreamReader(urlInputStream, CHARSET));
                // Sequence number
                for (String line; lineReader.readLine() != null; ) {
                    // Time (e.g. 00:00:08,880 --> 00:00:13,820)
                    line = lineReader.readLine();
                    // Text lines are gathered until a blank line or the end of input, and every
                    // line, including the last, is followed by "<br />".
                    StringBuilder lineRead = new StringBuilder();
                    for (String tempString; (tempString = lineReader.readLine()) != null && !tempString.trim().equals(""); ) {
                        lineRead.append(tempString).append(HTML_LINE_BREAK);
                    }
                    String lineText = lineRead.toString();

                    // 00:00:08,880
                    int fromTime = parseTime(line.split("-->")[0]);
                    // 00:00:13,820
                    int toTime = parseTime(line.split("-->")[1]);
                    // The times are parsed only after the text is read, so a malformed time line
                    // ends parsing with that cue dropped.
                    SrtLine srtLine = new SrtLine(fromTime, toTime, lineText);
                    srtLineList.add(srtLine);
                }
                Logger.log(TAG, "added " + srtLineList.size() + " lines");
            } catch (Exception ex) {
                Logger.error(TAG, "Error parsing str file", ex);
            } finally {
                if (urlInputStream != null) {
                    try {
                        urlInputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return srtObject;
    }
}
