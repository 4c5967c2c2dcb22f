/*
 * Callbacks that report changes to single fields of an ItemRecord, plus one status change.
 */
package app.items;

public interface ItemListener {
    void onLabelSet(ItemRecord item);

    void onSummarySet(ItemRecord item);

    void onAuthorSet(ItemRecord item);

    void onSourceSet(ItemRecord item);

    void onCategorySet(ItemRecord item);

    /**
     * Unlike the others, this callback gets the new status as an int with text, not the record.
     */
    void onStatusChanged(int newStatus, String text);

    void onRegionSet(ItemRecord item);

    void onLanguageSet(ItemRecord item);
}
