// Stand-in for SmartLib's AdManager listener interfaces (see tv.zenmetor.smartlib.SmartLib).
package tv.zenmetor.smartlib.ad;

import java.util.ArrayList;

public class AdManager {
    public interface AdEventsListener {
        void onAdBreakBegin(AdBreakData adBreakData);

        void onAdBegin(AdData adData, AdBreakData adBreakData);

        void onAdSkippable(AdData adData, AdBreakData adBreakData, long displayTime, long startTime, long endTime);

        void onAdEnd(AdData adData, AdBreakData adBreakData);

        void onAdBreakEnd(AdBreakData adBreakData);
    }

    public interface AdDataListener {
        void onAdData(ArrayList<AdData> adList);
    }
}
