/*
 * Carries one log entry as six immutable strings; WeightLogDbHelper.loadEntries builds one per
 * joined row, and MainActivity keeps them in logEntries for the list.
 */
package app.connection.listeners;

/**
 * One logged weight; "0" for both coordinates means no location.
 */
public final class WeightRecord {
    public final String date;
    public final String time;
    public final String weight;
    public final String latitude;
    public final String longitude;
    /**
     * Filled from idLocLogTable's method column.
     */
    public final String captureMethod;

    public WeightRecord(String date, String time, String weight, String latitude, String longitude,
            String captureMethod) {
        this.date = date;
        this.time = time;
        this.weight = weight;
        this.latitude = latitude;
        this.longitude = longitude;
        this.captureMethod = captureMethod;
    }
}
