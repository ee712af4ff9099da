/*
 * Reads the current time from TimeUtils and offsets it by whole days, in milliseconds.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.ui.util.TimeUtils;

import java.util.concurrent.TimeUnit;

public class TimeMapper {

    public long getNowMillis() {
        return TimeUtils.getCurrentTime();
    }

    public long getTimeAfterDays(int days) {
        long nowMillis = getNowMillis();
        // For example, 2 days becomes 172,800,000 ms; a negative count gives a time before now.
        long daysInMillis = TimeUnit.DAYS.toMillis(days);
        return nowMillis + daysInMillis;
    }

}
