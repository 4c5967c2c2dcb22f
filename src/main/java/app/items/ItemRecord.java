/*
 * Mutable holder for one item's text fields, a numeric score and an enabled flag, each read and
 * written through plain getters and setters with no checks or notifications.
 */
package app.items;

public class ItemRecord {
    /**
     * Every String field starts null, and the setters accept null, so readers must handle a
     * missing value.
     */
    private String label;
    private String summary;
    /**
     * Defaults to 0.0 until setScore is called, and no range is enforced.
     */
    private double score;
    private String author;
    private String source;
    private String category;
    private String region;
    private String language;
    /**
     * Status is kept as text here, while ItemListener.onStatusChanged reports a status as an int
     * plus text.
     */
    private String status;
    /**
     * A new record reports disabled until setEnabled(true) is called; the initializer matches
     * Java's default for boolean.
     */
    private boolean enabled = false;

    public double getScore() {
        return this.score;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
