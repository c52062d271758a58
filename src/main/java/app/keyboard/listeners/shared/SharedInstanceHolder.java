package app.keyboard.listeners.shared;

/**
 * The one holder the splash screen creates per process.
 */
public class SharedInstanceHolder {
    public static SharedInstanceHolder instance;
}
