package app.persistence;

import java.util.Date;

/**
 * Converts between Date and its Long timestamp for the database
 */
public final class DateConverter {

    // Long timestamp -> Date
    public final Date toDate(Long dateLong) {
        // A null timestamp stays null, so a NULL column comes back as a null Date instead of the
        // epoch.
        return dateLong == null ? null : new Date(dateLong);
    }

    public final Long toTimestamp(Date date) {
        // The reverse of toDate: a null Date is stored as NULL, and any other Date as its
        // milliseconds since the epoch.
        return date == null ? null : date.getTime();
    }

}
