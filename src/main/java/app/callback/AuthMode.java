/*
 * Lists the three form states; the submit handler branches on their ordinals.
 */
package app.callback;

public enum AuthMode {
    LOGIN,
    REGISTER,
    FORGOT
}
