/*
 * Holds the sign-in layout's views in fields that are public and mutable. They stay null until the
 * activity assigns each one after inflating, so nothing may read them before that step. Only kind
 * is fixed at construction.
 */
package views;

import android.view.View;

/**
 * Views of the sign-in layout. Filled field by field by AuthActivity; kind is the merged binding's
 * role and is always 0 here.
 */
public final class AuthBinding {
    public final int kind;
    public View secondaryButton;
    public View primaryButton;
    public View nameInput;
    public View phoneInput;
    public View otpInput;
    public View passwordField;
    public View cardView;
    public View formLayout;
    public View progressBar;
    public View forgotLink;
    public View titleView;
    public View switchLink;

    public AuthBinding(int kind) {
        this.kind = kind;
    }
}
