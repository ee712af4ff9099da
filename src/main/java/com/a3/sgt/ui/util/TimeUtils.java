package com.a3.sgt.ui.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Date and time helpers. Most use the Madrid zone and the Spanish locale; some use the device
 * defaults instead.
 */
public final class TimeUtils {

    //Spanish Locale
    private static final Locale spainLocale = new Locale("es", "SPAIN");

    public static final TimeZone madridTimeZone = TimeZone.getTimeZone("Europe/Madrid");

    // Check if the current hour (Madrid timezone) is between 00 and 05 inclusive
    public static boolean isNightHour() {
        // The hour is taken in Madrid regardless of the device zone. 0..5 covers 00:00 to 05:59.
        Calendar calendar = getCalendarForMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour >= 0 && hour <= 5;
    }

    /**
     * Checks if the current time is between 06:00 AM and 07:59 AM (Madrid timezone).
     *
     * @return True if the current time falls within this range, false otherwise.
     */
    public static boolean isEarlyMorningHour() {
        Calendar calendar = getCalendarForMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour >= 6 && hour <= 7; // 06:00 AM to 07:59 AM
    }

    /**
     * Converts a date string from "yyyy-MM-dd" format to "dd-MM-yyyy" format.
     * If the input has only four characters (a year) or cannot be parsed, returns the original date string.
     *
     * @param dateString The date string in "yyyy-MM-dd" format.
     * @return The formatted date string in "dd-MM-yyyy" format, or the original date string if parsing fails.
     */
    public static String toDisplayDate(final String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // dateString must be non-null, since length() is called before the try. A bare year like
        // "1990" is returned unchanged.
        if (dateString.length() == 4) {
            return dateString;
        }

        try {
            // Parse the input date string
            final Date date = inputFormat.parse(dateString);
            if (date != null) {
                // Change the format to "dd-MM-yyyy"
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                return outputFormat.format(date);
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // Unparseable input is returned unchanged.
        return dateString;
    }

    /**
     * Formats a timestamp to a Spanish locale date/time string in the Madrid timezone.
     * Accepts a custom format pattern.
     *
     * @param timestamp The time in milliseconds.
     * @param pattern   The desired date format pattern (e.g., "HH:mm", "EEEE, d/M/yy").
     * @return The formatted date string, or empty string if formatting fails.
     */
    public static String formatTime(final long timestamp, final String pattern) {
        String formattedValue = "";

        try {
            // An invalid pattern throws IllegalArgumentException here; it is caught and "" is
            // returned.
            final SimpleDateFormat formatter = new SimpleDateFormat(pattern, spainLocale);
            final Date date = new Date(timestamp);
            formatter.setTimeZone(madridTimeZone);
            formattedValue = formatter.format(date);

            if (!TextUtils.isEmpty(formattedValue)) {
                // Only the exact patterns "EEEE" and "dd" are post-processed: "lunes" becomes
                // "Lunes" and "05" becomes "5".
                if (pattern.equals("EEEE")) {
                    // Make first character of the weekday uppercase
                    formattedValue = Character.toUpperCase(formattedValue.charAt(0)) + formattedValue.substring(1);
                } else if (pattern.equals("dd") && formattedValue.length() > 1 && formattedValue.charAt(0) == '0') {
                    // Remove leading zero if day is single digit (e.g., "01" -> "1")
                    formattedValue = formattedValue.substring(1);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            Timber.e("TimeUtils formatTime -> error formatting a date");
        }
        return formattedValue;
    }

    /**
     * Returns a Calendar instance set to the given timestamp using the Madrid timezone.
     */
    public static Calendar getCalendarForMillis(long timestamp) {
        Calendar calendar = getMadridCalendar();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    /**
     * Returns a Calendar instance in the Madrid timezone with the Spain locale.
     * The Calendar is initialized with the current date and time.
     */
    public static Calendar getMadridCalendar() {
        // Each call returns a new Calendar, so changing one does not affect other callers.
        return Calendar.getInstance(madridTimeZone, spainLocale);
    }


    /**
     * Converts a date from year, month, day strings into a single string with the format "yyyy-MM-dd".
     * If month and day are both blank, only the year is returned.
     *
     * @param year  The year as a string (e.g., "1990").
     * @param month The month as a string (e.g., "5").
     * @param day   The day as a string (e.g., "15").
     * @return A string representing the date in "yyyy-MM-dd" format or an empty string if parsing fails.
     */
    public static String convertDate(@NonNull final String year, @NonNull final String month, @NonNull final String day) {
        String finalDate;
        // Uses the device default zone and locale, not Madrid.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // A single space is the blank entry that the option lists start with. The year-only
            // path needs both month and day blank. A single blank gives "1990- -5", which fails to
            // parse and yields "".
            if (month.equals(" ") && day.equals(" ")) {
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                Date date = yearFormat.parse(year);
                finalDate = yearFormat.format(date);
            } else {
                // Parse the input date string
                String inputDate = String.format("%s-%s-%s", year, month, day);
                // Lenient parsing rolls overflow forward and output is zero-padded. "1990", "2",
                // "30" gives "1990-03-02", and "1990", "5", "15" gives "1990-05-15".
                Date date = inputFormat.parse(inputDate);
                finalDate = inputFormat.format(date);
            }
        } catch (final ParseException e) {
            e.printStackTrace();
            finalDate = "";
        }
        return finalDate;
    }

    /**
     * Returns the number of days in February for a given year.
     * Adjusts for leap years if the input is valid.
     *
     * @param selectedYear The year as an Integer (can be null).
     * @return 29 if the year is a leap year, otherwise 28.
     */
    public static int getFebruaryDays(@Nullable final Integer selectedYear) {
        // Check if the year is a leap year
        if (selectedYear != null && new GregorianCalendar().isLeapYear(selectedYear)) {
            return 29; // Leap year February has 29 days
        } else {
            return 28; // Regular February has 28 days
        }
    }

    /**
     * Merges the time from one timestamp into the date of another.
     *
     * @param dateTimestamp The timestamp containing the desired date.
     * @param timeTimestamp The timestamp containing the desired time.
     * @return A timestamp representing the combined date and time.
     */
    public static long mergeTime(final long dateTimestamp, final long timeTimestamp) {
        long result = 0L;

        // Both are read in Madrid, so the copied time is Madrid wall time. Milliseconds are kept
        // from dateTimestamp.
        final Calendar expirationDate = getCalendarForMillis(dateTimestamp);
        final Calendar expirationTime = getCalendarForMillis(timeTimestamp);

        // Set the hour, minute and second of the date calendar to match the time calendar
        expirationDate.set(Calendar.HOUR_OF_DAY, expirationTime.get(Calendar.HOUR_OF_DAY));
        expirationDate.set(Calendar.MINUTE, expirationTime.get(Calendar.MINUTE));
        expirationDate.set(Calendar.SECOND, expirationTime.get(Calendar.SECOND));

        // Get the resulting timestamp in milliseconds
        result = expirationDate.getTimeInMillis();

        return result;
    }

    /**
     * Calculates and returns a human-readable string representing how long ago a given timestamp occurred.
     *
     * @param context The context used to format the string (e.g., to access string resources).
     * @param date    The timestamp in milliseconds since epoch.
     * @return A string with the elapsed amount followed by its unit.
     */
    public static String getTimeAgo(@NonNull final Context context, final long date) {
        Calendar nowDate = getMadridCalendar();
        final Calendar dateCalendar = getCalendarForMillis(date);

        // Calculate time difference in milliseconds
        final long timeDifference = nowDate.getTimeInMillis() - dateCalendar.getTimeInMillis();

        return getRelativeTimeText(context,timeDifference);
    }

    /**
     * Returns a list of day options including an empty option (represented by a space " ").
     * <p>
     * The list starts with a blank string, followed by numbers from 1 to 31 as strings.
     *
     * @return A {@link List} of {@link String} objects representing day options.
     */
    public static List<String> getDayOptions() {
        final List<String> dayOptions = new ArrayList<>();

        dayOptions.add(" ");
        for (int i = 1; i <= 31; i++) {
            dayOptions.add(String.valueOf(i));
        }

        return dayOptions;
    }

    /**
     * Returns a list of day options for a given month and year.
     * <p>
     * The list starts with a blank string, followed by numbers from 1 to the
     * number of days in the specified month. It correctly handles leap years for February.
     *
     * @param year  The year as a string (e.g., "2025").
     * @param month The month as a string (1-12).
     * @return A {@link List} of {@link String} objects representing day options for the given month.
     */
    public static List<String> getDaysForMonth(final String year, final String month) {
        final List<String> dayOptions = new ArrayList<>();
        final int daysInMonth;

        // A null or blank month (including the " " option) gives 31 days. Year is parsed only for
        // February. A non-numeric month, or a non-numeric year with month 2, throws
        // NumberFormatException.
        if (month == null || month.trim().isEmpty()) {
            daysInMonth = 31;
        } else {
            final int monthAsInt = Integer.parseInt(month);
            if (monthAsInt == 2) {
                final int yearAsInt = Integer.parseInt(year);
                // For example, February 2024 gives 29 entries plus the blank.
                daysInMonth = getFebruaryDays(yearAsInt);
            } else if (monthAsInt == 4 || monthAsInt == 6 || monthAsInt == 9 || monthAsInt == 11) {
                daysInMonth = 30; // April, June, September, November
            } else {
                daysInMonth = 31;
            }
        }

        dayOptions.add(" ");
        for (int i = 1; i <= daysInMonth; i++) {
            dayOptions.add(String.valueOf(i));
        }

        return dayOptions;
    }

    /**
     * Returns a list of month options including an empty option (represented by a space " ").
     * <p>
     * The list starts with a blank string, followed by numbers from 1 to 12 as strings.
     *
     * @return A {@link List} of {@link String} objects representing month options.
     */
    public static List<String> getMonthOptions() {
        final List<String> monthOptions = new ArrayList<>();

        monthOptions.add(" ");
        for (int i = 1; i <= 12; i++) {
            monthOptions.add(String.valueOf(i));
        }

        return monthOptions;
    }

    /**
     * Returns a list of year options for a dropdown, starting from the current year minus 19
     * and descending to the year 1900.
     *
     * @return A {@link List} of {@link String} objects representing years.
     */
    public static List<String> getYearOptions() {
        final List<String> yearOptions = new ArrayList<>();

        // Get the current calendar instance
        final Calendar calendar = Calendar.getInstance();

        // Get the current year
        int currentYear = calendar.get(Calendar.YEAR);

        // Calculate the latest year for the picker (current year minus 19)
        int latestYear = currentYear - 19;

        //Add the years for the picker
        for (int year = latestYear; year >= 1900; year--) {
            yearOptions.add(String.valueOf(year));
        }
        return yearOptions;
    }

    /**
     * Returns a localized, human-readable representation of the elapsed time.
     * <p>
     * Examples: "5 días", "3 horas", "10 minutos".
     *
     * @param context       The {@link Context} used to format the string (e.g., to access string resources).
     * @param timeAgoMillis The time difference in milliseconds.
     * @return A string with the elapsed amount followed by its unit.
     */
    public static String getRelativeTimeText(@NonNull final Context context, final long timeAgoMillis) {
        // A month is a flat 30 days and a year a flat 365 days. 45 days gives "1" with the month
        // unit, and 5400000 ms gives "1" with the hour unit.
        final long ONE_MINUTE_MS = 60 * 1000L;
        final long ONE_HOUR_MS = 60 * ONE_MINUTE_MS;
        final long ONE_DAY_MS = 24 * ONE_HOUR_MS;
        final long ONE_MONTH_MS = 30 * ONE_DAY_MS;
        final long ONE_YEAR_MS = 365 * ONE_DAY_MS;

        if (timeAgoMillis >= ONE_YEAR_MS) {
            // Long division already truncates before Math.floor runs, so results truncate toward
            // zero.
            final int years = (int) Math.floor(timeAgoMillis / ONE_YEAR_MS);
            return years + " " + context.getString(R.string.time_elapsed_years);
        } else if (timeAgoMillis >= ONE_MONTH_MS) {
            final int months = (int) Math.floor(timeAgoMillis / ONE_MONTH_MS);
            return months + " " + context.getString(R.string.time_elapsed_months);
        } else if (timeAgoMillis >= ONE_DAY_MS) {
            final int day = (int) Math.floor(timeAgoMillis / ONE_DAY_MS);
            return day + " " + context.getString(R.string.time_elapsed_days);
        } else if (timeAgoMillis >= ONE_HOUR_MS) {
            final int hours = (int) Math.floor(timeAgoMillis / ONE_HOUR_MS);
            return hours + " " + context.getString(R.string.time_elapsed_hours);
        } else if (timeAgoMillis >= ONE_MINUTE_MS) {
            final int minutes = (int) Math.floor(timeAgoMillis / ONE_MINUTE_MS);
            return minutes + " " + context.getString(R.string.time_elapsed_minutes);
        } else {
            final int seconds = (int) Math.floor(timeAgoMillis / 1000);
            return seconds + " " + context.getString(R.string.time_elapsed_seconds);
        }
    }

    /**
     * Converts a {@link Date} object to a string representation in ISO 8601 format.
     * <p>
     * The format used is "yyyy-MM-dd'T'HH:mm:ss'Z'", written in Madrid time, which is how alert
     * dates are read back.
     *
     * @param date The {@link Date} object to convert.
     * @return A string representing the date in the specified ISO 8601 format.
     */
    public static String toIsoString(@NonNull final Date date) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'");
        dateFormat.setTimeZone(madridTimeZone);
        return dateFormat.format(date);
    }

    /**
     * Returns the current system time in milliseconds.
     *
     * @return The current time in milliseconds since the Unix epoch.
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Checks whether the current time falls between the given start and end timestamps (inclusive start, exclusive end).
     *
     * @param start The start time in milliseconds (inclusive).
     * @param end   The end time in milliseconds (exclusive).
     * @return {@code true} if the current time is between start (inclusive) and end (exclusive), {@code false} otherwise.
     */
    public static boolean isNowBetween(final long start, final long end) {
        final long now = getCurrentTime();
        // Half-open interval: when start equals end, this is never true.
        return now >= start && now < end;
    }

    /**
     * Parses a date string using the given input format and returns the date
     * reformatted using the given output format.
     *
     * @param date   The date string to parse, can be null.
     * @param output The desired output pattern (e.g. "dd-MM-yyyy").
     * @param input  The input pattern (e.g. "yyyy-MM-dd").
     * @return Reformatted date string, or null if input is null or parsing fails.
     */
    public static String reformatDate(final String date, final String output, final String input) {
        try {
            // Null input gives null. Parse or pattern errors are logged and also give null.
            if (date != null) {
                final SimpleDateFormat inputFormat = new SimpleDateFormat(input, spainLocale);
                final SimpleDateFormat outputFormat = new SimpleDateFormat(output, spainLocale);
                // Both formats use the Spanish locale, so month and day names are read and written
                // in Spanish.
                return outputFormat.format(inputFormat.parse(date));
            }
        } catch (final Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Returns the timestamp of the same date as the input timestamp,
     * but with the hour of day set to the specified value (00:00:00 .. 23:00:00).
     *
     * @param timestamp The original time in milliseconds since epoch.
     * @param hour      The hour of the day to set (0 .. 23).
     * @return The timestamp in milliseconds of the same date at the given hour.
     */
    public static long withHourOfDay(final long timestamp, final int hour) {
        // Works in Madrid time: hour 0 gives Madrid midnight of that day. The lenient calendar
        // rolls 24 over to 00:00 of the next day.
        final Calendar calendar = getCalendarForMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

}
