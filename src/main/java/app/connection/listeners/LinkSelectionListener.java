package app.connection.listeners;

/**
 * Marks the screen that opens the offering links chosen in LinkAdapter's rows.
 */
public interface LinkSelectionListener {
}
