/*
 * Holds one notice as five strings stored as given. NoticeAdapter shows the title and the two
 * dates in a row, and hands the id to its listener when the row is tapped.
 */
package app.model;

public class NoticeItem {
    public String title, dateFrom, description, dateTo, id;

    public NoticeItem(String title, String dateFrom, String description, String dateTo, String id) {
        this.title = title;
        this.dateFrom = dateFrom;
        this.description = description;
        this.dateTo = dateTo;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getId() {
        return id;
    }
}
