package com.melrorio.latest_keyboard;

/**
 * The back-press step the screens share before they finish. Nothing else is to be done on
 * leaving them, so it holds no state and does no work of its own.
 */
public class BackPressHelper {

    public static void handle() {
    }
}
